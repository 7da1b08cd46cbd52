/*
 * Stores the day list of a class timetable in a local ActiveAndroid table and reads it back for
 * one student. saveDayNames wipes the table and inserts one row per parsed day item, tagging every
 * row with the caller's student id. getDayNames then returns the rows whose StudentTransId matches
 * that id. Each save clears the rows of every student, so only the most recently saved student's
 * days can be read back.
 */
package com.cylelin.stafftrackidon.model.communication.timetable.timetablebyclass;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.timetable.timetablebyclass.DayOrderClas;

import java.io.Serializable;
import java.util.List;

public class TimeTableDayModelByClass extends Model implements Serializable {
    @SuppressWarnings("unused")
    @Column(name = "DayName")
    private String dayName;
    @SuppressWarnings("unused")
    @Column(name = "DayTransId")
    private String dayTransId;
    @SuppressWarnings("unused")
    @Column(name = "StudentTransId")
    private String studentTransId;

    @SuppressWarnings("unused")
    @Column(name = "addlnRemarks")
    private String addlnRemarks;

    public TimeTableDayModelByClass() {
        super();
    }

    /**
     * Fills all four columns but does not write to the database. The row is stored only when
     * save() is called, as saveDayNames does for each item.
     */
    public TimeTableDayModelByClass(String dayName, String dayTransId, String studentTransId, String addlnRemarks) {
        super();
        this.dayName = dayName;
        this.dayTransId = dayTransId;
        this.studentTransId = studentTransId;
        this.addlnRemarks = addlnRemarks;
    }

    /**
     * The delete runs before the transaction opens, so it is not rolled back. If any insert
     * throws, the exception is printed and swallowed, and endTransaction undoes the inserts
     * because setTransactionSuccessful was never reached. The table is then left empty. A null
     * list fails the same way, and an empty list leaves the table empty.
     */
    public static void saveDayNames(List<DayOrderClas> dayOrder, String studentTransID) {
        try {
            new Delete().from(TimeTableDayModelByClass.class).execute();
            ActiveAndroid.beginTransaction();
            for (DayOrderClas dayOrderClas : dayOrder) {
                // The student id comes from the argument rather than from the parsed item, so
                // every row of one call carries the same value.
                new TimeTableDayModelByClass(dayOrderClas.getDescription(), dayOrderClas.getTransID(), studentTransID, dayOrderClas.getAddlnRemarks()).save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Filters only on StudentTransId and applies no ordering, so the days come back in whatever
     * order the database yields.
     */
    public static List<TimeTableDayModelByClass> getDayNames(String studentTransID) {
        return new Select().from(TimeTableDayModelByClass.class).where("StudentTransId =?", studentTransID).execute();
    }

    public String getAddlnRemarks() {
        return addlnRemarks;
    }

    @SuppressWarnings("unused")
    public void setAddlnRemarks(String addlnRemarks) {
        this.addlnRemarks = addlnRemarks;
    }

    public String getDayName() {
        return dayName;
    }

    @SuppressWarnings("unused")
    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public String getDayTransId() {
        return dayTransId;
    }

    @SuppressWarnings("unused")
    public void setDayTransId(String dayTransId) {
        this.dayTransId = dayTransId;
    }

    public String getStudentTransId() {
        return studentTransId;
    }

    @SuppressWarnings("unused")
    public void setStudentTransId(String studentTransId) {
        this.studentTransId = studentTransId;
    }
}
