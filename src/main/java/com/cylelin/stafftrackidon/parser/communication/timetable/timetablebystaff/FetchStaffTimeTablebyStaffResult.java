/*
 * Carries the decoded body of a staff timetable response: a response code and message plus three
 * lists of DayOrderClas, PeriodsMClas and TimeTableCl records, all bound to JSON keys by
 * @SerializedName. The lists start empty, so a response that omits one of those keys still gives
 * callers an empty list rather than null. The class holds the lists side by side and does no
 * matching between them.
 */
package com.cylelin.stafftrackidon.parser.communication.timetable.timetablebystaff;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchStaffTimeTablebyStaffResult {

    /**
     * The empty ArrayList from this initializer survives only when the key is absent; an explicit
     * JSON null replaces it with null.
     */
    @SerializedName("DayOrderClass")
    private List<DayOrderClas> dayOrderClass = new ArrayList<DayOrderClas>();
    @SerializedName("PeriodsMClass")
    private List<PeriodsMClas> periodsMClass = new ArrayList<PeriodsMClas>();
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @SerializedName("ResponseMessage")
    private String responseMessage;
    @SerializedName("TimeTableCls")
    private List<TimeTableCl> timeTableCls = new ArrayList<TimeTableCl>();

    /**
     * No args constructor for use in serialization
     *
     */
    public FetchStaffTimeTablebyStaffResult() {
    }

    @SerializedName("DayOrderClass")
    public List<DayOrderClas> getDayOrderClass() {
        // Returns the held list itself, not a copy, so adding or removing entries through it
        // changes this object.
        return dayOrderClass;
    }

    @SerializedName("DayOrderClass")
    public void setDayOrderClass(List<DayOrderClas> dayOrderClass) {
        this.dayOrderClass = dayOrderClass;
    }

    @SerializedName("PeriodsMClass")
    public List<PeriodsMClas> getPeriodsMClass() {
        return periodsMClass;
    }

    @SerializedName("PeriodsMClass")
    public void setPeriodsMClass(List<PeriodsMClas> periodsMClass) {
        this.periodsMClass = periodsMClass;
    }

    /**
     * Null when ResponseCode is missing from the JSON; nothing here decides which codes mean
     * success.
     */
    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return responseCode;
    }

    @SerializedName("ResponseCode")
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return responseMessage;
    }

    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    @SerializedName("TimeTableCls")
    public List<TimeTableCl> getTimeTableCls() {
        return timeTableCls;
    }

    /**
     * Accepts null, which undoes the empty-list default for later calls to getTimeTableCls.
     */
    @SerializedName("TimeTableCls")
    public void setTimeTableCls(List<TimeTableCl> timeTableCls) {
        this.timeTableCls = timeTableCls;
    }

}
