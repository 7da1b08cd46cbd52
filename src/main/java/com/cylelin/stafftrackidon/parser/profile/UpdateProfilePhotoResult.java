/*
 * Holds the nested result of a profile photo update: an image string, a numeric response code, a
 * message and a row ID, each set by Gson straight from its JSON key and read or replaced by plain
 * accessors with no checks.
 */
package com.cylelin.stafftrackidon.parser.profile;

import com.google.gson.annotations.SerializedName;

public class UpdateProfilePhotoResult {

    @SerializedName("ProfileImage")
    private String profileImage;

    /**
     * An Integer wrapper that is null when the key is missing, so comparing it as an int without a
     * null check throws NullPointerException.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;

    @SerializedName("ResponseMessage")
    private String responseMessage;

    @SerializedName("RowTransID")
    private String rowTransID;

    /**
     * Returned as whatever text the JSON carried; no decoding or other processing happens here.
     */
    @SerializedName("ProfileImage")
    public String getProfileImage() {
        return profileImage;
    }

    @SerializedName("ProfileImage")
    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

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

    @SerializedName("RowTransID")
    public String getRowTransID() {
        return rowTransID;
    }

    @SerializedName("RowTransID")
    public void setRowTransID(String rowTransID) {
        this.rowTransID = rowTransID;
    }
}
