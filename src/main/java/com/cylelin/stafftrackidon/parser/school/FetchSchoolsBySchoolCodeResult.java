package com.cylelin.stafftrackidon.parser.school;

import com.google.gson.annotations.SerializedName;

/**
 * Result body: ResponseCode 0 means no school has the code, and ResponseMessage says why.
 */
public class FetchSchoolsBySchoolCodeResult {

    @SerializedName("ResponseCode")
    private Integer responseCode;

    @SerializedName("ResponseMessage")
    private String responseMessage;

    @SerializedName("School")
    private School school;

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public School getSchool() {
        return school;
    }
}
