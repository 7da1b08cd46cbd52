/*
 * Pairs a health section name with an int icon value; both are stored as given.
 */
package com.cylelin.stafftrackidon.pojo.health;

public class HealthParticularStudentHomeListItem {

    public String mHealthName;

    public int mhealthIcon;

    public HealthParticularStudentHomeListItem(String mHealthName, int mhealthIcon) {
        this.mHealthName = mHealthName;
        this.mhealthIcon = mhealthIcon;
    }
}
