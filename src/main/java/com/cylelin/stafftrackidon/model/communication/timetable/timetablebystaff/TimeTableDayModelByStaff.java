/*
 * Caches day-order rows in a local ActiveAndroid table and reads them back by the id they were
 * saved under. saveDayNames clears the table and inserts one row per DayOrderClas item, each
 * tagged with the given studentTransId, so the table holds only the latest batch. getDayNames
 * selects the rows whose StudentTransId column equals the id passed in.
 */
package com.cylelin.stafftrackidon.model.communication.timetable.timetablebystaff;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.timetable.timetablebystaff.DayOrderClas;

import java.util.List;

public class TimeTableDayModelByStaff extends Model {

    @Column(name = "DayName")
    private String dayName;

    @Column(name = "DayTransId")
    private String dayTransId;

    @Column(name = "StudentTransId")
    private String studentTransId;

    @Column(name = "addlnRemarks")
    private String addlnRemarks;

    public TimeTableDayModelByStaff() {
    }

    public TimeTableDayModelByStaff(String dayName, String dayTransId, String studentTransId, String addlnRemarks) {
        this.dayName = dayName;
        this.dayTransId = dayTransId;
        this.studentTransId = studentTransId;
        this.addlnRemarks = addlnRemarks;
    }

    /**
     * Copies the description, trans id and remarks of each item into a new row. An empty list
     * leaves the table empty. Any exception is printed and swallowed, so the caller gets no signal
     * that the save failed.
     */
    public static void saveDayNames(List<DayOrderClas> dayOrderList, String studentTransId) {
        try {
            // Removes every row whatever its id, and runs before the transaction begins, so the
            // deletion stands even when a later save throws and the inserts are rolled back.
            new Delete().from(TimeTableDayModelByStaff.class).execute();
            ActiveAndroid.beginTransaction();

            for (DayOrderClas dayOrderCl : dayOrderList) {
                new TimeTableDayModelByStaff(dayOrderCl.getDescription(),
                        dayOrderCl.getTransID(), studentTransId, dayOrderCl.getAddlnRemarks()).save();
            }

            // If an exception skips this call, endTransaction in the finally block rolls back
            // every row inserted in the loop.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Returns an empty list when nothing was saved under this id, for example after saveDayNames
     * last ran with a different id.
     */
    public static List<TimeTableDayModelByStaff> getDayNames(String studentTransId) {
        return new Select().from(TimeTableDayModelByStaff.class).where("StudentTransId =?", studentTransId).execute();
    }

    public String getAddlnRemarks() {
        return addlnRemarks;
    }

    public void setAddlnRemarks(String addlnRemarks) {
        this.addlnRemarks = addlnRemarks;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public String getDayTransId() {
        return dayTransId;
    }

    public void setDayTransId(String dayTransId) {
        this.dayTransId = dayTransId;
    }

    public String getStudentTransId() {
        return studentTransId;
    }

    public void setStudentTransId(String studentTransId) {
        this.studentTransId = studentTransId;
    }
}
