/*
 * Envelope of the account-login reply as Gson binds it. It holds a status code and message next to
 * a SelectAccountClass that carries the school list and the user details.
 */
package com.cylelin.stafftrackidon.parser.mainmenu;

import com.google.gson.annotations.SerializedName;

public class FetchAccountLoginResult {

    /**
     * Integer, so a missing code stays null rather than 0; check for null before unboxing it to
     * compare with a status value.
     */
    @SerializedName("ResponseCode")
    private Integer ResponseCode;
    @SerializedName("ResponseMessage")
    private String ResponseMessage;
    /**
     * Null when the reply omits the key. Nothing here ties its presence to ResponseCode, so check
     * both before use.
     */
    @SerializedName("SelectAccountClass")
    private SelectAccountClass SelectAccountClass;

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

    @SerializedName("SelectAccountClass")
    public SelectAccountClass getSelectAccountClass() {
        return SelectAccountClass;
    }

    @SerializedName("SelectAccountClass")
    public void setSelectAccountClass(SelectAccountClass selectAccountClass) {
        this.SelectAccountClass = selectAccountClass;
    }

}
