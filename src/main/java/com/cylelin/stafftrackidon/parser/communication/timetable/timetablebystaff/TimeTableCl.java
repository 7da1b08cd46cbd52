/*
 * Holds one timetable slot for a staff member as decoded by Gson. It carries ids and names for
 * board, class, section, day order, period, subject and staff, plus an optional replacement staff
 * and two meeting links. Every field is a String tied to a JSON key through @SerializedName, so
 * any key missing from the response leaves its field null. Each id is kept beside its name with no
 * lookup, so DayOrderTransID and PeriodTransID are stored as sent, unchecked against the day-order
 * and period lists of the same response.
 */
package com.cylelin.stafftrackidon.parser.communication.timetable.timetablebystaff;

import com.google.gson.annotations.SerializedName;

public class TimeTableCl {

    @SerializedName("BoardTransID")
    private String boardTransID;
    @SerializedName("ClassTransID")
    private String classTransID;
    /**
     * Name and id arrive as separate keys and are never cross-checked, so they can disagree
     * whenever the JSON does.
     */
    @SerializedName("DayOrderName")
    private String dayOrderName;
    @SerializedName("DayOrderTransID")
    private String dayOrderTransID;
    @SerializedName("PeriodName")
    private String periodName;
    @SerializedName("PeriodTransID")
    private String periodTransID;
    @SerializedName("SectionName")
    private String sectionName;
    @SerializedName("SectionTransID")
    private String sectionTransID;
    /**
     * The scheduled staff; the ReplaceStaff fields sit alongside it and never overwrite it.
     */
    @SerializedName("StaffName")
    private String staffName;
    @SerializedName("StaffTransID")
    private String staffTransID;
    @SerializedName("SubjectName")
    private String subjectName;
    @SerializedName("SubjectTransID")
    private String subjectTransID;
    @SerializedName("TransID")
    private String transID;
    @SerializedName("UserTransID")
    private String userTransID;
    /**
     * Null when the JSON names no replacement. Nothing here chooses between this and StaffTransID,
     * so callers must make that choice.
     */
    @SerializedName("ReplaceStaffTransID")
    private String replaceStaffTransID;
    @SerializedName("ReplaceStaff")
    private String replaceStaff;
    /**
     * Paired with MeetingLink; both are held as received and neither takes precedence inside this
     * class.
     */
    @SerializedName("ReplaceMeetingLink")
    private String replaceMeetingLink;


    /**
     * Declared after the Replace fields, but Gson matches keys by name, so the order of the fields
     * has no effect on decoding.
     */
    @SerializedName("MeetingLink")
    private String meetingLink;


    /**
     * No args constructor for use in serialization
     *
     */
    public TimeTableCl() {
    }

    /**
     * Returns the stored value as is, null if BoardTransID was absent; this and the getters that
     * follow do no trimming or defaulting.
     */
    @SerializedName("BoardTransID")
    public String getBoardTransID() {
        return boardTransID;
    }

    @SerializedName("BoardTransID")
    public void setBoardTransID(String boardTransID) {
        this.boardTransID = boardTransID;
    }

    @SerializedName("ClassTransID")
    public String getClassTransID() {
        return classTransID;
    }

    @SerializedName("ClassTransID")
    public void setClassTransID(String classTransID) {
        this.classTransID = classTransID;
    }

    @SerializedName("DayOrderName")
    public String getDayOrderName() {
        return dayOrderName;
    }

    @SerializedName("DayOrderName")
    public void setDayOrderName(String dayOrderName) {
        this.dayOrderName = dayOrderName;
    }

    @SerializedName("DayOrderTransID")
    public String getDayOrderTransID() {
        return dayOrderTransID;
    }

    @SerializedName("DayOrderTransID")
    public void setDayOrderTransID(String dayOrderTransID) {
        this.dayOrderTransID = dayOrderTransID;
    }

    @SerializedName("PeriodName")
    public String getPeriodName() {
        return periodName;
    }

    @SerializedName("PeriodName")
    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    @SerializedName("PeriodTransID")
    public String getPeriodTransID() {
        return periodTransID;
    }

    @SerializedName("PeriodTransID")
    public void setPeriodTransID(String periodTransID) {
        this.periodTransID = periodTransID;
    }

    @SerializedName("SectionName")
    public String getSectionName() {
        return sectionName;
    }

    @SerializedName("SectionName")
    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @SerializedName("SectionTransID")
    public String getSectionTransID() {
        return sectionTransID;
    }

    @SerializedName("SectionTransID")
    public void setSectionTransID(String sectionTransID) {
        this.sectionTransID = sectionTransID;
    }

    @SerializedName("StaffName")
    public String getStaffName() {
        return staffName;
    }

    @SerializedName("StaffName")
    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    @SerializedName("StaffTransID")
    public String getStaffTransID() {
        return staffTransID;
    }

    @SerializedName("StaffTransID")
    public void setStaffTransID(String staffTransID) {
        this.staffTransID = staffTransID;
    }

    @SerializedName("SubjectName")
    public String getSubjectName() {
        return subjectName;
    }

    @SerializedName("SubjectName")
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    @SerializedName("SubjectTransID")
    public String getSubjectTransID() {
        return subjectTransID;
    }

    @SerializedName("SubjectTransID")
    public void setSubjectTransID(String subjectTransID) {
        this.subjectTransID = subjectTransID;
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


    /**
     * Returns only the scheduled slot's link; the replacement link has to be read separately
     * through getReplaceMeetingLink.
     */
    @SerializedName("MeetingLink")
    public String getMeetingLink() {
        return meetingLink;
    }

    @SerializedName("MeetingLink")
    public void setMeetingLink(String meetingLink) {
        this.meetingLink = meetingLink;
    }

    @SerializedName("ReplaceStaffTransID")
    public String getReplaceStaffTransID() {
        return replaceStaffTransID;
    }

    @SerializedName("ReplaceStaffTransID")
    public void setReplaceStaffTransID(String replaceStaffTransID) {
        this.replaceStaffTransID = replaceStaffTransID;
    }

    /**
     * Read together with getReplaceStaffTransID, since the two come from separate keys and either
     * can be null without the other.
     */
    @SerializedName("ReplaceStaff")
    public String getReplaceStaff() {
        return replaceStaff;
    }

    @SerializedName("ReplaceStaff")
    public void setReplaceStaff(String replaceStaff) {
        this.replaceStaff = replaceStaff;
    }
    @SerializedName("ReplaceMeetingLink")
    public String getReplaceMeetingLink() {
        return replaceMeetingLink;
    }

    @SerializedName("ReplaceMeetingLink")
    public void setReplaceMeetingLink(String replaceMeetingLink) {
        this.replaceMeetingLink = replaceMeetingLink;
    }
}
