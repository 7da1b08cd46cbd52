/*
 * Caches filter options as key/value rows, each tagged with the menu id it belongs to.
 * saveFilterList replaces one menu's options by deleting that menu's rows and then inserting the
 * new list in a transaction. getFilterByMenuId reads one menu back, while getFilterList returns
 * the rows of every menu together.
 */
package com.cylelin.stafftrackidon.model.communication;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.FilterTypeDetail;

import java.util.List;

public class FilterTypeModel extends Model {

    @Column(name = "key")
    private Integer key;
    @Column(name = "value")
    private String value;
    @Column(name = "menu_id")
    private String menuId;

    public Integer getKey() {
        return key;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public FilterTypeModel(Integer key, String value, String menuId) {
        this.key = key;
        this.value = value;
        this.menuId = menuId;
    }

    public FilterTypeModel() {
    }

    /**
     * The delete runs before beginTransaction, so it commits on its own. If a later save throws,
     * only the inserts roll back and the menu is left with no rows; rows of other menus are never
     * touched.
     */
    public static void saveFilterList(List<FilterTypeDetail> filterTypeDetails, String menuId) {
        new Delete().from(FilterTypeModel.class).where("menu_id = ?", menuId).execute();
        ActiveAndroid.beginTransaction();
        try {
            // A null list throws here and is caught below, after the menu's old rows are already
            // gone.
            for (FilterTypeDetail filterTypeDetail : filterTypeDetails) {
                FilterTypeModel filterTypeModel = new FilterTypeModel(filterTypeDetail.getKey(), filterTypeDetail.getValue(), menuId);
                filterTypeModel.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public static List<FilterTypeModel> getFilterList() {
        // Returns the rows of all menus mixed together; use getFilterByMenuId for one menu.
        return new Select().from(FilterTypeModel.class).execute();
    }

    public static List<FilterTypeModel> getFilterByMenuId(String menuId) {
        return new Select().from(FilterTypeModel.class).where("menu_id =?", menuId).execute();
    }
}
