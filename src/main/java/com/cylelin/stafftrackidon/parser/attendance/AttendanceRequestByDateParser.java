/*
 * Builds the body of a by-date attendance request: five identifier strings plus the
 * AttendanceClass array of AttendanceClas rows, each written by Gson under its @SerializedName
 * key. The list starts as an empty ArrayList, so a fresh instance serializes as an empty array
 * instead of omitting the key. Callers can add rows through the getter, which returns the live
 * list.
 */
package com.cylelin.stafftrackidon.parser.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AttendanceRequestByDateParser {

    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    @SerializedName("AcadamicTransID")
    private String AcadamicTransID;
    @SerializedName("ClassTransID")
    private String ClassTransID;
    @SerializedName("UserTransID")
    private String UserTransID;
    @SerializedName("BoardTransID")
    private String BoardTransID;
    /**
     * The setter below stores the caller's list itself, not a copy, so later changes to that list
     * show up in what is sent. Setting null drops the key from Gson's default output.
     */
    @SerializedName("AttendanceClass")
    private List<AttendanceClas> AttendanceClass = new ArrayList<AttendanceClas>();


    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String schoolTransID) {
        this.SchoolTransID = schoolTransID;
    }

    @SerializedName("AcadamicTransID")
    public String getAcadamicTransID() {
        return AcadamicTransID;
    }

    @SerializedName("AcadamicTransID")
    public void setAcadamicTransID(String acadamicTransID) {
        this.AcadamicTransID = acadamicTransID;
    }

    @SerializedName("ClassTransID")
    public String getClassTransID() {
        return ClassTransID;
    }

    @SerializedName("ClassTransID")
    public void setClassTransID(String classTransID) {
        this.ClassTransID = classTransID;
    }

    @SerializedName("UserTransID")
    public String getUserTransID() {
        return UserTransID;
    }

    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        this.UserTransID = userTransID;
    }

    @SerializedName("BoardTransID")
    public String getBoardTransID() {
        return BoardTransID;
    }

    @SerializedName("BoardTransID")
    public void setBoardTransID(String boardTransID) {
        this.BoardTransID = boardTransID;
    }

    @SerializedName("AttendanceClass")
    public List<AttendanceClas> getAttendanceClass() {
        return AttendanceClass;
    }

    @SerializedName("AttendanceClass")
    public void setAttendanceClass(List<AttendanceClas> attendanceClas) {
        this.AttendanceClass = attendanceClas;
    }

}
