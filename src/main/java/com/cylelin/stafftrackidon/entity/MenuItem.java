/*
 * Describes a navigation menu entry with a label, an icon resource, an optional Fragment to open,
 * an id and a push count. Several constructors cover different subsets of these, and the fluent
 * setters return this so calls can be chained after construction.
 */
package com.cylelin.stafftrackidon.entity;

import android.support.v4.app.Fragment;

public class MenuItem {

    public String mName;
    public int mIcon;
    public Fragment mFragment;
    public int menuID;
    /**
     * Private, unlike the other fields, and set only by the five-argument constructor or
     * setmPushCount; otherwise it is 0.
     */
    private int mPushCount;


    /**
     * Leaves the icon 0 and the fragment null, so callers must handle an entry with no icon or
     * target.
     */
    public MenuItem(String mName) {
        this.mName = mName;
    }

    public MenuItem(String mName, Fragment mFragment, int mIcon) {
        this.mName = mName;
        this.mFragment = mFragment;
        this.mIcon = mIcon;
    }

    public MenuItem(String mName, Fragment mFragment, int mIcon, int menuID, int mPushCount) {
        this.mName = mName;
        this.mFragment = mFragment;
        this.mIcon = mIcon;
        this.menuID = menuID;
        this.mPushCount = mPushCount;
    }


    public MenuItem(String mName, int mIcon) {
        this.mName = mName;
        this.mIcon = mIcon;
    }


    public MenuItem(String mName, Fragment mFragment) {
        this.mName = mName;
        this.mFragment = mFragment;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public Fragment getmFragment() {
        return mFragment;
    }

    public void setmFragment(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    public int getmIcon() {
        return mIcon;
    }

    /**
     * Does the same as setMenuIcon but returns nothing, so it cannot be chained.
     */
    public void setIcon(int mIcon) {
        this.mIcon = mIcon;
    }

    public MenuItem setMenuIcon(int mIcon) {
        this.mIcon = mIcon;
        return this;
    }

    /**
     * Sets both at once and returns the same instance, e.g. new
     * MenuItem(name).setFragmentWithIcon(fragment, icon).
     */
    public MenuItem setFragmentWithIcon(Fragment fragment, int iconRes) {
        this.mFragment = fragment;
        this.mIcon = iconRes;
        return this;
    }

    public int getMenuID() {
        return menuID;
    }

    public void setMenuID(int menuID) {
        this.menuID = menuID;
    }

    public int getmPushCount() {
        return mPushCount;
    }

    public void setmPushCount(int mPushCount) {
        this.mPushCount = mPushCount;
    }

    /**
     * Chainable like setFragmentWithIcon, but sets the id instead of the fragment and leaves
     * mFragment unchanged.
     */
    public MenuItem setMenuWithIcon(int menuID, int iconRes) {
        this.menuID = menuID;
        this.mIcon = iconRes;
        return this;
    }
}
