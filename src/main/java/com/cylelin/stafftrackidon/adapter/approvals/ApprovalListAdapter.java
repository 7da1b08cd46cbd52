/*
 * Fills a list of approval rows whose fields depend on an integer approval type, and lets the user
 * tick each row. The item list passed in is kept by reference and is not copied. Ticking a box
 * writes status and checkedStatus back into that list's item and hands the whole list to the
 * owning fragment through showApprovalDecline. As a result, updatedList later returns those same
 * edited objects.
 */
package com.cylelin.stafftrackidon.adapter.approvals;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.pojo.ApprovalListItem;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ApprovalListAdapter extends ArrayAdapter<ApprovalListItem> {


    public SimpleDateFormat mFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
    Context mContext;
    int layout;
    LayoutInflater mInflater;
    BaseFragment mFragment;
    ArrayList<ApprovalListItem> approvalItems = new ArrayList<>();
    int approvalType;

    /**
     * The superclass gets only the layout and no items, which is why the count comes from
     * approvalItems instead. Passing a fragment that is not a BaseFragment throws
     * ClassCastException at the cast below.
     */
    public ApprovalListAdapter(Context mContext, int layout, ArrayList<ApprovalListItem> approvalItems, int approvalType, Fragment fragment) {
        super(mContext, layout);
        this.mContext = mContext;
        this.layout = layout;
        this.approvalItems = approvalItems;
        this.mFragment = (BaseFragment) fragment;
        this.approvalType = approvalType;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Counts the list given to the constructor, since the ArrayAdapter's own item storage stays
     * empty.
     */
    @Override
    public int getCount() {
        return approvalItems.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call, and its fields are filled from approvalItems by
        // position.
        View rowView = mInflater.inflate(R.layout.item_approval_list, parent, false);
        TextView mTitle = (TextView) rowView.findViewById(R.id.item_approval_title);
        TextView mDate = (TextView) rowView.findViewById(R.id.item_approval_date);
        TextView mCreateBy = (TextView) rowView.findViewById(R.id.item_approval_createby);
        TextView mProriyt = (TextView) rowView.findViewById(R.id.item_approval_proirity);
        final CheckBox mBox = (CheckBox) rowView.findViewById(R.id.item_approval_checkbox);
        final ApprovalListItem item = approvalItems.get(position);
        // Types 1 and 4 show AssignmentTitle and AssignmentDueDate, type 2 shows an event title
        // with a date range, and type 3 shows a notification with a priority label. Only type 3
        // leaves the priority view visible. Any other type returns the inflated row with its
        // fields unfilled.
        switch (approvalType) {
            case 1:
                mProriyt.setVisibility(View.GONE);
                int dailyDiary_status = item.status;
                mBox.setChecked(item.checkedStatus);
                mTitle.setText(item.AssignmentTitle);
                mDate.setText(item.AssignmentDueDate);
                mCreateBy.setText("Created By: " + item.mCreatedBy);
                onClickListener(mBox, item);
                break;
            case 2:
                mProriyt.setVisibility(View.GONE);
                mTitle.setText(item.mEventTitle);
                String dateFrom = MethodUtils.displayDateYearFormat(item.mFromDate);
                String dateTo = MethodUtils.displayDateFormat(item.mToDate);

                // When both formatted dates are equal the date is shown once; otherwise it is
                // shown as "from - to".
                if (dateFrom.equals(dateTo)) {
                    mDate.setText(dateFrom);
                } else {
                    mDate.setText(dateFrom + " - " + dateTo);
                }
                mCreateBy.setText("Created By: " + item.mCreatedBy);
                int event_Status = item.status;
                mBox.setChecked(item.checkedStatus);
                onClickListener(mBox, item);

                break;
            case 3:
                int notification_status = item.status;
                mBox.setChecked(item.checkedStatus);
                mTitle.setText(item.mNotificationTitle);
                mDate.setText(item.mFromDate);
                mCreateBy.setText("Created By: " + item.mCreatedBy);
                String str;
                // Priority 1, 2 and 3 map to Low, Medium and High. Any other value, such as 0,
                // shows NA.
                if (item.Priority == 1) {
                    str = "Low";
                } else if (item.Priority == 2) {
                    str = "Medium";

                } else if (item.Priority == 3) {
                    str = "High";
                } else {
                    str = "NA";
                }
                mProriyt.setText(str);
                onClickListener(mBox, item);
                break;
            case 4:
                mProriyt.setVisibility(View.GONE);
                int leave_Status = item.status;
                mBox.setChecked(item.checkedStatus);
                mTitle.setText(item.AssignmentTitle);
                mDate.setText(item.AssignmentDueDate);
                mCreateBy.setText("Created By: " + item.mCreatedBy);
                onClickListener(mBox, item);
                break;

        }
        return rowView;
    }

    /**
     * Keeps status and checkedStatus in step with the box: checked gives status 1 and true, and
     * unchecked gives status 0 and false.
     */
    private void onClickListener(final CheckBox mBox, final ApprovalListItem item) {

        mBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mBox.isChecked()) {
                    item.status = 1;
                    item.checkedStatus = true;
                } else {
                    item.checkedStatus = false;
                    item.status = 0;
                }
                mBox.setChecked(item.checkedStatus);
                // The fragment receives the whole list on every click, not just the item that
                // changed.
                mFragment.showApprovalDecline(approvalItems);
            }
        });
    }

    /**
     * Returns the same list passed to the constructor, carrying every tick made since.
     */
    public ArrayList<ApprovalListItem> updatedList() {
        return approvalItems;
    }
}
