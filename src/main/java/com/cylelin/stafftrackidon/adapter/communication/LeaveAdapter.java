/*
 * Binds LeaveItem entries into BaseRecyclerAdapter rows. Each row shows the leave title, a from–to
 * date range and a status label. The label's text comes from MethodUtils.getStatus and its colour
 * depends on the numeric status. The context given to the constructor is kept to look up those
 * colour resources.
 */
package com.cylelin.stafftrackidon.adapter.communication;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.adapters.BaseRecyclerAdapter;
import com.cylelin.stafftrackidon.entity.LeaveItem;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.List;

/**
 * Used for holding Leave List
 */
public class LeaveAdapter extends BaseRecyclerAdapter {

    public List<LeaveItem> mLeaveList;
    Context con;

    /**
     * This is simple constructor used for setting leave list to adapter
     */
    public LeaveAdapter(Context context, List<LeaveItem> commListItems) {
        super(context, (List) commListItems);
        // Held for colour resource lookups in onBindViewHolder.
        con=context;
        mLeaveList = commListItems;
    }

    @Override
    public BaseRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerAdapter.ViewHolder comBindViewHolder, int position) {

        final LeaveItem localCommListItem = mLeaveList.get(position);

        comBindViewHolder.mAttachmentIV.setVisibility(View.GONE);
        comBindViewHolder.mNameTV.setVisibility(View.GONE);
        comBindViewHolder.mTitleTV.setText(localCommListItem.getmTitle());
        // Both ends are always shown joined by " - ", even when the leave starts and ends on the
        // same day.
        String date = MethodUtils.displayLeaveDateFormat(localCommListItem.getmFromDate()) + " - " + MethodUtils.displayLeaveDateFormat(localCommListItem.getmToDate());
        comBindViewHolder.mDateTV.setText(date);
        // The status row is made visible on each bind, so every row from this adapter shows it.
        comBindViewHolder.mLeaveStatusLayout.setVisibility(View.VISIBLE);
        comBindViewHolder.mLeaveStatus.setText(MethodUtils.getStatus(localCommListItem.getmStatus()));
        // Status 0 uses the pending colour, 1 red, 2 green, and any other value, such as 3 or -1,
        // the cancelled colour. Each branch sets a colour, so a recycled row never keeps an old
        // one.
        if(localCommListItem.getmStatus()==0) {
            comBindViewHolder.mLeaveStatus.setTextColor(con.getResources().getColor(R.color.pending));
        }
        else if(localCommListItem.getmStatus()==1) {
            comBindViewHolder.mLeaveStatus.setTextColor(con.getResources().getColor(R.color.red));
        }
        else if(localCommListItem.getmStatus()==2) {
            comBindViewHolder.mLeaveStatus.setTextColor(con.getResources().getColor(R.color.green));
        }
        else{
            comBindViewHolder.mLeaveStatus.setTextColor(con.getResources().getColor(R.color.cancelled));
        }
    }
}
