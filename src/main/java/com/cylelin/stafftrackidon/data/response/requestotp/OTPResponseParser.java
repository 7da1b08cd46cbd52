/*
 * Gson target for an OTP request reply: the "UpdateOTPPasswordResult" member fills the nested
 * field, and the getter returns null when the server leaves that key out.
 */
package com.cylelin.stafftrackidon.data.response.requestotp;

import com.google.gson.annotations.SerializedName;

public class OTPResponseParser {

    @SerializedName("UpdateOTPPasswordResult")
    private UpdateOTPPasswordResult updateOTPPasswordResult;

    public void setUpdateOTPPasswordResult(UpdateOTPPasswordResult updateOTPPasswordResult) {
        this.updateOTPPasswordResult = updateOTPPasswordResult;
    }

    public UpdateOTPPasswordResult getUpdateOTPPasswordResult() {
        return updateOTPPasswordResult;
    }
}
