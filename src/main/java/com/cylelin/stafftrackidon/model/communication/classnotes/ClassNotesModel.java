/*
 * Keeps a local ActiveAndroid cache of class notes and their attachments, built from parsed
 * ClassNotesListItem objects. The bulk save replaces every note stored for one board, class,
 * section and subject combination. It deletes the old rows, then inserts each note along with its
 * attachments, all in one transaction, so a failure leaves the previous rows in place. The single
 * save adds one note without deleting anything. Both save paths share the attachment helper, which
 * must run inside the caller's open transaction so that its rows roll back together with the note.
 * The reads filter on the same column names the save methods write.
 */
package com.cylelin.stafftrackidon.model.communication.classnotes;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.classnotes.AttachmentItem;
import com.cylelin.stafftrackidon.parser.classnotes.ClassNotesListItem;

import java.util.List;

public class ClassNotesModel extends Model {

    @Column(name = "CreatedByName")
    private String createdByName;

    @Column(name = "SubjectTransID")
    private String subjectTransID;

    @Column(name = "BoardName")
    private String boardName;

    @Column(name = "Description")
    private String description;

    @Column(name = "DatetimeCreated")
    private String datetimeCreated;

    @Column(name = "SubjectName")
    private String subjectName;

    @Column(name = "IsActive")
    private boolean isActive;

    @Column(name = "UserCreated")
    private String userCreated;

    @Column(name = "BoardTransID")
    private String boardTransID;

    @Column(name = "DatetimeModified")
    private String datetimeModified;

    /**
     * This column name is spelled differently from the UserModified column in the attachments
     * table, so raw where text must use each table's own spelling.
     */
    @Column(name = "Usermodified")
    private String usermodified;

    @Column(name = "Remarks")
    private String remarks;

    @Column(name = "ClassName")
    private String className;

    @Column(name = "ClassTransID")
    private String classTransID;

    @Column(name = "IsStaff")
    private boolean isStaff;

    @Column(name = "SectionName")
    private String sectionName;

    @Column(name = "IsDeleted")
    private boolean isDeleted;

    @Column(name = "SectionTransID")
    private String sectionTransID;

    @Column(name = "Title")
    private String title;

    @Column(name = "AcadamicTransID")
    private String acadamicTransID;

    @Column(name = "ClassNotesDate")
    private String classNotesDate;

    @Column(name = "AddlnRemarks")
    private String addlnRemarks;

    @Column(name = "SchoolTransID")
    private String schoolTransID;

    @Column(name = "TransID")
    private String transID;

    /**
     * This value is worked out when the note is saved and is not kept in step with the attachments
     * table afterward.
     */
    @Column(name = "isAttachmentPresent")
    private boolean isAttachmentPresent;

    /**
     * The two save methods pass all 25 values in this exact order. Many neighbours are Strings, so
     * a misordered argument still compiles and lands in the wrong column.
     */
    public ClassNotesModel(String createdByName, String subjectTransID, String boardName, String description, String datetimeCreated, String subjectName, boolean isActive, String userCreated, String boardTransID, String datetimeModified, String usermodified, String remarks, String className, String classTransID, boolean isStaff, String sectionName, boolean isDeleted, String sectionTransID, String title, String acadamicTransID, String classNotesDate, String addlnRemarks, String schoolTransID, String transID, boolean isAttachmentPresent) {
        this.createdByName = createdByName;
        this.subjectTransID = subjectTransID;
        this.boardName = boardName;
        this.description = description;
        this.datetimeCreated = datetimeCreated;
        this.subjectName = subjectName;
        this.isActive = isActive;
        this.userCreated = userCreated;
        this.boardTransID = boardTransID;
        this.datetimeModified = datetimeModified;
        this.usermodified = usermodified;
        this.remarks = remarks;
        this.className = className;
        this.classTransID = classTransID;
        this.isStaff = isStaff;
        this.sectionName = sectionName;
        this.isDeleted = isDeleted;
        this.sectionTransID = sectionTransID;
        this.title = title;
        this.acadamicTransID = acadamicTransID;
        this.classNotesDate = classNotesDate;
        this.addlnRemarks = addlnRemarks;
        this.schoolTransID = schoolTransID;
        this.transID = transID;
        this.isAttachmentPresent = isAttachmentPresent;
    }

    /**
     * ActiveAndroid needs this no-argument constructor to create instances when it loads rows.
     */
    public ClassNotesModel() {
    }

    /**
     * The delete is keyed on these four parameters, but each inserted row takes its IDs from its
     * own item. An item that carries a different SubjectTransID is therefore stored under that ID,
     * and a later call with these parameters will not remove it. The delete covers only note rows,
     * so attachment rows from earlier saves stay in their table.
     */
    public static void saveClassNotesToDB(String boardTransId, String classTransId, String sectionTransId, String subjectTransId, List<ClassNotesListItem> classNotes) {
        ActiveAndroid.beginTransaction();
        try {
            // This delete runs inside the transaction. If the inserts below roll back, the old
            // notes for these four IDs are kept. The where text uses column names, not field
            // names.
            new Delete().from(ClassNotesModel.class).where("BoardTransID = ? and ClassTransID = ? and SectionTransID = ? and SubjectTransID = ?", boardTransId, classTransId, sectionTransId, subjectTransId).execute();
            // A null list throws here. The exception is caught below, nothing is inserted, and the
            // delete rolls back with the rest.
            for (ClassNotesListItem classNote : classNotes) {
                ClassNotesModel classNotesModel;
                // The "" + prefix turns a null value into the text "null". For example, a note
                // with no remarks is stored with Remarks set to "null". Fields passed without the
                // prefix stay null. The last argument is false for both a null list and an empty
                // list, and true when the list has at least one item.
                classNotesModel = new ClassNotesModel(
                        "" + classNote.getCreatedByName(),
                        classNote.getSubjectTransID(),
                        classNote.getBoardName(),
                        classNote.getDescription(),
                        classNote.getDatetimeCreated(),
                        classNote.getSubjectName(),
                        classNote.isIsActive(),
                        "" + classNote.getUserCreated(),
                        classNote.getBoardTransID(),
                        classNote.getDatetimeModified(),
                        "" + classNote.getUsermodified(),
                        "" + classNote.getRemarks(),
                        classNote.getClassName(),
                        classNote.getClassTransID(),
                        classNote.getIsStaff(),
                        classNote.getSectionName(),
                        classNote.isIsDeleted(),
                        classNote.getSectionTransID(),
                        classNote.getTitle(),
                        classNote.getAcadamicTransID(),
                        classNote.getClassNotesDate(),
                        "" + classNote.getAddlnRemarks(),
                        classNote.getSchoolTransID(),
                        classNote.getTransID(),
                        !(classNote.getAttachment() == null || classNote.getAttachment().size() == 0));
                // The attachments are saved before their note, inside the same transaction. If the
                // note's save throws, those attachment rows roll back too.
                getAttachmentModel(classNote.getAttachment());
                // A newly built model has no row id yet, so save inserts a new row rather than
                // updating one.
                classNotesModel.save();
            }
            // This runs only if every note and attachment saved without throwing. Without it,
            // endTransaction rolls back the delete and every row inserted in this call, including
            // notes from earlier in the loop.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            // The error is only printed, so the caller gets no signal. After the rollback, the
            // table still holds whatever notes it had before the call.
            e.printStackTrace();
        } finally {
            // Ending the transaction in finally closes it on every path. It commits only when
            // setTransactionSuccessful was reached.
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Nothing is deleted first, so each call inserts a new row even if a note with the same
     * TransID is already stored. Calling it twice with one item leaves two rows, along with two
     * copies of each attachment.
     */
    public static void saveSingleClassNoteToDB(ClassNotesListItem classNote) {
        ActiveAndroid.beginTransaction();
        try {
            ClassNotesModel classNotesModel;
            classNotesModel = new ClassNotesModel(
                    "" + classNote.getCreatedByName(),
                    classNote.getSubjectTransID(),
                    classNote.getBoardName(),
                    classNote.getDescription(),
                    classNote.getDatetimeCreated(),
                    classNote.getSubjectName(),
                    classNote.isIsActive(),
                    "" + classNote.getUserCreated(),
                    classNote.getBoardTransID(),
                    classNote.getDatetimeModified(),
                    "" + classNote.getUsermodified(),
                    "" + classNote.getRemarks(),
                    classNote.getClassName(),
                    classNote.getClassTransID(),
                    classNote.getIsStaff(),
                    classNote.getSectionName(),
                    classNote.isIsDeleted(),
                    classNote.getSectionTransID(),
                    classNote.getTitle(),
                    classNote.getAcadamicTransID(),
                    classNote.getClassNotesDate(),
                    "" + classNote.getAddlnRemarks(),
                    classNote.getSchoolTransID(),
                    classNote.getTransID(),
                    !(classNote.getAttachment() == null || classNote.getAttachment().size() == 0));
            // This runs in the same order as the bulk save, attachments first, so a failure in
            // either save rolls back both.
            getAttachmentModel(classNote.getAttachment());
            classNotesModel.save();
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            // A null classNote throws at its first getter. That exception is caught here and
            // nothing is stored.
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Saves one attachment row per item, despite the name. It opens no transaction of its own and
     * relies on the caller's transaction for rollback.
     */
    private static void getAttachmentModel(List<AttachmentItem> attachments) {
        // Notes without attachments may carry a null list
        if (attachments == null) {
            return;
        }
        // An empty list passes the null check and saves nothing.
        for (AttachmentItem attachment : attachments) {
            // The link to the parent note is the item's own ClassNotesTransID, not the TransID of
            // the note being saved. The attachment query can only find these rows if the two
            // values match.
            new ClassNotesAttachmentsModel(
                    "" + attachment.getUserModified(),
                    attachment.getAttachmentURL(),
                    attachment.getDatetimeCreated(),
                    attachment.isIsActive(),
                    "" + attachment.getUserCreated(),
                    attachment.getMediaType(),
                    attachment.getDatetimeModified(),
                    attachment.getClassNotesTransID(),
                    attachment.getTransID()
            ).save();
        }
    }

    /**
     * Uses the same four-column filter as the delete in the bulk save, so it returns exactly the
     * set that the last bulk save for these IDs replaced. It returns an empty list when nothing
     * matches.
     */
    public static List<ClassNotesModel> getClassNotes(String boardTransId, String classTransId, String sectionTransId, String subjectTransId) {
        return new Select().from(ClassNotesModel.class)
                .where("BoardTransID= ? and ClassTransID= ? and SectionTransID= ? and SubjectTransID= ?", boardTransId, classTransId
                        , sectionTransId, subjectTransId).execute();
    }

    public static ClassNotesModel getClassNoteByTransId(String transId) {
        // Only one row is returned, or null when no row matches. If the single save stored
        // duplicates of a TransID, no ORDER BY fixes which copy comes back.
        return new Select().from(ClassNotesModel.class).where("TransID= ?", transId).executeSingle();
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getSubjectTransID() {
        return subjectTransID;
    }

    public void setSubjectTransID(String subjectTransID) {
        this.subjectTransID = subjectTransID;
    }

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDatetimeCreated() {
        return datetimeCreated;
    }

    public void setDatetimeCreated(String datetimeCreated) {
        this.datetimeCreated = datetimeCreated;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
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

    /**
     * Reports whether the item had a non-empty attachment list at save time.
     */
    public boolean isAttachmentPresent() {
        return isAttachmentPresent;
    }

    public void setAttachmentPresent(boolean attachmentPresent) {
        isAttachmentPresent = attachmentPresent;
    }

    public String getBoardTransID() {
        return boardTransID;
    }

    public void setBoardTransID(String boardTransID) {
        this.boardTransID = boardTransID;
    }

    public String getDatetimeModified() {
        return datetimeModified;
    }

    public void setDatetimeModified(String datetimeModified) {
        this.datetimeModified = datetimeModified;
    }

    public String getUsermodified() {
        return usermodified;
    }

    public void setUsermodified(String usermodified) {
        this.usermodified = usermodified;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassTransID() {
        return classTransID;
    }

    public void setClassTransID(String classTransID) {
        this.classTransID = classTransID;
    }

    public boolean getIsStaff() {
        return isStaff;
    }

    public void setIsStaff(boolean staff) {
        isStaff = staff;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public String getSectionTransID() {
        return sectionTransID;
    }

    public void setSectionTransID(String sectionTransID) {
        this.sectionTransID = sectionTransID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAcadamicTransID() {
        return acadamicTransID;
    }

    public void setAcadamicTransID(String acadamicTransID) {
        this.acadamicTransID = acadamicTransID;
    }

    public String getClassNotesDate() {
        return classNotesDate;
    }

    public void setClassNotesDate(String classNotesDate) {
        this.classNotesDate = classNotesDate;
    }

    /**
     * The stored value is a String. Notes written by either save method hold "null" text instead
     * of null when the remark was missing.
     */
    public Object getAddlnRemarks() {
        return addlnRemarks;
    }

    public void setAddlnRemarks(String addlnRemarks) {
        this.addlnRemarks = addlnRemarks;
    }

    public String getSchoolTransID() {
        return schoolTransID;
    }

    public void setSchoolTransID(String schoolTransID) {
        this.schoolTransID = schoolTransID;
    }

    /**
     * This is the value the TransID lookup matches, and the value an attachment's
     * ClassNotesTransID must equal for the attachment query to find it.
     */
    public String getTransID() {
        return transID;
    }

    public void setTransID(String transID) {
        this.transID = transID;
    }
}
