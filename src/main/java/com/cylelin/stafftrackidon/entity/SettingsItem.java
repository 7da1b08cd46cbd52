/*
 * Holds one settings row: a label, an on/off state and an icon resource id, all given to the
 * constructor.
 */
package com.cylelin.stafftrackidon.entity;

public class SettingsItem {

    private String mSettingsName;
    private boolean mSettingStatus;
    private int mSettingsIcon;

    /**
     * Every field comes from this constructor, as there is no no-argument one, and the setters can
     * change them later.
     */
    public SettingsItem(String mSettingsName, boolean mSettingStatus, int mSettingsIcon) {
        this.mSettingsName = mSettingsName;
        this.mSettingStatus = mSettingStatus;
        this.mSettingsIcon = mSettingsIcon;
    }

    public String getmSettingsName() {
        return mSettingsName;
    }

    public void setmSettingsName(String mSettingsName) {
        this.mSettingsName = mSettingsName;
    }

    public boolean ismSettingStatus() {
        return mSettingStatus;
    }

    public void setmSettingStatus(boolean mSettingStatus) {
        this.mSettingStatus = mSettingStatus;
    }

    public int getmSettingsIcon() {
        return mSettingsIcon;
    }

    public void setmSettingsIcon(int mSettingsIcon) {
        this.mSettingsIcon = mSettingsIcon;
    }
}
