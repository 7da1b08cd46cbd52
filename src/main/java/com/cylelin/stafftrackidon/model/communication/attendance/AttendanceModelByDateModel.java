/*
 * Keeps a local copy of one date's attendance, one row per student, built from parsed
 * AttendanceClassDatum objects through the ActiveAndroid ORM. saveAttenListByDate wipes the table
 * and inserts a row per datum inside one transaction. The success mark is set only after every
 * save returns, so endTransaction either commits the full replacement or rolls all of it back. The
 * getters and setters read and change single fields on rows that callers have loaded.
 */
package com.cylelin.stafftrackidon.model.communication.attendance;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.cylelin.stafftrackidon.parser.communication.attendance.AttendanceClassDatum;

import java.util.List;

/**
 * One attendance row per student for a single date. The table holds only the list from the latest
 * successful saveAttenListByDate call.
 */
public class AttendanceModelByDateModel extends Model
{

    @Column(name = "atten_enroll_no")
    private String EnrollNo;
    @Column(name = "atten_name")
    private String NAME;
    @Column(name = "atten_stud_absent")
    private Boolean StudAbsent;
    @Column(name = "atten_stud_image")
    private String StudImage;
    @Column(name = "atten_stud_present")
    private Boolean StudPresent;
    @Column(name = "atten_stud_tardy")
    private Boolean StudTardy;
    @Column(name = "atten_trans_id")
    private String StudentTransID;
    @Column(name = "atten_trans_id")
    private String TransId;

    /**
     * ActiveAndroid builds instances through this no-argument constructor when it loads rows, so
     * it must stay public.
     */
    public AttendanceModelByDateModel()
    {
        super();
    }

    /**
     * Builds an unsaved row; nothing reaches the table until save() is called on it. The arguments
     * come in the same order as the datum getters used by saveAttenListByDate.
     */
    public AttendanceModelByDateModel(String EnrollNo,
                                      String NAME,
                                      Boolean StudAbsent,
                                      String StudImage,
                                      Boolean StudPresent,
                                      Boolean StudTardy,
                                      String StudentTransID,
                                      String TransId)
    {
        super();
        this.EnrollNo = EnrollNo;
        this.NAME = NAME;
        this.StudAbsent = StudAbsent;
        this.StudImage = StudImage;
        this.StudPresent = StudPresent;
        this.StudTardy = StudTardy;
        this.StudentTransID = StudentTransID;
        this.TransId = TransId;
    }

    /**
     * Replaces the table contents with the given list, and an empty list still commits the delete,
     * leaving the table empty. Example: with three datums, the table is cleared and three rows are
     * inserted. If the second save throws, control jumps to the catch and the success mark is
     * skipped, so endTransaction rolls back both the delete and the first insert.
     */
    public static void saveAttenListByDate(final List<AttendanceClassDatum> attendanceClassDatumList)
    {
        ActiveAndroid.beginTransaction();

        try
        {
            // This delete runs inside the transaction, so it is undone if a save below fails.
            new Delete().from(AttendanceModelByDateModel.class).execute();

            // A null list throws here. The catch below swallows it, and the table keeps its previous rows.
            for (AttendanceClassDatum datum : attendanceClassDatumList)
            {
                new AttendanceModelByDateModel(datum.getEnrollNo(),
                        datum.getNAME(),
                        datum.getStudAbsent(),
                        datum.getStudImage(),
                        datum.getStudPresent(),
                        datum.getStudTardy(),
                        datum.getStudentTransID(),
                        datum.getTransId()).save();
            }
            // Reached only when every save has returned; without this mark, endTransaction
            // discards all work done since beginTransaction.
            ActiveAndroid.setTransactionSuccessful();

        }
        catch (Exception e)
        {
            // The exception is not rethrown, so callers get no signal that the save failed and the
            // old rows were kept.
            e.printStackTrace();
        }
        finally
        {
            // Runs on every path, closing the transaction opened above whether the work committed
            // or not.
            ActiveAndroid.endTransaction();
        }
    }

    public String getEnrollNo()
    {
        return EnrollNo;
    }

    public void setEnrollNo(String enrollNo)
    {
        EnrollNo = enrollNo;
    }

    public String getNAME()
    {
        return NAME;
    }

    public void setNAME(String NAME)
    {
        this.NAME = NAME;
    }

    public Boolean getStudAbsent()
    {
        return StudAbsent;
    }

    public void setStudAbsent(Boolean studAbsent)
    {
        StudAbsent = studAbsent;
    }

    public String getStudImage()
    {
        return StudImage;
    }

    public void setStudImage(String studImage)
    {
        StudImage = studImage;
    }

    public Boolean getStudPresent()
    {
        return StudPresent;
    }

    public void setStudPresent(Boolean studPresent)
    {
        StudPresent = studPresent;
    }

    public Boolean getStudTardy()
    {
        return StudTardy;
    }

    public void setStudTardy(Boolean studTardy)
    {
        StudTardy = studTardy;
    }

    public String getStudentTransID()
    {
        return StudentTransID;
    }

    public void setStudentTransID(String studentTransID)
    {
        StudentTransID = studentTransID;
    }

    public String getTransId()
    {
        return TransId;
    }

    public void setTransId(String transId)
    {
        TransId = transId;
    }
}
