/*
 * Groups the list of account records with the response code and message that arrive beside it in
 * one JSON object. Gson fills all three from the keys named in the field annotations.
 */
package com.cylelin.stafftrackidon.parser.staff;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchAccountsbyTypeResult {

    /**
     * The list starts as an empty ArrayList, and Gson keeps it when the key is absent because it
     * builds the object through the no-argument constructor. An explicit JSON null replaces the
     * list with null.
     */
    @SerializedName("AccountsClass")
    private List<AccountsClas> accountsClass = new ArrayList<AccountsClas>();
    /**
     * This is Integer, so a missing ResponseCode gives null, and the class gives no meaning to its
     * values.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;

    /**
     * 
     * @return
     *     The accountsClass
     */
    @SerializedName("AccountsClass")
    public List<AccountsClas> getAccountsClass() {
        // The getter returns the stored list itself, not a copy, so adding or removing through the
        // result changes this object.
        return accountsClass;
    }

    /**
     * 
     * @param accountsClass
     *     The AccountsClass
     */
    @SerializedName("AccountsClass")
    public void setAccountsClass(List<AccountsClas> accountsClass) {
        this.accountsClass = accountsClass;
    }

    /**
     * 
     * @return
     *     The responseCode
     */
    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return responseCode;
    }

    /**
     * 
     * @param responseCode
     *     The ResponseCode
     */
    @SerializedName("ResponseCode")
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * 
     * @return
     *     The responseMessage
     */
    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * 
     * @param responseMessage
     *     The ResponseMessage
     */
    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
