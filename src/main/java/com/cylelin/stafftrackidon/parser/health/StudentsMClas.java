/*
 * One student entry from the section list array, with six string keys stored exactly as received;
 * Gson fills only the keys present in the element and leaves the rest null.
 */
package com.cylelin.stafftrackidon.parser.health;

import com.google.gson.annotations.SerializedName;

public class StudentsMClas {

    /**
     * Every field is a String, so a numeric JSON value such as 101 arrives as the text "101",
     * while a nested object or array in any of these keys fails the parse.
     */
    @SerializedName("ClassSection")
    private String classSection;
    /**
     * Kept as text, so a quoted value such as "007" keeps its leading zeros; compare two values
     * with equals, since == compares references.
     */
    @SerializedName("EnrollNo")
    private String enrollNo;
    @SerializedName("SecondLangTransID")
    private String secondLangTransID;
    @SerializedName("StudentName")
    private String studentName;
    @SerializedName("StudentType")
    private String studentType;
    @SerializedName("TransID")
    private String transID;

    @SerializedName("ClassSection")
    public String getClassSection() {
        return classSection;
    }

    @SerializedName("ClassSection")
    public void setClassSection(String classSection) {
        this.classSection = classSection;
    }

    @SerializedName("EnrollNo")
    public String getEnrollNo() {
        return enrollNo;
    }

    @SerializedName("EnrollNo")
    public void setEnrollNo(String enrollNo) {
        this.enrollNo = enrollNo;
    }

    @SerializedName("SecondLangTransID")
    public String getSecondLangTransID() {
        return secondLangTransID;
    }

    @SerializedName("SecondLangTransID")
    public void setSecondLangTransID(String secondLangTransID) {
        this.secondLangTransID = secondLangTransID;
    }

    @SerializedName("StudentName")
    public String getStudentName() {
        return studentName;
    }

    @SerializedName("StudentName")
    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    @SerializedName("StudentType")
    public String getStudentType() {
        return studentType;
    }

    @SerializedName("StudentType")
    public void setStudentType(String studentType) {
        this.studentType = studentType;
    }

    /**
     * Matched only on the exact key "TransID"; the getter and setter read and replace the field
     * with no check, so null is allowed.
     */
    @SerializedName("TransID")
    public String getTransID() {
        return transID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.transID = transID;
    }

}
