/*
 * Holds the body of a student-list reply as Gson binds it: a numeric response code, a message and
 * a list of StudentsMClas entries, each JSON key mapped to its field by @SerializedName. It nests
 * inside StudentBaseParser under the key of the same name.
 */
package com.cylelin.stafftrackidon.parser.student;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchStudentsByScectionListResult {

    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    /**
     * Starts as an empty list, so a reply without the StudentsMClass key still gives a non-null
     * list. An explicit JSON null, or a null passed to the setter, replaces it with null.
     */
    @SerializedName("StudentsMClass")
    private List<StudentsMClas> StudentsMClass = new ArrayList<>();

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

    /**
     * @return The StudentsMClass
     */
    @SerializedName("StudentsMClass")
    public List<StudentsMClas> getStudentsMClass() {
        // Returns the stored list itself, not a copy, so a caller that edits it changes this
        // object.
        return StudentsMClass;
    }

    /**
     * @param StudentsMClass The StudentsMClass
     */
    @SerializedName("StudentsMClass")
    public void setStudentsMClass(List<StudentsMClas> StudentsMClass) {
        this.StudentsMClass = StudentsMClass;
    }

}
