/*
 * Inner result of the group list response: a code, a message and the "GroupMListClass" array, each
 * element of which Gson binds into a GroupMListClas in array order.
 */
package com.cylelin.stafftrackidon.parser.grouplist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchAllGroupMResult {

    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    /**
     * Starts as an empty list so a missing key yields an empty list, but a JSON null or a null
     * passed to the setter leaves null here, so callers check before iterating.
     */
    @SerializedName("GroupMListClass")
    private List<GroupMListClas> GroupMListClass = new ArrayList<GroupMListClas>();


    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object.
     */
    @SerializedName("GroupMListClass")
    public List<GroupMListClas> getGroupMListClass() {
        return GroupMListClass;
    }

    @SerializedName("GroupMListClass")
    public void setGroupMListClass(List<GroupMListClas> groupMListClass) {
        GroupMListClass = groupMListClass;
    }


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

}
