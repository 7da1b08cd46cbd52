package com.cylelin.stafftrackidon.parser.changepassword;

import com.cylelin.stafftrackidon.data.response.changePassword.UpdatePasswordbyUserResult;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of Changepassword: the same result body as the OTP password update, under its own key.
 */
public class UpdatePasswordParser {

    @SerializedName("ChangepasswordResult")
    private UpdatePasswordbyUserResult changepasswordResult;

    public UpdatePasswordbyUserResult getChangepasswordResult() {
        return changepasswordResult;
    }
}
