/*
 * Inner result of a staff notification fetch: Gson reads a response code, a message and a list of
 * SchoolNotificationClas entries, each of which carries its own list of SchoolNotificationDetail
 * rows.
 */
package com.cylelin.stafftrackidon.parser.communication.notification;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchSchoolNotificationsByStaffResult {

    @SerializedName("ResponseCode")
    private Integer ResponseCode;

    @SerializedName("ResponseMessage")
    private String ResponseMessage;

    /**
     * Starts as an empty list so a response without this member yields no entries rather than
     * null; an explicit JSON null, or a null passed to the setter, still replaces it with null.
     */
    @SerializedName("SchoolNotificationClass")
    private List<SchoolNotificationClas> SchoolNotificationClass = new ArrayList<>();

    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return ResponseCode;
    }

    @SerializedName("ResponseCode")
    public void setResponseCode(Integer responseCode) {
        this.ResponseCode = responseCode;
    }

    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return ResponseMessage;
    }

    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        this.ResponseMessage = responseMessage;
    }

    @SerializedName("SchoolNotificationClass")
    public List<SchoolNotificationClas> getSchoolNotificationClass() {
        return SchoolNotificationClass;
    }

    @SerializedName("SchoolNotificationClass")
    public void setSchoolNotificationClass(List<SchoolNotificationClas> schoolNotificationClass) {
        this.SchoolNotificationClass = schoolNotificationClass;
    }

}
