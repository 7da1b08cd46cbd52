/*
 * Stores the assignee rows of inbox events, each tied to one event by its event transaction id and
 * holding class, section, staff and remark fields plus a board name. Rows come from two parser
 * types: saveSpecificEventsDetails takes SelectEventsMDetailsItem and saveEventDetailsByTransId
 * takes SelectEventsMDetail, and both copy the same twelve fields in the same order. Neither
 * method opens a transaction of its own. InboxEventModel calls both inside its own transaction, so
 * these rows commit or roll back together with the event row saved just before them.
 * getEventAssignedList reads back the rows of one event.
 */
package com.cylelin.stafftrackidon.model.inbox.events;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.inboxevent.SelectEventsMDetailsItem;
import com.cylelin.stafftrackidon.parser.communication.events.SelectEventsMDetail;

import java.util.List;

public class InboxEventAssignedModel extends Model {

    @Column(name = "boardName")
    private String boardName;
    @Column(name = "add_remarks")
    private String AddRemarks;
    @Column(name = "class_name")
    private String ClassName;
    @Column(name = "class_transID")
    private String ClassTransID;
    /**
     * getEventAssignedList looks rows up only by this value.
     */
    @Column(name = "event_transID")
    private String EventTransID;
    /**
     * Boxed, so it can hold null as well as true or false.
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
    @Column(name = "transID")
    private String TransID;

    /**
     * Parameters follow the column names in alphabetical order except boardName, which comes last
     * though it is the first field; both save methods pass it last.
     */
    public InboxEventAssignedModel(String AddRemarks, String ClassName, String ClassTransID, String EventTransID, Boolean IsStaff, String Remarks, String SectionName, String SectionTransID, String StaffName, String ToTransID, String TransID, String boardName) {
        this.AddRemarks = AddRemarks;
        this.ClassName = ClassName;
        this.ClassTransID = ClassTransID;
        this.EventTransID = EventTransID;
        this.IsStaff = IsStaff;
        this.Remarks = Remarks;
        this.SectionName = SectionName;
        this.SectionTransID = SectionTransID;
        this.StaffName = StaffName;
        this.ToTransID = ToTransID;
        this.TransID = TransID;
        this.boardName = boardName;
    }

    /**
     * ActiveAndroid uses this no-argument constructor to create instances when loading rows.
     */
    public InboxEventAssignedModel() {
    }

    /**
     * A null list is skipped without error. Each item is inserted as a new row, so calling again
     * with the same items adds duplicates rather than updating the earlier rows.
     */
    public static void saveSpecificEventsDetails(List<SelectEventsMDetailsItem> specificEvents) {
        if (specificEvents != null) {
            for (SelectEventsMDetailsItem eventsMDetailsItem : specificEvents) {
                new InboxEventAssignedModel(
                        eventsMDetailsItem.getAddRemarks(),
                        eventsMDetailsItem.getClassName(),
                        eventsMDetailsItem.getClassTransID(),
                        eventsMDetailsItem.getEventTransID(),
                        eventsMDetailsItem.isIsStaff(),
                        eventsMDetailsItem.getRemarks(),
                        eventsMDetailsItem.getSectionName(),
                        eventsMDetailsItem.getSectionTransID(),
                        eventsMDetailsItem.getStaffName(),
                        eventsMDetailsItem.getToTransID(),
                        eventsMDetailsItem.getTransID(),
                        eventsMDetailsItem.getBoardName()
                ).save();
            }
        }
    }

    /**
     * Unlike saveSpecificEventsDetails this has no null check, so a null list throws
     * NullPointerException; when called from InboxEventModel.saveEventByTransId, that exception is
     * caught there and the event row saved just before is rolled back with it.
     */
    public static void saveEventDetailsByTransId(List<SelectEventsMDetail> selectEventsMDetailList) {
        for (SelectEventsMDetail eventsMDetailsItem : selectEventsMDetailList) {
            new InboxEventAssignedModel(
                    eventsMDetailsItem.getAddRemarks(),
                    eventsMDetailsItem.getClassName(),
                    eventsMDetailsItem.getClassTransID(),
                    eventsMDetailsItem.getEventTransID(),
                    eventsMDetailsItem.getIsStaff(),
                    eventsMDetailsItem.getRemarks(),
                    eventsMDetailsItem.getSectionName(),
                    eventsMDetailsItem.getSectionTransID(),
                    eventsMDetailsItem.getStaffName(),
                    eventsMDetailsItem.getToTransID(),
                    eventsMDetailsItem.getTransID(),
                    eventsMDetailsItem.getBoardName()
            ).save();
        }
    }

    /**
     * Returns every row whose event_transID equals eventId, passed as a bound argument, in no set
     * order; an id with no rows gives an empty list.
     */
    public static List<InboxEventAssignedModel> getEventAssignedList(String eventId) {
        return new Select()
                .from(InboxEventAssignedModel.class)
                .where("event_transID = ?", eventId)
                .execute();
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

    /**
     * Returns null when the row was saved without a staff flag.
     */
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

    public String getBoardName() {
        return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }
}
