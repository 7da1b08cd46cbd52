package com.cylelin.stafftrackidon.parser.requestParser.healthGeneral;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the general-appearance update, sent as {"Entity": {...}}.
 */
public class HealthGeneralRequest {

    @SerializedName("Entity")
    private Entity entity;

    public void setEntity(Entity entity) {
        this.entity = entity;
    }
}
