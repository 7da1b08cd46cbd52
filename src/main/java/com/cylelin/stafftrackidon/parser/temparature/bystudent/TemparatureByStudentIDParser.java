/*
 * Top-level object that Gson fills from a per-student temperature reply; its one field holds the
 * FetchTemperatureByIDResult body with the code, message and records.
 */
package com.cylelin.stafftrackidon.parser.temparature.bystudent;

import com.google.gson.annotations.SerializedName;

public class TemparatureByStudentIDParser {
    @SerializedName("FetchTemperatureByIDResult")
    private FetchTemperatureByIDResult fetchTemperatureByIDResult;

    /**
     * @return The fetchTemperatureByIDResult
     */
    @SerializedName("FetchTemperatureByIDResult")
    public FetchTemperatureByIDResult getFetchTemperatureByIDResult() {
        // Null if the reply has no FetchTemperatureByIDResult key, so check it before reading
        // nested data.
        return fetchTemperatureByIDResult;
    }

    /**
     * @param fetchTemperatureByIDResult The FetchTemperatureByIDResult
     */
    @SerializedName("FetchTemperatureByIDResult")
    public void setFetchTemperatureByIDResult(FetchTemperatureByIDResult fetchTemperatureByIDResult) {
        this.fetchTemperatureByIDResult = fetchTemperatureByIDResult;
    }

}
