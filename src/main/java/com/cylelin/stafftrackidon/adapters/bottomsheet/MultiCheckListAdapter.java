/*
 * Backs a bottom-sheet checkbox list whose row text depends on a sheet type and whose tick state
 * lives on each item. getView reuses or inflates a row, setSheetType writes the text and restores
 * the box from item.mStatus, and a click listener writes the box state back. itemList is the
 * caller's list, not a copy, so those changes land on the caller's objects, and updatedList
 * returns that same list.
 */
package com.cylelin.stafftrackidon.adapters.bottomsheet;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.BoardClassSectionSheetFragment;
import com.cylelin.stafftrackidon.pojo.BottomSheetRecyclerViewListItem;

import java.util.ArrayList;
import java.util.List;

public class MultiCheckListAdapter extends ArrayAdapter<BottomSheetRecyclerViewListItem> {

    Context mContext;

    LayoutInflater mInflater;

    BoardClassSectionSheetFragment mFragment;

    /**
     * The same list object is passed to the superclass, so both read one set of items.
     */
    public List<BottomSheetRecyclerViewListItem> itemList = new ArrayList<>();

    /**
     * Picks the row text format; setSheetType handles the values 1 to 7.
     */
    int mSelectedType;

    public MultiCheckListAdapter(Context context, int resource, List<BottomSheetRecyclerViewListItem> items, int bottomSheetType, Fragment fragment) {
        super(context, resource, items);
        mContext = context;
        itemList = items;
        mSelectedType = bottomSheetType;
        // The cast requires a BoardClassSectionSheetFragment; any other Fragment type throws
        // ClassCastException here.
        mFragment = (BoardClassSectionSheetFragment) fragment;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            v = mInflater.inflate(R.layout.item_checkall, null);
        }

        final TextView textView = (TextView) v.findViewById(R.id.list_item_textview);
        final CheckBox mBox = (CheckBox) v.findViewById(R.id.list_item_checkbox);
        final BottomSheetRecyclerViewListItem item = itemList.get(position);

        // Any exception is printed and the row is still returned.
        try {

            setSheetType(mSelectedType, item, textView, parent, position, mBox);

            // Setting a new listener replaces the one left on a reused row, so the captured item
            // matches this position.
            mBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // By the time onClick runs the box has already toggled, so isChecked gives the
                    // new state, and storing it on the item keeps it after the view is reused.
                    if (mBox.isChecked()) {
                        item.mStatus = true;
                    } else {
                        item.mStatus = false;
                    }
                    mBox.setChecked(item.mStatus);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    // Fills the row text according to the bottom sheet type and restores the check state.
    private void setSheetType(int type, BottomSheetRecyclerViewListItem item,
                              TextView textView, ViewGroup parent, int position, CheckBox checkBox) throws Exception {

        // Each handled type sets the box because a reused row may still show another item's tick.
        // With type 3, board "B1", class "C2" and section "S3", the text is "B1 C2 - S3". Any
        // other type changes neither the text nor the box.
        switch (type) {
            case 1:
                textView.setText(item.mBoardName);
                checkBox.setChecked(item.mStatus);
                break;

            case 2:
                textView.setText(item.mBoardName + " - " + item.mClassName);
                checkBox.setChecked(item.mStatus);
                break;

            case 3:
                textView.setText(item.mBoardName + " " + item.mClassName + " - " + item.mSectionName);
                checkBox.setChecked(item.mStatus);
                break;

            case 4:
                textView.setText(item.mStudentName);
                checkBox.setChecked(item.mStatus);
                break;

            case 5:
                textView.setText(item.mStaffName);
                checkBox.setChecked(item.mStatus);
                break;

            case 6:
                textView.setText(item.mBoardName + " - " + item.mDescription);
                checkBox.setChecked(item.mStatus);
                break;

            case 7:
                textView.setText(item.mBoardName + " - " + item.mGroupName);
                checkBox.setChecked(item.mStatus);
                break;
        }
    }

    /**
     * Returns the live list with each item's current mStatus.
     */
    public List<BottomSheetRecyclerViewListItem> updatedList() {
        return itemList;
    }
}
