package com.cylelin.stafftrackidon.adapter.healthmodule.HealthList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.adapters.BaseHealthRecyclerAdapter;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.util.List;

/**
 * Binds ear examination records into the shared health row built by BaseHealthRecyclerAdapter, one
 * row per HealthHeightModel. The list given to the constructor is held both here and in the base,
 * so the base's row count matches the positions read in onBindViewHolder.
 */
public class EarsAdapter extends BaseHealthRecyclerAdapter {

    public List<HealthHeightModel> mHeightList;
    String DateFor;

    public EarsAdapter(Context mContext, List<HealthHeightModel> mList) {
        super(mContext, mList);
        this.mHeightList = mList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HealthHeightModel healthHeightModel = mHeightList.get(position);

        DateFor = healthHeightModel.examinedDate;
        // Removes a midnight time from the date text. For example, "D 00:00" leaves just "D ". Null
        // examinedDate throws here.
        String[] aDateFor = DateFor.split(MethodUtils.MIDNIGHT_TIME);
        holder.mTitleTV.setText(MethodUtils.convertStringArrayToString(aDateFor));
        // A fixed label string, not a date, fills the date view; examinedBy follows in the name
        // view.
        holder.mDateTV.setText(R.string.examinebydot);
        holder.mNameTV.setText(healthHeightModel.examinedBy);
        // Hidden on every bind, so the height and weight block never appears in ear rows.
        holder.mHeightWeight.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
