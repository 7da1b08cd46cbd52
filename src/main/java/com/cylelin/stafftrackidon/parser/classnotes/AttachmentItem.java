/*
 * Gson model of one class-note attachment, exposed through getters only. Each field is filled from
 * the JSON key named in its annotation. A missing key leaves a string null, a boolean false and an
 * int 0.
 */
package com.cylelin.stafftrackidon.parser.classnotes;

import com.google.gson.annotations.SerializedName;

/**
 * One attachment of a fetched class note.
 */
public class AttachmentItem {

    @SerializedName("UserModified")
    private String userModified;

    @SerializedName("AttachmentURL")
    private String attachmentURL;

    @SerializedName("DatetimeCreated")
    private String datetimeCreated;

    /**
     * Read through isIsActive.
     */
    @SerializedName("IsActive")
    private boolean isActive;

    @SerializedName("UserCreated")
    private String userCreated;

    /**
     * Kept as the raw number the service sends, with no mapping to a type here.
     */
    @SerializedName("MediaType")
    private int mediaType;

    @SerializedName("DatetimeModified")
    private String datetimeModified;

    /**
     * Holds the TransID of the class note this attachment belongs to; the attachment's own id is
     * in transID below.
     */
    @SerializedName("ClassNotesTransID")
    private String classNotesTransID;

    @SerializedName("TransID")
    private String transID;

    public String getUserModified() {
        return userModified;
    }

    public String getAttachmentURL() {
        return attachmentURL;
    }

    public String getDatetimeCreated() {
        return datetimeCreated;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public String getUserCreated() {
        return userCreated;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getDatetimeModified() {
        return datetimeModified;
    }

    public String getClassNotesTransID() {
        return classNotesTransID;
    }

    public String getTransID() {
        return transID;
    }
}
