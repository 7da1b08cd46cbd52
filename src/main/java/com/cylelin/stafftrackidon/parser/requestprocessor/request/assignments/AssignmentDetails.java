/*
 * Groups the targets of an assignment as five lists of strings, each bound by Gson to the JSON
 * array named in its @SerializedName. UpdateAssignment holds one instance of this class under the
 * key AssignmentDetails.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.assignments;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AssignmentDetails  {

    /**
     * Each list begins empty, so when the JSON lacks the key the getter returns an empty list
     * instead of null; a JSON null, however, replaces it with null. Elements are strings, so an
     * array such as [12, 15] is stored as "12" and "15".
     */
    @SerializedName("StudentsTransID")
    private List<String> StudentsTransID = new ArrayList<>();

    @SerializedName("ClassTransID")
    private List<String> ClassTransID = new ArrayList<>();

    @SerializedName("SectionTransID")
    private List<String> SectionTransID = new ArrayList<>();

    @SerializedName("GroupTransID")
    private List<String> GroupTransID = new ArrayList<>();

    @SerializedName("BoardTransID")
    private List<String> BoardTransID = new ArrayList<>();


    /**
     * The getters return the stored list itself, so adding to the result changes this object. The
     * setters likewise keep the caller's list rather than a copy.
     */
    @SerializedName("StudentsTransID")
    public List<String> getStudentsTransID() {
        return StudentsTransID;
    }

    @SerializedName("StudentsTransID")
    public void setStudentsTransID(List<String> studentsTransID) {
        StudentsTransID = studentsTransID;
    }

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
