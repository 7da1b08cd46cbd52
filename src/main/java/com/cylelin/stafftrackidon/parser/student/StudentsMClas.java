/*
 * Represents one student row in the student-list reply: section, enrolment number, student name
 * and two transaction IDs, all kept as strings exactly as the JSON gives them. Gson fills the
 * fields by the names in @SerializedName and leaves a field null when its key is missing.
 */
package com.cylelin.stafftrackidon.parser.student;

import com.google.gson.annotations.SerializedName;

public class StudentsMClas {

    @SerializedName("ClassSection")
    private String ClassSection;
    /**
     * Kept as a String, so a numeric JSON value is stored as its text (Gson turns 1024 into
     * "1024") and leading zeros in a quoted value are kept.
     */
    @SerializedName("EnrollNo")
    private String EnrollNo;
    @SerializedName("SecondLangTransID")
    private String SecondLangTransID;
    @SerializedName("StudentName")
    private String StudentName;
    /**
     * Each accessor pair below reads or writes one field directly; Gson sets fields by reflection,
     * so parsing does not go through these setters.
     */
    @SerializedName("TransID")
    private String TransID;

    /**
     * @return The ClassSection
     */
    @SerializedName("ClassSection")
    public String getClassSection() {
        return ClassSection;
    }

    /**
     * @param ClassSection The ClassSection
     */
    @SerializedName("ClassSection")
    public void setClassSection(String ClassSection) {
        this.ClassSection = ClassSection;
    }

    /**
     * @return The EnrollNo
     */
    @SerializedName("EnrollNo")
    public String getEnrollNo() {
        return EnrollNo;
    }

    /**
     * @param EnrollNo The EnrollNo
     */
    @SerializedName("EnrollNo")
    public void setEnrollNo(String EnrollNo) {
        this.EnrollNo = EnrollNo;
    }

    /**
     * @return The SecondLangTransID
     */
    @SerializedName("SecondLangTransID")
    public String getSecondLangTransID() {
        return SecondLangTransID;
    }

    /**
     * @param SecondLangTransID The SecondLangTransID
     */
    @SerializedName("SecondLangTransID")
    public void setSecondLangTransID(String SecondLangTransID) {
        this.SecondLangTransID = SecondLangTransID;
    }

    /**
     * @return The StudentName
     */
    @SerializedName("StudentName")
    public String getStudentName() {
        return StudentName;
    }

    /**
     * @param StudentName The StudentName
     */
    @SerializedName("StudentName")
    public void setStudentName(String StudentName) {
        this.StudentName = StudentName;
    }

    /**
     * @return The TransID
     */
    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    /**
     * @param TransID The TransID
     */
    @SerializedName("TransID")
    public void setTransID(String TransID) {
        this.TransID = TransID;
    }

}
