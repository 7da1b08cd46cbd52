/*
 * Gson binds the outer JSON object here; its "ForgotPasswordResult" key fills the nested
 * ForgotPasswordResult, which stays null when that key is absent or null, so callers check it
 * before reading the code or message.
 */
package com.cylelin.stafftrackidon.parser.forgetpassword;

import com.google.gson.annotations.SerializedName;

public class ForgetPasswordParser {

    @SerializedName("ForgotPasswordResult")
    private ForgotPasswordResult ForgotPasswordResult;

    @SerializedName("ForgotPasswordResult")
    public ForgotPasswordResult getForgotPasswordResult() {
        return ForgotPasswordResult;
    }

    @SerializedName("ForgotPasswordResult")
    public void setForgotPasswordResult(ForgotPasswordResult forgotPasswordResult) {
        this.ForgotPasswordResult = forgotPasswordResult;
    }

}
