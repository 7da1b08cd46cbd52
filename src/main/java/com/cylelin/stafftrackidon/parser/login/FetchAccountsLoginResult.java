/*
 * Holds the inner block of a login reply: a numeric code, a message and one user record, each
 * filled by Gson from its key and left null when the key is missing.
 */
package com.cylelin.stafftrackidon.parser.login;

import com.google.gson.annotations.SerializedName;

public class FetchAccountsLoginResult {
    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private  String ResponseMessage;

    /**
     * Gson expects a JSON object under this key; a JSON array here makes parsing throw.
     */
    @SerializedName("UserList")
    private UserList UserList;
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

    @SerializedName("UserList")
    public UserList getUserList() {
        return UserList;
    }

    @SerializedName("UserList")
    public void setUserList(UserList userList) {
        UserList = userList;
    }

}
