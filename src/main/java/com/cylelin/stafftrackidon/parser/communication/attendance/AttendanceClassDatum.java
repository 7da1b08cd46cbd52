/*
 * Represents one student's row in a class-by-date attendance list. Gson fills the identity fields,
 * the name under the NAME key, the image as a String and three Boolean attendance flags. The
 * accessors return these values unchanged.
 */
package com.cylelin.stafftrackidon.parser.communication.attendance;

import com.google.gson.annotations.SerializedName;

public class AttendanceClassDatum {

    @SerializedName("EnrollNo")
    private String EnrollNo;
    /**
     * The JSON key is the upper-case NAME, matched case-sensitively, so a Name or name key leaves
     * this null.
     */
    @SerializedName("NAME")
    private String NAME;
    /**
     * StudAbsent, StudPresent and StudTardy are independent wrappers: each can be null and nothing
     * here makes them exclusive, so a row of true, false and null can be stored.
     */
    @SerializedName("StudAbsent")
    private Boolean StudAbsent;
    /**
     * The image string is stored as received; this class neither decodes nor loads it.
     */
    @SerializedName("StudImage")
    private String StudImage;
    @SerializedName("StudPresent")
    private Boolean StudPresent;
    @SerializedName("StudTardy")
    private Boolean StudTardy;
    @SerializedName("StudentTransID")
    private String StudentTransID;
    @SerializedName("TransId")
    private String TransId;

    @SerializedName("EnrollNo")
    public String getEnrollNo() {
        return EnrollNo;
    }

    @SerializedName("EnrollNo")
    public void setEnrollNo(String enrollNo) {
        this.EnrollNo = enrollNo;
    }

    @SerializedName("NAME")
    public String getNAME() {
        return NAME;
    }

    @SerializedName("NAME")
    public void setNAME(String nAME) {
        this.NAME = nAME;
    }

    /**
     * Returns the wrapper; Boolean.TRUE.equals reads a null flag as false, where unboxing it would
     * throw.
     */
    @SerializedName("StudAbsent")
    public Boolean getStudAbsent() {
        return StudAbsent;
    }

    @SerializedName("StudAbsent")
    public void setStudAbsent(Boolean studAbsent) {
        this.StudAbsent = studAbsent;
    }

    @SerializedName("StudImage")
    public String getStudImage() {
        return StudImage;
    }

    @SerializedName("StudImage")
    public void setStudImage(String studImage) {
        this.StudImage = studImage;
    }

    @SerializedName("StudPresent")
    public Boolean getStudPresent() {
        return StudPresent;
    }

    @SerializedName("StudPresent")
    public void setStudPresent(Boolean studPresent) {
        this.StudPresent = studPresent;
    }

    @SerializedName("StudTardy")
    public Boolean getStudTardy() {
        return StudTardy;
    }

    @SerializedName("StudTardy")
    public void setStudTardy(Boolean studTardy) {
        this.StudTardy = studTardy;
    }

    @SerializedName("StudentTransID")
    public String getStudentTransID() {
        return StudentTransID;
    }

    @SerializedName("StudentTransID")
    public void setStudentTransID(String studentTransID) {
        this.StudentTransID = studentTransID;
    }

    @SerializedName("TransId")
    public String getTransId() {
        return TransId;
    }

    @SerializedName("TransId")
    public void setTransId(String transId) {
        this.TransId = transId;
    }
}
