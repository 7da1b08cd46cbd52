/*
 * Describes one student's temperature record within a class section, as Gson deserializes it from
 * one element of a TemperatureSection array: board, class and section ids and names, morning and
 * evening readings, the date taken, creation and modification stamps, and transaction ids. Every
 * field is a String bound to its JSON key by @SerializedName, and each getter or setter only reads
 * or writes its own field, with no conversion or checks.
 */
package com.cylelin.stafftrackidon.parser.temparature.fetchCurrentDateRecordBySection;

import com.google.gson.annotations.SerializedName;

public class TemperatureSection {

    /**
     * Each annotation's key must match the server's JSON spelling and case exactly; renaming the
     * Java field is harmless, but editing the string breaks the binding for that value.
     */
    @SerializedName("BoardName")
    private String boardName;
    /**
     * Ids are kept as text even when they look numeric, so comparing them between records needs
     * equals, not ==.
     */
    @SerializedName("ClassID")
    private String classID;
    @SerializedName("ClassName")
    private String className;
    /**
     * Timestamps arrive as raw text; parsing them into a date type, and choosing the format, is
     * left to the caller.
     */
    @SerializedName("DateTimeCreated")
    private String dateTimeCreated;
    @SerializedName("DateTimeModified")
    private String dateTimeModified;
    /**
     * Gson's String handling also accepts a JSON number here and stores its text, so 36.5 arrives
     * as "36.5"; convert with Double.parseDouble before any arithmetic or comparison.
     */
    @SerializedName("EveningTemperature")
    private String eveningTemperature;
    /**
     * Null when the key is absent from the element, so a record carrying only one of the two
     * readings leaves the other null; guard before parsing.
     */
    @SerializedName("MorningTemperature")
    private String morningTemperature;
    @SerializedName("SectionID")
    private String sectionID;
    @SerializedName("SectionName")
    private String sectionName;
    @SerializedName("Smilies")
    private String smilies;
    /**
     * StudentID and StudentName are filled independently; nothing here ties them together or
     * checks that both are present.
     */
    @SerializedName("StudentID")
    private String studentID;
    @SerializedName("StudentName")
    private String studentName;
    /**
     * TakenDate is stored apart from DateTimeCreated and DateTimeModified, and this class never
     * compares them or derives one from another.
     */
    @SerializedName("TakenDate")
    private String takenDate;
    @SerializedName("TemperatureID")
    private String temperatureID;
    /**
     * TransID and UserTransID are separate keys; setting one never touches the other.
     */
    @SerializedName("TransID")
    private String transID;
    @SerializedName("UserTransID")
    private String userTransID;

    /**
     *
     * @return
     * The boardName
     */
    @SerializedName("BoardName")
    public String getBoardName() {
        // Returns null until Gson or the setter has supplied a value; no default is applied.
        return boardName;
    }

    /**
     *
     * @param boardName
     * The BoardName
     */
    @SerializedName("BoardName")
    public void setBoardName(String boardName) {
        // Stores the reference as given, including null or an empty string; nothing trims or
        // validates it.
        this.boardName = boardName;
    }

    /**
     *
     * @return
     * The classID
     */
    @SerializedName("ClassID")
    public String getClassID() {
        return classID;
    }

    /**
     *
     * @param classID
     * The ClassID
     */
    @SerializedName("ClassID")
    public void setClassID(String classID) {
        this.classID = classID;
    }

    /**
     *
     * @return
     * The className
     */
    @SerializedName("ClassName")
    public String getClassName() {
        return className;
    }

    /**
     *
     * @param className
     * The ClassName
     */
    @SerializedName("ClassName")
    public void setClassName(String className) {
        this.className = className;
    }

    /**
     *
     * @return
     * The dateTimeCreated
     */
    @SerializedName("DateTimeCreated")
    public String getDateTimeCreated() {
        return dateTimeCreated;
    }

    /**
     *
     * @param dateTimeCreated
     * The DateTimeCreated
     */
    @SerializedName("DateTimeCreated")
    public void setDateTimeCreated(String dateTimeCreated) {
        this.dateTimeCreated = dateTimeCreated;
    }

    /**
     *
     * @return
     * The dateTimeModified
     */
    @SerializedName("DateTimeModified")
    public String getDateTimeModified() {
        return dateTimeModified;
    }

    /**
     *
     * @param dateTimeModified
     * The DateTimeModified
     */
    @SerializedName("DateTimeModified")
    public void setDateTimeModified(String dateTimeModified) {
        this.dateTimeModified = dateTimeModified;
    }

    /**
     *
     * @return
     * The eveningTemperature
     */
    @SerializedName("EveningTemperature")
    public String getEveningTemperature() {
        // Returns the reading text unchanged; the unit and number format are whatever the server
        // sent.
        return eveningTemperature;
    }

    /**
     *
     * @param eveningTemperature
     * The EveningTemperature
     */
    @SerializedName("EveningTemperature")
    public void setEveningTemperature(String eveningTemperature) {
        this.eveningTemperature = eveningTemperature;
    }

    /**
     *
     * @return
     * The morningTemperature
     */
    @SerializedName("MorningTemperature")
    public String getMorningTemperature() {
        return morningTemperature;
    }

    /**
     *
     * @param morningTemperature
     * The MorningTemperature
     */
    @SerializedName("MorningTemperature")
    public void setMorningTemperature(String morningTemperature) {
        this.morningTemperature = morningTemperature;
    }

    /**
     *
     * @return
     * The sectionID
     */
    @SerializedName("SectionID")
    public String getSectionID() {
        return sectionID;
    }

    /**
     *
     * @param sectionID
     * The SectionID
     */
    @SerializedName("SectionID")
    public void setSectionID(String sectionID) {
        this.sectionID = sectionID;
    }

    /**
     *
     * @return
     * The sectionName
     */
    @SerializedName("SectionName")
    public String getSectionName() {
        return sectionName;
    }

    /**
     *
     * @param sectionName
     * The SectionName
     */
    @SerializedName("SectionName")
    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    /**
     *
     * @return
     * The smilies
     */
    @SerializedName("Smilies")
    public String getSmilies() {
        return smilies;
    }

    /**
     *
     * @param smilies
     * The Smilies
     */
    @SerializedName("Smilies")
    public void setSmilies(String smilies) {
        this.smilies = smilies;
    }

    /**
     *
     * @return
     * The studentID
     */
    @SerializedName("StudentID")
    public String getStudentID() {
        return studentID;
    }

    /**
     *
     * @param studentID
     * The StudentID
     */
    @SerializedName("StudentID")
    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    /**
     *
     * @return
     * The studentName
     */
    @SerializedName("StudentName")
    public String getStudentName() {
        return studentName;
    }

    /**
     *
     * @param studentName
     * The StudentName
     */
    @SerializedName("StudentName")
    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /**
     *
     * @return
     * The takenDate
     */
    @SerializedName("TakenDate")
    public String getTakenDate() {
        return takenDate;
    }

    /**
     *
     * @param takenDate
     * The TakenDate
     */
    @SerializedName("TakenDate")
    public void setTakenDate(String takenDate) {
        this.takenDate = takenDate;
    }

    /**
     *
     * @return
     * The temperatureID
     */
    @SerializedName("TemperatureID")
    public String getTemperatureID() {
        return temperatureID;
    }

    /**
     *
     * @param temperatureID
     * The TemperatureID
     */
    @SerializedName("TemperatureID")
    public void setTemperatureID(String temperatureID) {
        this.temperatureID = temperatureID;
    }

    /**
     *
     * @return
     * The transID
     */
    @SerializedName("TransID")
    public String getTransID() {
        return transID;
    }

    /**
     *
     * @param transID
     * The TransID
     */
    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.transID = transID;
    }

    /**
     *
     * @return
     * The userTransID
     */
    @SerializedName("UserTransID")
    public String getUserTransID() {
        return userTransID;
    }

    /**
     *
     * @param userTransID
     * The UserTransID
     */
    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        this.userTransID = userTransID;
    }

}
