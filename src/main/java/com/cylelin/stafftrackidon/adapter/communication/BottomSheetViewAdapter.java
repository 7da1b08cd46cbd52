/*
 * Lists boards, classes or sections in a bottom sheet. mType picks both the label built for each
 * row and which of three id lists a checkbox updates. Each checkbox change adds or removes that
 * row's id in the matching list and writes the whole list to PreferenceHelper, so the stored
 * preference follows what is ticked. The ticked state shown on a row is read back from these
 * in-memory lists, which start empty for each adapter. mRadioType separately chooses whether rows
 * show a radio button or a checkbox, and row taps reach any listener set through
 * setOnItemClickListener.
 */
package com.cylelin.stafftrackidon.adapter.communication;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.pojo.BottomSheetRecyclerViewListItem;
import com.cylelin.stafftrackidon.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetViewAdapter extends RecyclerView.Adapter<BottomSheetViewAdapter.ViewHolder> {

    public SparseBooleanArray mArray;
    private List<BottomSheetRecyclerViewListItem> mListItem;
    private Context mContext;
    private int mRadioType;

    /**
     * Ids ticked in this adapter for sheet types 1, 2 and 3 respectively. After every change, the
     * matching list is saved to preferences as a whole.
     */
    private ArrayList<String> mSelectedBoardList = new ArrayList<>();
    private ArrayList<String> mSelectedClassList = new ArrayList<>();
    private ArrayList<String> mSelectedSectionList = new ArrayList<>();

    PreferenceHelper mPreferenceAdapter;
    private int mType;
    public AdapterView.OnItemClickListener itemClickListener;

    /**
     * mType chooses the row label and the id list (1 board, 2 class, 3 section), while mRadioType
     * chooses between radio and checkbox rows.
     */
    public BottomSheetViewAdapter(Context context, List<BottomSheetRecyclerViewListItem> listItems, int mRadioType, int mType) {
        this.mContext = context;
        this.mRadioType = mRadioType;
        this.mListItem = listItems;
        this.mType = mType;
        mPreferenceAdapter = PreferenceHelper.getInstance();

        mArray = new SparseBooleanArray();
    }


    @Override
    public BottomSheetViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bottomsheetrecyclerview, parent, false);

        return new BottomSheetViewAdapter.ViewHolder(view, this);
    }


    @Override
    public void onBindViewHolder(final BottomSheetViewAdapter.ViewHolder viewHolder, final int position) {
        final BottomSheetRecyclerViewListItem item = mListItem.get(position);
        setSheetType(mType, item, viewHolder);
        // The listener is cleared first so that setting the checked state of a reused view does
        // not fire the previous row's listener, which would alter the lists and preferences.
        viewHolder.mSelectedCB.setOnCheckedChangeListener(null);
        viewHolder.mSelectedCB.setChecked(isSelected(item));

        viewHolder.mRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(viewHolder.mRadio.isChecked()){
                    viewHolder.mRadio.setChecked(true);
                }
            }

        });
        // position is the value captured when this row was bound, and it is used to look up the id
        // to add or remove.
        viewHolder.mSelectedCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Keeps the selected ids of the current sheet type in preferences
                switch (mType) {
                    case 1:

                        // On a tick the row's id is appended, and on an untick its first
                        // occurrence is removed if present; the list is saved in both cases. For
                        // example, ticking board ids A then B saves [A, B], and unticking A then
                        // saves [B].
                        if (isChecked == true) {
                            mSelectedBoardList.add(mListItem.get(position).mBoardTransID);
                        }
                        if (!isChecked && mSelectedBoardList.contains(mListItem.get(position).mBoardTransID)) {
                            mSelectedBoardList.remove(mListItem.get(position).mBoardTransID);
                        }
                        mPreferenceAdapter.putListString(R.string.pref_selected_board_list, mSelectedBoardList);
                        break;
                    case 2:

                        if (isChecked == true) {
                            mSelectedClassList.add(mListItem.get(position).mClassTransId);
                        }
                        if (!isChecked && mSelectedClassList.contains(mListItem.get(position).mClassTransId)) {
                            mSelectedClassList.remove(mListItem.get(position).mClassTransId);
                        }
                        mPreferenceAdapter.putListString(R.string.pref_selected_class_list, mSelectedClassList);
                        break;
                    case 3:

                        if (isChecked == true) {
                            mSelectedSectionList.add(mListItem.get(position).mSectionTransID);
                        }
                        if (!isChecked && mSelectedSectionList.contains(mListItem.get(position).mSectionTransID)) {
                            mSelectedSectionList.remove(mListItem.get(position).mSectionTransID);
                        }
                        mPreferenceAdapter.putListString(R.string.pref_selected_section_list, mSelectedSectionList);
                        break;
                }

            }
        });
        // After the listeners are set, the radio type decides which of the two controls is
        // visible.
        setRadioGroup(mRadioType, viewHolder);

    }

    /**
     * The listener receives null as the parent view, followed by the row view, its adapter
     * position and the holder's item id.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void onItemHolderClick(BottomSheetViewAdapter.ViewHolder itemHolder) {

        if (itemClickListener != null) {
            // getAdapterPosition returns NO_POSITION (-1) when the row's data changed and no
            // layout pass has run yet, so listeners may see -1.
            itemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getItemId());
        }
    }

    @Override
    public int getItemCount() {
        return mListItem.size();
    }

    /**
     * Types other than 1, 2 and 3 have no id list, so their rows always show unticked.
     */
    private boolean isSelected(BottomSheetRecyclerViewListItem item) {
        switch (mType) {
            case 1:
                return mSelectedBoardList.contains(item.mBoardTransID);
            case 2:
                return mSelectedClassList.contains(item.mClassTransId);
            case 3:
                return mSelectedSectionList.contains(item.mSectionTransID);
        }
        return false;
    }

    /**
     * Radio types 4 to 6 show the radio button and hide the checkbox, and types 1 to 3, 7 and 8 do
     * the reverse. Any other value leaves visibility as the view already had it.
     */
    private void setRadioGroup(int mRadioTYPE, ViewHolder holder) {

        switch (mRadioTYPE) {

            case 1:


                holder.mRadio.setVisibility(View.GONE);
                holder.mSelectedCB.setVisibility(View.VISIBLE);


                break;
            case 2:


                holder.mRadio.setVisibility(View.GONE);
                holder.mSelectedCB.setVisibility(View.VISIBLE);


                break;
            case 3:

                holder.mRadio.setVisibility(View.GONE);
                holder.mSelectedCB.setVisibility(View.VISIBLE);


                break;
            case 4:

                holder.mRadio.setVisibility(View.VISIBLE);
                holder.mSelectedCB.setVisibility(View.GONE);

                break;
            case 5:

                holder.mRadio.setVisibility(View.VISIBLE);
                holder.mSelectedCB.setVisibility(View.GONE);

                break;

            case 6:

                holder.mRadio.setVisibility(View.VISIBLE);
                holder.mSelectedCB.setVisibility(View.GONE);

                break;
            case 7:

                holder.mRadio.setVisibility(View.GONE);
                holder.mSelectedCB.setVisibility(View.VISIBLE);


                break;
            case 8:
                holder.mRadio.setVisibility(View.GONE);
                holder.mSelectedCB.setVisibility(View.VISIBLE);


                break;
        }
    }

    /**
     * Type 1 shows the board name, type 2 shows "board - class" and type 3 shows "class -
     * section"; for example, class "5" with section "A" gives "5 - A". Other types set no text.
     */
    private void setSheetType(int mType, BottomSheetRecyclerViewListItem item, ViewHolder holder) {

        switch (mType) {

            case 1:
                holder.mClassTV.setText(item.mBoardName);
                break;
            case 2:
                holder.mClassTV.setText(item.mBoardName + " - " + item.mClassName);

                break;
            case 3:
                holder.mClassTV.setText(item.mClassName + " - " + item.mSectionName);

                break;
        }
    }

    /**
     * The static holder keeps its adapter so a tap anywhere on the row can be forwarded to
     * onItemHolderClick. A nested class may call that method even though it is private.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView mClassTV;
        public CheckBox mSelectedCB;
        public RadioButton mRadio;
        BottomSheetViewAdapter mAdapter;

        public ViewHolder(View itemView, BottomSheetViewAdapter mAdapter) {
            super(itemView);
            this.mAdapter = mAdapter;
            itemView.setOnClickListener(this);
            mClassTV = (TextView) itemView.findViewById(R.id.text_class);
            mSelectedCB = (CheckBox) itemView.findViewById(R.id.check_class);
            mRadio = (RadioButton) itemView.findViewById(R.id.radio_btn);
        }

        @Override
        public void onClick(View view) {
            mAdapter.onItemHolderClick(this);
        }
    }
}
