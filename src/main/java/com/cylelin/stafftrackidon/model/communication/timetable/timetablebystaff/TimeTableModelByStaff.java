/*
 * Stores timetable entries in a local ActiveAndroid table and looks them up by period and
 * day-order ids. Each row holds one slot's board, class, section, staff, subject and meeting-link
 * values. Both save methods delete every existing row before inserting inside a transaction, so
 * the table only ever holds the last batch written, whatever id it was tagged with. The list save
 * writes one row per TimeTableCl item, while the single save leaves exactly one row. Each lookup
 * adds one equality condition per where call, and some of them also match the stored
 * StudentTransId.
 */
package com.cylelin.stafftrackidon.model.communication.timetable.timetablebystaff;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.timetable.timetablebystaff.TimeTableCl;

import java.io.Serializable;
import java.util.List;

public class TimeTableModelByStaff extends Model implements Serializable {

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
     * Filled from TimeTableCl.getTransID() in saveTimeTableToDb, so this column holds the entry's
     * own trans id, not the id a batch is saved under.
     */
    @Column(name = "timeTableTransID")
    private String timeTableTransID;

    /**
     * Not taken from the entry: every row of a save gets the id passed to that save, and this is
     * the column the three-argument lookups filter on.
     */
    @Column(name = "StudentTransId")
    private String studentTransId;

    @Column(name = "MeetingLink")
    private String meetingLink;

    public TimeTableModelByStaff() {
    }

    /**
     * All fifteen parameters are Strings in one fixed order that both save methods follow.
     * Swapping two of them still compiles, but it stores the values in the wrong columns.
     */
    public TimeTableModelByStaff(String boardTransID, String classTransID, String dayOrderName,
                                 String dayOrderTransID, String periodName, String periodTransID,
                                 String sectionName, String sectionTransID, String staffName,
                                 String staffTransID, String subjectName, String subjectTransID,
                                 String timeTableTransID, String studentTransId, String meetingLink) {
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
        this.meetingLink=meetingLink;
    }

    /**
     * Builds one row per TimeTableCl, all tagged with studentTransId. With a list of three
     * entries, a successful call leaves exactly those three rows in the table. An empty list
     * leaves the table empty. A null list throws inside the try, is printed, and leaves the table
     * emptied by the delete.
     */
    public static void saveTimeTableToDb(List<TimeTableCl> timeTable, String studentTransId) {
        try {

            // Deletes every row, not just this id's, and does so outside the transaction opened
            // next, so the delete is kept even when the inserts are rolled back.
            new Delete().from(TimeTableModelByStaff.class).execute();
            ActiveAndroid.beginTransaction();

            for (TimeTableCl timeTableCl : timeTable) {
                new TimeTableModelByStaff(timeTableCl.getBoardTransID(),
                        timeTableCl.getClassTransID(),
                        timeTableCl.getDayOrderName(),
                        timeTableCl.getDayOrderTransID(),
                        timeTableCl.getPeriodName(),
                        timeTableCl.getPeriodTransID(),
                        timeTableCl.getSectionName(),
                        timeTableCl.getSectionTransID(),
                        timeTableCl.getStaffName(),
                        timeTableCl.getStaffTransID(),
                        timeTableCl.getSubjectName(),
                        timeTableCl.getSubjectTransID(),
                        timeTableCl.getTransID(), studentTransId, timeTableCl.getMeetingLink()).save();
            }

            // Without this call, endTransaction in the finally block rolls back every row saved in
            // the loop.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            // Errors are only printed, so the caller cannot tell a failed save from a successful
            // one.
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Replaces the whole table with a single row built from the given values. After a successful
     * call, any earlier rows are gone, including those written by saveTimeTableToDb under any id.
     * The parameters follow the constructor's order.
     */
    public static void saveSingleTimeTableToDb (String boardTransID, String classTransID, String dayOrderName,
                                                String dayOrderTransID, String periodName, String periodTransID,
                                                String sectionName, String sectionTransID, String staffName,
                                                String staffTransID, String subjectName, String subjectTransID,
                                                String timeTableTransID, String studentTransId, String meetingLink){
        try {
            // As in the list save, this delete runs before the transaction, so a failed save
            // leaves the table empty instead of restoring the previous rows.
            new Delete().from(TimeTableModelByStaff.class).execute();
            ActiveAndroid.beginTransaction();
            new TimeTableModelByStaff(boardTransID, classTransID, dayOrderName, dayOrderTransID, periodName, periodTransID,
                    sectionName, sectionTransID, staffName, staffTransID, subjectName, subjectTransID, timeTableTransID, studentTransId,
                     meetingLink).save();
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Adds conditions on the period, the day order and the id the rows were saved under. It
     * returns an empty list when no row matches.
     */
    public static List<TimeTableModelByStaff> getTimeTable(String periodTransID, String dayOrderTransID,String studentTransId) {
        return new Select().from(TimeTableModelByStaff.class)
                .where("PeriodTransID =?", periodTransID)
                .where("DayOrderTransID =?", dayOrderTransID)
                .where("StudentTransId =?", studentTransId)
                .execute();
    }

    /**
     * The same query without the id condition. Because each save clears the table, any matches
     * come only from the last batch written, whatever id that batch carried.
     */
    public static List<TimeTableModelByStaff> getTimeTable(String periodTransID, String dayOrderTransID) {
        return new Select().from(TimeTableModelByStaff.class)
                .where("PeriodTransID =?", periodTransID)
                .where("DayOrderTransID =?", dayOrderTransID)
                .execute();
    }

    /**
     * executeSingle returns the first matching row, or null when none matches, so callers must
     * check for null before reading any field.
     */
    public static TimeTableModelByStaff getSingleTimeTable(String periodTransID, String dayOrderTransID,String studentTransId) {
        return new Select().from(TimeTableModelByStaff.class)
                .where("PeriodTransID =?", periodTransID)
                .where("DayOrderTransID =?", dayOrderTransID)
                .where("StudentTransId =?", studentTransId)
                .executeSingle();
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
}
