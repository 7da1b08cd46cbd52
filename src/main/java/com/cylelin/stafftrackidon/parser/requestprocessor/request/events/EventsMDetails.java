/*
 * Carries one TransID, one EventTransID and five lists of ID strings, which Gson fills from the
 * matching JSON keys. Gson binds through the fields, so the field annotations decide the JSON
 * names, and the same names on the accessors only repeat them. Each list starts empty. The
 * accessors hand out and take in list references directly, with no copying or validation.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.events;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EventsMDetails {

    @SerializedName("TransID")
    private String TransID;
    @SerializedName("EventTransID")
    private String EventTransID;
    /**
     * The empty ArrayList initializer runs when Gson builds the object through the implicit no-arg
     * constructor, so a missing ClassTransID key leaves an empty list. An explicit JSON null still
     * replaces the list with null. The same holds for the four lists below.
     */
    @SerializedName("ClassTransID")
    private List<String> ClassTransID = new ArrayList<>();
    @SerializedName("SectionTransID")
    private List<String> SectionTransID = new ArrayList<>();
    @SerializedName("StaffsTransID")
    private List<String> StaffsTransID = new ArrayList<>();
    @SerializedName("GroupTransID")
    private List<String> GroupTransID = new ArrayList<>();
    @SerializedName("BoardTransID")
    private List<String> BoardTransID = new ArrayList<>();

    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        TransID = transID;
    }

    @SerializedName("EventTransID")
    public String getEventTransID() {
        return EventTransID;
    }

    @SerializedName("EventTransID")
    public void setEventTransID(String eventTransID) {
        EventTransID = eventTransID;
    }

    /**
     * Returns the held list itself, so a caller that adds to it changes this object.
     */
    @SerializedName("ClassTransID")
    public List<String> getClassTransID() {
        return ClassTransID;
    }

    @SerializedName("ClassTransID")
    public void setClassTransID(List<String> classTransID) {
        ClassTransID = classTransID;
    }

    @SerializedName("SectionTransID")
    public List<String> getSectionTransID() {
        return SectionTransID;
    }

    @SerializedName("SectionTransID")
    public void setSectionTransID(List<String> sectionTransID) {
        SectionTransID = sectionTransID;
    }

    @SerializedName("StaffsTransID")
    public List<String> getStaffsTransID() {
        return StaffsTransID;
    }

    @SerializedName("StaffsTransID")
    public void setStaffsTransID(List<String> staffsTransID) {
        StaffsTransID = staffsTransID;
    }

    @SerializedName("GroupTransID")
    public List<String> getGroupTransID() {
        return GroupTransID;
    }

    @SerializedName("GroupTransID")
    public void setGroupTransID(List<String> groupTransID) {
        GroupTransID = groupTransID;
    }

    @SerializedName("BoardTransID")
    public List<String> getBoardTransID() {
        return BoardTransID;
    }

    @SerializedName("BoardTransID")
    public void setBoardTransID(List<String> boardTransID) {
        BoardTransID = boardTransID;
    }
}
