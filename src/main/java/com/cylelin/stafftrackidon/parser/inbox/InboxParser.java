/*
 * Outer Gson wrapper for the inbox reply. It binds the single JSON key
 * FetchSchoolStaffNotificationsByStaffIDResult to one nested result object, which is null when the
 * key is absent.
 */
package com.cylelin.stafftrackidon.parser.inbox;

import com.google.gson.annotations.SerializedName;

public class InboxParser {
    @SerializedName("FetchSchoolStaffNotificationsByStaffIDResult")
    private FetchSchoolStaffNotificationsByStaffIDResult FetchSchoolStaffNotificationsByStaffIDResult;

    @SerializedName("FetchSchoolStaffNotificationsByStaffIDResult")
    public FetchSchoolStaffNotificationsByStaffIDResult getFetchSchoolStaffNotificationsByStaffIDResult() {
        return FetchSchoolStaffNotificationsByStaffIDResult;
    }

    /**
     * The parameter has exactly the same name as the field, so this. is what makes the assignment
     * reach the field. Without it the value would be assigned to the parameter and the field would
     * stay unchanged.
     */
    @SerializedName("FetchSchoolStaffNotificationsByStaffIDResult")
    public void setFetchSchoolStaffNotificationsByStaffIDResult(FetchSchoolStaffNotificationsByStaffIDResult FetchSchoolStaffNotificationsByStaffIDResult) {
        this.FetchSchoolStaffNotificationsByStaffIDResult = FetchSchoolStaffNotificationsByStaffIDResult;
    }

}
