/*
 * Fills the rows of a dental health list, one per HealthHeightModel in the list passed in. Each
 * row's title comes from the examination date and its name line from examinedBy.
 * BaseHealthRecyclerAdapter inflates the shared health row and counts rows from this same list
 * object, so the row count and the positions bound here refer to one list.
 */
package com.cylelin.stafftrackidon.adapter.healthmodule.HealthList;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.adapters.BaseHealthRecyclerAdapter;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.List;

public class DentalAdapter extends BaseHealthRecyclerAdapter {
    public List<HealthHeightModel> mHeightList;
    String DateFor;
    public DentalAdapter(Context mContext, List<HealthHeightModel> mList) {
        super(mContext, mList);
        this.mHeightList = mList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HealthHeightModel healthHeightModel = mHeightList.get(position);

        DateFor = healthHeightModel.examinedDate;
        // A midnight time is cut out, so "D 00:00:00" and "D 00:00" give "D "; other times of day
        // stay whole. A null examinedDate throws here.
        String[] aDateFor = DateFor.split(MethodUtils.MIDNIGHT_TIME);
        holder.mTitleTV.setText(MethodUtils.convertStringArrayToString(aDateFor));
        Log.e("Dental", healthHeightModel.examinedDate);
        // The date view shows a fixed label string instead of a date, and the name view beside it
        // carries the examiner.
        holder.mDateTV.setText(R.string.examinebydot);
        holder.mNameTV.setText(healthHeightModel.examinedBy);
        // Hidden on every bind, so the height and weight block of the shared row layout never
        // shows in this list.
        holder.mHeightWeight.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
