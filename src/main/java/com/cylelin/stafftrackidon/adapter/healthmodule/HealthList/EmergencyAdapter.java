/*
 * Binds emergency records into the shared health row, one per HealthHeightModel. Each row shows
 * only the date part of examinedDate and the record's mEmergtitle as its title, with the name and
 * height/weight parts hidden. The base adapter holds the same list and counts rows from it.
 */
package com.cylelin.stafftrackidon.adapter.healthmodule.HealthList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.adapters.BaseHealthRecyclerAdapter;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.List;

public class EmergencyAdapter extends BaseHealthRecyclerAdapter {

    public List<HealthHeightModel> mHeightList;
     String  DateFor;

    public EmergencyAdapter(Context mContext, List<HealthHeightModel> mList) {
        super(mContext, mList);
        this.mHeightList = mList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HealthHeightModel healthHeightModel = mHeightList.get(position);
        DateFor = healthHeightModel.examinedDate;
        // Keeps only the date part before the first space, so "D 00:00:00" shows as "D". A null
        // date throws.
        String[] aDateFor = DateFor.trim().split(" ");
        // For "D  T" with two spaces, split yields ["D", "", "T"], and an all-blank date trims to
        // "" and splits to [""], so index 0 always exists.
        holder.mDateTV.setText(aDateFor[0]);
        holder.mTitleTV.setText(healthHeightModel.mEmergtitle);
        // Emergency rows carry no examiner, so the name view is hidden rather than left empty.
        holder.mNameTV.setVisibility(View.GONE);
        holder.mHeightWeight.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
