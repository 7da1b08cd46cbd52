/*
 * Holds one student's temperature entry, with morning and evening readings, the reading id and the
 * date taken.
 */
package com.cylelin.stafftrackidon.pojo.health;

public class NewTempTodayandHistoryListItem {

    public String studentTransID,studentName,TrustID;
    /**
     * These are Object rather than String, so readers must check the type or cast before use.
     */
    public Object mTempId,mmrgTemp,mevngTemp;
    public String mTakenDate;

    /**
     * TrustID is the last argument, after mTakenDate, even though it is declared with the string
     * ids.
     */
    public NewTempTodayandHistoryListItem(String studentTransID, String studentName, Object mTempId, Object mmrgTemp, Object mevngTemp, String mTakenDate, String TrustID) {
        this.studentTransID = studentTransID;
        this.studentName = studentName;
        this.mTempId = mTempId;
        this.TrustID = TrustID;
        this.mmrgTemp = mmrgTemp;
        this.mevngTemp = mevngTemp;
        this.mTakenDate = mTakenDate;
    }
}
