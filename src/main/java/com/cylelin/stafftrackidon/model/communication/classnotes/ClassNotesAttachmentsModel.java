/*
 * Maps one attachment of a class note to a local table row through ActiveAndroid, with one column
 * per field. Rows are written by the note save methods in ClassNotesModel, which build them from
 * parsed attachment items. They are read back by the static query, which finds them through the
 * parent note's ClassNotesTransID. The link to a note is only that shared string value, so the row
 * holds no reference to the note object itself.
 */
package com.cylelin.stafftrackidon.model.communication.classnotes;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;

import java.util.List;

public class ClassNotesAttachmentsModel extends Model {

    @Column(name = "UserModified")
    private String userModified;

    @Column(name = "AttachmentURL")
    private String attachmentURL;

    @Column(name = "DatetimeCreated")
    private String datetimeCreated;

    @Column(name = "IsActive")
    private boolean isActive;

    @Column(name = "UserCreated")
    private String userCreated;

    @Column(name = "MediaType")
    private int mediaType;

    @Column(name = "DatetimeModified")
    private String datetimeModified;

    @Column(name = "ClassNotesTransID")
    private String classNotesTransID;

    @Column(name = "TransID")
    private String transID;

    /**
     * Arguments are positional, and most of them are Strings, so swapping two of them still
     * compiles but stores values in the wrong columns. ClassNotesModel passes "" + in front of
     * both user fields, so a missing user is stored as the text "null".
     */
    public ClassNotesAttachmentsModel(String userModified, String attachmentURL, String datetimeCreated, boolean isActive, String userCreated, int mediaType, String datetimeModified, String classNotesTransID, String transID) {
        this.userModified = userModified;
        this.attachmentURL = attachmentURL;
        this.datetimeCreated = datetimeCreated;
        this.isActive = isActive;
        this.userCreated = userCreated;
        this.mediaType = mediaType;
        this.datetimeModified = datetimeModified;
        this.classNotesTransID = classNotesTransID;
        this.transID = transID;
    }

    /**
     * ActiveAndroid builds rows from query results through this no-argument constructor, so it
     * must stay.
     */
    public ClassNotesAttachmentsModel() {
    }

    public String getUserModified() {
        return userModified;
    }

    public void setUserModified(String userModified) {
        this.userModified = userModified;
    }

    public String getAttachmentURL() {
        return attachmentURL;
    }

    public void setAttachmentURL(String attachmentURL) {
        this.attachmentURL = attachmentURL;
    }

    public String getDatetimeCreated() {
        return datetimeCreated;
    }

    public void setDatetimeCreated(String datetimeCreated) {
        this.datetimeCreated = datetimeCreated;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getUserCreated() {
        return userCreated;
    }

    public void setUserCreated(String userCreated) {
        this.userCreated = userCreated;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getDatetimeModified() {
        return datetimeModified;
    }

    public void setDatetimeModified(String datetimeModified) {
        this.datetimeModified = datetimeModified;
    }

    public String getClassNotesTransID() {
        return classNotesTransID;
    }

    public void setClassNotesTransID(String classNotesTransID) {
        this.classNotesTransID = classNotesTransID;
    }

    public String getTransID() {
        return transID;
    }

    public void setTransID(String transID) {
        this.transID = transID;
    }

    /**
     * The where text names the column, not the field. It returns every matching row, in no set
     * order, and an empty list when none match.
     */
    public static List<ClassNotesAttachmentsModel> getAttachmentByClassNotesTransId(String classNotesTransId) {
        return new Select().from(ClassNotesAttachmentsModel.class).where("ClassNotesTransID =?", classNotesTransId).execute();
    }
}
