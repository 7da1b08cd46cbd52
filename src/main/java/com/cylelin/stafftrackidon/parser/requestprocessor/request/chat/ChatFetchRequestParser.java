/*
 * Holds three values that Gson binds from the JSON keys ClassTransID, SectionTransID and
 * StaffTransIdList, and exposes them through plain getters and setters that perform no checks.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.chat;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatFetchRequestParser {

    @SerializedName("ClassTransID")
    private String classTransID;
    @SerializedName("SectionTransID")
    private String sectionTransID;
    /**
     * This list has no initializer, so it stays null when the StaffTransIdList key is absent or
     * null in the JSON, and callers must test it before iterating.
     */
    @SerializedName("StaffTransIdList")
    private List<String> staffTransIdList;

    public void setSectionTransID(String sectionTransID) {
        this.sectionTransID = sectionTransID;
    }

    public String getSectionTransID() {
        return sectionTransID;
    }

    public void setClassTransID(String classTransID) {
        this.classTransID = classTransID;
    }

    public String getClassTransID() {
        return classTransID;
    }

    public void setStaffTransIdList(List<String> staffTransIdList) {
        this.staffTransIdList = staffTransIdList;
    }

    public List<String> getStaffTransIdList() {
        return staffTransIdList;
    }
}
