/*
 * Shows the details of one ear examination record in the shared health description layout.
 * onCreateView reads the record from the fragment arguments under the key "Ear" and hands the
 * inflated layout to the base class. onViewCreated then calls setDetails, which fills the base
 * class's views, shows the left and right ear block and hides every other section. The record must
 * be read in onCreateView before setDetails runs, because setDetails reads only the modelEars
 * field.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.ears;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.BaseHealthDescriptionFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

public class EarsDescription extends BaseHealthDescriptionFragment {
    HealthHeightModel modelEars;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must hold a HealthHeightModel under "Ear", as EarsListFragment.onItemClick
        // puts it. If the fragment has no arguments bundle, this line throws.
        modelEars = (HealthHeightModel) getArguments().getSerializable("Ear");
        // The views that setDetails fills (mDateExamine, mLeftHead and the rest) are fields of the
        // base class, set up from the layout passed here.
        return super.onCreateView(inflater, container, View.inflate(mActivity, R.layout.item_description_health, null), null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so modelEars is already set when setDetails reads it.
        setDetails();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Any exception, such as a null examinedDate failing the split, is caught at the end, and the
     * steps after it are skipped.
     */
    public void setDetails() {
        try {
            // Removes a midnight time from the stored date before the pieces are joined
            // back. A date without it passes through as a single piece.
            String[] sampleStr = modelEars.examinedDate.split(MethodUtils.MIDNIGHT_TIME);
            mDateExamine.setText(MethodUtils.convertStringArrayToString(sampleStr));
            mExaminerBy.setText(R.string.examineby);
            mExaminerName.setText(modelEars.examinedBy);
            // The shared layout also has general checkup, height and weight, dental, remarks and
            // emergency blocks. For ears only the left and right block stays visible.
            setGone(mGeneralcheckup);
            setVisible(mCommonLeftRiht_lay);
            setVisible(mLeftHead);
            setVisible(mRightHead);
            mLeftHead.setText(modelEars.leftEarTitle);
            mLeftSubTiltle.setText(R.string.leftinear);
            mLeftDescription.setText(modelEars.leftEarRemarks);
            mRightHead.setText(modelEars.rightEarTitle);
            mRightSubTitle.setText(R.string.rightinear);
            mRightDescription.setText(modelEars.rightEarRemarks);
            setGone(mHeightWeight_lay);
            setGone(mdentalcavityissue_lay);
            setGone(mRemarks_lay);
            setGone(mEmergency_lay);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
