/*
 * Carries the status and payload of the occupants fetch: two int status fields, two loosely typed
 * description fields and the list of ChatObjectItem entries that Gson builds from the ResultObject
 * array.
 */
package com.cylelin.stafftrackidon.parser.communication.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FetchQuickBlocksOccupantsResult {

    /**
     * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a String, a
     * Double or a map, and callers must check the type before casting.
     */
    @SerializedName("BriefDescription")
    private Object briefDescription;

    @SerializedName("BriefDetails")
    private Object briefDetails;

    @SerializedName("ResultError")
    private int resultError;

    @SerializedName("ResultCode")
    private int resultCode;

    /**
     * Has no initializer, so this is null rather than an empty list when ResultObject is missing.
     */
    @SerializedName("ResultObject")
    private List<ChatObjectItem> resultObject;

    public void setResultObject(List<ChatObjectItem> resultObject) {
        this.resultObject = resultObject;
    }

    public List<ChatObjectItem> getResultObject() {
        return resultObject;
    }

    public void setBriefDescription(Object briefDescription) {
        this.briefDescription = briefDescription;
    }

    public Object getBriefDescription() {
        return briefDescription;
    }

    public void setBriefDetails(Object briefDetails) {
        this.briefDetails = briefDetails;
    }

    public Object getBriefDetails() {
        return briefDetails;
    }

    public void setResultError(int resultError) {
        this.resultError = resultError;
    }

    public int getResultError() {
        return resultError;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
