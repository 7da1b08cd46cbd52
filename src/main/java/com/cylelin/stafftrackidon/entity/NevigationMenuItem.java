package com.cylelin.stafftrackidon.entity;

/**
 * A drawer menu entry: its name and icon resource.
 */
public class NevigationMenuItem {

    private String menuName;
    private int menuImage;

    public NevigationMenuItem(String menuName, int menuImage) {
        this.menuName = menuName;
        this.menuImage = menuImage;
    }
}
