/*
 * Gson target for a change-password reply: the JSON member "UpdatePasswordbyUserResult" is read
 * into the single nested field, which the getter returns, or null when that key is absent.
 */
package com.cylelin.stafftrackidon.data.response.changePassword;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponsePassword {

    @SerializedName("UpdatePasswordbyUserResult")
    private UpdatePasswordbyUserResult updatePasswordbyUserResult;

    public void setUpdatePasswordbyUserResult(UpdatePasswordbyUserResult updatePasswordbyUserResult){
        this.updatePasswordbyUserResult = updatePasswordbyUserResult;
    }

    public UpdatePasswordbyUserResult getUpdatePasswordbyUserResult(){
        return updatePasswordbyUserResult;
    }
}
