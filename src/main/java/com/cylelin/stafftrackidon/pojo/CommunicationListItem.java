/*
 * A menu entry pairing a display name with an int icon value, both public and mutable.
 */
package com.cylelin.stafftrackidon.pojo;

public class CommunicationListItem {
    public String mMenuName;
    public int mMenuIcon;

    public CommunicationListItem(String mMenuName, int mMenuIcon) {
        this.mMenuName = mMenuName;
        this.mMenuIcon = mMenuIcon;
    }
}
