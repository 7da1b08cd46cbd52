/*
 * Holds the response body for a class attendance query by date: a status code and message plus the
 * list of per-student AttendanceClassDatum rows, all filled by Gson from the annotated keys.
 */
package com.cylelin.stafftrackidon.parser.communication.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClassAttendanceByDateResult {

    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    /**
     * Starts as an empty list, so an object built by its constructor without this key reports zero
     * rows rather than null; a JSON null or setAttendanceClassData(null) still leaves null.
     */
    @SerializedName("AttendanceClassData")
    private List<AttendanceClassDatum> AttendanceClassData = new ArrayList<>();

    /**
     * Returns the live list, not a copy.
     */
    @SerializedName("AttendanceClassData")
    public List<AttendanceClassDatum> getAttendanceClassData() {
        return AttendanceClassData;
    }

    @SerializedName("AttendanceClassData")
    public void setAttendanceClassData(List<AttendanceClassDatum> attendanceClassData) {
        this.AttendanceClassData = attendanceClassData;
    }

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

}
