/*
 * Holds the response body for one student's attendance: Gson places the AttendanceClassData object
 * under its key, next to the status code and message.
 */
package com.cylelin.stafftrackidon.parser.communication.attendance;

import com.google.gson.annotations.SerializedName;

public class FetchAttendanceByStudentResult {

    /**
     * The key is the same as in ClassAttendanceByDateResult, but here it maps to one object rather
     * than an array; a JSON array under this key makes Gson fail with a JsonSyntaxException.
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
        this.AttendanceClassData = attendanceClassData;
    }

    /**
     * Returns null when the ResponseCode key is missing.
     */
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
