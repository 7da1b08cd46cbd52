/*
 * Caches group rows, each tied to a board and a school, in a local table. saveGroupList wipes the
 * table and stores one row for each non-null parsed GroupMListClas. getGroupList returns the rows
 * whose board id appears in a given list. The accessors only touch the in-memory fields.
 */
package com.cylelin.stafftrackidon.model.communication.grouplist;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.grouplist.GroupMListClas;
import com.cylelin.stafftrackidon.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class GroupListModel extends Model {

    @Column(name = "board_trans_id")
    String BoardTransID;

    @Column(name = "group_name")
    private String GroupName;

    /**
     * Filled from the parser's getTransID in saveGroupList.
     */
    @Column(name = "group_trans_id")
    private String GroupTransID;

    @Column(name = "school_trans_id")
    private String SchoolTransID;

    public GroupListModel(String boardTransID, String groupName, String groupTransID, String schoolTransID) {
        BoardTransID = boardTransID;
        GroupName = groupName;
        GroupTransID = groupTransID;
        SchoolTransID = schoolTransID;
    }

    public GroupListModel() {

    }

    public String getBoardTransID() {
        return BoardTransID;
    }

    public void setBoardTransID(String boardTransID) {
        BoardTransID = boardTransID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getGroupTransID() {
        return GroupTransID;
    }

    public void setGroupTransID(String groupTransID) {
        GroupTransID = groupTransID;
    }

    public String getSchoolTransID() {
        return SchoolTransID;
    }

    public void setSchoolTransID(String schoolTransID) {
        SchoolTransID = schoolTransID;
    }

    public static void saveGroupList(List<GroupMListClas> groupMLists) {

        // Clears every group, not only those of particular boards. It runs before the transaction
        // starts, so the delete stays committed even if the saves roll back.
        new Delete().from(GroupListModel.class).execute();

        ActiveAndroid.beginTransaction();

        try {

            GroupListModel groupListModel;

            // A null list is treated as empty: the table stays cleared and the transaction is
            // still marked successful.
            if (groupMLists != null) {

                for (GroupMListClas groupMListClas : groupMLists) {

                    // Null elements are skipped rather than saved as rows of nulls.
                    if (groupMListClas != null) {

                        groupListModel = new GroupListModel(
                                groupMListClas.getBoardTransID(),
                                groupMListClas.getGroupName(),
                                groupMListClas.getTransID(),
                                groupMListClas.getSchoolTransID()
                        );
                        groupListModel.save();
                    }
                }
            }

            ActiveAndroid.setTransactionSuccessful();

        } catch (Exception e) {

            // Exceptions are printed and swallowed. The transaction is then not marked successful,
            // so endTransaction rolls back the rows saved so far.
            e.printStackTrace();

        } finally {

            ActiveAndroid.endTransaction();

        }

    }

    /**
     * The text from Utils.setWhereInParam is concatenated straight into the SQL rather than bound
     * as arguments. It must therefore already be valid SQL list syntax for the IN clause; rows
     * whose board_trans_id matches none of the listed values are left out.
     */
    public static List<GroupListModel> getGroupList(ArrayList<String> boardIds) {

        return new Select().from(GroupListModel.class)
                .where("board_trans_id in (" + Utils.setWhereInParam(boardIds) + ")")
                .execute();

    }
}
