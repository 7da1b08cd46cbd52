/*
 * Caches the period-by-period timetable of a class in a local ActiveAndroid table, one row per
 * slot. Each row holds board, class, section, day order, period, subject, staff, meeting link, and
 * any replacement staff and replacement link. saveTimeTableToDb replaces the whole table with the
 * parsed items and stamps each one with the caller's student id. getTimeTable looks up the rows of
 * one period on one day order for that student. Reads find data only after a save, and because
 * saving clears the rows of all students, only the last saved student's timetable stays queryable.
 */
package com.cylelin.stafftrackidon.model.communication.timetable.timetablebyclass;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.timetable.timetablebyclass.TimeTableCl;

import java.io.Serializable;
import java.util.List;

public class TimeTableModelByClass extends Model implements Serializable {

    @Column(name = "BoardTransID")
    private String boardTransID;
    @Column(name = "ClassTransID")
    private String classTransID;
    @Column(name = "DayOrderName")
    private String dayOrderName;
    @Column(name = "DayOrderTransID")
    private String dayOrderTransID;
    @Column(name = "PeriodName")
    private String periodName;
    @Column(name = "PeriodTransID")
    private String periodTransID;
    @Column(name = "SectionName")
    private String sectionName;
    @Column(name = "SectionTransID")
    private String sectionTransID;
    @Column(name = "StaffName")
    private String staffName;
    @Column(name = "StaffTransID")
    private String staffTransID;
    @Column(name = "SubjectName")
    private String subjectName;
    @Column(name = "SubjectTransID")
    private String subjectTransID;
    /**
     * Filled from the parsed item's getTransID(), which is the item's own id, while the other ID
     * columns take getters of their own name.
     */
    @Column(name = "timeTableTransID")
    private String timeTableTransID;
    /**
     * Not taken from the parsed item but from the studentTransID argument of saveTimeTableToDb. It
     * is the column every lookup filters on.
     */
    @Column(name = "StudentTransId")
    private String studentTransId;
    @Column(name = "MeetingLink")
    private String meetingLink;
    /**
     * The replacement staff id, name and link are kept in their own columns beside the regular
     * staff and meeting link and are copied as-is. Nothing in this class chooses between the
     * regular set and the replacement set.
     */
    @Column(name = "ReplaceStaffTransID")
    private String replaceStaffTransID;
    @Column(name = "ReplaceStaff")
    private String replaceStaff;
    @Column(name = "ReplaceMeetingLink")
    private String replaceMeetingLink;

    /**
     * No-argument constructor, needed by ActiveAndroid when it builds instances from query rows.
     */
    public TimeTableModelByClass() {
        super();
    }

    /**
     * All eighteen parameters are Strings, so this order must match the call in saveTimeTableToDb
     * exactly. Swapping two arguments would compile and silently store values in the wrong
     * columns.
     */
    public TimeTableModelByClass(String boardTransID, String classTransID, String dayOrderName, String dayOrderTransID, String periodName, String periodTransID, String sectionName, String sectionTransID,
                            String staffName, String staffTransID, String subjectName, String subjectTransID, String timeTableTransID, String studentTransId, String meetingLink, String replaceStaffTransID, String replaceStaff, String replaceMeetingLink) {
        super();
        this.boardTransID = boardTransID;
        this.classTransID = classTransID;
        this.dayOrderName = dayOrderName;
        this.dayOrderTransID = dayOrderTransID;
        this.periodName = periodName;
        this.periodTransID = periodTransID;
        this.sectionName = sectionName;
        this.sectionTransID = sectionTransID;
        this.staffName = staffName;
        this.staffTransID = staffTransID;
        this.subjectName = subjectName;
        this.subjectTransID = subjectTransID;
        this.timeTableTransID = timeTableTransID;
        this.studentTransId = studentTransId;
        this.meetingLink = meetingLink;
        this.replaceStaffTransID = replaceStaffTransID;
        this.replaceStaff = replaceStaff;
        this.replaceMeetingLink = replaceMeetingLink;

    }

    /**
     * Replaces the cached timetable with the given items. If any item fails to save, the exception
     * is only printed, and the rollback leaves the table empty because the delete already ran
     * outside the transaction. A null list behaves the same way.
     */
    public static void saveTimeTableToDb(List<TimeTableCl> timeTable, String studentTransID) {
        try {
            // Removes the rows of every student, not only those for studentTransID, before the
            // transaction begins.
            new Delete().from(TimeTableModelByClass.class).execute();
            ActiveAndroid.beginTransaction();
            for (TimeTableCl timeTableCl : timeTable) {
                new TimeTableModelByClass(timeTableCl.getBoardTransID(), timeTableCl.getClassTransID(), timeTableCl.getDayOrderName(), timeTableCl.getDayOrderTransID(), timeTableCl.getPeriodName(), timeTableCl.getPeriodTransID(), timeTableCl.getSectionName(), timeTableCl.getSectionTransID(), timeTableCl.getStaffName(),
                        timeTableCl.getStaffTransID(), timeTableCl.getSubjectName(), timeTableCl.getSubjectTransID(), timeTableCl.getTransID(), studentTransID, timeTableCl.getMeetingLink(), timeTableCl.getReplaceStaffTransID(), timeTableCl.getReplaceStaff(), timeTableCl.getReplaceMeetingLink()).save();
            }
            // Reached only when every item saved. Without this call, endTransaction in the finally
            // block discards all inserts.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * ActiveAndroid joins the chained where calls with AND, so a row must match period, day order
     * and student together. For example, period P1 on day order D2 for student S returns only the
     * rows saved with all three values. Nothing prevents duplicates, so the list may hold more
     * than one row, and no ordering is applied.
     */
    public static List<TimeTableModelByClass> getTimeTable(String periodTransID, String dayOrderTransID, String studentTransID) {
        return new Select().from(TimeTableModelByClass.class).where("PeriodTransID =?", periodTransID).
                where("DayOrderTransID =?", dayOrderTransID).where("StudentTransId =?", studentTransID).execute();
    }

    public String getBoardTransID() {
        return boardTransID;
    }

    public void setBoardTransID(String boardTransID) {
        this.boardTransID = boardTransID;
    }

    public String getClassTransID() {
        return classTransID;
    }

    public void setClassTransID(String classTransID) {
        this.classTransID = classTransID;
    }

    public String getDayOrderName() {
        return dayOrderName;
    }

    public void setDayOrderName(String dayOrderName) {
        this.dayOrderName = dayOrderName;
    }

    public String getDayOrderTransID() {
        return dayOrderTransID;
    }

    public void setDayOrderTransID(String dayOrderTransID) {
        this.dayOrderTransID = dayOrderTransID;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public String getPeriodTransID() {
        return periodTransID;
    }

    public void setPeriodTransID(String periodTransID) {
        this.periodTransID = periodTransID;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionTransID() {
        return sectionTransID;
    }

    public void setSectionTransID(String sectionTransID) {
        this.sectionTransID = sectionTransID;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getStaffTransID() {
        return staffTransID;
    }

    public void setStaffTransID(String staffTransID) {
        this.staffTransID = staffTransID;
    }

    @SuppressWarnings("unused")
    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectTransID() {
        return subjectTransID;
    }

    public void setSubjectTransID(String subjectTransID) {
        this.subjectTransID = subjectTransID;
    }

    public String getTimeTableTransID() {
        return timeTableTransID;
    }

    public void setTimeTableTransID(String timeTableTransID) {
        this.timeTableTransID = timeTableTransID;
    }

    public String getStudentTransId() {
        return studentTransId;
    }

    public void setStudentTransId(String studentTransId) {
        this.studentTransId = studentTransId;
    }

    public String getMeetingLink() {
        return meetingLink;
    }

    public void setMeetingLink(String meetingLink) {
        this.meetingLink = meetingLink;
    }

    public String getReplaceStaffTransID() {
        return replaceStaffTransID;
    }

    public void setReplaceStaffTransID(String replaceStaffTransID) {
        this.replaceStaffTransID = replaceStaffTransID;
    }

    public String getReplaceStaff() {
        return replaceStaff;
    }

    public void setReplaceStaff(String replaceStaff) {
        this.replaceStaff = replaceStaff;
    }

    public String getReplaceMeetingLink() {
        return replaceMeetingLink;
    }

    public void setReplaceMeetingLink(String replaceMeetingLink) {
        this.replaceMeetingLink = replaceMeetingLink;
    }
}
