/*
 * Stores MasterRefClas records as ActiveAndroid rows, each with board, school, class and boarding
 * names, their trans IDs and a numeric type. saveRefDetails replaces the whole table in a single
 * transaction. getCategoryListByBoard reads rows back by type and by a set of board trans IDs.
 * Both use the same table, so a query made after a failed save returns the rows from the last save
 * that succeeded.
 */
package com.cylelin.stafftrackidon.model.masters;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.masters.MasterRefClas;
import com.cylelin.stafftrackidon.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MasterRefModel extends Model {

    /**
     * Where clauses filter on this column by its column name, type_id, not by the field name.
     */
    @Column(name = "type_id")
    private Integer TypeID;

    @Column(name = "board_trans_id")
    private String BoardTransID;
    /**
     * The column is named school_trnas_id as written, and any raw query on it must use that
     * spelling.
     */
    @Column(name = "school_trnas_id")
    private String SchoolTransID;
    @Column(name = "trans_id")
    private String TransID;
    @Column(name = "board_name")
    private String BoardName;
    @Column(name = "class_name")
    private String ClassName;
    @Column(name = "boarding_name")
    private String BoardingName;
    @Column(name = "description")
    private String Description;
    @Column(name = "isActive")
    private boolean IsActive;
    @Column(name = "school_name")
    private String SchoolName;
    /**
     * SecondLanguage is stored under the column language. The constructor does not set this field,
     * StudentName or StudentType, so rows written by saveRefDetails hold null in these three
     * columns unless a setter runs before save.
     */
    @Column(name = "language")
    private String SecondLanguage;
    @Column(name = "student_name")
    private String StudentName;
    @Column(name = "student_type")
    private String StudentType;


    public MasterRefModel(String boardName, String boardTransID, String boardingName, String className, String description, boolean isActive, String schoolName, String schoolTransID, String transID, Integer typeID) {
        BoardName = boardName;
        BoardTransID = boardTransID;
        BoardingName = boardingName;
        ClassName = className;
        Description = description;
        IsActive = isActive;
        SchoolName = schoolName;
        SchoolTransID = schoolTransID;
        TransID = transID;
        TypeID = typeID;
    }

    /**
     * ActiveAndroid builds instances through this no-argument constructor when it loads query
     * results.
     */
    public MasterRefModel() {

    }

    /**
     * Replaces the whole table with list. The delete runs inside the transaction, so a failed save
     * restores the old rows. An empty list clears the table.
     */
    public static void saveRefDetails(List<MasterRefClas> list) {

        ActiveAndroid.beginTransaction();

        try {
            new Delete().from(MasterRefModel.class).execute();
            for (MasterRefClas data : list) {
                // getBoardingName is cast to String, so a value of any other runtime type throws
                // ClassCastException here, and the whole replacement is rolled back.
                MasterRefModel info = new MasterRefModel(data.getBoardName(), data.getBoardTransID(), (String) data.getBoardingName(), data.getClassName(), data.getDescription(), data.getIsActive(), data.getSchoolName(), data.getSchoolTransID(), data.getTransID(), data.getTypeID());
                info.save();
            }

            // Only reached when every save succeeded. Otherwise endTransaction discards the
            // delete and the inserted rows.
            ActiveAndroid.setTransactionSuccessful();

        } catch (Exception e) {
            // A null list, a failed cast or a failed save ends up here. The error is only printed,
            // so the caller cannot tell that the table kept its old contents.
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }

    }

    /**
     * The two where calls are combined with AND. A row must have type_id equal to typeID and a
     * board_trans_id among the values that Utils.setWhereInParam renders into the IN list. For
     * example, typeID "3" with two board IDs returns only type 3 rows belonging to those two
     * boards.
     */
    public static List<MasterRefModel> getCategoryListByBoard(String typeID, ArrayList<String> boardTransID) {
        return new Select()
                .from(MasterRefModel.class)
                .where("type_id =?", typeID).where("board_trans_id in (" + Utils.setWhereInParam(boardTransID) + ")")
                .execute();
    }


    public String getBoardName() {
        return BoardName;
    }

    public void setBoardName(String boardName) {
        BoardName = boardName;
    }

    public String getBoardTransID() {
        return BoardTransID;
    }

    public void setBoardTransID(String boardTransID) {
        BoardTransID = boardTransID;
    }

    public String getBoardingName() {
        return BoardingName;
    }

    public void setBoardingName(String boardingName) {
        BoardingName = boardingName;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getSchoolTransID() {
        return SchoolTransID;
    }

    public void setSchoolTransID(String schoolTransID) {
        SchoolTransID = schoolTransID;
    }

    public String getSecondLanguage() {
        return SecondLanguage;
    }

    public void setSecondLanguage(String secondLanguage) {
        SecondLanguage = secondLanguage;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getStudentType() {
        return StudentType;
    }

    public void setStudentType(String studentType) {
        StudentType = studentType;
    }

    public String getTransID() {
        return TransID;
    }

    public void setTransID(String transID) {
        TransID = transID;
    }

    public Integer getTypeID() {
        return TypeID;
    }

    public void setTypeID(Integer typeID) {
        TypeID = typeID;
    }
}
