/*
 * Holds one dated temperature record for a student, behind private fields with getters and
 * setters. Its natural ordering is by date through compareTo. Sorting a list of these with
 * Collections.sort therefore puts records in date order rather than name order.
 */
package com.cylelin.stafftrackidon.pojo.health;

import com.cylelin.stafftrackidon.utils.AppConstants;

import java.text.ParseException;

public class NewTemparatureHistoryStudentByIdListItem implements Comparable<NewTemparatureHistoryStudentByIdListItem> {

    /**
     * The temperatures and the date are all stored as strings; nothing here converts them to
     * numbers or dates except compareTo.
     */
    private String studentTransID, studentName, mTempId, mmrgTemp, mevngTemp, mDate;

    public NewTemparatureHistoryStudentByIdListItem(String studentTransID, String studentName, String mTempId, String mmrgTemp, String mevngTemp, String mDate) {
        this.studentTransID = studentTransID;
        this.studentName = studentName;
        this.mTempId = mTempId;
        this.mmrgTemp = mmrgTemp;
        this.mevngTemp = mevngTemp;
        this.mDate = mDate;
    }

    public String getStudentTransID() {
        return studentTransID;
    }

    public void setStudentTransID(String studentTransID) {
        this.studentTransID = studentTransID;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getmTempId() {
        return mTempId;
    }

    public void setmTempId(String mTempId) {
        this.mTempId = mTempId;
    }

    public String getMmrgTemp() {
        return mmrgTemp;
    }

    public void setMmrgTemp(String mmrgTemp) {
        this.mmrgTemp = mmrgTemp;
    }

    public String getMevngTemp() {
        return mevngTemp;
    }

    public void setMevngTemp(String mevngTemp) {
        this.mevngTemp = mevngTemp;
    }

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    @Override
    public int compareTo(NewTemparatureHistoryStudentByIdListItem item) {
        // Compares the dates in the service's dd-MMM-yyyy form, so "01-Jun-2026" sorts after
        // "31-May-2026"; dates in another form compare as text. A null mDate on either side throws
        // NullPointerException.
        try {
            // Each call parses both dates again with the shared AppConstants formatter and
            // compares the resulting Date values, so earlier dates give a negative result.
            return AppConstants.mServiceReturnFormat.parse(getmDate()).compareTo(AppConstants.mServiceReturnFormat.parse(item.getmDate()));
        } catch (ParseException e) {
            // If either date fails to parse, the raw strings are compared by character code. For
            // example, "2026-06-01" against "2026-05-31" differs first at '6' versus '5', which is
            // positive.
            return this.getmDate().compareTo(item.getmDate());
        }
    }
}
