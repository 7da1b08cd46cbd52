/*
 * Plain Gson data holder for one feedback entry, pairing its title, text and type with the
 * student, parent and class it concerns. Every value, including IDs and the creation date, is kept
 * as the raw JSON string, and nothing is parsed or checked. Gson fills the fields by reflection
 * after creating the object through the no-argument constructor, and each accessor only reads or
 * replaces one field.
 */
package com.cylelin.stafftrackidon.parser.communication.feedback;

import com.google.gson.annotations.SerializedName;

public class FeedBackClas {

    /**
     * Gson's string adapter also accepts a JSON number here, so an ID sent as 42 is stored as the
     * text "42"; a missing or null key leaves the field null.
     */
    @SerializedName("AcadamicYearTransID")
    private String AcadamicYearTransID;

    @SerializedName("ClassSection")
    private String ClassSection;


    /**
     * The date is stored exactly as the service formats it, so any date parsing or sorting must
     * happen in the caller.
     */
    @SerializedName("DateCreated")
    private String DateCreated;


    @SerializedName("Description")
    private String Description;


    /**
     * FeedBackType and FeedBackTypeID arrive as separate keys, and nothing here checks that they
     * agree.
     */
    @SerializedName("FeedBackType")
    private String FeedBackType;


    @SerializedName("FeedBackTypeID")
    private String FeedBackTypeID;


    @SerializedName("ParentMobileNo")
    private String ParentMobileNo;


    @SerializedName("ParentName")
    private String ParentName;


    @SerializedName("StudentName")
    private String StudentName;


    @SerializedName("StudentTransID")
    private String StudentTransID;


    @SerializedName("Title")
    private String Title;

    @SerializedName("TransID")
    private String TransID;

    /**
     * Gson uses this constructor to create each entry before it assigns fields by reflection.
     */
    public FeedBackClas() {
    }

    /**
     * Gson binds through the fields, not these methods, so the annotations on accessors do not
     * affect how keys are mapped; only a field's annotation sets its JSON key.
     */
    @SerializedName("AcadamicYearTransID")
    public String getAcadamicYearTransID() {
        return AcadamicYearTransID;
    }

    @SerializedName("AcadamicYearTransID")
    public void setAcadamicYearTransID(String acadamicYearTransID) {
        AcadamicYearTransID = acadamicYearTransID;
    }

    @SerializedName("ClassSection")
    public String getClassSection() {
        return ClassSection;
    }

    @SerializedName("ClassSection")
    public void setClassSection(String classSection) {
        ClassSection = classSection;
    }

    @SerializedName("DateCreated")
    public String getDateCreated() {
        return DateCreated;
    }

    @SerializedName("DateCreated")
    public void setDateCreated(String dateCreated) {
        DateCreated = dateCreated;
    }

    @SerializedName("Description")
    public String getDescription() {
        return Description;
    }

    @SerializedName("Description")
    public void setDescription(String description) {
        Description = description;
    }

    @SerializedName("FeedBackType")
    public String getFeedBackType() {
        return FeedBackType;
    }

    @SerializedName("FeedBackType")
    public void setFeedBackType(String feedBackType) {
        FeedBackType = feedBackType;
    }

    @SerializedName("FeedBackTypeID")
    public String getFeedBackTypeID() {
        return FeedBackTypeID;
    }

    @SerializedName("FeedBackTypeID")
    public void setFeedBackTypeID(String feedBackTypeID) {
        FeedBackTypeID = feedBackTypeID;
    }

    @SerializedName("ParentMobileNo")
    public String getParentMobileNo() {
        return ParentMobileNo;
    }

    @SerializedName("ParentMobileNo")
    public void setParentMobileNo(String parentMobileNo) {
        ParentMobileNo = parentMobileNo;
    }

    @SerializedName("ParentName")
    public String getParentName() {
        return ParentName;
    }

    @SerializedName("ParentName")
    public void setParentName(String parentName) {
        ParentName = parentName;
    }

    @SerializedName("StudentName")
    public String getStudentName() {
        return StudentName;
    }

    @SerializedName("StudentName")
    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    @SerializedName("StudentTransID")
    public String getStudentTransID() {
        return StudentTransID;
    }

    @SerializedName("StudentTransID")
    public void setStudentTransID(String studentTransID) {
        StudentTransID = studentTransID;
    }

    @SerializedName("Title")
    public String getTitle() {
        return Title;
    }

    @SerializedName("Title")
    public void setTitle(String title) {
        Title = title;
    }

    @SerializedName("TransID")
    public String getTransID() {
        return TransID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        TransID = transID;
    }




}
