/*
 * One element of the group list array, holding four string keys stored exactly as received; Gson
 * leaves any key the element lacks as null and ignores keys not declared here.
 */
package com.cylelin.stafftrackidon.parser.grouplist;

import com.google.gson.annotations.SerializedName;

public class GroupMListClas {

    /**
     * All four fields are Strings, so a JSON number such as 12 is read as the text "12" rather
     * than failing, while a nested object or array in any of these keys fails the whole parse.
     */
    @SerializedName("BoardTransID")
    private String BoardTransID;
    @SerializedName("GroupName")
    private String GroupName;
    @SerializedName("SchoolTransID")
    private String SchoolTransID;
    @SerializedName("TransID")
    private String TransID;

    @SerializedName("BoardTransID")
    public String getBoardTransID() {
        return BoardTransID;
    }

    @SerializedName("BoardTransID")
    public void setBoardTransID(String boardTransID) {
        BoardTransID = boardTransID;
    }

    @SerializedName("GroupName")
    public String getGroupName() {
        return GroupName;
    }

    @SerializedName("GroupName")
    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return SchoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String schoolTransID) {
        SchoolTransID = schoolTransID;
    }

    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        TransID = transID;
    }

}
