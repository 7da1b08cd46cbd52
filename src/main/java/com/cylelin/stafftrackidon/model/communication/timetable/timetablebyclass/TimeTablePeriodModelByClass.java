/*
 * Keeps the period definitions of a class timetable in a local ActiveAndroid table, tagged with a
 * student id: name, position, start and end time, board id and the period's own id. savePeriodToDb
 * replaces every stored period with the parsed list and tags each row with the caller's student
 * id. getPeriodName then returns the rows for one student. Because a save clears the rows of all
 * students, reads return data only for the student whose periods were saved last.
 */
package com.cylelin.stafftrackidon.model.communication.timetable.timetablebyclass;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.timetable.timetablebyclass.PeriodsMClas;

import java.util.List;

public class TimeTablePeriodModelByClass extends Model {

    @SuppressWarnings("unused")
    @Column(name = "BoardTransID")
    private String boardTransID;
    @SuppressWarnings("unused")
    @Column(name = "EndTime")
    private String endTime;
    @SuppressWarnings("unused")
    @Column(name = "PeriodName")
    private String periodName;
    /**
     * Held as a boxed Integer, so the column can store null. The start and end times stay as the
     * strings the parsed item supplies and are not parsed here.
     */
    @SuppressWarnings("unused")
    @Column(name = "Position")
    private Integer position;
    @SuppressWarnings("unused")
    @Column(name = "StartTime")
    private String startTime;
    /**
     * The period's own id from the parsed item. It is distinct from studentTransID, which comes
     * from the caller of savePeriodToDb.
     */
    @SuppressWarnings("unused")
    @Column(name = "TransID")
    private String transID;
    @SuppressWarnings("unused")
    @Column(name = "StudentTransID")
    private String studentTransID;

    public TimeTablePeriodModelByClass() {
        super();
    }

    /**
     * Only sets fields. The row reaches the database when save() is called on it.
     */
    public TimeTablePeriodModelByClass(String boardTransID, String endTime, String periodName, Integer position, String startTime, String transID, String studentTransID) {
        super();
        this.boardTransID = boardTransID;
        this.endTime = endTime;
        this.periodName = periodName;
        this.position = position;
        this.startTime = startTime;
        this.transID = transID;
        this.studentTransID = studentTransID;
    }

    /**
     * The delete runs outside the transaction, so a failing insert or a null list leaves the table
     * empty after the rollback, and the exception is only printed. An empty list also leaves no
     * rows.
     */
    public static void savePeriodToDb(List<PeriodsMClas> timTablePeriod, String studentTransID) {
        try {
            new Delete().from(TimeTablePeriodModelByClass.class).execute();
            ActiveAndroid.beginTransaction();
            for (PeriodsMClas timTablePeriodsMClass : timTablePeriod) {
                // Each row takes six values from the parsed item and the student id from the
                // argument, so one call tags every period with the same student.
                new TimeTablePeriodModelByClass(timTablePeriodsMClass.getBoardTransID(), timTablePeriodsMClass.getEndTime(), timTablePeriodsMClass.getPeriodName(), timTablePeriodsMClass.getPosition(), timTablePeriodsMClass.getStartTime(), timTablePeriodsMClass.getTransID(), studentTransID).save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Returns whole period rows for the given student, not just names, and applies no ordering. A
     * caller that needs periods in sequence must sort by getPosition, which may be null.
     */
    public static List<TimeTablePeriodModelByClass> getPeriodName(String studentTransID) {
        return new Select().from(TimeTablePeriodModelByClass.class).where("StudentTransID =?", studentTransID).execute();
    }

    public String getBoardTransID() {
        return boardTransID;
    }

    @SuppressWarnings("unused")
    public void setBoardTransID(String boardTransID) {
        this.boardTransID = boardTransID;
    }

    public String getEndTime() {
        return endTime;
    }

    @SuppressWarnings("unused")
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPeriodName() {
        return periodName;
    }

    @SuppressWarnings("unused")
    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public Integer getPosition() {
        return position;
    }

    @SuppressWarnings("unused")
    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getStartTime() {
        return startTime;
    }

    @SuppressWarnings("unused")
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTransID() {
        return transID;
    }

    @SuppressWarnings("unused")
    public void setTransID(String transID) {
        this.transID = transID;
    }

    public String getStudentTransID() {
        return studentTransID;
    }

    @SuppressWarnings("unused")
    public void setStudentTransID(String studentTransID) {
        this.studentTransID = studentTransID;
    }
}
