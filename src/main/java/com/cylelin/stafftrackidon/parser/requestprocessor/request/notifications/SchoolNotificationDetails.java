/*
 * Holds the recipient ID lists nested in a notification update: students, sections, staff, classes
 * and groups, each a list of strings read from the JSON key of the same name. Gson fills the
 * private fields directly by reflection, so parsing does not need the setters.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.notifications;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SchoolNotificationDetails {

    /**
     * Each list starts empty, so a key missing from the JSON leaves an empty list rather than
     * null; an explicit JSON null, or a setter given null, still stores null.
     */
    @SerializedName("StudentsTransID")
    private List<String> StudentsTransID = new ArrayList();
    @SerializedName("SectionTransID")
    private List<String> SectionTransID = new ArrayList();
    @SerializedName("StaffsTransID")
    private List<String> StaffsTransID = new ArrayList();
    @SerializedName("ClassTransID")
    private List<String> ClassTransID = new ArrayList();
    @SerializedName("GroupTransID")
    private List<String> GroupTransID = new ArrayList();

    public List<String> getSectionTransID() {
        return SectionTransID;
    }

    public void setSectionTransID(List<String> sectionTransID) {
        SectionTransID = sectionTransID;
    }

    /**
     * Getters hand back the stored list itself, not a copy, so a caller that adds to it changes
     * this object.
     */
    @SerializedName("StudentsTransID")
    public List<String> getStudentsTransID() {
        return StudentsTransID;
    }

    @SerializedName("StudentsTransID")
    public void setStudentsTransID(List<String> StudentsTransID) {
        this.StudentsTransID = StudentsTransID;
    }

    @SerializedName("StaffsTransID")
    public List<String> getStaffsTransID() {
        return StaffsTransID;
    }

    @SerializedName("StaffsTransID")
    public void setStaffsTransID(List<String> StaffsTransID) {
        this.StaffsTransID = StaffsTransID;
    }

    @SerializedName("ClassTransID")
    public List<String> getClassTransID() {
        return ClassTransID;
    }

    @SerializedName("ClassTransID")
    public void setClassTransID(List<String> ClassTransID) {
        this.ClassTransID = ClassTransID;
    }

    @SerializedName("GroupTransID")
    public List<String> getGroupTransID() {
        return GroupTransID;
    }

    @SerializedName("GroupTransID")
    public void setGroupTransID(List<String> GroupTransID) {
        this.GroupTransID = GroupTransID;
    }

}
