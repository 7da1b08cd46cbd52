/*
 * Holds one health examination record as public strings. One constructor fills the general
 * measurements, and the other fills the oral-exam findings. Both share the ids, examiner, date and
 * remarks fields. Whichever group a constructor does not set stays null, so readers must know
 * which form built the object.
 */
package com.cylelin.stafftrackidon.pojo.health;

public class HealthInformationListItem {
    /**
     * Height, weight and BMI are plain strings stored as passed; nothing here parses them or
     * derives mbMI from height and weight.
     */
    public String mtransID, mhCTransID, mheight, mweight, mbMI, mexaminerID, mexaminedBy, mexaminedDate, mremarks, maddlnRemarks, muserTransID;
    /**
     * Only the second constructor sets these oral-exam findings.
     */
    public String intraOral, extraOral, toothCavity, plaque, gumInflammation, stains, tarter, GumBleeding, softTissue, badBreath;

    /**
     * General-measurement form: every field on the oral-exam line stays null.
     */
    public HealthInformationListItem(String mtransID, String mhCTransID, String mheight, String mweight, String mbMI, String mexaminerID, String mexaminedBy, String mexaminedDate, String mremarks, String maddlnRemarks, String muserTransID) {
        this.mtransID = mtransID;
        this.mtransID = mtransID;
        this.mhCTransID = mhCTransID;
        this.mheight = mheight;
        this.mweight = mweight;
        this.mbMI = mbMI;
        this.mexaminerID = mexaminerID;
        this.mexaminedBy = mexaminedBy;
        this.mexaminedDate = mexaminedDate;
        this.mremarks = mremarks;
        this.maddlnRemarks = maddlnRemarks;
        this.muserTransID = muserTransID;
    }

    /**
     * Oral-exam form: mheight, mweight and mbMI stay null. The oral findings come between
     * mhCTransID and mexaminerID, so positional callers must follow this exact order.
     */
    public HealthInformationListItem(String mtransID, String mhCTransID, String intraOral, String extraOral,
                                     String toothCavity, String plaque, String gumInflammation, String stains,
                                     String tarter, String gumBleeding, String softTissue, String badBreath,
                                     String mexaminerID, String mexaminedBy, String mexaminedDate, String mremarks,
                                     String maddlnRemarks, String muserTransID) {

        this.mtransID = mtransID;
        this.mtransID = mtransID;
        this.mhCTransID = mhCTransID;
        this.intraOral = intraOral;
        this.extraOral = extraOral;
        this.toothCavity = toothCavity;
        this.plaque = plaque;
        this.gumInflammation = gumInflammation;
        this.stains = stains;
        this.tarter = tarter;
        // The parameter and field names differ only in case, so the field is assigned without
        // this.
        GumBleeding = gumBleeding;
        this.softTissue = softTissue;
        this.badBreath = badBreath;
        this.mexaminerID = mexaminerID;
        this.mexaminedBy = mexaminedBy;
        this.mexaminedDate = mexaminedDate;
        this.mremarks = mremarks;
        this.maddlnRemarks = maddlnRemarks;
        this.muserTransID = muserTransID;

    }


}
