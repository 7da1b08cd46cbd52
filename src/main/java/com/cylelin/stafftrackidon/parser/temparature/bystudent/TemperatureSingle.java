/*
 * Represents one temperature record in the per-student reply: school, trust, board, class and
 * section identity, the student, morning and evening readings, dates and day counts, and a smilies
 * value. Gson fills each field from the JSON key named in its @SerializedName. It skips unknown
 * keys, and a missing key leaves its field null. Most values are strings and two counts are
 * Integer. MonthName and UpdateDate are typed Object, so their Java type depends on the JSON
 * token.
 */
package com.cylelin.stafftrackidon.parser.temparature.bystudent;

import com.google.gson.annotations.SerializedName;

public class TemperatureSingle {

    /**
     * IDs and their matching names arrive as separate strings; nothing here ties BoardID to
     * BoardName or validates either.
     */
    @SerializedName("BoardID")
    private String boardID;
    @SerializedName("BoardName")
    private String boardName;
    @SerializedName("ClassID")
    private String classID;
    @SerializedName("ClassName")
    private String className;
    /**
     * Created and modified stamps stay as the raw JSON text. No date parsing happens in this
     * class, so any format the service sends is accepted.
     */
    @SerializedName("DateTimeCreated")
    private String dateTimeCreated;
    @SerializedName("DateTimeModified")
    private String dateTimeModified;
    /**
     * Evening reading as text: a JSON number such as 37.5 becomes "37.5", and a quoted value keeps
     * whatever characters it holds, so callers must parse it themselves.
     */
    @SerializedName("EveningTemperature")
    private String eveningTemperature;
    /**
     * Integer, so Gson accepts a JSON number or a numeric string like "3". A fractional value such
     * as 3.5 fails the parse, and an absent key leaves null.
     */
    @SerializedName("GetDays")
    private Integer getDays;
    /**
     * Same Integer rules as GetDays: null when absent, and unboxing a null into int throws
     * NullPointerException.
     */
    @SerializedName("MonthDayCount")
    private Integer monthDayCount;
    /**
     * Typed Object, so Gson picks the type from the token: a JSON string gives String, a number
     * gives Double, an object gives a map, and null stays null. Callers must check with instanceof
     * before casting.
     */
    @SerializedName("MonthName")
    private Object monthName;
    /**
     * Morning reading, held as text under the same rules as EveningTemperature.
     */
    @SerializedName("MorningTemperature")
    private String morningTemperature;
    @SerializedName("SchoolID")
    private String schoolID;
    @SerializedName("SectionID")
    private String sectionID;
    @SerializedName("SectionName")
    private String sectionName;
    /**
     * Holds the raw string sent; this class does not interpret it.
     */
    @SerializedName("Smilies")
    private String smilies;
    @SerializedName("StudentID")
    private String studentID;
    @SerializedName("StudentName")
    private String studentName;
    /**
     * Kept as text like the other date fields, so comparing records by date needs parsing first;
     * string order matches date order only for some formats.
     */
    @SerializedName("TakenDate")
    private String takenDate;
    @SerializedName("TemperatureID")
    private String temperatureID;
    @SerializedName("TrustID")
    private String trustID;
    /**
     * Object, unlike the String stamps above, so the same instanceof checks apply as for
     * MonthName.
     */
    @SerializedName("UpdateDate")
    private Object updateDate;
    @SerializedName("UserTransID")
    private String userTransID;

    /**
     * @return The boardID
     */
    @SerializedName("BoardID")
    public String getBoardID() {
        return boardID;
    }

    /**
     * @param boardID The BoardID
     */
    @SerializedName("BoardID")
    public void setBoardID(String boardID) {
        this.boardID = boardID;
    }

    /**
     * @return The boardName
     */
    @SerializedName("BoardName")
    public String getBoardName() {
        return boardName;
    }

    /**
     * @param boardName The BoardName
     */
    @SerializedName("BoardName")
    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    /**
     * @return The classID
     */
    @SerializedName("ClassID")
    public String getClassID() {
        return classID;
    }

    /**
     * @param classID The ClassID
     */
    @SerializedName("ClassID")
    public void setClassID(String classID) {
        this.classID = classID;
    }

    /**
     * @return The className
     */
    @SerializedName("ClassName")
    public String getClassName() {
        return className;
    }

    /**
     * @param className The ClassName
     */
    @SerializedName("ClassName")
    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * @return The dateTimeCreated
     */
    @SerializedName("DateTimeCreated")
    public String getDateTimeCreated() {
        return dateTimeCreated;
    }

    /**
     * @param dateTimeCreated The DateTimeCreated
     */
    @SerializedName("DateTimeCreated")
    public void setDateTimeCreated(String dateTimeCreated) {
        this.dateTimeCreated = dateTimeCreated;
    }

    /**
     * @return The dateTimeModified
     */
    @SerializedName("DateTimeModified")
    public String getDateTimeModified() {
        return dateTimeModified;
    }

    /**
     * @param dateTimeModified The DateTimeModified
     */
    @SerializedName("DateTimeModified")
    public void setDateTimeModified(String dateTimeModified) {
        this.dateTimeModified = dateTimeModified;
    }

    /**
     * @return The eveningTemperature
     */
    @SerializedName("EveningTemperature")
    public String getEveningTemperature() {
        // Returns the evening reading as text, or null when the key was missing.
        return eveningTemperature;
    }

    /**
     * @param eveningTemperature The EveningTemperature
     */
    @SerializedName("EveningTemperature")
    public void setEveningTemperature(String eveningTemperature) {
        this.eveningTemperature = eveningTemperature;
    }

    /**
     * @return The getDays
     */
    @SerializedName("GetDays")
    public Integer getGetDays() {
        // Named getGetDays because the field itself is getDays, and the usual getter prefix is
        // added on top.
        return getDays;
    }

    /**
     * @param getDays The GetDays
     */
    @SerializedName("GetDays")
    public void setGetDays(Integer getDays) {
        this.getDays = getDays;
    }

    /**
     * @return The monthDayCount
     */
    @SerializedName("MonthDayCount")
    public Integer getMonthDayCount() {
        return monthDayCount;
    }

    /**
     * @param monthDayCount The MonthDayCount
     */
    @SerializedName("MonthDayCount")
    public void setMonthDayCount(Integer monthDayCount) {
        this.monthDayCount = monthDayCount;
    }

    /**
     * @return The monthName
     */
    @SerializedName("MonthName")
    public Object getMonthName() {
        // Returns whatever object Gson built for MonthName, possibly null; no conversion to String
        // is done.
        return monthName;
    }

    /**
     * @param monthName The MonthName
     */
    @SerializedName("MonthName")
    public void setMonthName(Object monthName) {
        // Accepts any object, so a direct call can store a type here that Gson itself would not
        // produce.
        this.monthName = monthName;
    }

    /**
     * @return The morningTemperature
     */
    @SerializedName("MorningTemperature")
    public String getMorningTemperature() {
        return morningTemperature;
    }

    /**
     * @param morningTemperature The MorningTemperature
     */
    @SerializedName("MorningTemperature")
    public void setMorningTemperature(String morningTemperature) {
        this.morningTemperature = morningTemperature;
    }

    /**
     * @return The schoolID
     */
    @SerializedName("SchoolID")
    public String getSchoolID() {
        return schoolID;
    }

    /**
     * @param schoolID The SchoolID
     */
    @SerializedName("SchoolID")
    public void setSchoolID(String schoolID) {
        this.schoolID = schoolID;
    }

    /**
     * @return The sectionID
     */
    @SerializedName("SectionID")
    public String getSectionID() {
        return sectionID;
    }

    /**
     * @param sectionID The SectionID
     */
    @SerializedName("SectionID")
    public void setSectionID(String sectionID) {
        this.sectionID = sectionID;
    }

    /**
     * @return The sectionName
     */
    @SerializedName("SectionName")
    public String getSectionName() {
        return sectionName;
    }

    /**
     * @param sectionName The SectionName
     */
    @SerializedName("SectionName")
    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * @return The smilies
     */
    @SerializedName("Smilies")
    public String getSmilies() {
        return smilies;
    }

    /**
     * @param smilies The Smilies
     */
    @SerializedName("Smilies")
    public void setSmilies(String smilies) {
        this.smilies = smilies;
    }

    /**
     * @return The studentID
     */
    @SerializedName("StudentID")
    public String getStudentID() {
        return studentID;
    }

    /**
     * @param studentID The StudentID
     */
    @SerializedName("StudentID")
    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    /**
     * @return The studentName
     */
    @SerializedName("StudentName")
    public String getStudentName() {
        return studentName;
    }

    /**
     * @param studentName The StudentName
     */
    @SerializedName("StudentName")
    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /**
     * @return The takenDate
     */
    @SerializedName("TakenDate")
    public String getTakenDate() {
        return takenDate;
    }

    /**
     * @param takenDate The TakenDate
     */
    @SerializedName("TakenDate")
    public void setTakenDate(String takenDate) {
        this.takenDate = takenDate;
    }

    /**
     * @return The temperatureID
     */
    @SerializedName("TemperatureID")
    public String getTemperatureID() {
        return temperatureID;
    }

    /**
     * @param temperatureID The TemperatureID
     */
    @SerializedName("TemperatureID")
    public void setTemperatureID(String temperatureID) {
        this.temperatureID = temperatureID;
    }

    /**
     * @return The trustID
     */
    @SerializedName("TrustID")
    public String getTrustID() {
        return trustID;
    }

    /**
     * @param trustID The TrustID
     */
    @SerializedName("TrustID")
    public void setTrustID(String trustID) {
        this.trustID = trustID;
    }

    /**
     * @return The updateDate
     */
    @SerializedName("UpdateDate")
    public Object getUpdateDate() {
        // Returns the same loose Object value as getMonthName does, with the same instanceof
        // checks needed.
        return updateDate;
    }

    /**
     * @param updateDate The UpdateDate
     */
    @SerializedName("UpdateDate")
    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * @return The userTransID
     */
    @SerializedName("UserTransID")
    public String getUserTransID() {
        // Like the other accessors, this reads the field directly; Gson does not call getters or
        // setters when it binds the record.
        return userTransID;
    }

    /**
     * @param userTransID The UserTransID
     */
    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        this.userTransID = userTransID;
    }

}
