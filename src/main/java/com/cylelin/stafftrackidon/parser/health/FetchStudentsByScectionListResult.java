/*
 * Inner result of the student-by-section response: a code, a message and the "StudentsMClass"
 * array, whose elements Gson binds one by one into StudentsMClas.
 */
package com.cylelin.stafftrackidon.parser.health;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchStudentsByScectionListResult {

    /**
     * Null when the key is absent, so check before unboxing; a JSON value with a fraction, such as
     * 1.5, fails the parse for this Integer.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;

    /**
     * Initialised empty so an absent key gives an empty list, while a JSON null replaces it with
     * null; the getter hands out this same list, not a copy.
     */
    @SerializedName("StudentsMClass")
    private List<StudentsMClas> studentsMClass = new ArrayList<StudentsMClas>();

    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return responseCode;
    }

    @SerializedName("ResponseCode")
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return responseMessage;
    }

    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    @SerializedName("StudentsMClass")
    public List<StudentsMClas> getStudentsMClass() {
        return studentsMClass;
    }

    @SerializedName("StudentsMClass")
    public void setStudentsMClass(List<StudentsMClas> studentsMClass) {
        this.studentsMClass = studentsMClass;
    }

}
