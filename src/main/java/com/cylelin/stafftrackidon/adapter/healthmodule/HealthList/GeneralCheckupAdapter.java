/*
 * Binds general checkup records into the shared health row, one per HealthHeightModel in the list
 * passed in. Each row shows a title made from examinedDate and the examiner's name under a fixed
 * label. BaseHealthRecyclerAdapter counts rows from this same list object, so row count and bound
 * positions agree.
 */
package com.cylelin.stafftrackidon.adapter.healthmodule.HealthList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.adapters.BaseHealthRecyclerAdapter;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.List;

public class GeneralCheckupAdapter extends BaseHealthRecyclerAdapter {
    public List<HealthHeightModel> mHeightList;
    String DateFor;

    public GeneralCheckupAdapter(Context mContext, List<HealthHeightModel> mList) {
        super(mContext, mList);
        this.mHeightList = mList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HealthHeightModel healthHeightModel = mHeightList.get(position);

        DateFor = healthHeightModel.examinedDate;
        // A midnight time is cut out, so "D 00:00:00" and "D 00:00" give "D "; other times of day
        // stay whole. Null throws.
        String[] aDateFor = DateFor.split(MethodUtils.MIDNIGHT_TIME);
        holder.mTitleTV.setText(MethodUtils.convertStringArrayToString(aDateFor));
        // A fixed label string, not a date, fills the date view; the name view after it shows
        // examinedBy.
        holder.mDateTV.setText(R.string.examinebydot);
        holder.mNameTV.setText(healthHeightModel.examinedBy);
        // Hidden on every bind, so the height and weight block of the shared layout stays out of
        // checkup rows.
        holder.mHeightWeight.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
