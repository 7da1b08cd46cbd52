/*
 * Holds one health record as Gson binds it from JSON. Each private field receives the value of the
 * JSON key named in its @SerializedName, and the getters and setters give Java code plain access
 * to those same fields. Every field is a String, so flags, timestamps and hour counts stay as the
 * text the JSON carried, and nothing here parses or checks them. toString prints all fourteen
 * fields in one line for logging or debugging.
 */
package com.cylelin.stafftrackidon.parser.requestParser.healthRegular;

import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which Gson uses to create instances, so any key
 * missing from the JSON leaves its field null.
 */
public class Entity {

    @SerializedName("Prescription")
    private String prescription;

    @SerializedName("UserModified")
    private String userModified;

    /**
     * Kept as a String even though it reads like a flag. Gson's String adapter also accepts JSON
     * booleans and numbers, so a value true arrives as the text "true", and any test on it must be
     * done on text.
     */
    @SerializedName("IsDeleted")
    private String isDeleted;

    @SerializedName("Description")
    private String description;

    @SerializedName("DatetimeCreated")
    private String datetimeCreated;

    @SerializedName("IsActive")
    private String isActive;

    @SerializedName("UserCreated")
    private String userCreated;

    @SerializedName("DatetimeModified")
    private String datetimeModified;

    @SerializedName("RestIN")
    private String restIN;

    /**
     * Also text: a JSON number such as 7.5 is stored as "7.5", so any arithmetic with RestIN,
     * RestOUT or this total needs the caller to parse it first.
     */
    @SerializedName("TotalHrs")
    private String totalHrs;

    @SerializedName("RestOUT")
    private String restOUT;

    @SerializedName("TransID")
    private String transID;

    @SerializedName("StudentTransID")
    private String studentTransID;

    @SerializedName("CurrentDate")
    private String currentDate;

    /**
     * Each setter stores its argument as given, with no trimming, null check or format check, so
     * an empty string or null passes straight through.
     */
    public void setPrescription(String prescription){
        this.prescription = prescription;
    }

    public String getPrescription(){
        return prescription;
    }

    public void setUserModified(String userModified){
        this.userModified = userModified;
    }

    public String getUserModified(){
        return userModified;
    }

    public void setIsDeleted(String isDeleted){
        this.isDeleted = isDeleted;
    }

    public String getIsDeleted(){
        return isDeleted;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public String getDescription(){
        return description;
    }

    public void setDatetimeCreated(String datetimeCreated){
        this.datetimeCreated = datetimeCreated;
    }

    public String getDatetimeCreated(){
        return datetimeCreated;
    }

    public void setIsActive(String isActive){
        this.isActive = isActive;
    }

    public String getIsActive(){
        return isActive;
    }

    public void setUserCreated(String userCreated){
        this.userCreated = userCreated;
    }

    public String getUserCreated(){
        return userCreated;
    }

    public void setDatetimeModified(String datetimeModified){
        this.datetimeModified = datetimeModified;
    }

    public String getDatetimeModified(){
        return datetimeModified;
    }

    public void setRestIN(String restIN){
        this.restIN = restIN;
    }

    public String getRestIN(){
        return restIN;
    }

    public void setTotalHrs(String totalHrs){
        this.totalHrs = totalHrs;
    }

    public String getTotalHrs(){
        return totalHrs;
    }

    public void setRestOUT(String restOUT){
        this.restOUT = restOUT;
    }

    public String getRestOUT(){
        return restOUT;
    }

    public void setTransID(String transID){
        this.transID = transID;
    }

    public String getTransID(){
        return transID;
    }

    public void setStudentTransID(String studentTransID){
        this.studentTransID = studentTransID;
    }

    public String getStudentTransID(){
        return studentTransID;
    }

    public void setCurrentDate(String currentDate){
        this.currentDate = currentDate;
    }

    public String getCurrentDate(){
        return currentDate;
    }

    /**
     * Builds the text by concatenation, so a null field prints as the word null inside quotes,
     * e.g. prescription = 'null'. The labels use the Java field names rather than the JSON keys,
     * and entries are joined by a comma with no following space.
     */
    @Override
    public String toString(){
        return
                "Entity{" +
                        "prescription = '" + prescription + '\'' +
                        ",userModified = '" + userModified + '\'' +
                        ",isDeleted = '" + isDeleted + '\'' +
                        ",description = '" + description + '\'' +
                        ",datetimeCreated = '" + datetimeCreated + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",userCreated = '" + userCreated + '\'' +
                        ",datetimeModified = '" + datetimeModified + '\'' +
                        ",restIN = '" + restIN + '\'' +
                        ",totalHrs = '" + totalHrs + '\'' +
                        ",restOUT = '" + restOUT + '\'' +
                        ",transID = '" + transID + '\'' +
                        ",studentTransID = '" + studentTransID + '\'' +
                        ",currentDate = '" + currentDate + '\'' +
                        "}";
    }
}
