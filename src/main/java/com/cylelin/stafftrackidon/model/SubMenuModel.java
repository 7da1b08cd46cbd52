/*
 * Persists submenu entries as ActiveAndroid rows. saveSubMenus turns each parsed Submenu into a
 * row linked to the given MainMenuModel, and getSubMenus reads every stored row back.
 */
package com.cylelin.stafftrackidon.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.mainmenu.Submenu;

import java.util.List;

public class SubMenuModel extends Model {

    @Column(name = "menu_id")
    private Integer MenuID;

    @Column(name = "menu_name")
    private String MenuName;

    @Column(name = "menu_priority")
    private Integer MenuPriority;

    /**
     * ActiveAndroid stores a Model-typed column as the related row's id, so the MainMenuModel
     * passed in needs to be saved first.
     */
    @Column(name = "main_menu")
    private MainMenuModel mainMenuModel;

    public SubMenuModel(Integer menuID, String menuName, Integer menuPriority, MainMenuModel mainMenu) {
        MenuID = menuID;
        MenuName = menuName;
        MenuPriority = menuPriority;
        mainMenuModel = mainMenu;
    }

    /**
     * ActiveAndroid calls this no-argument constructor when it builds rows from a query.
     */
    public SubMenuModel() {

    }

    /**
     * Each submenu is saved on its own, with no transaction and no delete of older rows, so
     * calling this twice with the same list leaves duplicate rows; an empty list saves nothing.
     */
    public static void saveSubMenus(MainMenuModel model, List<Submenu> lsSubmenu) {
        SubMenuModel submenuModel;
        for (Submenu submenu : lsSubmenu) {
            submenuModel = new SubMenuModel(submenu.getMenuID(), submenu.getMenuName(),
                    submenu.getMenuPriority(), model);
            submenuModel.save();
        }
    }

    /**
     * Get the submenus.
     */
    public static List<SubMenuModel> getSubMenus() {
        // Returns rows for every main menu, unfiltered and with no ORDER BY.
        return new Select().from(SubMenuModel.class).execute();
    }

    public Integer getMenuPriority() {
        return MenuPriority;
    }

    public String getMenuName() {
        return MenuName;
    }

    public Integer getMenuID() {
        return MenuID;
    }

}
