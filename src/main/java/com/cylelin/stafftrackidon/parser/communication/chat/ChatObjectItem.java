/*
 * Holds one entry of the occupants list: two string fields and two int fields, each filled by Gson
 * from the JSON key named in its annotation, with plain accessors and no checks.
 */
package com.cylelin.stafftrackidon.parser.communication.chat;

import com.google.gson.annotations.SerializedName;

public class ChatObjectItem {

    @SerializedName("AccountMName")
    private String accountMName;

    @SerializedName("AccountTransid")
    private String accountTransid;

    /**
     * Both int fields are primitive, so a key missing from the JSON reads as 0, and a missing id
     * cannot be told apart from an id of 0.
     */
    @SerializedName("UserTypeId")
    private int userTypeId;

    @SerializedName("QuickBloxId")
    private int quickBloxId;

    public void setAccountMName(String accountMName) {
        this.accountMName = accountMName;
    }

    public String getAccountMName() {
        return accountMName;
    }

    public void setAccountTransid(String accountTransid) {
        this.accountTransid = accountTransid;
    }

    public String getAccountTransid() {
        return accountTransid;
    }

    public void setUserTypeId(int userTypeId) {
        this.userTypeId = userTypeId;
    }

    public int getUserTypeId() {
        return userTypeId;
    }

    public void setQuickBloxId(int quickBloxId) {
        this.quickBloxId = quickBloxId;
    }

    public int getQuickBloxId() {
        return quickBloxId;
    }
}
