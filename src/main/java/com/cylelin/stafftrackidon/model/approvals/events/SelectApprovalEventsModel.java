/*
 * Holds the detail rows of an approval event, one row per recipient entry, in their own
 * ActiveAndroid table. ApprovalEventsModel calls one of the two static savers while its
 * transaction is open, passing the detail list of either parser type. Both savers copy the same
 * eleven fields through the positional constructor and save each row. getEventAssignedList reads
 * back the rows for one event by its event_transID.
 */
package com.cylelin.stafftrackidon.model.approvals.events;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.approval.SelectEventsMDetail;

import java.util.List;

public class SelectApprovalEventsModel extends Model {

    @Column(name = "add_remarks")
    private String AddRemarks;

    @Column(name = "class_name")
    private String ClassName;

    @Column(name = "class_transID")
    private String ClassTransID;

    /**
     * This is the only link to the parent event row. There is no ActiveAndroid relation, so
     * getEventAssignedList finds details by matching this column.
     */
    @Column(name = "event_transID")
    private String EventTransID;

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
     * The detail's own trans id, separate from EventTransID; no query here uses it.
     */
    @Column(name = "transID")
    private String TransID;

    /**
     * Takes eleven positional arguments, mostly Strings. Both savers pass them in exactly this
     * order, so reordering the parameters means changing both savers.
     */
    public SelectApprovalEventsModel(String addRemarks, String className, String classTransID, String eventTransID, Boolean isStaff, String remarks, String sectionName, String sectionTransID, String staffName, String toTransID, String transID) {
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
    }

    /**
     * ActiveAndroid needs this constructor to create instances when it loads rows.
     */
    public SelectApprovalEventsModel() {

    }

    /**
     * Opens no transaction of its own and relies on the caller's; outside one, each save commits
     * separately. A null list throws NullPointerException at the loop, and an empty list saves
     * nothing.
     */
    public static void saveSpecificEventsDetails(List<SelectEventsMDetail> selectEventsMDetails) {
        for (SelectEventsMDetail selectEventsMDetail : selectEventsMDetails) {
            SelectApprovalEventsModel approvalEventsModel = new SelectApprovalEventsModel(
                    selectEventsMDetail.getAddRemarks(), selectEventsMDetail.getClassName(), selectEventsMDetail.getClassTransID(),
                    selectEventsMDetail.getEventTransID(), selectEventsMDetail.getIsStaff(), selectEventsMDetail.getRemarks(),
                    selectEventsMDetail.getSectionName(), selectEventsMDetail.getSectionTransID(), selectEventsMDetail.getStaffName(),
                    selectEventsMDetail.getToTransID(), selectEventsMDetail.getTransID());
            // Each call inserts a new row without checking for an existing row with the same ids,
            // so repeated calls with the same details add repeated rows.
            approvalEventsModel.save();
        }
    }

    /**
     * Same mapping as saveSpecificEventsDetails, but it reads the communication detail class (an
     * event fetched by trans id) that shares the simple name, hence the full package name.
     */
    public static void saveEventDetailsByTransId(List<com.cylelin.stafftrackidon.parser.communication.events.SelectEventsMDetail> selectEventsMDetails) {
        // Any column added to the model must be copied here and in saveSpecificEventsDetails, or
        // rows saved through one path will leave it empty.
        for (com.cylelin.stafftrackidon.parser.communication.events.SelectEventsMDetail selectEventsMDetail : selectEventsMDetails) {
            SelectApprovalEventsModel approvalEventsModel = new SelectApprovalEventsModel(
                    selectEventsMDetail.getAddRemarks(), selectEventsMDetail.getClassName(), selectEventsMDetail.getClassTransID(),
                    selectEventsMDetail.getEventTransID(), selectEventsMDetail.getIsStaff(), selectEventsMDetail.getRemarks(),
                    selectEventsMDetail.getSectionName(), selectEventsMDetail.getSectionTransID(), selectEventsMDetail.getStaffName(),
                    selectEventsMDetail.getToTransID(), selectEventsMDetail.getTransID());
            approvalEventsModel.save();
        }
    }

    /**
     * Filters on the event_transID column name. No ORDER BY is applied, so the row order is
     * whatever SQLite returns.
     */
    public static List<SelectApprovalEventsModel> getEventAssignedList(String transId) {
        return new Select().from(SelectApprovalEventsModel.class).where("event_transID = ?", transId).execute();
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
}
