/*
 * Holds the target ID lists for a portion update: classes, sections, boards, staff, students and
 * groups, each read by Gson from the JSON key named on its field. It is the nested object of
 * UpdatePortion, reached through getPortionsDetails. It has the same lists as
 * SchoolNotificationDetails, plus board IDs.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.portions;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PortionsDetails {

    /**
     * Every list starts empty, so a missing key yields an empty list; an explicit JSON null, or a
     * null passed to a setter, stores null instead.
     */
    @SerializedName("ClassTransID")
    private List<String> ClassTransID = new ArrayList();
    @SerializedName("SectionTransID")
    private List<String> SectionTransID = new ArrayList();
    @SerializedName("BoardTransID")
    private List<String> BoardTransID = new ArrayList();
    @SerializedName("StaffsTransID")
    private List<String> StaffsTransID = new ArrayList();
    @SerializedName("StudentsTransID")
    private List<String> StudentsTransID = new ArrayList();
    @SerializedName("GroupTransID")
    private List<String> GroupTransID = new ArrayList();

    /**
     * Getters return the stored list, not a copy. Setters keep the reference they are given, so
     * that list is shared with the caller.
     */
    @SerializedName("ClassTransID")
    public List<String> getClassTransID() {
        return ClassTransID;
    }

    @SerializedName("ClassTransID")
    public void setClassTransID(List<String> ClassTransID) {
        this.ClassTransID = ClassTransID;
    }

    @SerializedName("SectionTransID")
    public List<String> getSectionTransID() {
        return SectionTransID;
    }

    @SerializedName("SectionTransID")
    public void setSectionTransID(List<String> SectionTransID) {
        this.SectionTransID = SectionTransID;
    }

    @SerializedName("BoardTransID")
    public List<String> getBoardTransID() {
        return BoardTransID;
    }

    @SerializedName("BoardTransID")
    public void setBoardTransID(List<String> BoardTransID) {
        this.BoardTransID = BoardTransID;
    }

    @SerializedName("StaffsTransID")
    public List<String> getStaffsTransID() {
        return StaffsTransID;
    }

    @SerializedName("StaffsTransID")
    public void setStaffsTransID(List<String> StaffsTransID) {
        this.StaffsTransID = StaffsTransID;
    }

    @SerializedName("StudentsTransID")
    public List<String> getStudentsTransID() {
        return StudentsTransID;
    }

    @SerializedName("StudentsTransID")
    public void setStudentsTransID(List<String> StudentsTransID) {
        this.StudentsTransID = StudentsTransID;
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
