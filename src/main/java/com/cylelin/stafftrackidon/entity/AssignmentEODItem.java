/*
 * Groups the end-of-day assignment records that belong to one date, so a list screen can show them
 * under a date heading.
 */
package com.cylelin.stafftrackidon.entity;

import com.cylelin.stafftrackidon.model.communication.assignments.eod.AssignmentEODDataModel;

import java.util.Date;
import java.util.List;

public class AssignmentEODItem {

    private Date assignementDate;
    private List<AssignmentEODDataModel> dataList;

    /**
     * Keeps the given Date and list as references, not copies, so later changes the caller makes
     * to either show up here.
     */
    public AssignmentEODItem(Date assignementDate, List<AssignmentEODDataModel> dataList) {
        this.assignementDate = assignementDate;
        this.dataList = dataList;
    }

    public Date getAssignementDate() {
        return assignementDate;
    }

    public void setAssignementDate(Date assignementDate) {
        this.assignementDate = assignementDate;
    }

    public List<AssignmentEODDataModel> getDataList() {
        return dataList;
    }

    public void setDataList(List<AssignmentEODDataModel> dataList) {
        this.dataList = dataList;
    }
}
