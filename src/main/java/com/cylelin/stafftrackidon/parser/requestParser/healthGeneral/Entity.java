/*
 * Gson request model of one student's health examination: the form's values go in through setters,
 * and with no getters Gson reads the fields straight out when the object is serialized. Every
 * value is a String, so numbers such as weight, height and pulse travel as whatever text was set,
 * with no checks or units added here.
 */
package com.cylelin.stafftrackidon.parser.requestParser.healthGeneral;

import com.google.gson.annotations.SerializedName;

/**
 * General-appearance details of one student, all sent as text as the form holds them.
 */
public class Entity {

    /**
     * Separate from StudentTransID below; both are opaque strings passed through unchanged.
     */
    @SerializedName("TransID")
    private String transID;

    @SerializedName("StudentTransID")
    private String studentTransID;

    @SerializedName("Weight")
    private String weight;

    @SerializedName("Height")
    private String height;

    @SerializedName("RightEyeVision")
    private String rightEyeVision;

    @SerializedName("LeftEyeVision")
    private String leftEyeVision;

    @SerializedName("Squint")
    private String squint;

    @SerializedName("Conjunctiva")
    private String conjunctiva;

    @SerializedName("Cornea")
    private String cornea;

    @SerializedName("RightEars")
    private String rightEars;

    @SerializedName("LeftEars")
    private String leftEars;

    @SerializedName("ExternalEars")
    private String externalEars;

    @SerializedName("MiddelEars")
    private String middelEars;

    @SerializedName("Gums")
    private String gums;

    @SerializedName("Color")
    private String color;

    @SerializedName("TeethOcclusion")
    private String teethOcclusion;

    @SerializedName("Tonsils")
    private String tonsils;

    /**
     * Blood group is free text as well; no set of allowed values is checked.
     */
    @SerializedName("BloodGroup")
    private String bloodGroup;

    @SerializedName("LymphNodes")
    private String lymphNodes;

    @SerializedName("Pulse")
    private String pulse;

    /**
     * The field is named bP, but Gson writes it under the key BP from the annotation, and the
     * setter is setBP.
     */
    @SerializedName("BP")
    private String bP;

    @SerializedName("Nails")
    private String nails;

    @SerializedName("Skin")
    private String skin;

    /**
     * GenralInfo and GenralRemarks below are the exact JSON keys; changing the annotation value
     * changes what is sent.
     */
    @SerializedName("GenralInfo")
    private String genralInfo;

    @SerializedName("SystemExamination")
    private String systemExamination;

    @SerializedName("FoodAllergy")
    private String foodAllergy;

    @SerializedName("GenralRemarks")
    private String genralRemarks;

    /**
     * Held as text like every other field; no date format is applied or checked here.
     */
    @SerializedName("AllergyDate")
    private String allergyDate;

    /**
     * UserCreated and UserModified are both plain strings set by the caller; nothing here fills
     * them in.
     */
    @SerializedName("UserCreated")
    private String userCreated;

    @SerializedName("UserModified")
    private String userModified;

    /**
     * The setters only store the value; none trims, validates or rejects null, so a field left
     * unset or set to null stays null in the object.
     */
    public void setTransID(String transID) {
        this.transID = transID;
    }

    public void setStudentTransID(String studentTransID) {
        this.studentTransID = studentTransID;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setRightEyeVision(String rightEyeVision) {
        this.rightEyeVision = rightEyeVision;
    }

    public void setLeftEyeVision(String leftEyeVision) {
        this.leftEyeVision = leftEyeVision;
    }

    public void setSquint(String squint) {
        this.squint = squint;
    }

    public void setConjunctiva(String conjunctiva) {
        this.conjunctiva = conjunctiva;
    }

    public void setCornea(String cornea) {
        this.cornea = cornea;
    }

    public void setRightEars(String rightEars) {
        this.rightEars = rightEars;
    }

    public void setLeftEars(String leftEars) {
        this.leftEars = leftEars;
    }

    public void setExternalEars(String externalEars) {
        this.externalEars = externalEars;
    }

    public void setMiddelEars(String middelEars) {
        this.middelEars = middelEars;
    }

    public void setGums(String gums) {
        this.gums = gums;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setTeethOcclusion(String teethOcclusion) {
        this.teethOcclusion = teethOcclusion;
    }

    public void setTonsils(String tonsils) {
        this.tonsils = tonsils;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setLymphNodes(String lymphNodes) {
        this.lymphNodes = lymphNodes;
    }

    public void setPulse(String pulse) {
        this.pulse = pulse;
    }

    /**
     * Named setBP to match the key BP rather than the field name bP.
     */
    public void setBP(String bP) {
        this.bP = bP;
    }

    public void setNails(String nails) {
        this.nails = nails;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public void setGenralInfo(String genralInfo) {
        this.genralInfo = genralInfo;
    }

    public void setSystemExamination(String systemExamination) {
        this.systemExamination = systemExamination;
    }

    public void setFoodAllergy(String foodAllergy) {
        this.foodAllergy = foodAllergy;
    }

    public void setGenralRemarks(String genralRemarks) {
        this.genralRemarks = genralRemarks;
    }

    public void setAllergyDate(String allergyDate) {
        this.allergyDate = allergyDate;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }
}
