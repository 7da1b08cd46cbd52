package com.cylelin.stafftrackidon.parser.requestParser.healthRegular;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the regular-activities update, sent as {"Entity": {...}}.
 */
public class HealthRegularRequest {

    @SerializedName("Entity")
    private Entity entity;

    public void setEntity(Entity entity) {
        this.entity = entity;
    }
}
