/*
 * Keeps feedback entries in a local ActiveAndroid table so they can be read back later.
 * saveHolidayList replaces the whole table with rows copied field by field from parsed
 * FeedBackClas objects, and getOverAllFeedback returns every stored row. Each column annotation
 * maps one String field to a table column. The getters and setters only touch the in-memory
 * fields, so the database changes only when save is called.
 */
package com.cylelin.stafftrackidon.model.communication.feedback;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.feedback.FeedBackClas;

import java.io.Serializable;
import java.util.List;

/**
 * Extends Model so each instance gets save, delete and a row id. It implements Serializable so a
 * whole instance can be serialized.
 */
public class FeedbackModel extends Model implements Serializable {

    @Column(name = "fb_date_created")
    private String mDateCreated;

    @Column(name = "fb_desc")
    private String mDescription;

    @Column(name = "fb_type")
    private String mFeedbackType;

    @Column(name = "fb_type_id")
    private String mFeedbackTypeId;

    @Column(name = "fb_parent_mobile")
    private String mParentMobile;

    @Column(name = "fb_parent_name")
    private String mParentName;

    @Column(name = "fb_student_name")
    private String mStudentName;

    @Column(name = "fb_title")
    private String mTitle;

    @Column(name = "fb_trans_id")
    private String mTransId;

    /**
     * ActiveAndroid needs this no-argument constructor to build instances when it loads rows from
     * a query.
     */
    public FeedbackModel() {

    }

    /**
     * Every parameter is a String, so passing two of them in the wrong order still compiles and
     * silently stores values in the wrong columns; saveHolidayList relies on this exact order.
     */
    public FeedbackModel(
            String mDateCreated,
            String mDescription,
            String mFeedbackType,
            String mFeedbackTypeId,
            String mParentMobile,
            String mParentName,
            String mStudentName,
            String mTitle,
            String mTransId) {
        this.mDateCreated = mDateCreated;
        this.mDescription = mDescription;
        this.mFeedbackType = mFeedbackType;
        this.mFeedbackTypeId = mFeedbackTypeId;
        this.mParentMobile = mParentMobile;
        this.mParentName = mParentName;
        this.mStudentName = mStudentName;
        this.mTitle = mTitle;
        this.mTransId = mTransId;
    }

    /**
     * Replaces all stored feedback with the given list. Every existing row is deleted first, then
     * one row is saved per list element.
     */
    public static void saveHolidayList(List<FeedBackClas> feedbackMClasList) {

        // The delete runs before beginTransaction, so it commits on its own and is not undone if a
        // later save fails; in that case the table ends up empty.
        new Delete().from(FeedbackModel.class).execute();

        // Grouping the saves in one transaction commits them together rather than once per row.
        ActiveAndroid.beginTransaction();

        try {

            FeedbackModel feedbackModel;

            // A null list throws here; the exception is caught below, so nothing is saved and the
            // caller is not told.
            for (FeedBackClas feedBackClas : feedbackMClasList) {

                feedbackModel = new FeedbackModel(
                        feedBackClas.getDateCreated(),
                        feedBackClas.getDescription(),
                        feedBackClas.getFeedBackType(),
                        feedBackClas.getFeedBackTypeID(),
                        feedBackClas.getParentMobileNo(),
                        feedBackClas.getParentName(),
                        feedBackClas.getStudentName(),
                        feedBackClas.getTitle(),
                        feedBackClas.getTransID()
                );

                feedbackModel.save();
            }

            // This is reached only if every save succeeded. Without this call, endTransaction
            // would roll back all rows saved in the loop.
            ActiveAndroid.setTransactionSuccessful();

        } catch (Exception e) {

            // Any exception is printed and swallowed, so the caller cannot tell a failed save from
            // a successful one.
            e.printStackTrace();

        } finally {

            // Runs on every path. It commits if the transaction was marked successful and rolls
            // back otherwise.
            ActiveAndroid.endTransaction();

        }

    }

    /**
     * Returns every stored feedback row. There is no order clause, so the row order is whatever
     * SQLite yields.
     */
    public static List<FeedbackModel> getOverAllFeedback() {
        return new Select()
                .from(FeedbackModel.class)
                .execute();
    }

    public String getmDateCreated() {
        return mDateCreated;
    }

    public void setmDateCreated(String mDateCreated) {
        this.mDateCreated = mDateCreated;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getmFeedbackType() {
        return mFeedbackType;
    }

    public void setmFeedbackType(String mFeedbackType) {
        this.mFeedbackType = mFeedbackType;
    }

    public String getmFeedbackTypeId() {
        return mFeedbackTypeId;
    }

    public void setmFeedbackTypeId(String mFeedbackTypeId) {
        this.mFeedbackTypeId = mFeedbackTypeId;
    }

    public String getmParentMobile() {
        return mParentMobile;
    }

    public void setmParentMobile(String mParentMobile) {
        this.mParentMobile = mParentMobile;
    }

    public String getmParentName() {
        return mParentName;
    }

    public void setmParentName(String mParentName) {
        this.mParentName = mParentName;
    }

    public String getmStudentName() {
        return mStudentName;
    }

    public void setmStudentName(String mStudentName) {
        this.mStudentName = mStudentName;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmTransId() {
        return mTransId;
    }

    public void setmTransId(String mTransId) {
        this.mTransId = mTransId;
    }
}
