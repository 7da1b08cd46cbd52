/*
 * Middle layer of the single-record response: Gson maps ResponseCode and ResponseMessage into the
 * two scalar fields and the nested AttendanceClassData object into one AttendanceClassData from
 * this package.
 */
package com.cylelin.stafftrackidon.parser.attendance.specificstudentattendance;

import com.google.gson.annotations.SerializedName;

public class FetchAttendanceByStudentResult {
    /**
     * Holds a single object, not a list; if the JSON sends an array under this key, Gson fails the
     * parse with a JsonSyntaxException.
     */
    @SerializedName("AttendanceClassData")
    private AttendanceClassData AttendanceClassData;
    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;

    @SerializedName("AttendanceClassData")
    public AttendanceClassData getAttendanceClassData() {
        return AttendanceClassData;
    }

    @SerializedName("AttendanceClassData")
    public void setAttendanceClassData(AttendanceClassData attendanceClassData) {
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
