/*
 * Top-level Gson target for a temperature-by-section response: the JSON object's single
 * FetchTemperatureBySectionResult key is bound to one nested result, which carries the status and
 * the per-student records.
 */
package com.cylelin.stafftrackidon.parser.temparature.fetchCurrentDateRecordBySection;

import com.google.gson.annotations.SerializedName;

public class FetchTemperatureBySectionBaseParser {

    /**
     * Stays null when the response lacks this key, so callers must check it before reading the
     * result.
     */
    @SerializedName("FetchTemperatureBySectionResult")
    private FetchTemperatureBySectionResult fetchTemperatureBySectionResult;

    /**
     * @return The fetchTemperatureBySectionResult
     */
    @SerializedName("FetchTemperatureBySectionResult")
    public FetchTemperatureBySectionResult getFetchTemperatureBySectionResult() {
        return fetchTemperatureBySectionResult;
    }

    /**
     * @param fetchTemperatureBySectionResult The FetchTemperatureBySectionResult
     */
    @SerializedName("FetchTemperatureBySectionResult")
    public void setFetchTemperatureBySectionResult(FetchTemperatureBySectionResult fetchTemperatureBySectionResult) {
        this.fetchTemperatureBySectionResult = fetchTemperatureBySectionResult;
    }

}
