/*
 * Holds one period entry from the response, mapped from JSON by Gson through the @SerializedName
 * keys on its fields and read back through plain getters and setters. Times, ids and the link stay
 * as raw strings, and Position is a boxed Integer that is null when its key is absent. No ordering
 * or time arithmetic happens here.
 */
package com.cylelin.stafftrackidon.parser.communication.timetable.timetablebystaff;

import com.google.gson.annotations.SerializedName;

public class PeriodsMClas {

    /**
     * Typed Object, so Gson stores a string name as a String, a JSON null as null, and any other
     * JSON type in its generic Java form.
     */
    @SerializedName("BoardName")
    private Object boardName;
    @SerializedName("BoardTransID")
    private String boardTransID;
    /**
     * Raw text. Comparing two EndTime or StartTime values as strings orders them character by
     * character, so "9:00" sorts after "10:00".
     */
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("PeriodName")
    private String periodName;
    /**
     * Boxed so a missing Position stays null; sorting periods by it needs a null check, since
     * unboxing null throws NullPointerException.
     */
    @SerializedName("Position")
    private Integer position;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("TransID")
    private String transID;
    @SerializedName("UserTransID")
    private String userTransID;
    /**
     * Gson fills this field from the key MeetingLink, matched case-sensitively, and leaves it null
     * when the key is absent.
     */
    @SerializedName("MeetingLink")
    private String meetingLink;


    /**
     * No args constructor for use in serialization
     *
     */
    public PeriodsMClas() {
    }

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

    @SerializedName("MeetingLink")
    public String getMeetingLink() {
        return meetingLink;
    }

    @SerializedName("meetingLink")
    public void setMeetingLink(String meetingLink) {
        this.meetingLink = meetingLink;
    }
}
