/*
 * Binds height and weight records into the shared health row, one per HealthHeightModel. Unlike
 * the other health lists, it shows the height and weight block and hides the date and name views.
 * The row title comes from examinedDate, and the held list is the same one the base adapter
 * counts.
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

public class HeightWeightAdapter extends BaseHealthRecyclerAdapter{
    public List<HealthHeightModel> mHeightList;
    String DateFor;

    public HeightWeightAdapter(Context mContext, List<HealthHeightModel> mList) {
        super(mContext, mList);
        this.mHeightList = mList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HealthHeightModel healthHeightModel = mHeightList.get(position);
        DateFor = healthHeightModel.examinedDate;
        // Removes a midnight time from the date, so "D 00:00" becomes "D ".
        String[] aDateFor = DateFor.split(MethodUtils.MIDNIGHT_TIME);
        holder.mTitleTV.setText(MethodUtils.convertStringArrayToString(aDateFor));
        // Shown on every bind. The date and name views below are hidden instead, the reverse of
        // the other health lists using this layout.
        holder.mHeightWeight.setVisibility(View.VISIBLE);
        holder.mHeight.setText(R.string.height_edit);
        // Plain string concatenation, so a height of 172 shows as "172 cm", and a null reference
        // would show as "null cm".
        holder.mHeihtText.setText(healthHeightModel.height + " cm");
        holder.mweight.setText(R.string.weight_edit);
        // Built the same way as the height text, so a weight of 65 reads "65 kg".
        holder.mweightText.setText(healthHeightModel.weight + " kg");
        holder.mDateTV.setVisibility(View.GONE);
        holder.mNameTV.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
