/*
 * Account-selection payload bound by Gson. It holds the list of schools available to the user and
 * a UserDetails object, and it sits under FetchAccountLoginResult.
 */
package com.cylelin.stafftrackidon.parser.mainmenu;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SelectAccountClass {

    /**
     * Empty when the reply omits SchoolList, but null if the reply sends null or setSchoolList is
     * given null.
     */
    @SerializedName("SchoolList")
    private List<SchoolList> SchoolList = new ArrayList<>();

    @SerializedName("UserDetails")
    public UserDetails getUserDetails() {
        return UserDetails;
    }

    @SerializedName("UserDetails")
    public void setUserDetails(UserDetails userDetails) {
        UserDetails = userDetails;
    }

    @SerializedName("UserDetails")
    private UserDetails UserDetails;

    @SerializedName("SchoolList")
    public List<SchoolList> getSchoolList() {
        return SchoolList;
    }

    @SerializedName("SchoolList")
    public void setSchoolList(List<SchoolList> schoolList) {
        this.SchoolList = schoolList;
    }

}
