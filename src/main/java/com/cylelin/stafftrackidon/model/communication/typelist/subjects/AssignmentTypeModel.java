/*
 * Stores assignment type entries, each a description and a transaction id, as rows of an
 * ActiveAndroid table. saveTypeList replaces the whole table with a parsed MasterClas list, and
 * getAssignmentTypeList reads every row back unfiltered.
 */
package com.cylelin.stafftrackidon.model.communication.typelist.subjects;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.assignmenttype.MasterClas;

import java.io.Serializable;
import java.util.List;

public class AssignmentTypeModel extends Model implements Serializable {

    @Column(name = "description")
    private String Description;

    @Column(name = "trans_id")
    private String TransID;

    public AssignmentTypeModel(String description, String transID) {
        Description = description;
        TransID = transID;
    }

    /**
     * ActiveAndroid uses this no-argument constructor to build instances when it loads rows.
     */
    public AssignmentTypeModel() {
    }

    public static void saveTypeList(List<MasterClas> masterClassList) {

        // Clears every stored row first, so afterwards the table holds only this list's entries;
        // the delete runs before the transaction begins and is committed on its own.
        new Delete().from(AssignmentTypeModel.class).execute();

        ActiveAndroid.beginTransaction();

        try {
            for (MasterClas masterClas : masterClassList) {
                new AssignmentTypeModel(masterClas.getDescription(), masterClas.getTransID()).save();
            }
            // Reached only when every save succeeded; if one throws, the catch skips this and
            // endTransaction rolls back all rows this call inserted.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public static List<AssignmentTypeModel> getAssignmentTypeList() {
        return new Select().from(AssignmentTypeModel.class).execute();
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getTransID() {
        return TransID;
    }

    public void setTransID(String transID) {
        TransID = transID;
    }
}
