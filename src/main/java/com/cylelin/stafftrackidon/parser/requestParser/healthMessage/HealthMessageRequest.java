package com.cylelin.stafftrackidon.parser.requestParser.healthMessage;

import com.cylelin.stafftrackidon.parser.requestParser.healthRegular.Entity;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the health-card message update, sent as {"Entity": {...}}.
 */
public class HealthMessageRequest {

    @SerializedName("Entity")
    private Entity entity;

    public void setEntity(Entity entity) {
        this.entity = entity;
    }
}
