/*
 * Stores the per-recipient detail rows of portions in a local ActiveAndroid table, mirroring the
 * notification detail model with an added group name. Its two static save methods map each item of
 * one of two parsed list types into a new row and save it. They open no transaction of their own,
 * so InboxPortionModel's transaction decides whether these rows commit. getPortionAssignedList
 * reads back every row whose portions_transID equals a given id. Setters change only the in-memory
 * object until save() is called.
 */
package com.cylelin.stafftrackidon.model.inbox.portions;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.inboxportion.PortionsDetailsItem;
import com.cylelin.stafftrackidon.parser.communication.portion.PortionsDetail;

import java.util.List;

public class InboxPortionAssignedModel extends Model {

    @Column(name = "add_remarks")
    private String AddRemarks;

    @Column(name = "class_name")
    private String ClassName;

    @Column(name = "class_transID")
    private String ClassTransID;

    @Column(name = "is_staff")
    private Boolean IsStaff;

    /**
     * Links each row to its parent portion. getPortionAssignedList filters on this column name, so
     * the query string and this name have to change together.
     */
    @Column(name = "portions_transID")
    private String PortionsTransID;

    @Column(name = "remarks")
    private String Remarks;

    @Column(name = "section_name")
    private String SectionName;

    @Column(name = "section_transID")
    private String SectionTransID;

    @Column(name = "staff_name")
    private String StaffName;

    @Column(name = "student_name")
    private String StudentName;

    @Column(name = "to_transID")
    private String ToTransID;

    @Column(name = "transID")
    private String TransID;

    @Column(name = "group_name")
    private String GroupName;

    /**
     * This column is named board_name, unlike boardName in InboxNotificationAssignedModel, so
     * hand-written queries need the right spelling for each table.
     */
    @Column(name = "board_name")
    private String BoardName;

    /**
     * Takes thirteen String arguments plus one Boolean, in field order. Swapping two String
     * positions compiles and silently writes values to the wrong columns.
     */
    public InboxPortionAssignedModel(String addRemarks, String className, String classTransID, Boolean isStaff, String portionsTransID, String remarks, String sectionName, String sectionTransID, String staffName, String studentName, String toTransID, String transID, String groupName, String boardName) {
        AddRemarks = addRemarks;
        ClassName = className;
        ClassTransID = classTransID;
        IsStaff = isStaff;
        PortionsTransID = portionsTransID;
        Remarks = remarks;
        SectionName = sectionName;
        SectionTransID = sectionTransID;
        StaffName = staffName;
        StudentName = studentName;
        ToTransID = toTransID;
        TransID = transID;
        GroupName = groupName;
        BoardName = boardName;
    }

    /**
     * ActiveAndroid uses this no-argument constructor when it turns query rows into objects.
     */
    public InboxPortionAssignedModel() {
    }

    /**
     * A null list is ignored. Each item is saved as a new row, because a freshly built model has
     * no id, so an item that is already stored gets stored again rather than updated. Example: a
     * list of three items adds three rows, each carrying its own portionsTransID.
     */
    public static void saveSpecificPortionsDetails(List<PortionsDetailsItem> portionsDetails) {
        if (portionsDetails != null) {
            for (PortionsDetailsItem portionsDetailsItem : portionsDetails) {
                new InboxPortionAssignedModel(portionsDetailsItem.getAddlnRemarks(),
                        portionsDetailsItem.getClassName(),
                        portionsDetailsItem.getClassTransID(),
                        portionsDetailsItem.isIsStaff(),
                        portionsDetailsItem.getPortionsTransID(),
                        portionsDetailsItem.getRemarks(),
                        portionsDetailsItem.getSectionName(),
                        portionsDetailsItem.getSectionTransID(),
                        portionsDetailsItem.getStaffName(),
                        portionsDetailsItem.getStudentName(),
                        portionsDetailsItem.getToTransID(),
                        portionsDetailsItem.getTransID(),
                        portionsDetailsItem.getGroupName(), portionsDetailsItem.getBoardName()).save();
            }
        }
    }

    /**
     * Builds the same row shape from the communication parser type, reading the staff flag with
     * getIsStaff. A column added to this model has to be mapped in both save methods.
     */
    public static void savePortionDetailsByTransId(List<PortionsDetail> portionsDetails) {
        if (portionsDetails != null) {
            for (PortionsDetail portionsDetail : portionsDetails) {
                new InboxPortionAssignedModel(portionsDetail.getAddlnRemarks(),
                        portionsDetail.getClassName(),
                        portionsDetail.getClassTransID(),
                        portionsDetail.getIsStaff(),
                        portionsDetail.getPortionsTransID(),
                        portionsDetail.getRemarks(),
                        portionsDetail.getSectionName(),
                        portionsDetail.getSectionTransID(),
                        portionsDetail.getStaffName(),
                        portionsDetail.getStudentName(),
                        portionsDetail.getToTransID(),
                        portionsDetail.getTransID(),
                        portionsDetail.getGroupName(), portionsDetail.getBoardName()).save();
            }
        }
    }

    /**
     * The id is bound as a query argument. With no ORDER BY, the query does not define the order
     * of the returned rows, and an id with no rows gives an empty list.
     */
    public static List<InboxPortionAssignedModel> getPortionAssignedList(String portionsTransID) {
        return new Select().from(InboxPortionAssignedModel.class).where("portions_transID = ?", portionsTransID).execute();

    }

    public String getAddRemarks() {
        return AddRemarks;
    }

    public void setAddRemarks(String addRemarks) {
        AddRemarks = addRemarks;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getClassTransID() {
        return ClassTransID;
    }

    public void setClassTransID(String classTransID) {
        ClassTransID = classTransID;
    }

    /**
     * Returns the boxed value, which may be null, so unboxing it in a condition can throw
     * NullPointerException.
     */
    public Boolean getIsStaff() {
        return IsStaff;
    }

    public void setIsStaff(Boolean isStaff) {
        IsStaff = isStaff;
    }

    public String getPortionsTransID() {
        return PortionsTransID;
    }

    public void setPortionsTransID(String portionsTransID) {
        PortionsTransID = portionsTransID;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getSectionTransID() {
        return SectionTransID;
    }

    public void setSectionTransID(String sectionTransID) {
        SectionTransID = sectionTransID;
    }

    public String getStaffName() {
        return StaffName;
    }

    public void setStaffName(String staffName) {
        StaffName = staffName;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getToTransID() {
        return ToTransID;
    }

    public void setToTransID(String toTransID) {
        ToTransID = toTransID;
    }

    public String getTransID() {
        return TransID;
    }

    public void setTransID(String transID) {
        TransID = transID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getBoardName() {
        return BoardName;
    }

    /**
     * Changes only this object; call save() to write the new board name to its row.
     */
    public void setBoardName(String boardName) {
        BoardName = boardName;
    }
}
