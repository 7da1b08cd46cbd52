/*
 * Caches period definitions (name, start and end time, position, board id) in a local
 * ActiveAndroid table. savePeriodToDb clears the table, then inserts one row per PeriodsMClas item
 * inside a transaction, tagging each row with the id passed in. getPeriodName returns the rows
 * tagged with a given id.
 */
package com.cylelin.stafftrackidon.model.communication.timetable.timetablebystaff;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.timetable.timetablebystaff.PeriodsMClas;

import java.io.Serializable;
import java.util.List;

public class TimeTablePeriodModelByStaff extends Model implements Serializable {

    @Column(name = "BoardTransID")
    private String boardTransID;

    @Column(name = "EndTime")
    private String endTime;

    @Column(name = "PeriodName")
    private String periodName;

    /**
     * A boxed Integer copied as-is from PeriodsMClas, so it can be null. getPeriodName does not
     * sort by it, so read-back order does not follow it.
     */
    @Column(name = "Position")
    private Integer position;

    @Column(name = "StartTime")
    private String startTime;


    /**
     * The period's own id from PeriodsMClas. It is separate from studentTransID, which holds the
     * id the whole batch was saved under.
     */
    @Column(name = "TransID")
    private String transID;

    @Column(name = "StudentTransID")
    private  String studentTransID;

    public TimeTablePeriodModelByStaff() {
    }

    public TimeTablePeriodModelByStaff(String boardTransID, String endTime,
                                       String periodName, Integer position, String startTime, String transID,String studentTransID) {
        this.boardTransID = boardTransID;
        this.endTime = endTime;
        this.periodName = periodName;
        this.position = position;
        this.startTime = startTime;
        this.transID = transID;
        this.studentTransID=studentTransID;
    }

    /**
     * The transID parameter is written into the StudentTransID column of every row, not into
     * TransID. To read the rows back, getPeriodName must be called with that same value.
     * Exceptions are printed and swallowed.
     */
    public static void savePeriodToDb(List<PeriodsMClas> periodsMCl, String transID) {
        try {
            // Clears all rows before the transaction starts, so a failure during the loop leaves
            // the table empty instead of restoring the earlier periods.
            new Delete().from(TimeTablePeriodModelByStaff.class).execute();
            ActiveAndroid.beginTransaction();

            for (PeriodsMClas periodsM : periodsMCl) {
                new TimeTablePeriodModelByStaff(periodsM.getBoardTransID(),
                        periodsM.getEndTime(),
                        periodsM.getPeriodName(),
                        periodsM.getPosition(),
                        periodsM.getStartTime(),
                        periodsM.getTransID(),transID).save();
            }

            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Despite its name, this returns whole rows. Passing an id other than the one used in the last
     * savePeriodToDb call gives an empty list.
     */
    public static List<TimeTablePeriodModelByStaff> getPeriodName(String studentTransID) {
        return new Select().from(TimeTablePeriodModelByStaff.class).where("StudentTransID =?", studentTransID).execute();
    }

    public String getBoardTransID() {
        return boardTransID;
    }

    public void setBoardTransID(String boardTransID) {
        this.boardTransID = boardTransID;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTransID() {
        return transID;
    }

    public void setTransID(String transID) {
        this.transID = transID;
    }

    public String getStudentTransID() {
        return studentTransID;
    }

    public void setStudentTransID(String studentTransID) {
        this.studentTransID = studentTransID;
    }
}
