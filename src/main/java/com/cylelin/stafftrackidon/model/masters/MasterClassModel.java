/*
 * Turns MasterClas records into ActiveAndroid rows and reads some of them back. saveMasterDetails
 * clears and refills the table in one transaction. getSubjects queries the same table by its
 * type_id column, so a read after a failed save still sees the rows from the last save that
 * succeeded.
 */
package com.cylelin.stafftrackidon.model.masters;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.masters.MasterClas;

import java.util.List;

public class MasterClassModel extends Model {
    /**
     * Queries must use these column names, such as type_id, not the Java field names.
     */
    @Column(name = "trans_id")
    private String TransID;
    @Column(name = "description")
    private String Description;
    @Column(name = "isActive")
    private boolean IsActive;
    @Column(name = "type_id")
    private Integer TypeID;


    public MasterClassModel(String description, boolean isActive, String transID, Integer typeID) {
        Description = description;
        IsActive = isActive;
        TransID = transID;
        TypeID = typeID;

    }

    /**
     * ActiveAndroid needs this no-argument constructor to build instances when it loads rows from
     * a query.
     */
    public MasterClassModel() {

    }

    /**
     * Replaces the whole table with list. The delete runs inside the transaction, so if any save
     * throws, the rollback keeps the old rows. An empty list leaves the table empty.
     */
    public static void saveMasterDetails(List<MasterClas> list) {

        ActiveAndroid.beginTransaction();

        try {
            new Delete().from(MasterClassModel.class).execute();
            for (MasterClas data : list) {
                MasterClassModel info = new MasterClassModel(data.getDescription(), data.getIsActive(), data.getTransID(), data.getTypeID());
                info.save();
            }

            // Reached only when every save succeeded. Without this call, endTransaction rolls back
            // the delete and all inserted rows.
            ActiveAndroid.setTransactionSuccessful();

        } catch (Exception e) {
            // A null list or any failed save ends up here. The exception is only printed, so the
            // caller gets no signal and the table keeps its earlier rows.
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }

    }

    /**
     * Returns each row whose type_id column equals 15, with no ordering applied. Rows saved with a
     * null TypeID never match, because NULL = 15 is not true in SQL.
     */
    public static List<MasterClassModel> getSubjects() {
        return new Select()
                .all()
                .from(MasterClassModel.class)
                .where("type_id =?", 15)
                .execute();
    }

    public Integer getTypeID() {
        return TypeID;
    }

    public void setTypeID(Integer typeID) {
        TypeID = typeID;
    }

    public String getTransID() {
        return TransID;
    }

    public void setTransID(String transID) {
        TransID = transID;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setIsActive(boolean isActive) {
        IsActive = isActive;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
