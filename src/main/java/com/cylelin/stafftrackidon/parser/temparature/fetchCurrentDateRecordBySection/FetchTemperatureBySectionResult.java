/*
 * Holds the body of a temperature-by-section response as Gson fills it: a numeric status, a
 * message, and the TemperatureSection records in the order the JSON array lists them.
 */
package com.cylelin.stafftrackidon.parser.temparature.fetchCurrentDateRecordBySection;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchTemperatureBySectionResult {

    /**
     * Boxed, so an absent ResponseCode stays null, and a comparison such as getResponseCode() == 1
     * then throws NullPointerException on unboxing.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;
    /**
     * Starts as an empty list, so a response without TemperatureSection yields zero records rather
     * than null; an explicit JSON null, or a null passed to the setter, still replaces it with
     * null.
     */
    @SerializedName("TemperatureSection")
    private List<TemperatureSection> temperatureSection = new ArrayList<TemperatureSection>();

    /**
     * @return The responseCode
     */
    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return responseCode;
    }

    /**
     * @param responseCode The ResponseCode
     */
    @SerializedName("ResponseCode")
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * @return The responseMessage
     */
    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * @param responseMessage The ResponseMessage
     */
    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * @return The temperatureSection
     */
    @SerializedName("TemperatureSection")
    public List<TemperatureSection> getTemperatureSection() {
        // Returns the held list itself, so a caller's changes alter this result.
        return temperatureSection;
    }

    /**
     * @param temperatureSection The TemperatureSection
     */
    @SerializedName("TemperatureSection")
    public void setTemperatureSection(List<TemperatureSection> temperatureSection) {
        this.temperatureSection = temperatureSection;
    }

}
