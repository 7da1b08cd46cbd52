/*
 * Lists bottom-sheet items as single-check rows whose text depends on the type given at
 * construction. Type 1 shows the board name, 2 shows "board - class", 3 shows "class - section",
 * and 4 shows the student name. The list is given to ArrayAdapter and also kept in itemList, which
 * is what getCount and getView read.
 */
package com.cylelin.stafftrackidon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.pojo.BottomSheetRecyclerViewListItem;

import java.util.ArrayList;
import java.util.List;

public class SingleCheckListAdapter extends ArrayAdapter<BottomSheetRecyclerViewListItem> {

    /**
     * Public, and replaced by the constructor's list, so outside code can edit the rows; getCount
     * follows whatever list it holds.
     */
    public List<BottomSheetRecyclerViewListItem> itemList = new ArrayList<>();
    Context mContext;
    private LayoutInflater inflater;
    private int mSelectedType;

    public SingleCheckListAdapter(Context context, int resource, List<BottomSheetRecyclerViewListItem> filterList, int type) {
        super(context, resource, filterList);
        mContext = context;
        itemList = filterList;
        mSelectedType = type;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null)
            view = inflater.inflate(R.layout.item_single_check, parent, false);
        CheckedTextView item = (CheckedTextView) view.findViewById(R.id.item_schoolname);

        BottomSheetRecyclerViewListItem listItem = itemList.get(position);
        item.setCheckMarkDrawable(R.drawable.selector_rb_school_select);
        // Any exception while setting the text is printed and the row is still returned.
        try {
            setSheetType(mSelectedType, listItem, item);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    private void setSheetType(int mSheetType, BottomSheetRecyclerViewListItem listItem, CheckedTextView textView) throws Exception {
        // Any type other than 1 to 4 leaves the text unset, so a recycled view keeps an earlier
        // row's text.
        switch (mSheetType) {
            case 1:
                textView.setText(listItem.mBoardName);
                break;
            case 2:
                // A null field prints as "null"; for example, board "CBSE" with a null class gives
                // "CBSE - null".
                textView.setText(listItem.mBoardName + " - " + listItem.mClassName);
                break;
            case 3:
                textView.setText(listItem.mClassName + " - " + listItem.mSectionName);
                break;
            case 4:
                textView.setText(listItem.mStudentName);
                break;
        }
    }

}
