/*
 * Keeps health examination results in one local ActiveAndroid table. Each row holds the shared
 * record fields (trans IDs, examiner, examined date, user trans ID, remarks) plus the columns of
 * one examination category. Each static save method takes a parsed list of one category and
 * deletes every row in the table. It then inserts one row per list item inside a transaction,
 * using the constructor overload that fills that category's columns. Because all categories share
 * this table, any save method wipes the rows another one wrote, and columns a category does not
 * fill stay null.
 */
package com.cylelin.stafftrackidon.model.communication.temperature;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.cylelin.stafftrackidon.parser.health.fetchhealth.BMIInfo;
import com.cylelin.stafftrackidon.parser.health.fetchhealth.DentalInfo;
import com.cylelin.stafftrackidon.parser.health.fetchhealth.EarInfo;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.emergency.EmergencyInfo;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.eyes.EyeInfo;
import com.cylelin.stafftrackidon.parser.requestprocessor.request.general.GeneralCheckup.GeneralCheckUp;
import com.cylelin.stafftrackidon.parser.health.fetchhealth.NoseThroatInfo;

import java.util.List;

/**
 * Each annotated field maps to the named column. Boolean and Integer are boxed so a column can
 * hold null on rows of categories that never set it. Column and field names do not always match:
 * mEmergtitle is stored under "Title".
 */
public class GeneralInfoFetch extends Model {
    @Column(name = "Abdomen")
    public String abdomen;
    @Column(name = "Allergy")
    public String allergy;
    @Column(name = "Anemia")
    public String anemia;
    @Column(name = "BadBreath")
    public Boolean badBreath;
    @Column(name = "CardioVascular")
    public String cardioVascular;
    /**
     * Only the emergency constructor fills this field, so rows of every other category leave the
     * "Title" column null.
     */
    @Column(name = "Title")
    public String mEmergtitle;
    @Column(name = "EmergencyRemarks")
    public String emergencyRemarks;
    @Column(name = "ExaminedDate")
    public String examinedDate;
    @Column(name = "GumBleeding")
    public Boolean gumBleeding;
    @Column(name = "GumInflammation")
    public Boolean gumInflammation;
    @Column(name = "HandsRemarks")
    public String handsRemarks;
    /**
     * Only the BMI constructor sets height and weight, so these Integer fields are null on every
     * other row.
     */
    @Column(name = "Height")
    public Integer height;
    @Column(name = "LegsRemarks")
    public String legsRemarks;
    @Column(name = "LeftEarRemarks")
    public String leftEarRemarks;
    @Column(name = "LeftEarTitle")
    public String leftEarTitle;
    @Column(name = "LeftEyeRemarks")
    public String leftEyeRemarks;
    @Column(name = "LeftEyeTitle")
    public String leftEyeTitle;
    @Column(name = "NeckRemarks")
    public String neckRemarks;
    @Column(name = "NerveSystem")
    public String nerveSystem;
    @Column(name = "NoseDescription")
    public String noseDescription;
    @Column(name = "NoseTitle")
    public String noseTitle;
    @Column(name = "Plaque")
    public Boolean plaque;
    /**
     * The checkup, BMI, ear and nose constructors set remarks, and the eye path sets it through
     * setRemarks. Dental and emergency rows leave it null.
     */
    @Column(name = "Remarks")
    public String remarks;
    @Column(name = "Respiratary")
    public String respiratary;
    @Column(name = "RightEyeRemarks")
    public String rightEyeRemarks;
    @Column(name = "RightEyeTitle")
    public String rightEyeTitle;
    @Column(name = "SoftTissue")
    public Boolean softTissue;
    @Column(name = "Stains")
    public Boolean stains;
    @Column(name = "Tarter")
    public Boolean tarter;
    @Column(name = "ThroatDescription")
    public String throatDescription;
    @Column(name = "ThroatTitle")
    public String throatTitle;
    @Column(name = "ToothCavity")
    public Boolean toothCavity;
    /**
     * Every constructor with parameters sets transID, hCTransID, examinedBy, examinedDate and
     * userTransID, so these are the only columns shared by all categories.
     */
    @Column(name = "TransID")
    public String transID;
    @Column(name = "UserTransID")
    public String userTransID;
    @Column(name = "Weight")
    public Integer weight;
    @Column(name = "RightEarTitle")
    public String rightEarTitle;
    @Column(name = "RightEarRemarks")
    public String rightEarRemarks;
    @Column(name = "HCTransID")
    public String hCTransID;
    /**
     * The eye and nose constructors take no examiner ID, so rows saved by saveEyestList or
     * saveNoseList keep this column null.
     */
    @Column(name = "ExaminerID")
    public String examinerID;
    @Column(name = "ExaminedBy")
    public String examinedBy;
    @Column(name = "IntraOral")
    public String intraOral;
    @Column(name = "ExtraOral")
    public String extraOral;

    /**
     * Replaces the whole table with one row per checkup in checkupList. An empty list leaves the
     * table with no rows. A null list throws a NullPointerException in the loop, which the catch
     * below absorbs after the delete has already run.
     */
    public static void saveCheckupList(List<GeneralCheckUp> checkupList) {
        // The delete runs before beginTransaction, so it takes effect on its own. A rollback of
        // the inserts below cannot bring the deleted rows back.
        new Delete().from(GeneralInfoFetch.class).execute();
        ActiveAndroid.beginTransaction();
        try {
            for (GeneralCheckUp checkUp : checkupList) {
                // Sixteen String arguments select the checkup constructor. All of them are
                // Strings, so the compiler cannot catch two swapped getters: the order here must
                // match that constructor's parameter order exactly.
                new GeneralInfoFetch(checkUp.getTransID(), checkUp.getHCTransID(),
                        checkUp.getExaminerID(), checkUp.getExaminedBy(), checkUp.getExaminedDate(),
                        checkUp.getRemarks(),  checkUp.getUserTransID(), checkUp.getAbdomen(),
                        checkUp.getAllergy(),checkUp.getAnemia(),checkUp.getCardioVascular(),checkUp.getHandsRemarks(),
                        checkUp.getLegsRemarks(), checkUp.getNeckRemarks(), checkUp.getNerveSystem(),checkUp.getRespiratary()).save();
            }
            // This is reached only after every row in the loop has saved without throwing. It
            // marks the transaction so that endTransaction commits it.
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            // The exception is printed and swallowed, so the caller gets no signal. The
            // transaction is left unmarked and is rolled back.
            e.printStackTrace();
        } finally {
            // The finally block ends the transaction on every path. It commits when
            // setTransactionSuccessful ran and rolls back otherwise.
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Same delete-then-insert pattern as saveCheckupList, applied to dental results. Dental rows
     * carry no remarks, since the dental constructor has no remarks parameter.
     */
    public static void saveDentalList(List<DentalInfo> dentalList) {
        new Delete().from(GeneralInfoFetch.class).execute();
        ActiveAndroid.beginTransaction();
        try {
            for (DentalInfo dentalInfo : dentalList) {
                // Eight Strings followed by eight Booleans select the dental constructor. The
                // eight flags are matched only by position (tooth cavity, plaque, gum
                // inflammation, stains, tarter, bad breath, gum bleeding, soft tissue), so
                // reordering them still compiles but stores each flag in the wrong column.
                new GeneralInfoFetch(dentalInfo.getTransID(), dentalInfo.getHCTransID(),
                        dentalInfo.getExaminerID(), dentalInfo.getExaminedBy(), dentalInfo.getExaminedDate(),
                        dentalInfo.getUserTransID(),  dentalInfo.getIntraOral(), dentalInfo.getExtraOral(),
                        dentalInfo.getToothCavity(),dentalInfo.getPlaque(),dentalInfo.getGumInflammation(),dentalInfo.getStains(),
                        dentalInfo.getTarter(), dentalInfo.getBadBreath(), dentalInfo.getGumBleeding(), dentalInfo.getSoftTissue()).save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Same delete-then-insert pattern, applied to height and weight results. Every row it writes
     * leaves the dental, ear, eye, nose, checkup and emergency columns null.
     */
    public static void saveHeightList(List<BMIInfo> bmiList) {
        new Delete().from(GeneralInfoFetch.class).execute();
        ActiveAndroid.beginTransaction();
        try {
            for (BMIInfo bmiInfo : bmiList) {
                // Seven Strings then two Integer-compatible values select the BMI constructor,
                // with height before weight. If the getters return primitive ints, they are boxed
                // here.
                new GeneralInfoFetch(bmiInfo.getTransID(), bmiInfo.getHCTransID(),
                        bmiInfo.getExaminerID(), bmiInfo.getExaminedBy(), bmiInfo.getExaminedDate(), bmiInfo.getRemarks()
                        ,  bmiInfo.getUserTransID(), bmiInfo.getHeight(),bmiInfo.getWeight()).save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Same delete-then-insert pattern, applied to ear results, one row per EarInfo.
     */
    public static void saveEarsList(List<EarInfo> earInfoList) {
        new Delete().from(GeneralInfoFetch.class).execute();
        ActiveAndroid.beginTransaction();
        try {
            for (EarInfo earInfo : earInfoList) {
                // Eleven String arguments select the ear constructor. Within each side the title
                // comes before the remarks, and the left ear comes before the right.
                new GeneralInfoFetch(earInfo.getTransID(), earInfo.getHCTransID(),
                        earInfo.getExaminerID(), earInfo.getExaminedBy(), earInfo.getExaminedDate(), earInfo.getRemarks()
                        ,  earInfo.getUserTransID(), earInfo.getLeftEarTitle(),earInfo.getLeftEarRemarks(),
                        earInfo.getRightEarTitle(),earInfo.getRightEarRemarks()).save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
    /**
     * Same delete-then-insert pattern, applied to eye results. The examiner ID is not passed, so
     * it stays null on these rows.
     */
    public static void saveEyestList(List<EyeInfo> eyeInfoList)
    {
        new Delete().from(GeneralInfoFetch.class).execute();
        ActiveAndroid.beginTransaction();
        try {
            for (EyeInfo eyeInfo : eyeInfoList) {
                // Nine String arguments match the eye constructor, which takes examinedBy and
                // examinedDate before the HC trans ID. It sets no remarks, so they are set here.
                GeneralInfoFetch row = new GeneralInfoFetch(eyeInfo.getTransID(),
                        eyeInfo.getExaminedBy(), eyeInfo.getExaminedDate(), eyeInfo.getHCTransID()
                        ,  eyeInfo.getUserTransID(), eyeInfo.getLeftEyeTitle(),eyeInfo.getLeftEyeRemarks(),
                        eyeInfo.getRightEyeTitle(),eyeInfo.getRightEyeRemarks());
                row.setRemarks(eyeInfo.getRemarks());
                // save runs after setRemarks so that the remarks are part of the inserted row.
                // Saving first would store a null remark.
                row.save();
            }
            ActiveAndroid.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
    /**
     * Same delete-then-insert pattern, applied to nose and throat results. The examiner ID is not
     * passed, so it stays null on these rows.
     */
    public static void saveNoseList(List<NoseThroatInfo> noseThroatInfoList)
    {
        new Delete().from(GeneralInfoFetch.class).execute();
        ActiveAndroid.beginTransaction();
        try {
            for (NoseThroatInfo noseThroatInfo : noseThroatInfoList) {
                // Ten String arguments select the nose and throat constructor. Here each
                // description comes before its title, the reverse of the ear and eye calls, where
                // the title comes first.
                new GeneralInfoFetch(noseThroatInfo.getTransID(), noseThroatInfo.getHCTransID(),
                         noseThroatInfo.getExaminedBy(), noseThroatInfo.getExaminedDate(), noseThroatInfo.getRemarks()
                        ,  noseThroatInfo.getUserTransID(), noseThroatInfo.getNoseDescription(),noseThroatInfo.getNoseTitle(),
                        noseThroatInfo.getThroatDescription(),noseThroatInfo.getThroatTitle()).save();
            }
            ActiveAndroid.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
    /**
     * Same delete-then-insert pattern, applied to emergency records. Remarks stay null, while the
     * emergency remarks and title go to their own columns.
     */
    public static void saveEmergencyList(List<EmergencyInfo> emergencyInfoList) {
        new Delete().from(GeneralInfoFetch.class).execute();
        ActiveAndroid.beginTransaction();
        try {
            for (EmergencyInfo emergencyInfo : emergencyInfoList) {
                // Eight String arguments select the emergency constructor. The emergency remarks
                // come before the title, and the title lands in the "Title" column.
                new GeneralInfoFetch(emergencyInfo.getTransID(), emergencyInfo.getHCTransID(),
                        emergencyInfo.getExaminerID(), emergencyInfo.getExaminedBy(), emergencyInfo.getExaminedDate(),
                        emergencyInfo.getUserTransID(), emergencyInfo.getEmergencyRemarks(), emergencyInfo.getTitle()).save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }


    /**
     * Returns the value held in the "Title" column. It is null on any row not written by
     * saveEmergencyList.
     */
    public String getmEmergtitle() {
        return this.mEmergtitle;
    }

    /**
     * ActiveAndroid instantiates rows it reads from the table through this no-argument
     * constructor, so it has to stay.
     */
    public GeneralInfoFetch() {
        super();
    }

    /**
     * Eye constructor. Unlike the other overloads, it takes examinedBy and examinedDate before the
     * HC trans ID. It sets neither examinerID nor remarks.
     */
    public GeneralInfoFetch(String mTransID, String mExaminedBy, String mExaminedDate, String mHCTransID,
                            String mUserTransID, String leftEyeTitle, String leftEyeRemarks,
                            String rightEyeTitle, String rightEyeRemarks) {
        transID = mTransID;
        hCTransID = mHCTransID;
        examinedBy = mExaminedBy;
        examinedDate = mExaminedDate;
        userTransID = mUserTransID;
        this.leftEyeTitle= leftEyeTitle;
        this.leftEyeRemarks= leftEyeRemarks;
        this.rightEyeTitle= rightEyeTitle;
        this.rightEyeRemarks= rightEyeRemarks;

    }


    /**
     * Dental constructor. It fills the shared IDs and the examiner fields, the two oral
     * description strings and the eight dental flags, and leaves remarks null.
     */
    public GeneralInfoFetch(String mTransID, String mHCTransID, String mExaminerID, String mExaminedBy,
                            String mExaminedDate, String mUserTransID, String mIntraOral, String mExtraOral,
                            Boolean mToothCavity, Boolean mPlaque,Boolean mGumInflammation, Boolean mStains,
                            Boolean mTarter,Boolean mBadBreath,Boolean mGumBleeding, Boolean mSoftTissue ) {
        transID = mTransID;
        hCTransID = mHCTransID;
        examinerID = mExaminerID;
        examinedBy = mExaminedBy;
        examinedDate = mExaminedDate;
        userTransID = mUserTransID;
        this.intraOral = mIntraOral;
        this.extraOral=mExtraOral;
        this.toothCavity=mToothCavity;
        this.plaque=mPlaque;
        this.gumInflammation=mGumInflammation;
        this.stains=mStains;
        this.tarter = mTarter;
        this.badBreath=mBadBreath;
        this.gumBleeding=mGumBleeding;
        this.softTissue=mSoftTissue;
    }
    /**
     * Nose and throat constructor. It has no examiner ID parameter. A call can tell it apart from
     * the ten-String and eleven-String overloads only by its argument count.
     */
    public GeneralInfoFetch(String mTransID,  String mHCTransID, String mExaminedBy, String mExaminedDate,
                            String mRemarks, String mUserTransID, String noseDescription, String noseTitle,
                            String throatDescription, String throatTitle) {
        transID = mTransID;
        hCTransID = mHCTransID;
        examinedBy = mExaminedBy;
        examinedDate = mExaminedDate;
        remarks = mRemarks;
        userTransID = mUserTransID;
        this.noseDescription = noseDescription;
        this.noseTitle = noseTitle;
        this.throatDescription= throatDescription;
        this.throatTitle= throatTitle;
    }
    /**
     * Ear constructor. It is the only eleven-String overload, so passing exactly eleven Strings
     * always lands here.
     */
    public GeneralInfoFetch(
            String mTransID,
            String mHCTransID,
            String mExaminerID,
            String mExaminedBy,
            String mExaminedDate,
            String mRemarks,
            String mUserTransID,
            String leftEarTitle,
            String leftEarRemarks,
            String rightEarTitle,
            String rightEarRemarks)
    {
        transID = mTransID;
        hCTransID = mHCTransID;
        examinerID = mExaminerID;
        examinedBy = mExaminedBy;
        examinedDate = mExaminedDate;
        remarks = mRemarks;
        userTransID = mUserTransID;

        this.leftEarTitle = leftEarTitle;
        this.leftEarRemarks = leftEarRemarks;
        this.rightEarTitle=rightEarTitle;
        this.rightEarRemarks=rightEarRemarks;
    }


    /**
     * Checkup constructor. nerveSystem comes before respiratary in the parameter list even though
     * the assignments below run in the other order. Each value still reaches its own field.
     */
    public GeneralInfoFetch(String mTransID,
                            String mHCTransID,
                            String mExaminerID,
                            String mExaminedBy,
                            String mExaminedDate,
                            String mRemarks,
                            String mUserTransID,
                            String abdomen,
                            String allergy,
                            String anemia,
                            String cardioVascular,
                            String handsRemarks,
                            String legsRemarks,
                            String neckRemarks,
                            String nerveSystem,
                            String respiratary)
    {
        transID = mTransID;
        hCTransID = mHCTransID;
        examinerID = mExaminerID;
        examinedBy = mExaminedBy;
        examinedDate = mExaminedDate;
        remarks = mRemarks;
        userTransID = mUserTransID;
        this.abdomen = abdomen;
        this.allergy = allergy;
        this.anemia = anemia;
        this.cardioVascular = cardioVascular;
        this.handsRemarks= handsRemarks;
        this.legsRemarks=legsRemarks;
        this.neckRemarks=neckRemarks;
        this.respiratary=respiratary;
        this.nerveSystem=nerveSystem;
    }

    /**
     * BMI constructor. It is the only overload that ends with two Integer parameters, and it
     * leaves every category column other than height and weight null.
     */
    public GeneralInfoFetch(
            String mTransID,
            String mHCTransID,
            String mExaminerID,
            String mExaminedBy,
            String mExaminedDate,
            String mRemarks,
            String mUserTransID,
            Integer mHeight,
            Integer mWeight)
    {
        transID = mTransID;
        hCTransID = mHCTransID;
        examinerID = mExaminerID;
        examinedBy = mExaminedBy;
        examinedDate = mExaminedDate;
        remarks = mRemarks;
        userTransID = mUserTransID;

        this.height = mHeight;
        this.weight = mWeight;
    }

    /**
     * Emergency constructor. It sets no remarks. Its title goes to mEmergtitle, which maps to the
     * "Title" column.
     */
    public GeneralInfoFetch(
            String mTransID,
            String mHCTransID,
            String mExaminerID,
            String mExaminedBy,
            String mExaminedDate,
            String mUserTransID,
            String mEmergencyRemarks,
            String mEmergtitle
    )
    {
        transID = mTransID;
        hCTransID = mHCTransID;
        examinerID = mExaminerID;
        examinedBy = mExaminedBy;
        examinedDate = mExaminedDate;
        userTransID = mUserTransID;

        this.emergencyRemarks = mEmergencyRemarks;

        this.mEmergtitle = mEmergtitle;
    }

    public String getExaminedBy() {
        return examinedBy;
    }

    /**
     * Setters change only this in-memory object. The row in the table changes only after save() is
     * called on it.
     */
    public void setExaminedBy(String mExaminedBy) {
        examinedBy = mExaminedBy;
    }

    public String getExaminedDate() {
        return examinedDate;
    }

    public void setExaminedDate(String mExaminedDate) {
        examinedDate = mExaminedDate;
    }

    public String getExaminerID() {
        return examinerID;
    }

    public void setExaminerID(String mExaminerID) {
        examinerID = mExaminerID;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * saveEyestList relies on this setter, because the eye constructor has no remarks parameter.
     */
    public void setRemarks(String mRemarks) {
        remarks = mRemarks;
    }

    public String getUserTransID() {
        return userTransID;
    }

    public void setUserTransID(String mUserTransID) {
        userTransID = mUserTransID;
    }

    public String gethCTransID() {
        return hCTransID;
    }

    public void sethCTransID(String mHCTransID) {
        hCTransID = mHCTransID;
    }

    public String getTransID() {
        return transID;
    }

    public void setTransID(String mTransID) {
        transID = mTransID;
    }


    /**
     * The dental flag getters return null on rows not written by saveDentalList. Unboxing their
     * result into a primitive boolean would throw a NullPointerException.
     */
    public Boolean getBadBreath() {
        return this.badBreath;
    }

    public void setBadBreath(Boolean mBadBreath) {
        this.badBreath = mBadBreath;
    }

    public String getExtraOral() {
        return this.extraOral;
    }

    public void setExtraOral(String mExtraOral) {
        this.extraOral = mExtraOral;
    }

    public Boolean getGumBleeding() {
        return this.gumBleeding;
    }

    public void setGumBleeding(Boolean mGumBleeding) {
        this.gumBleeding = mGumBleeding;
    }

    public Boolean getGumInflammation() {
        return this.gumInflammation;
    }

    public void setGumInflammation(Boolean mGumInflammation) {
        this.gumInflammation = mGumInflammation;
    }

    public String getIntraOral() {
        return this.intraOral;
    }

    public void setIntraOral(String mIntraOral) {
        this.intraOral = mIntraOral;
    }

    public Boolean getPlaque() {
        return this.plaque;
    }

    public void setPlaque(Boolean mPlaque) {
        this.plaque = mPlaque;
    }

    public Boolean getSoftTissue() {
        return this.softTissue;
    }

    public void setSoftTissue(Boolean mSoftTissue) {
        this.softTissue = mSoftTissue;
    }

    public Boolean getStains() {
        return this.stains;
    }

    public void setStains(Boolean mStains) {
        this.stains = mStains;
    }

    public Boolean getTarter() {
        return this.tarter;
    }

    public void setTarter(Boolean mTarter) {
        this.tarter = mTarter;
    }

    public Boolean getToothCavity() {
        return this.toothCavity;
    }

    public void setToothCavity(Boolean mToothCavity) {
        this.toothCavity = mToothCavity;
    }

    /**
     * getHeight and getWeight return null on rows not written by saveHeightList. Unboxing them
     * into int would throw.
     */
    public Integer getHeight() {
        return this.height;
    }

    public void setHeight(Integer mHeight) {
        this.height = mHeight;
    }

    public Integer getWeight() {
        return this.weight;
    }

    public void setWeight(Integer mWeight) {
        this.weight = mWeight;
    }

    public String getLeftEarRemarks() {
        return this.leftEarRemarks;
    }

    public void setLeftEarRemarks(String mLeftEarRemarks) {
        this.leftEarRemarks = mLeftEarRemarks;
    }

    public String getLeftEarTitle() {
        return this.leftEarTitle;
    }

    public void setLeftEarTitle(String mLeftEarTitle) {
        this.leftEarTitle = mLeftEarTitle;
    }

    public String getRightEarRemarks() {
        return this.rightEarRemarks;
    }

    public void setRightEarRemarks(String mRightEarRemarks) {
        this.rightEarRemarks = mRightEarRemarks;
    }

    public String getRightEarTitle() {
        return this.rightEarTitle;
    }

    public void setRightEarTitle(String mRightEarTitle) {
        this.rightEarTitle = mRightEarTitle;
    }

    public String getEmergencyRemarks() {
        return this.emergencyRemarks;
    }

    public void setEmergencyRemarks(String mEmergencyRemarks) {
        this.emergencyRemarks = mEmergencyRemarks;
    }

    /**
     * Writes the field stored in the "Title" column, the counterpart of getmEmergtitle.
     */
    public void setmEmergtitle(String mEmergtitle) {
        this.mEmergtitle = mEmergtitle;
    }

    public String getAbdomen() {
        return this.abdomen;
    }

    public void setAbdomen(String mAbdomen) {
        this.abdomen = mAbdomen;
    }

    public String getAllergy() {
        return this.allergy;
    }

    public void setAllergy(String mAllergy) {
        this.allergy = mAllergy;
    }

    public String getAnemia() {
        return this.anemia;
    }

    public void setAnemia(String mAnemia) {
        this.anemia = mAnemia;
    }

    public String getCardioVascular() {
        return this.cardioVascular;
    }

    public void setCardioVascular(String mCardioVascular) {
        this.cardioVascular = mCardioVascular;
    }

    public String getHandsRemarks() {
        return this.handsRemarks;
    }

    public void setHandsRemarks(String mHandsRemarks) {
        this.handsRemarks = mHandsRemarks;
    }

    public String getLegsRemarks() {
        return this.legsRemarks;
    }

    public void setLegsRemarks(String mLegsRemarks) {
        this.legsRemarks = mLegsRemarks;
    }

    public String getNeckRemarks() {
        return this.neckRemarks;
    }

    public void setNeckRemarks(String mNeckRemarks) {
        this.neckRemarks = mNeckRemarks;
    }

    public String getNerveSystem() {
        return this.nerveSystem;
    }

    public void setNerveSystem(String mNerveSystem) {
        this.nerveSystem = mNerveSystem;
    }

    public String getRespiratary() {
        return this.respiratary;
    }

    public void setRespiratary(String mRespiratary) {
        this.respiratary = mRespiratary;
    }

    /**
     * The nose and throat getters return null on rows not written by saveNoseList.
     */
    public String getNoseDescription() {
        return this.noseDescription;
    }

    public void setNoseDescription(String mNoseDescription) {
        this.noseDescription = mNoseDescription;
    }

    public String getNoseTitle() {
        return this.noseTitle;
    }

    public void setNoseTitle(String mNoseTitle) {
        this.noseTitle = mNoseTitle;
    }

    public String getThroatDescription() {
        return this.throatDescription;
    }

    public void setThroatDescription(String mThroatDescription) {
        this.throatDescription = mThroatDescription;
    }

    public String getThroatTitle() {
        return this.throatTitle;
    }

    public void setThroatTitle(String mThroatTitle) {
        this.throatTitle = mThroatTitle;
    }

    /**
     * The eye getters return null on rows not written by saveEyestList.
     */
    public String getLeftEyeRemarks() {
        return this.leftEyeRemarks;
    }

    public void setLeftEyeRemarks(String mLeftEyeRemarks) {
        this.leftEyeRemarks = mLeftEyeRemarks;
    }

    public String getLeftEyeTitle() {
        return this.leftEyeTitle;
    }

    public void setLeftEyeTitle(String mLeftEyeTitle) {
        this.leftEyeTitle = mLeftEyeTitle;
    }

    public String getRightEyeRemarks() {
        return this.rightEyeRemarks;
    }

    public void setRightEyeRemarks(String mRightEyeRemarks) {
        this.rightEyeRemarks = mRightEyeRemarks;
    }

    public String getRightEyeTitle() {
        return this.rightEyeTitle;
    }

    public void setRightEyeTitle(String mRightEyeTitle) {
        this.rightEyeTitle = mRightEyeTitle;
    }
}
