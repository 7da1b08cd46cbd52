/*
 * One menu module bound by Gson: an id, a name, a priority and its nested Submenu entries.
 */
package com.cylelin.stafftrackidon.parser.mainmenu;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MobileMenusClas {

    @SerializedName("ModuleID")
    private Integer ModuleID;
    @SerializedName("ModuleName")
    private String ModuleName;
    /**
     * Stored exactly as sent; nothing here orders modules or submenus by priority.
     */
    @SerializedName("ModulePriority")
    private Integer ModulePriority;
    /**
     * Starts empty, so an absent Submenus key yields an empty list. An explicit JSON null, or null
     * passed to setSubmenus, replaces it with null. Gson keeps the entries in JSON array order.
     */
    @SerializedName("Submenus")
    private List<Submenu> Submenus = new ArrayList<>();

    @SerializedName("ModuleID")
    public Integer getModuleID() {
        return ModuleID;
    }

    @SerializedName("ModuleID")
    public void setModuleID(Integer moduleID) {
        this.ModuleID = moduleID;
    }

    @SerializedName("ModuleName")
    public String getModuleName() {
        return ModuleName;
    }

    @SerializedName("ModuleName")
    public void setModuleName(String moduleName) {
        this.ModuleName = moduleName;
    }

    @SerializedName("ModulePriority")
    public Integer getModulePriority() {
        return ModulePriority;
    }

    @SerializedName("ModulePriority")
    public void setModulePriority(Integer modulePriority) {
        this.ModulePriority = modulePriority;
    }

    @SerializedName("Submenus")
    public List<Submenu> getSubmenus() {
        return Submenus;
    }

    @SerializedName("Submenus")
    public void setSubmenus(List<Submenu> submenus) {
        this.Submenus = submenus;
    }

}
