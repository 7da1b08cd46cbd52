/*
 * Describes one period entry from the section timetable reply: its name, position, start and end
 * times, a board name, and board and user IDs. FetchTimeTablebySectionResult keeps a list of these
 * under "PeriodsMClass", and every accessor only reads or writes its own field.
 */
package com.cylelin.stafftrackidon.parser.communication.timetable.timetablebyclass;

import com.google.gson.annotations.SerializedName;

public class PeriodsMClas {
    /**
     * Declared as Object, so its Java type follows the JSON value: a string gives String, a number
     * arrives as a Double, and null or a missing key gives null.
     */
    @SerializedName("BoardName")
    private Object boardName;

    @SerializedName("BoardTransID")
    private String boardTransID;

    /**
     * Start and end times stay as the raw strings sent; nothing here parses them or compares one
     * with the other.
     */
    @SerializedName("EndTime")
    private String endTime;

    @SerializedName("PeriodName")
    private String periodName;

    /**
     * Boxed Integer, null when the key is absent, so sorting periods by it needs a null check
     * first.
     */
    @SerializedName("Position")
    private Integer position;

    @SerializedName("StartTime")
    private String startTime;

    @SerializedName("TransID")
    private String transID;

    @SerializedName("UserTransID")
    private String userTransID;

    @SerializedName("BoardName")
    public Object getBoardName() {
        return boardName;
    }

    @SerializedName("BoardName")
    public void setBoardName(Object boardName) {
        this.boardName = boardName;
    }

    @SerializedName("BoardTransID")
    public String getBoardTransID() {
        return boardTransID;
    }

    @SerializedName("BoardTransID")
    public void setBoardTransID(String boardTransID) {
        this.boardTransID = boardTransID;
    }

    @SerializedName("EndTime")
    public String getEndTime() {
        return endTime;
    }

    @SerializedName("EndTime")
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @SerializedName("PeriodName")
    public String getPeriodName() {
        return periodName;
    }

    @SerializedName("PeriodName")
    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    @SerializedName("Position")
    public Integer getPosition() {
        return position;
    }

    @SerializedName("Position")
    public void setPosition(Integer position) {
        this.position = position;
    }

    @SerializedName("StartTime")
    public String getStartTime() {
        return startTime;
    }

    @SerializedName("StartTime")
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @SerializedName("TransID")
    public String getTransID() {
        return transID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.transID = transID;
    }

    @SerializedName("UserTransID")
    public String getUserTransID() {
        return userTransID;
    }

    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        this.userTransID = userTransID;
    }



}
