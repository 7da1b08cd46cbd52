/*
 * Middle layer of the list-based response: Gson fills ResponseCode and ResponseMessage and turns
 * the JSON AttendanceClassData array into a list of AttendanceClassData rows from this package,
 * one element per array entry in the same order.
 */
package com.cylelin.stafftrackidon.parser.attendance.studentsdateattendance;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchAttendenceRequestResult {
    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    /**
     * Starts as an empty ArrayList through the implicit no-argument constructor that Gson uses, so
     * a reply without this key yields an empty list; an explicit JSON null replaces it with null,
     * so callers still need a null check.
     */
    @SerializedName("AttendanceClassData")
    private List<AttendanceClassData> AttendanceClassData = new ArrayList<AttendanceClassData>();

    @SerializedName("AttendanceClassData")
    public List<com.cylelin.stafftrackidon.parser.attendance.studentsdateattendance.AttendanceClassData> getAttendanceClassData() {
        return AttendanceClassData;
    }

    @SerializedName("AttendanceClassData")
    public void setAttendanceClassData(List<com.cylelin.stafftrackidon.parser.attendance.studentsdateattendance.AttendanceClassData> attendanceClassData) {
        AttendanceClassData = attendanceClassData;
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
