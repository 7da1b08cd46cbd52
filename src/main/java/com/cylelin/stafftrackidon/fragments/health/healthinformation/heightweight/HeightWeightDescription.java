/*
 * Shows one height and weight record in the shared health description layout. onCreateView reads
 * the record from the arguments under the "Heightndweight" key. onViewCreated then calls
 * setDetails, which hides the sections that do not apply and fills the date, height, weight and
 * remarks.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.heightweight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.BaseHealthDescriptionFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

public class HeightWeightDescription extends BaseHealthDescriptionFragment {

    /**
     * Set in onCreateView before the view exists, so setDetails, reached from onViewCreated, can
     * read it.
     */
    HealthHeightModel modelHeightWeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The caller must pass arguments holding this key; without an argument bundle,
        // getArguments() returns null and this line throws.
        modelHeightWeight = (HealthHeightModel) getArguments().getSerializable("Heightndweight");
        return super.onCreateView(inflater, container, View.inflate(mActivity, R.layout.item_description_health, null), null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDetails();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setDetails() {
        try {
            // The split removes a midnight time from the examined date, and MethodUtils
            // recombines the pieces for display.
            String[] date = modelHeightWeight.examinedDate.split(MethodUtils.MIDNIGHT_TIME);

            mDateExamine.setText(MethodUtils.convertStringArrayToString(date));
            // The layout is shared by several health record types, so every section that height
            // and weight do not use is hidden explicitly.
            setGone(mExamineBy_lay);
            setGone(mGeneralcheckup);
            setGone(mCommonLeftRiht_lay);

            setVisible(mHeightWeight_lay);
            // Values are shown as stored, with the unit text appended and no numeric formatting.
            mHeightText.setText(modelHeightWeight.height+"cm");
            mWeightText.setText(modelHeightWeight.weight+"kg");

            setGone(mdentalcavityissue_lay);
            setVisible(mRemarks_lay);
            mRemarkDetail.setText(modelHeightWeight.remarks);
            setGone(mEmergency_lay);
        } catch (Exception e) {
            // Any failure stops the updates at that point, and the views not yet reached keep
            // whatever the layout gave them.
            e.printStackTrace();
        }
    }

}
