/*
 * Gson target for an OTP verification reply: the "VerifyOTPByUserIdResult" member is read into the
 * nested holder and returned by the getter, or null when absent.
 */
package com.cylelin.stafftrackidon.data.response.verify;

import com.google.gson.annotations.SerializedName;

public class VerifyOTPResponseParser {

    @SerializedName("VerifyOTPByUserIdResult")
    private VerifyOTPByUserIdResult verifyOTPByUserIdResult;

    public void setVerifyOTPByUserIdResult(VerifyOTPByUserIdResult verifyOTPByUserIdResult) {
        this.verifyOTPByUserIdResult = verifyOTPByUserIdResult;
    }

    public VerifyOTPByUserIdResult getVerifyOTPByUserIdResult() {
        return verifyOTPByUserIdResult;
    }
}
