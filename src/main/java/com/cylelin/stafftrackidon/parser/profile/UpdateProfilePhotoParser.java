/*
 * Outer wrapper that Gson fills from a JSON object whose UpdateProfilePhotoResult key holds the
 * nested result; the accessors pass that single reference through unchanged.
 */
package com.cylelin.stafftrackidon.parser.profile;

import com.google.gson.annotations.SerializedName;

public class UpdateProfilePhotoParser {

    /**
     * Stays null when the response lacks this key, so callers must null-check it before reading
     * the response code.
     */
    @SerializedName("UpdateProfilePhotoResult")
    private UpdateProfilePhotoResult updateProfilePhotoResult;

    @SerializedName("UpdateProfilePhotoResult")
    public UpdateProfilePhotoResult getUpdateProfilePhotoResult() {
        return updateProfilePhotoResult;
    }

    @SerializedName("UpdateProfilePhotoResult")
    public void setUpdateProfilePhotoResult(UpdateProfilePhotoResult updateProfilePhotoResult) {
        this.updateProfilePhotoResult = updateProfilePhotoResult;
    }
}
