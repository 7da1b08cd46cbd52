/*
 * Holds one health-check record as a plain serializable object whose public fields carry
 * ActiveAndroid column names, and orders records by examination date. Each constructor fills the
 * shared identifying fields plus one group of exam fields (height and weight, dental, ears,
 * emergency, eyes, general body, identity details, or nose and throat) and leaves every other
 * field null. The overloads all take String or Boolean values and differ in parameter count, so a
 * call is matched only by how many arguments it passes, and argument order alone decides which
 * field gets which value. Sorting a list of these calls compareTo, which reads examinedDate
 * through getExaminedDate.
 */
package com.cylelin.stafftrackidon.model.communication.temperature;

import com.activeandroid.annotation.Column;

import java.io.Serializable;

public class HealthHeightModel implements Serializable, Comparable<HealthHeightModel> {
    @Column(name = "HCTransID")
    public String hCTransID;
    @Column(name = "ExaminedBy")
    public String examinedBy;
    @Column(name = "ExaminedDate")
    public String examinedDate;
    @Column(name = "NoseTitle")
    public String noseTitle;
    @Column(name = "NoseDescription")
    public String noseDescription;
    @Column(name = "ThroatTitle")
    public String throatTitle;
    @Column(name = "ThroatDescription")
    public String throatDescription;
    @Column(name = "TransID")
    public String transID;
    @Column(name = "ExaminerID")
    public String examinerID;
    @Column(name = "UserTransID")
    public String userTransID;
    /**
     * Filled only by the eight-argument constructor, which routes its remarks parameter here
     * instead of into remarks.
     */
    @Column(name = "EmergencyRemarks")
    public String emergencyRemarks;
    /**
     * Stored under the column "Title"; only the eight-argument constructor sets it, from its last
     * parameter.
     */
    @Column(name = "Title")
    public String mEmergtitle;

    @Column(name = "Remarks")
    public String remarks;
    @Column(name = "Height")
    public String height;
    @Column(name = "Weight")
    public String weight;


    @Column(name = "IntraOral")
    public String intraOral;
    @Column(name = "ExtraOral")
    public String extraOral;
    /**
     * Boolean wrappers rather than primitives, so a record built by any constructor except the
     * dental one holds null here, not false; unboxing such a value throws NullPointerException.
     */
    @Column(name = "ToothCavity")
    public Boolean toothCavity;
    @Column(name = "Plaque")
    public Boolean plaque;
    @Column(name = "GumInflammation")
    public Boolean gumInflammation;
    @Column(name = "Stains")
    public Boolean stains;
    @Column(name = "Tarter")
    public Boolean tarter;
    @Column(name = "BadBreath")
    public Boolean badBreath;
    @Column(name = "GumBleeding")
    public Boolean gumBleeding;
    @Column(name = "SoftTissue")
    public Boolean softTissue;


    @Column(name = "LeftEyeRemarks")
    public String leftEyeRemarks;
    @Column(name = "LeftEyeTitle")
    public String leftEyeTitle;
    @Column(name = "RightEyeRemarks")
    public String rightEyeRemarks;
    @Column(name = "RightEyeTitle")
    public String rightEyeTitle;

    @Column(name = "LeftEarTitle")
    public String leftEarTitle;
    @Column(name = "LeftEarRemarks")
    public String leftEarRemarks;
    @Column(name = "RightEarTitle")
    public String rightEarTitle;
    @Column(name = "RightEarRemarks")
    public String rightEarRemarks;

    @Column(name = "BloodGroup")
    public String bloodGroup;
    @Column(name = "FoodAllergy")
    public String foodAllergy;
    @Column(name = "HairColour")
    public String hairColour;
    @Column(name = "IdentityMark1")
    public String identityMark1;
    @Column(name = "IdentityMark2")
    public String identityMark2;
    @Column(name = "SkinColour")
    public String skinColour;
    @Column(name = "StudentTransID")
    public String studentTransID;

    @Column(name = "Abdomen")
    public String abdomen;
    @Column(name = "Allergy")
    public String allergy;
    @Column(name = "Anemia")
    public String anemia;
    @Column(name = "CardioVascular")
    public String cardioVascular;
    @Column(name = "HandsRemarks")
    public String handsRemarks;
    @Column(name = "LegsRemarks")
    public String legsRemarks;
    @Column(name = "NeckRemarks")
    public String neckRemarks;
    @Column(name = "Respiratary")
    public String respiratary;
    @Column(name = "NerveSystem")
    public String nerveSystem;

    public HealthHeightModel() {
    }

    /**
     * Height and Weight come before ExaminedDate in the argument list but are assigned last; like
     * the dental, ear, general and identity overloads, this one takes Remarks before UserTransID.
     */
    public HealthHeightModel(String TransID, String HCTransID, String ExaminerID, String ExaminedBy, String Height, String Weight, String ExaminedDate, String Remarks, String UserTransID) {
        this();
        this.transID = TransID;
        this.hCTransID = HCTransID;
        this.examinerID = ExaminerID;
        this.examinedBy = ExaminedBy;
        this.examinedDate = ExaminedDate;
        this.remarks = Remarks;
        this.userTransID = UserTransID;
        this.height=Height;
        this.weight=Weight;
    }

    /**
     * Seventeen arguments: shared fields, then the two oral text notes, then eight Boolean flags
     * in the same order as the fields.
     */
    public HealthHeightModel(String TransID, String HCTransID, String ExaminerID, String ExaminedBy, String ExaminedDate, String Remarks, String UserTransID, String IntraOral, String ExtraOral, Boolean ToothCavity, Boolean Plaque, Boolean GumInflammation, Boolean Stains, Boolean Tarter, Boolean BadBreath, Boolean GumBleeding, Boolean SoftTissue) {
        this();
        this.transID = TransID;
        this.hCTransID = HCTransID;
        this.examinerID = ExaminerID;
        this.examinedBy = ExaminedBy;
        this.examinedDate = ExaminedDate;
        this.remarks = Remarks;
        this.userTransID = UserTransID;
        this.intraOral = IntraOral;
        this.extraOral = ExtraOral;
        this.toothCavity = ToothCavity;
        this.plaque = Plaque;
        this.gumInflammation = GumInflammation;
        this.stains = Stains;
        this.tarter = Tarter;
        this.badBreath = BadBreath;
        this.gumBleeding = GumBleeding;
        this.softTissue = SoftTissue;

    }

    /**
     * Eleven arguments; each ear takes its title before its remarks.
     */
    public HealthHeightModel(String TransID, String HCTransID, String ExaminerID, String ExaminedBy, String ExaminedDate, String Remarks, String UserTransID, String LeftEarTitle, String LeftEarRemarks, String RightEarTitle, String RightEarRemarks) {
        this();
        this.transID = TransID;
        this.hCTransID = HCTransID;
        this.examinerID = ExaminerID;
        this.examinedBy = ExaminedBy;
        this.examinedDate = ExaminedDate;
        this.remarks = Remarks;
        this.userTransID = UserTransID;
        this.leftEarTitle = LeftEarTitle;
        this.leftEarRemarks = LeftEarRemarks;
        this.rightEarTitle = RightEarTitle;
        this.rightEarRemarks = RightEarRemarks;
    }


    /**
     * Eight arguments; unlike most overloads, UserTransID comes before the remarks, and that
     * remarks value lands in emergencyRemarks while remarks stays null.
     */
    public HealthHeightModel(String TransID, String HCTransID, String ExaminerID, String ExaminedBy, String ExaminedDate, String UserTransID, String remarks, String title) {
        this();
        this.transID = TransID;
        this.hCTransID = HCTransID;
        this.examinerID = ExaminerID;
        this.examinedBy = ExaminedBy;
        this.examinedDate = ExaminedDate;
        this.userTransID = UserTransID;
        this.emergencyRemarks = remarks;
        this.mEmergtitle = title;
    }
    /**
     * Ten arguments with UserTransID before the eye values and no Remarks parameter at all; each
     * eye takes title then remarks, matching the field pairs.
     */
    public HealthHeightModel(String TransID, String HCTransID, String ExaminerID, String ExaminedBy, String ExaminedDate, String UserTransID, String LeftEyeTitle, String LeftEyeRemarks, String RightEyeTitle, String RightEyeRemarks) {
        this();
        this.transID = TransID;
        this.hCTransID = HCTransID;
        this.examinerID = ExaminerID;
        this.examinedBy = ExaminedBy;
        this.examinedDate = ExaminedDate;
        this.userTransID = UserTransID;
        this.leftEyeRemarks = LeftEyeRemarks;
        this.leftEyeTitle = LeftEyeTitle;
        this.rightEyeRemarks = RightEyeRemarks;
        this.rightEyeTitle = RightEyeTitle;
    }

    /**
     * Sixteen arguments; NerveSystem precedes Respiratary in the parameter list even though the
     * assignments run the other way, so callers must follow the parameter order.
     */
    public HealthHeightModel(String TransID, String HCTransID, String ExaminerID, String ExaminedBy, String ExaminedDate, String Remarks, String UserTransID, String Abdomen, String Allergy, String Anemia, String CardioVascular, String HandsRemarks, String LegsRemarks, String NeckRemarks, String NerveSystem, String Respiratary) {
        this();
        this.transID = TransID;
        this.hCTransID = HCTransID;
        this.examinerID = ExaminerID;
        this.examinedBy = ExaminedBy;
        this.examinedDate = ExaminedDate;
        this.remarks = Remarks;
        this.userTransID = UserTransID;
        this.abdomen = Abdomen;
        this.allergy = Allergy;
        this.anemia = Anemia;
        this.cardioVascular = CardioVascular;
        this.handsRemarks = HandsRemarks;
        this.legsRemarks = LegsRemarks;
        this.neckRemarks = NeckRemarks;
        this.respiratary = Respiratary;
        this.nerveSystem = NerveSystem;
    }

    /**
     * Thirteen arguments starting at HCTransID: transID is not set and stays null, while
     * StudentTransID is stored separately at the end.
     */
    public HealthHeightModel(String HCTransID, String ExaminerID, String ExaminedBy, String ExaminedDate, String Remarks, String UserTransID, String BloodGroup, String FoodAllergy, String HairColour, String IdentityMark1, String IdentityMark2, String SkinColour, String StudentTransID) {
        this();
        this.hCTransID = HCTransID;
        this.examinerID = ExaminerID;
        this.examinedBy = ExaminedBy;
        this.examinedDate = ExaminedDate;
        this.remarks = Remarks;
        this.userTransID = UserTransID;
        this.bloodGroup = BloodGroup;
        this.foodAllergy = FoodAllergy;
        this.hairColour = HairColour;
        this.identityMark1 = IdentityMark1;
        this.identityMark2 = IdentityMark2;
        this.skinColour = SkinColour;
        this.studentTransID = StudentTransID;

    }

    /**
     * Seven arguments and the narrowest set: examinerID, transID, remarks and userTransID all stay
     * null, so code reading them from a nose-and-throat record gets null.
     */
    public HealthHeightModel(String HCTransID, String ExaminedBy, String ExaminedDate, String NoseTitle, String NoseDescription, String ThroatTitle, String ThroatDescription) {
        this();
        this.hCTransID = HCTransID;
        this.examinedBy = ExaminedBy;
        this.examinedDate = ExaminedDate;
        this.noseTitle = NoseTitle;
        this.noseDescription = NoseDescription;
        this.throatTitle = ThroatTitle;
        this.throatDescription = ThroatDescription;
    }


    /**
     * Compares the date strings character by character with String.compareTo, not as dates: "1/5"
     * sorts before "10/5" because '/' (47) is below '0' (48), so chronological order holds only if
     * the date text puts its most significant part first with fixed width. A null examinedDate on
     * either side throws NullPointerException, which aborts a sort.
     */
    @Override
    public int compareTo(HealthHeightModel model) {
        return getExaminedDate().compareTo(model.getExaminedDate());
    }

    public String getExaminedDate() {
        return examinedDate;
    }

    public void setExaminedDate(String examinedDate) {
        this.examinedDate = examinedDate;
    }
}
