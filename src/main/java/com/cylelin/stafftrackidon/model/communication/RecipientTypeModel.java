package com.cylelin.stafftrackidon.model.communication;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.ReceipientTypeDetail;

import java.util.List;

/**
 * Recipient types for one menu: key/value pairs grouped by menu_id, as FilterTypeModel keeps the
 * filters, in a table of their own.
 */
public class RecipientTypeModel extends FilterTypeModel {

    public RecipientTypeModel(Integer key, String value, String menuId) {
        super(key, value, menuId);
    }

    public RecipientTypeModel() {
    }

    /**
     * Replaces only this menu's recipient types, leaving other menus untouched.
     */
    public static void saveRecipientList(List<ReceipientTypeDetail> receipientTypeDetails, String menuId) {
        new Delete().from(RecipientTypeModel.class).where("menu_id = ?", menuId).execute();
        ActiveAndroid.beginTransaction();
        try {
            for (ReceipientTypeDetail receipientTypeDetail : receipientTypeDetails) {
                new RecipientTypeModel(receipientTypeDetail.getKey(), receipientTypeDetail.getValue(), menuId).save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public static List<RecipientTypeModel> getRecipientByMenuId(String menuId) {
        return new Select().from(RecipientTypeModel.class).where("menu_id =?", menuId).execute();
    }
}
