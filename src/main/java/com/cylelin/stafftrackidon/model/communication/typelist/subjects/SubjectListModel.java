/*
 * Stores subject entries, each a description and a transaction id, in an ActiveAndroid table that
 * saveSubjects fills from a parsed MasterClas list and getSubjects reads back whole.
 */
package com.cylelin.stafftrackidon.model.communication.typelist.subjects;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.assignmenttype.MasterClas;

import java.util.List;

public class SubjectListModel extends Model {

    @Column(name = "description")
    private String Description;
    @Column(name = "trans_id")
    private String TransID;

    public SubjectListModel(String description, String TransID) {
        Description = description;
        this.TransID = TransID;
    }

    public SubjectListModel() {
    }

    /**
     * Appends one row per item inside a single transaction; nothing is deleted first, so saving
     * the same list twice stores each entry twice.
     */
    public static void saveSubjects(List<MasterClas> masterClassList) {
        ActiveAndroid.beginTransaction();
        try {
            for (MasterClas masterClas : masterClassList) {
                new SubjectListModel(masterClas.getDescription(), masterClas.getTransID()).save();
            }
            // Marks the batch for commit only after all saves succeed; an exception in any save
            // goes to the catch, and endTransaction then rolls back every row of this call.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Returns all rows with no filter and no ordering.
     */
    public static List<SubjectListModel> getSubjects() {
        return new Select()
                .all()
                .from(SubjectListModel.class)
                .execute();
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
