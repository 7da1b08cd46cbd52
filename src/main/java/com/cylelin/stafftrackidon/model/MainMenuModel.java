/*
 * Stores menu modules as ActiveAndroid rows, each with a module ID, name, priority and school
 * trans ID, and links sub-menu rows to them through the main_menu column. saveMainMenus writes a
 * list in one transaction, saving each module before its sub-menus. Lookups filter by school:
 * getMainMenus takes the school ID as an argument, while getSubMenus(int) reads it from the school
 * currently flagged active in SchoolListModels.
 */
package com.cylelin.stafftrackidon.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.mainmenu.MobileMenusClas;

import java.util.ArrayList;
import java.util.List;

public class MainMenuModel extends Model {

    @Column(name = "module_id")
    private Integer ModuleID;
    @Column(name = "module_name")
    private String ModuleName;
    @Column(name = "module_priority")
    private Integer ModulePriority;
    @Column(name = "schooltransid")
    private String schooltransID;

    public MainMenuModel(Integer moduleId, String moduleName, Integer modulePriority,String schooltransID) {
        ModuleID = moduleId;
        ModuleName = moduleName;
        ModulePriority = modulePriority;
        this.schooltransID = schooltransID;
    }

    public MainMenuModel() {

    }

    public static void saveMainMenus(List<MobileMenusClas> MainMenus,String schooltransID) {

        ActiveAndroid.beginTransaction();
        try {

            for (MobileMenusClas mainMenu : MainMenus) {

                MainMenuModel mainMenuModel = new MainMenuModel(mainMenu.getModuleID(), mainMenu.getModuleName(), mainMenu.getModulePriority(),schooltransID);
                // The module must be saved first so it has a row ID that the sub-menus saved next
                // can reference.
                mainMenuModel.save();
                SubMenuModel.saveSubMenus(mainMenuModel, mainMenu.getSubmenus());
            }
            ActiveAndroid.setTransactionSuccessful();

        } finally {
            // No catch is present, so an exception from the loop still propagates; because
            // setTransactionSuccessful was not reached, the whole batch is rolled back here.
            ActiveAndroid.endTransaction();

        }


    }

    public static List<MainMenuModel> getMainMenus(String schooltransID) {

        return new Select().from(MainMenuModel.class).where("schooltransid=?",schooltransID).execute();
    }

    public static List<SubMenuModel> getSubMenus(int ModuleId) {
        // Requires a school flagged active, because its trans ID is read from getSelectSchool()
        // without a null check.
        List<MainMenuModel> MainMenusData = new Select().from(MainMenuModel.class)
                .where("module_id=?", ModuleId)
                .where("schooltransid=?",SchoolListModels.getSelectSchool().getSchoolTransID())
                .execute();
        // If no module has this ID for the active school, the result is an empty list rather than
        // null; otherwise the sub-menus of the first matching row are returned.
        if (MainMenusData.size() == 0) {
            return new ArrayList<>();
        } else {

            return MainMenusData.get(0).getMany(SubMenuModel.class, "main_menu");
        }

    }
    public static MainMenuModel getMenuName(int menu_id){

        // This lookup ignores the school, so when the same module ID exists under several schools
        // it returns whichever row the query yields first, or null if there is none.
        return  new Select().from(MainMenuModel.class).where("module_id = ?",menu_id).executeSingle();

    }

    public Integer getModulePriority() {
        return ModulePriority;
    }

    public void setModulePriority(Integer modulePriority) {
        ModulePriority = modulePriority;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String moduleName) {
        ModuleName = moduleName;
    }

    public Integer getModuleID() {
        return ModuleID;
    }

    public void setModuleID(Integer moduleId) {
        ModuleID = moduleId;
    }

    public List<SubMenuModel> getSubMenus() {
        // Sub-menu rows are found through their main_menu reference to this row's ID.
        return getMany(SubMenuModel.class, "main_menu");
    }

    public String getSchooltransID() {
        return schooltransID;
    }

    public void setSchooltransID(String schooltransID) {
        this.schooltransID = schooltransID;
    }
}
