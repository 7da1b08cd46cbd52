/*
 * Fills the shared health description layout with one nose and throat record passed in by
 * NoseListFragment. onCreateView reads the HealthHeightModel from the "Nose" argument before the
 * base class builds the view. onViewCreated then calls setDetails, which writes the date, examiner
 * and throat and nose text into views supplied by BaseHealthDescriptionFragment. It also hides the
 * sections that belong to other health types.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.nose;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.BaseHealthDescriptionFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

public class NoseThroatDescription extends BaseHealthDescriptionFragment {

    HealthHeightModel modelNoseThroat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must run before setDetails reads modelNoseThroat; with no "Nose" argument the model
        // is null and setDetails stops inside its try, leaving the sheet unfilled.
        modelNoseThroat = (HealthHeightModel) getArguments().getSerializable("Nose");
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
            // Splits the examined date on MethodUtils.MIDNIGHT_TIME and passes the pieces to
            // MethodUtils.convertStringArrayToString to build the displayed text.
            final String[] parts = modelNoseThroat.examinedDate.split(MethodUtils.MIDNIGHT_TIME);
            mDateExamine.setText(MethodUtils.convertStringArrayToString(parts));
            mExaminerBy.setText(R.string.examineby);
            mExaminerName.setText(modelNoseThroat.examinedBy);

            setGone(mGeneralcheckup);
            setVisible(mCommonLeftRiht_lay);
            setVisible(mLeftHead);
            setVisible(mRightHead);
            // Throat details go in the left column and nose details in the right.
            mLeftHead.setText(modelNoseThroat.throatTitle);
            mLeftSubTiltle.setText(R.string.throtin);
            mLeftDescription.setText(modelNoseThroat.throatDescription);
            mRightHead.setText(modelNoseThroat.noseTitle);
            mRightSubTitle.setText(R.string.nose_titin);
            mRightDescription.setText(modelNoseThroat.noseDescription);
            setGone(mHeightWeight_lay);
            setGone(mdentalcavityissue_lay);
            setGone(mRemarks_lay);
            setGone(mEmergency_lay);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
