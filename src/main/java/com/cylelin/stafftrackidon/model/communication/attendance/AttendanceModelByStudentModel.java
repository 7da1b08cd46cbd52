/*
 * Caches a student roster (class section, enrollment number, second-language id, name and id) from
 * parsed StudentsMClas objects. SaveStudentModel replaces the whole table and getStudentList reads
 * it back in full. The two share only the table, so a read sees whatever the last save left.
 */
package com.cylelin.stafftrackidon.model.communication.attendance;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.student.StudentsMClas;

import java.util.List;

public class AttendanceModelByStudentModel extends Model
{

    @Column(name = "class_section")
    private String ClassSection;
    @Column(name = "enroll_no")
    private String EnrollNo;
    @Column(name = "second_lang_transid")
    private String SecondLangTransID;
    @Column(name = "student_name")
    private String StudentName;
    @Column(name = "transid")
    private String TransID;

    public AttendanceModelByStudentModel()
    {
        super();
    }


    /**
     * Builds an unsaved row from the given values; save() writes it.
     */
    public AttendanceModelByStudentModel(String ClassSection,
                                         String EnrollNo,
                                         String SecondLangTransID,
                                         String StudentName,
                                         String TransID)
    {
        super();
        this.ClassSection = ClassSection;
        this.EnrollNo = EnrollNo;
        this.SecondLangTransID = SecondLangTransID;
        this.StudentName = StudentName;
        this.TransID = TransID;
    }


    /**
     * Example: with four students, all old rows are deleted and four are inserted. If the third
     * save throws, the catch prints the trace and the two inserted rows are rolled back, leaving
     * the table empty because the delete has already committed. A null list throws at the loop
     * with the same empty result.
     */
    public static void SaveStudentModel(List<StudentsMClas> studentsMClasList)
    {

        // This delete runs before beginTransaction, so it commits on its own and a later rollback
        // does not undo it.
        new Delete().from(AttendanceModelByStudentModel.class).execute();

        ActiveAndroid.beginTransaction();
        try
        {

            for (StudentsMClas datum : studentsMClasList)
            {
                new AttendanceModelByStudentModel(datum.getClassSection(),
                        datum.getEnrollNo(),
                        datum.getSecondLangTransID(),
                        datum.getStudentName(),
                        datum.getTransID()).save();
            }
            ActiveAndroid.setTransactionSuccessful();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Returns every row with no filter or ordering applied.
     */
    public static List<AttendanceModelByStudentModel> getStudentList()
    {
        return new Select().from(AttendanceModelByStudentModel.class).execute();
    }

    public String getClassSection()
    {
        return ClassSection;
    }

    public void setClassSection(String classSection)
    {
        ClassSection = classSection;
    }

    public String getEnrollNo()
    {
        return EnrollNo;
    }

    public void setEnrollNo(String enrollNo)
    {
        EnrollNo = enrollNo;
    }

    public String getSecondLangTransID()
    {
        return SecondLangTransID;
    }

    public void setSecondLangTransID(String secondLangTransID)
    {
        SecondLangTransID = secondLangTransID;
    }

    public String getStudentName()
    {
        return StudentName;
    }

    public void setStudentName(String studentName)
    {
        StudentName = studentName;
    }

    public String getTransID()
    {
        return TransID;
    }

    public void setTransID(String transID)
    {
        TransID = transID;
    }
}
