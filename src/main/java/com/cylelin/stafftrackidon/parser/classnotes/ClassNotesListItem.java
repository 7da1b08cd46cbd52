/*
 * Gson model of one class note in a fetch reply. Gson fills each field from its @SerializedName
 * key, and a missing key leaves a string null and a boolean false. Getters return the values
 * unchanged. A note carries ids and names side by side for board, class, section and subject, as
 * well as its attachments as AttachmentItem objects.
 */
package com.cylelin.stafftrackidon.parser.classnotes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One class note as the service returns it; the attachment list is null or empty for notes
 * without attachments.
 */
public class ClassNotesListItem {

    @SerializedName("CreatedByName")
    private String createdByName;

    @SerializedName("SubjectTransID")
    private String subjectTransID;

    @SerializedName("BoardName")
    private String boardName;

    @SerializedName("Description")
    private String description;

    @SerializedName("DatetimeCreated")
    private String datetimeCreated;

    @SerializedName("SubjectName")
    private String subjectName;

    @SerializedName("IsActive")
    private boolean isActive;

    @SerializedName("UserCreated")
    private String userCreated;

    @SerializedName("BoardTransID")
    private String boardTransID;

    @SerializedName("DatetimeModified")
    private String datetimeModified;

    /**
     * The key is spelled "Usermodified", unlike "UserModified" in AttachmentItem; Gson matches
     * names case by case, so the annotation must keep this spelling.
     */
    @SerializedName("Usermodified")
    private String usermodified;

    @SerializedName("Remarks")
    private String remarks;

    @SerializedName("ClassName")
    private String className;

    @SerializedName("ClassTransID")
    private String classTransID;

    /**
     * Read through getIsStaff, unlike the isIs prefix of the other boolean getters.
     */
    @SerializedName("IsStaff")
    private boolean isStaff;

    @SerializedName("SectionName")
    private String sectionName;

    @SerializedName("IsDeleted")
    private boolean isDeleted;

    @SerializedName("SectionTransID")
    private String sectionTransID;

    @SerializedName("Title")
    private String title;

    /**
     * The key keeps the "Acadamic" spelling; changing the annotation value would stop this field
     * from being filled.
     */
    @SerializedName("AcadamicTransID")
    private String acadamicTransID;

    @SerializedName("ClassNotesDate")
    private String classNotesDate;

    @SerializedName("AddlnRemarks")
    private String addlnRemarks;

    @SerializedName("SchoolTransID")
    private String schoolTransID;

    @SerializedName("TransID")
    private String transID;

    /**
     * Null when the key is absent and possibly empty when present, so callers must handle both
     * before reading attachments.
     */
    @SerializedName("Attachment")
    private List<AttachmentItem> attachment;

    public String getCreatedByName() {
        return createdByName;
    }

    public String getSubjectTransID() {
        return subjectTransID;
    }

    public String getBoardName() {
        return boardName;
    }

    public String getDescription() {
        return description;
    }

    public String getDatetimeCreated() {
        return datetimeCreated;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public String getUserCreated() {
        return userCreated;
    }

    public String getBoardTransID() {
        return boardTransID;
    }

    public String getDatetimeModified() {
        return datetimeModified;
    }

    public String getUsermodified() {
        return usermodified;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getClassName() {
        return className;
    }

    public String getClassTransID() {
        return classTransID;
    }

    public boolean getIsStaff() {
        return isStaff;
    }

    public String getSectionName() {
        return sectionName;
    }

    public boolean isIsDeleted() {
        return isDeleted;
    }

    public String getSectionTransID() {
        return sectionTransID;
    }

    public String getTitle() {
        return title;
    }

    public String getAcadamicTransID() {
        return acadamicTransID;
    }

    public String getClassNotesDate() {
        return classNotesDate;
    }

    public String getAddlnRemarks() {
        return addlnRemarks;
    }

    public String getSchoolTransID() {
        return schoolTransID;
    }

    public String getTransID() {
        return transID;
    }

    /**
     * Returns the list Gson built, not a copy.
     */
    public List<AttachmentItem> getAttachment() {
        return attachment;
    }
}
