/*
 * One row of a bottom-sheet list that serves several kinds of entry through one class: students,
 * board and group pairs, staff, typed descriptions, board-class-section triples, board-class pairs
 * and bare boards. Each constructor fills only the fields of its kind and leaves the rest null,
 * false or 0, so a reader must know which constructor built the item.
 */
package com.cylelin.stafftrackidon.pojo;

public class BottomSheetRecyclerViewListItem {
    public String mBoardTransID, mBoardName, mClassTransId, mClassName, mSectionTransID, mSectionName, mGroupTransID, mGroupName, mDescription, mStaffName, mStaffTransID, mEnrollNo, mStudentName, mStudentTransId, mSubjectName, mSubjectType, mLanguage, mLangTransId, mTransId, mTypeTransId, mClassSection, mSection, mClass;
    /**
     * Selection flag; only the two-argument constructor leaves it at its default of false.
     */
    public boolean mStatus;
    public int mType;

    /**
     * Student form: mLangTransId is the only language field set, and mLanguage stays null.
     */
    public BottomSheetRecyclerViewListItem(String mEnrollNo, String mClassSection, String mStudentTransId, String mStudentName, String mLangTransId, boolean mStatus) {
        this.mEnrollNo = mEnrollNo;
        this.mClassSection = mClassSection;
        this.mStudentTransId = mStudentTransId;
        this.mStudentName = mStudentName;
        this.mLangTransId = mLangTransId;
        this.mStatus = mStatus;
    }

    public BottomSheetRecyclerViewListItem(String mBoardTransID, String mBoardName, String mGroupTransID, String mGroupName, int mType, boolean mStatus) {
        this.mBoardTransID = mBoardTransID;
        this.mBoardName = mBoardName;
        this.mGroupTransID = mGroupTransID;
        this.mGroupName = mGroupName;
        this.mType = mType;
        this.mStatus = mStatus;
    }

    /**
     * Staff form also records mBoardTransID alongside the staff name and id.
     */
    public BottomSheetRecyclerViewListItem(String mBoardTransID, String mStaffName, String mStaffTransID, boolean mStatus) {
        this.mBoardTransID = mBoardTransID;
        this.mStaffName = mStaffName;
        this.mStaffTransID = mStaffTransID;
        this.mStatus = mStatus;
    }


    /**
     * Typed description form: mType and mTypeTransId identify the entry and mBoardName is filled,
     * but mBoardTransID stays null.
     */
    public BottomSheetRecyclerViewListItem(String mDescription, String mTypeTransId, int mType, String mBoardName, boolean mStatus) {
        this.mDescription = mDescription;
        this.mTypeTransId = mTypeTransId;
        this.mType = mType;
        this.mBoardName = mBoardName;
        this.mStatus = mStatus;
    }

    public BottomSheetRecyclerViewListItem(String mBoardTransID, String mBoardName, String mClassName, String mClassTransId, String mSectionName, String mSectionTransID, boolean mStatus) {
        this.mBoardTransID = mBoardTransID;
        this.mBoardName = mBoardName;
        this.mClassName = mClassName;
        this.mClassTransId = mClassTransId;
        this.mSectionName = mSectionName;
        this.mSectionTransID = mSectionTransID;
        this.mStatus = mStatus;
    }

    /**
     * Board-class form takes mClassName before mClassTransId and mBoardName last, an order unlike
     * the section form above; both are all-String apart from the flag, so swapped arguments
     * compile silently.
     */
    public BottomSheetRecyclerViewListItem(String mBoardTransID, String mClassName, String mClassTransId, String mBoardName, boolean mStatus) {
        this.mBoardTransID = mBoardTransID;
        this.mClassName = mClassName;
        this.mClassTransId = mClassTransId;
        this.mBoardName = mBoardName;
        this.mStatus = mStatus;
    }

    public BottomSheetRecyclerViewListItem(String mBoardTransID, String mBoardName, boolean mStatus) {
        this.mBoardName = mBoardName;
        this.mBoardTransID = mBoardTransID;
        this.mStatus = mStatus;
    }

    public BottomSheetRecyclerViewListItem(String mBoardTransID, String mBoardName) {
        this.mBoardName = mBoardName;
        this.mBoardTransID = mBoardTransID;
    }

}
