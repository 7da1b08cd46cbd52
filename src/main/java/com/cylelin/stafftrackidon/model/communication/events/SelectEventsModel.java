/*
 * Caches the recipient details of each event, each row carrying class, section, staff, group and
 * board names and ids, linked to its event through the event_transID column. EventsModel's save
 * paths call the two save methods while their own transaction is open, and getEventAssignedList
 * reads the rows back by event id. No method here removes rows; EventsModel clears this table
 * wholesale or deletes by event_transID before inserting.
 */
package com.cylelin.stafftrackidon.model.communication.events;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.events.SelectEventsMDetail;

import java.util.List;

public class SelectEventsModel extends Model {
    @Column(name = "add_remarks")
    private String AddRemarks;
    @Column(name = "class_name")
    private String ClassName;
    @Column(name = "class_transID")
    private String ClassTransID;
    /**
     * Links this row to the parent event's transID. The value is taken as-is from each detail item
     * and never set from the parent, so a detail whose payload id differs is not returned for that
     * event.
     */
    @Column(name = "event_transID")
    private String EventTransID;
    /**
     * A boxed Boolean, so a row can hold null as well as true or false.
     */
    @Column(name = "is_staff")
    private Boolean IsStaff;
    @Column(name = "remarks")
    private String Remarks;
    @Column(name = "section_name")
    private String SectionName;
    @Column(name = "section_transID")
    private String SectionTransID;
    @Column(name = "staff_name")
    private String StaffName;
    @Column(name = "to_transID")
    private String ToTransID;
    /**
     * This row's own id, separate from event_transID; no query here uses it.
     */
    @Column(name = "transID")
    private String TransID;
    @Column(name = "group_name")
    private String GroupName;
    @Column(name = "board_name")
    private String BoardName;

    /**
     * ActiveAndroid needs this constructor to create instances when it reads rows.
     */
    public SelectEventsModel() {
    }

    public SelectEventsModel(String addRemarks, String className, String classTransID, String eventTransID,
                             Boolean isStaff, String remarks, String sectionName, String sectionTransID,
                             String staffName, String toTransID, String transID, String GroupName, String boardName) {
        AddRemarks = addRemarks;
        ClassName = className;
        ClassTransID = classTransID;
        EventTransID = eventTransID;
        IsStaff = isStaff;
        Remarks = remarks;
        SectionName = sectionName;
        SectionTransID = sectionTransID;
        StaffName = staffName;
        ToTransID = toTransID;
        TransID = transID;
        this.GroupName = GroupName;
        BoardName = boardName;
    }

    /**
     * Inserts one row per detail item without opening a transaction of its own, so it joins
     * whatever transaction the caller has open; outside one, each save commits on its own.
     */
    public static void saveSpecificEventsDetails(List<SelectEventsMDetail> list) {
        // The empty branch only skips null and empty lists, which insert nothing; the loop would
        // throw on null.
        if (list == null || list.size() == 0) {
        } else {
            // There is no check for existing rows, so saving the same list twice gives two copies
            // of each detail.
            for (SelectEventsMDetail listItem : list) {
                new SelectEventsModel(listItem.getAddRemarks(), listItem.getClassName(),
                        listItem.getClassTransID(), listItem.getEventTransID(),
                        listItem.getIsStaff(), listItem.getRemarks(),
                        listItem.getSectionName(), listItem.getSectionTransID(),
                        listItem.getStaffName(), listItem.getToTransID(), listItem.getTransID(),
                        listItem.getGroupName(), listItem.getBoardName()).save();
            }
        }
    }

    /**
     * Same as saveSpecificEventsDetails, for the details that come with a push payload.
     */
    public static void saveSpecificEventsDetailsByTransId(List<SelectEventsMDetail> list) {
        // Nothing is deleted or matched by id here. Each item is inserted exactly as in the list
        // variant, with the same handling of null and empty lists.
        if (list == null || list.size() == 0) {
        } else {
            for (SelectEventsMDetail listItem : list) {
                new SelectEventsModel(listItem.getAddRemarks(), listItem.getClassName(),
                        listItem.getClassTransID(), listItem.getEventTransID(),
                        listItem.getIsStaff(), listItem.getRemarks(),
                        listItem.getSectionName(), listItem.getSectionTransID(),
                        listItem.getStaffName(), listItem.getToTransID(), listItem.getTransID(),
                        listItem.getGroupName(), listItem.getBoardName()).save();
            }
        }
    }

    /**
     * Returns every detail row for one event, or an empty list when none exist. There is no
     * ordering clause, so rows come back in whatever order SQLite returns them.
     */
    public static List<SelectEventsModel> getEventAssignedList(String eventTransID) {
        return new Select().from(SelectEventsModel.class).where("event_transID = ?", eventTransID).execute();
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

    public String getEventTransID() {
        return EventTransID;
    }

    public void setEventTransID(String eventTransID) {
        EventTransID = eventTransID;
    }

    public Boolean getIsStaff() {
        return IsStaff;
    }

    public void setIsStaff(Boolean isStaff) {
        IsStaff = isStaff;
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

    public void setBoardName(String boardName) {
        BoardName = boardName;
    }
}
