/*
 * Represents one news entry as Gson reads it, with titles, texts, ids and the from/to dates kept
 * as the raw strings the server sent and never parsed here. Flags and audit fields are plain
 * values, and the getters and setters only read and write them.
 */
package com.cylelin.stafftrackidon.data.response.webnews;

import com.google.gson.annotations.SerializedName;

public class NewsClassItem {

    /**
     * Declared as Object, so Gson puts in whatever the JSON holds: null, a String, a Double, or a
     * map or list for nested values; callers must check the runtime type before using it.
     */
    @SerializedName("DateTimeCreated")
    private Object dateTimeCreated;

    /**
     * Typed as Object, like dateTimeCreated, with the same need to check what the server actually
     * sent.
     */
    @SerializedName("DateTimeModified")
    private Object dateTimeModified;

    @SerializedName("Description")
    private String description;

    @SerializedName("FromDate")
    private String fromDate;

    @SerializedName("IsDeleted")
    private boolean isDeleted;

    /**
     * The JSON key is spelled with a lowercase a; a different spelling from the server would leave
     * this false without any error.
     */
    @SerializedName("Isactive")
    private boolean isactive;

    /**
     * Kept as a String, so ids are compared by text, not by number.
     */
    @SerializedName("NewsTransId")
    private String newsTransId;

    @SerializedName("Title")
    private String title;

    @SerializedName("ToDate")
    private String toDate;

    @SerializedName("UserCreated")
    private String userCreated;

    @SerializedName("UserModified")
    private String userModified;

    public void setIsactive(boolean isactive){
        this.isactive = isactive;
    }

    /**
     * The getter name carries the field's own "is" prefix, giving isIsactive.
     */
    public boolean isIsactive(){
        return isactive;
    }

    public void setUserModified(String userModified){
        this.userModified = userModified;
    }

    public String getUserModified(){
        return userModified;
    }

    public void setIsDeleted(boolean isDeleted){
        this.isDeleted = isDeleted;
    }

    public boolean isIsDeleted(){
        return isDeleted;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public String getDescription(){
        return description;
    }

    public void setUserCreated(String userCreated){
        this.userCreated = userCreated;
    }

    public String getUserCreated(){
        return userCreated;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getTitle(){
        return title;
    }

    public void setFromDate(String fromDate){
        this.fromDate = fromDate;
    }

    public String getFromDate(){
        return fromDate;
    }

    public void setToDate(String toDate){
        this.toDate = toDate;
    }

    public String getToDate(){
        return toDate;
    }

    public void setDateTimeCreated(Object dateTimeCreated){
        this.dateTimeCreated = dateTimeCreated;
    }

    public Object getDateTimeCreated(){
        return dateTimeCreated;
    }

    public void setNewsTransId(String newsTransId){
        this.newsTransId = newsTransId;
    }

    public String getNewsTransId(){
        return newsTransId;
    }

    public void setDateTimeModified(Object dateTimeModified){
        this.dateTimeModified = dateTimeModified;
    }

    public Object getDateTimeModified(){
        return dateTimeModified;
    }
}
