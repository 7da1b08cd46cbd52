/*
 * Holds the body of the section attendance response: the list of per-student rows plus a numeric
 * response code and a message. Gson fills it as the value of the enclosing AttendanceParser's key.
 */
package com.cylelin.stafftrackidon.parser.attendance;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchAttendanceBySectionResult {

    /**
     * Gson creates this object through its implicit no-argument constructor, so the list starts
     * empty and stays empty when the key is missing. An explicit JSON null, however, sets the
     * field to null, so check it before iterating.
     */
    @SerializedName("AttendanceClassData")
    private List<AttendanceClassDatum> AttendanceClassData = new ArrayList<AttendanceClassDatum>();
    /**
     * This is a boxed Integer that stays null when the key is missing, and unboxing it to compare
     * with an int throws NullPointerException.
     */
    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;

    /**
     * @return The AttendanceClassData
     */
    @SerializedName("AttendanceClassData")
    public List<AttendanceClassDatum> getAttendanceClassData() {
        return AttendanceClassData;
    }

    /**
     * @param AttendanceClassData The AttendanceClassData
     */
    @SerializedName("AttendanceClassData")
    public void setAttendanceClassData(List<AttendanceClassDatum> AttendanceClassData) {
        this.AttendanceClassData = AttendanceClassData;
    }

    /**
     * @return The ResponseCode
     */
    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return ResponseCode;
    }

    /**
     * @param ResponseCode The ResponseCode
     */
    @SerializedName("ResponseCode")
    public void setResponseCode(Integer ResponseCode) {
        this.ResponseCode = ResponseCode;
    }

    /**
     * @return The ResponseMessage
     */
    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return ResponseMessage;
    }

    /**
     * @param ResponseMessage The ResponseMessage
     */
    @SerializedName("ResponseMessage")
    public void setResponseMessage(String ResponseMessage) {
        this.ResponseMessage = ResponseMessage;
    }

}
