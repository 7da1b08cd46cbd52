/*
 * Holds one student's morning and evening temperature entry for updating, and sorts by student
 * name.
 */
package com.cylelin.stafftrackidon.pojo.health;

public class UpdateTemperatureListItem implements Comparable<UpdateTemperatureListItem> {

    public String studentTransID, mTemperatureId, StudentNae, mmrgTemp, mevngTemp;

    public UpdateTemperatureListItem(String studentTransID, String studentNae, String mTemperatureId, String mmrgTemp, String mevngTemp) {
        this.studentTransID = studentTransID;
        this.mTemperatureId = mTemperatureId;
        StudentNae = studentNae;
        this.mmrgTemp = mmrgTemp;
        this.mevngTemp = mevngTemp;
    }


    @Override
    public int compareTo(UpdateTemperatureListItem item) {
        // String.compareTo is case-sensitive, so "Zoe" sorts before "adam" because uppercase
        // letters have lower codes. A null StudentNae on either side throws NullPointerException.
        return StudentNae.compareTo(item.StudentNae);
    }
}
