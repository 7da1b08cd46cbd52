/*
 * One submenu entry inside a MobileMenusClas module, bound by Gson from JSON with an id, a name
 * and a priority.
 */
package com.cylelin.stafftrackidon.parser.mainmenu;

import com.google.gson.annotations.SerializedName;

public class Submenu {

    /**
     * MenuID and MenuPriority are boxed, so an entry missing either key yields null. Compare them
     * with equals after a null check, because == on two Integers above 127 compares references.
     */
    @SerializedName("MenuID")
    private Integer MenuID;
    @SerializedName("MenuName")
    private String MenuName;
    @SerializedName("MenuPriority")
    private Integer MenuPriority;

    @SerializedName("MenuID")
    public Integer getMenuID() {
        return MenuID;
    }

    @SerializedName("MenuID")
    public void setMenuID(Integer menuID) {
        this.MenuID = menuID;
    }

    @SerializedName("MenuName")
    public String getMenuName() {
        return MenuName;
    }

    @SerializedName("MenuName")
    public void setMenuName(String menuName) {
        this.MenuName = menuName;
    }

    @SerializedName("MenuPriority")
    public Integer getMenuPriority() {
        return MenuPriority;
    }

    @SerializedName("MenuPriority")
    public void setMenuPriority(Integer menuPriority) {
        this.MenuPriority = menuPriority;
    }

}
