/*
 * Stores per-student temperature readings in the local ActiveAndroid database, one row per
 * reading. saveDentalList is the entry point: it takes parsed TemperatureSingle records, clears
 * the table, and rebuilds it by copying each record field by field through the eighteen-argument
 * constructor and saving it. The remaining methods are plain accessors over the mapped columns;
 * viewType is the one column this class never fills on its own.
 */
package com.cylelin.stafftrackidon.model.communication.temperature;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.cylelin.stafftrackidon.parser.temparature.bystudent.TemperatureSingle;

import java.util.List;

public class TemperatureModel extends Model {
    /**
     * Not set by either constructor or by saveDentalList, so saved rows hold null here unless a
     * caller uses setViewType before save.
     */
    @Column(name = "view_type")
    private Integer ViewType;

    @Column(name = "board_id")
    private String BoardID;
    @Column(name = "board_name")
    private String BoardName;
    @Column(name = "class_id")
    private String ClassID;
    @Column(name = "class_name")
    private String ClassName;
    @Column(name = "date_time_created")
    private String DateTimeCreated;
    @Column(name = "date_time_modified")
    private String DateTimeModified;
    @Column(name = "evening_temperature")
    private String EveningTemperature;
    @Column(name = "morning_temperature")
    private String MorningTemperature;
    @Column(name = "school_id")
    private String SchoolID;
    @Column(name = "section_id")
    private String SectionID;
    @Column(name = "section_name")
    private String SectionName;
    @Column(name = "smilies")
    private String Smilies;
    @Column(name = "student_id")
    private String StudentID;
    @Column(name = "student_name")
    private String StudentName;
    @Column(name = "taken_date")
    private String TakenDate;
    @Column(name = "temperature_id")
    private String TemperatureID;
    @Column(name = "trust_id")
    private String TrustID;
    @Column(name = "user_trans_id")
    private String UserTransID;


    public TemperatureModel() {
    }

    /**
     * Takes all eighteen string columns in alphabetical order of the field names, matching the
     * getter order that saveDentalList passes; all are Strings, so swapping two arguments still
     * compiles and stores values in the wrong columns.
     */
    public TemperatureModel(String boardID, String boardName, String classID, String className, String dateTimeCreated, String dateTimeModified, String eveningTemperature, String morningTemperature, String schoolID, String sectionID, String sectionName, String smilies, String studentID, String studentName, String takenDate, String temperatureID, String trustID, String userTransID) {
        BoardID = boardID;
        BoardName = boardName;
        ClassID = classID;
        ClassName = className;
        DateTimeCreated = dateTimeCreated;
        DateTimeModified = dateTimeModified;
        EveningTemperature = eveningTemperature;
        MorningTemperature = morningTemperature;
        SchoolID = schoolID;
        SectionID = sectionID;
        SectionName = sectionName;
        Smilies = smilies;
        StudentID = studentID;
        StudentName = studentName;
        TakenDate = takenDate;
        TemperatureID = temperatureID;
        TrustID = trustID;
        UserTransID = userTransID;
    }




    /**
     * Replaces the whole table with the given list. Example: 30 stored rows and a 12-item list
     * leave 12 rows; an empty list leaves none. Rows are not merged or matched by temperatureID,
     * so duplicates in the list become duplicate rows.
     */
    public static void saveDentalList(List<TemperatureSingle> listArrayList) {
        // Runs before and outside the transaction, so the old rows are gone even if the inserts
        // below later fail or the list is null.
        new Delete().from(TemperatureModel.class).execute();

        // Groups every save into one SQLite transaction so the inserts commit together rather than
        // as one write per row.
        ActiveAndroid.beginTransaction();
        try {
            for (TemperatureSingle singleList : listArrayList) {
                TemperatureModel data = new TemperatureModel(singleList.getBoardID(), singleList.getBoardName(), singleList.getClassID(),
                        singleList.getClassName(), singleList.getDateTimeCreated(), singleList.getDateTimeModified(), singleList.getEveningTemperature(),
                        singleList.getMorningTemperature(), singleList.getSchoolID(), singleList.getSectionID(), singleList.getSectionName(),
                        singleList.getSmilies(), singleList.getStudentID(), singleList.getStudentName(), singleList.getTakenDate(),
                        singleList.getTemperatureID(), singleList.getTrustID(), singleList.getUserTransID());
                // Each save inserts a new row because data is a fresh instance with no id yet.
                data.save();
            }
            // Reached only if every save succeeded; without this flag endTransaction rolls the
            // inserts back.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            // Any failure, including a NullPointerException from a null list, is only printed; the
            // caller gets no signal, and with the flag unset the inserts are rolled back, leaving
            // the table empty after the earlier delete.
            e.printStackTrace();
        } finally {
            // Always closes the transaction, committing when the flag was set and rolling back
            // otherwise.
            ActiveAndroid.endTransaction();
        }
    }

    public String getBoardID() {
        return BoardID;
    }

    public void setBoardID(String boardID) {
        BoardID = boardID;
    }

    public String getBoardName() {
        return BoardName;
    }

    public void setBoardName(String boardName) {
        BoardName = boardName;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getDateTimeCreated() {
        return DateTimeCreated;
    }

    public void setDateTimeCreated(String dateTimeCreated) {
        DateTimeCreated = dateTimeCreated;
    }

    public String getDateTimeModified() {
        return DateTimeModified;
    }

    public void setDateTimeModified(String dateTimeModified) {
        DateTimeModified = dateTimeModified;
    }

    public String getEveningTemperature() {
        return EveningTemperature;
    }

    public void setEveningTemperature(String eveningTemperature) {
        EveningTemperature = eveningTemperature;
    }

    public String getMorningTemperature() {
        return MorningTemperature;
    }

    public void setMorningTemperature(String morningTemperature) {
        MorningTemperature = morningTemperature;
    }

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getSectionID() {
        return SectionID;
    }

    public void setSectionID(String sectionID) {
        SectionID = sectionID;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getSmilies() {
        return Smilies;
    }

    public void setSmilies(String smilies) {
        Smilies = smilies;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getTakenDate() {
        return TakenDate;
    }

    public void setTakenDate(String takenDate) {
        TakenDate = takenDate;
    }

    public String getTemperatureID() {
        return TemperatureID;
    }

    public void setTemperatureID(String temperatureID) {
        TemperatureID = temperatureID;
    }

    public String getTrustID() {
        return TrustID;
    }

    public void setTrustID(String trustID) {
        TrustID = trustID;
    }

    public String getUserTransID() {
        return UserTransID;
    }

    public void setUserTransID(String userTransID) {
        UserTransID = userTransID;
    }

    /**
     * Returns null for every row written by saveDentalList, since that path never calls
     * setViewType.
     */
    public Integer getViewType() {
        return ViewType;
    }

    public void setViewType(Integer viewType) {
        ViewType = viewType;
    }
}
