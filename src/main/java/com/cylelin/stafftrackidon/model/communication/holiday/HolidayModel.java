/*
 * Stores holiday and event entries locally and offers two views of them by type. saveHolidayList
 * replaces the whole table with rows copied from parsed EventsMClas objects, keeping the type id,
 * the date range as text, the approver name and status, the description, and the attachment flag
 * and value. getSchoolHolidays and getPublicHolidays both filter this table on holiday_type_id. An
 * entry whose type id matches neither of their values is stored but returned by neither. Accessors
 * change only the in-memory fields until save is called.
 */
package com.cylelin.stafftrackidon.model.communication.holiday;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.holiday.EventsMClas;

import java.io.Serializable;
import java.util.List;

public class HolidayModel extends Model implements Serializable {

    @Column(name = "holiday_title")
    private String HolidayTitle;

    /**
     * This is the value the two queries below compare against the literals 25 and 24.
     */
    @Column(name = "holiday_type_id")
    private int HolidayTypeId;

    /**
     * Both dates are kept as text exactly as received; no date parsing happens in this class.
     */
    @Column(name = "holiday_from_date")
    private String FromDate;

    @Column(name = "holiday_to_date")
    private String ToDate;

    @Column(name = "holiday_trans_id")
    private String TransId;

    @Column(name = "holiday_approved_name")
    private String ApprovedByName;

    @Column(name = "holiday_approved_status")
    private int ApprovedStatus;

    @Column(name = "description")
    private String Description;

    /**
     * Stored as a boolean column; note the getter is named isAttachment and the setter
     * setIsAttachment.
     */
    @Column(name = "is_attachment")
    private boolean IsAttachment;

    @Column(name = "attachment")
    private String Attachment;

    /**
     * Several neighbouring parameters are Strings, so swapping fromDate and toDate, for example,
     * would compile and store the dates reversed.
     */
    public HolidayModel(String holidayTitle, int holidayTypeId, String fromDate, String toDate, String transId, String approvedByName, int approvedStatus, String description, boolean isAttachment, String attachment) {
        HolidayTitle = holidayTitle;
        HolidayTypeId = holidayTypeId;
        FromDate = fromDate;
        ToDate = toDate;
        TransId = transId;
        ApprovedByName = approvedByName;
        ApprovedStatus = approvedStatus;
        Description = description;
        IsAttachment = isAttachment;
        Attachment = attachment;
    }

    public HolidayModel() {

    }

    /**
     * Replaces every stored entry with the given list. The list items are EventsMClas objects.
     */
    public static void saveHolidayList(List<EventsMClas> holidayList) {

        // Runs outside the transaction that follows. If any save below fails, the rollback
        // restores nothing and the table ends empty.
        new Delete().from(HolidayModel.class).execute();

        ActiveAndroid.beginTransaction();

        try {

            HolidayModel holidayModel;

            // A null list throws here and is caught below, leaving the table empty.
            for (EventsMClas holidayMClass : holidayList) {

                // The type id copied here decides which query returns the row. For example,
                // getEventTypeID() of 25 puts it in getSchoolHolidays, 24 puts it in
                // getPublicHolidays, and any other value puts it in neither.
                holidayModel = new HolidayModel(
                        holidayMClass.getEventTitle(),
                        holidayMClass.getEventTypeID(),
                        holidayMClass.getFromDate(),
                        holidayMClass.getToDate(),
                        holidayMClass.getTransID(),
                        holidayMClass.getApprovedByName(),
                        holidayMClass.getApprovedStatus(),
                        holidayMClass.getDescription(),
                        holidayMClass.getIsAttachment(),
                        holidayMClass.getAttachment()
                );

                holidayModel.save();
            }

            // Marks the batch for commit. When a save throws, this is skipped, so endTransaction
            // discards all rows saved in the loop.
            ActiveAndroid.setTransactionSuccessful();

        } catch (Exception e) {

            // The exception is printed and not rethrown, so callers see a normal return even when
            // nothing was stored.
            e.printStackTrace();

        } finally {

            ActiveAndroid.endTransaction();

        }

    }

    /**
     * Returns only rows whose holiday_type_id is 25, in no set order.
     */
    public static List<HolidayModel> getSchoolHolidays() {
        return new Select()
                .from(HolidayModel.class)
                .where("holiday_type_id = 25")
                .execute();
    }

    /**
     * Same query with type id 24. Rows with any other type id are excluded from both this list and
     * getSchoolHolidays.
     */
    public static List<HolidayModel> getPublicHolidays() {
        return new Select()
                .from(HolidayModel.class)
                .where("holiday_type_id = 24")
                .execute();
    }

    public String getHolidayTitle() {
        return HolidayTitle;
    }

    public void setHolidayTitle(String holidayTitle) {
        HolidayTitle = holidayTitle;
    }

    public int getHolidayTypeId() {
        return HolidayTypeId;
    }

    public void setHolidayTypeId(int holidayTypeId) {
        HolidayTypeId = holidayTypeId;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getTransId() {
        return TransId;
    }

    public void setTransId(String transId) {
        TransId = transId;
    }

    public String getApprovedByName() {
        return ApprovedByName;
    }

    public void setApprovedByName(String approvedByName) {
        ApprovedByName = approvedByName;
    }

    public int getApprovedStatus() {
        return ApprovedStatus;
    }

    public void setApprovedStatus(int approvedStatus) {
        ApprovedStatus = approvedStatus;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public boolean isAttachment() {
        return IsAttachment;
    }

    public void setIsAttachment(boolean isAttachment) {
        IsAttachment = isAttachment;
    }

    public String getAttachment() {
        return Attachment;
    }

    public void setAttachment(String attachment) {
        Attachment = attachment;
    }
}
