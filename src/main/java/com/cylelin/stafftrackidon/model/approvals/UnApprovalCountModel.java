/*
 * Keeps a local ActiveAndroid copy of four integer counts taken from a parsed UnApprovalCount
 * object. saveApprovalsCount empties the table and then inserts at most one row, so right after it
 * runs, getApprovalsCount returns a list of zero or one element. Callers read the four counts
 * through the getters on that row.
 */
package com.cylelin.stafftrackidon.model.approvals;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.approval.UnApprovalCount;

import java.util.List;

public class UnApprovalCountModel extends Model {

    @Column(name = "AssignmentCount")
    private Integer AssignmentCount;

    @Column(name = "EventsMCount")
    private Integer EventsMCount;

    @Column(name = "PortionsCount")
    private Integer PortionsCount;

    @Column(name = "SchoolNotificationCount")
    private Integer SchoolNotificationCount;

    /**
     * ActiveAndroid needs a no-argument constructor to build instances when it loads rows from the
     * table.
     */
    public UnApprovalCountModel() {
        super();
    }

    /**
     * The four arguments go into the four columns in the order given; any of them may be null,
     * because the columns are Integer.
     */
    public UnApprovalCountModel(Integer assignmentCount, Integer eventsMCount, Integer portionsCount, Integer schoolNotificationCount) {
        super();
        this.AssignmentCount = assignmentCount;
        this.EventsMCount = eventsMCount;
        this.PortionsCount = portionsCount;
        this.SchoolNotificationCount = schoolNotificationCount;
    }

    /**
     * Returns every stored row with no ordering; a caller wanting the counts reads the first
     * element and must handle an empty list.
     */
    public static List<UnApprovalCountModel> getApprovalsCount() {
        return new Select().from(UnApprovalCountModel.class).execute();
    }

    public static void saveApprovalsCount(UnApprovalCount unApprovalCount) {
        // This delete runs before beginTransaction, so it commits on its own. If the argument is
        // null or the insert fails, the table stays empty rather than keeping the old counts.
        new Delete().from(UnApprovalCountModel.class).execute();
        ActiveAndroid.beginTransaction();
        try {
            if (unApprovalCount != null) {
                new UnApprovalCountModel(unApprovalCount.getAssignmentCount(), unApprovalCount.getEventsMCount(), unApprovalCount.getPortionsCount(), unApprovalCount.getSchoolNotificationCount()).save();
                // The transaction is marked successful only when a row was built, so
                // endTransaction commits the insert only in that case.
                ActiveAndroid.setTransactionSuccessful();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public Integer getAssignmentCount() {
        return AssignmentCount;
    }

    public void setAssignmentCount(Integer assignmentCount) {
        AssignmentCount = assignmentCount;
    }

    public Integer getEventsMCount() {
        return EventsMCount;
    }

    public void setEventsMCount(Integer eventsMCount) {
        EventsMCount = eventsMCount;
    }

    public Integer getPortionsCount() {
        return PortionsCount;
    }

    public void setPortionsCount(Integer portionsCount) {
        PortionsCount = portionsCount;
    }

    public Integer getSchoolNotificationCount() {
        return SchoolNotificationCount;
    }

    public void setSchoolNotificationCount(Integer schoolNotificationCount) {
        SchoolNotificationCount = schoolNotificationCount;
    }
}
