/*
 * Holds the parsed result object of the inbox JSON: a ResponseCode and ResponseMessage plus three
 * lists, EventsMClass, PortionsClass and SchoolNotificationClass. Gson fills each list from the
 * JSON array under its key, and callers read the lists back through the getters.
 */
package com.cylelin.stafftrackidon.parser.inbox;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchSchoolStaffNotificationsByStaffIDResult {

    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    /**
     * All three lists start empty, so a reply that leaves out a key still gives an empty list. A
     * key sent with an explicit null value sets that list to null.
     */
    @SerializedName("EventsMClass")
    private List<EventsMClas> EventsMClass = new ArrayList<>();
    @SerializedName("PortionsClass")
    private List<PortionsClas> PortionsClass = new ArrayList<>();
    @SerializedName("SchoolNotificationClass")
    private List<SchoolNotificationClas> SchoolNotificationClass = new ArrayList<>();

    /**
     * Returns the live list, so callers that change it change this result.
     */
    @SerializedName("EventsMClass")
    public List<EventsMClas> getEventsMClass() {
        return EventsMClass;
    }

    /**
     * These setters assign without this. because each parameter starts with a lower-case letter
     * and so never shadows its field.
     */
    @SerializedName("EventsMClass")
    public void setEventsMClass(List<EventsMClas> eventsMClass) {
        EventsMClass = eventsMClass;
    }

    @SerializedName("PortionsClass")
    public List<PortionsClas> getPortionsClass() {
        return PortionsClass;
    }

    @SerializedName("PortionsClass")
    public void setPortionsClass(List<PortionsClas> portionsClass) {
        PortionsClass = portionsClass;
    }

    /**
     * ResponseCode is a boxed Integer and is null when absent, so compare it with equals or check
     * for null before unboxing.
     */
    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return ResponseCode;
    }

    @SerializedName("ResponseCode")
    public void setResponseCode(Integer responseCode) {
        ResponseCode = responseCode;
    }

    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return ResponseMessage;
    }

    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        ResponseMessage = responseMessage;
    }

    @SerializedName("SchoolNotificationClass")
    public List<SchoolNotificationClas> getSchoolNotificationClass() {
        return SchoolNotificationClass;
    }

    @SerializedName("SchoolNotificationClass")
    public void setSchoolNotificationClass(List<SchoolNotificationClas> schoolNotificationClass) {
        SchoolNotificationClass = schoolNotificationClass;
    }

}
