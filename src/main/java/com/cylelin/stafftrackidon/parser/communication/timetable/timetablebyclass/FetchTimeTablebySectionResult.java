/*
 * Holds the reply for one section's timetable: three lists (day orders, periods, timetable
 * entries) plus a response code and message, each bound to a JSON key. TimeTableParser wraps it
 * under "FetchTimeTablebySectionResult".
 */
package com.cylelin.stafftrackidon.parser.communication.timetable.timetablebyclass;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchTimeTablebySectionResult {

    @SerializedName("DayOrderClass")
    private List<DayOrderClas> dayOrderClass;

    @SerializedName("PeriodsMClass")
    private List<PeriodsMClas> periodsMClass;

    @SerializedName("ResponseCode")
    private Integer responseCode;

    @SerializedName("ResponseMessage")
    private String responseMessage;

    @SerializedName("TimeTableCls")
    private List<TimeTableCl> timeTableCls;

    /**
     * Gson calls this no-argument constructor when it reads the reply, so a list whose key is
     * absent stays empty instead of null; a key sent with an explicit null still overwrites the
     * list with null.
     */
    public FetchTimeTablebySectionResult() {
        dayOrderClass = new ArrayList<>();
        periodsMClass = new ArrayList<>();
        timeTableCls = new ArrayList<>();
    }

    @SerializedName("DayOrderClass")
    public List<DayOrderClas> getDayOrderClass() {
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

    @SerializedName("TimeTableCls")
    public void setTimeTableCls(List<TimeTableCl> timeTableCls) {
        this.timeTableCls = timeTableCls;
    }


}
