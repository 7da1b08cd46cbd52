/*
 * Carries one student's temperature entry for an update request and is the element type of the
 * list held by UpdateTemperatureBySectionRequestBaseParser. Gson maps each capitalized field to
 * the JSON key of the same spelling given in its @SerializedName, and the accessors read and write
 * those same fields. All twelve values are Strings, including the identifiers, the date and both
 * temperatures, so this class does no numeric or date checking.
 */
package com.cylelin.stafftrackidon.parser.requestprocessor.request.Temperature;

import com.google.gson.annotations.SerializedName;

/**
 * Uses the implicit no-argument constructor. A key absent from the JSON leaves its field null, and
 * an object built in code has every field null until its setter is called.
 */
public class ObjUpdateTemperature {

    @SerializedName("TemperatureID")
    private String TemperatureID;

    @SerializedName("TrustID")
    private String TrustID;

    @SerializedName("SchoolID")
    private String SchoolID;

    @SerializedName("BoardID")
    private String BoardID;

    @SerializedName("ClassID")
    private String ClassID;

    @SerializedName("SectionID")
    private String SectionID;

    @SerializedName("StudentID")
    private String StudentID;

    @SerializedName("TakenDate")
    private String TakenDate;

    /**
     * Stored as text: a JSON number such as 98.6 reaches this field as "98.6". Code that compares
     * or averages temperatures must parse it and handle a null or empty value.
     */
    @SerializedName("MorningTemperature")
    private String MorningTemperature;

    @SerializedName("EveningTemperature")
    private String EveningTemperature;

    @SerializedName("Smilies")
    private String Smilies;

    @SerializedName("UserTransID")
    private String UserTransID;

    /**
     * Gson reads and writes the fields themselves, so the JSON names come from the field
     * annotations; these accessors serve Java callers.
     */
    @SerializedName("TemperatureID")
    public String getTemperatureID() {
        return TemperatureID;
    }

    /**
     * Setters assign without validation. Passing null clears the value, and with Gson's default
     * settings that key is then left out when the object is serialized.
     */
    @SerializedName("TemperatureID")
    public void setTemperatureID(String temperatureID) {
        TemperatureID = temperatureID;
    }

    @SerializedName("TrustID")
    public String getTrustID() {
        return TrustID;
    }

    @SerializedName("TrustID")
    public void setTrustID(String trustID) {
        TrustID = trustID;
    }

    @SerializedName("SchoolID")
    public String getSchoolID() {
        return SchoolID;
    }

    @SerializedName("SchoolID")
    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    @SerializedName("BoardID")
    public String getBoardID() {
        return BoardID;
    }

    @SerializedName("BoardID")
    public void setBoardID(String boardID) {
        BoardID = boardID;
    }

    @SerializedName("ClassID")
    public String getClassID() {
        return ClassID;
    }

    @SerializedName("ClassID")
    public void setClassID(String classID) {
        ClassID = classID;
    }

    @SerializedName("SectionID")
    public String getSectionID() {
        return SectionID;
    }

    @SerializedName("SectionID")
    public void setSectionID(String sectionID) {
        SectionID = sectionID;
    }

    @SerializedName("StudentID")
    public String getStudentID() {
        return StudentID;
    }

    @SerializedName("StudentID")
    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    @SerializedName("TakenDate")
    public String getTakenDate() {
        return TakenDate;
    }

    @SerializedName("TakenDate")
    public void setTakenDate(String takenDate) {
        TakenDate = takenDate;
    }

    @SerializedName("MorningTemperature")
    public String getMorningTemperature() {
        return MorningTemperature;
    }

    @SerializedName("MorningTemperature")
    public void setMorningTemperature(String morningTemperature) {
        MorningTemperature = morningTemperature;
    }

    @SerializedName("EveningTemperature")
    public String getEveningTemperature() {
        return EveningTemperature;
    }

    @SerializedName("EveningTemperature")
    public void setEveningTemperature(String eveningTemperature) {
        EveningTemperature = eveningTemperature;
    }

    @SerializedName("Smilies")
    public String getSmilies() {
        return Smilies;
    }

    @SerializedName("Smilies")
    public void setSmilies(String smilies) {
        Smilies = smilies;
    }

    @SerializedName("UserTransID")
    public String getUserTransID() {
        return UserTransID;
    }

    @SerializedName("UserTransID")
    public void setUserTransID(String userTransID) {
        UserTransID = userTransID;
    }
}
