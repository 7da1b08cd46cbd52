/*
 * Shows one eye examination record in a detail view built on the shared health description layout.
 * onCreateView reads the record as a serialized HealthHeightModel under the "Eyes" argument key.
 * onViewCreated then calls setDetails, which fills views inherited from the base fragment, so the
 * model must be read before the views are filled. Only the left/right section and the header are
 * shown.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.eyes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.BaseHealthDescriptionFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

public class EyesDescription extends BaseHealthDescriptionFragment {
    /**
     * Stays null if the arguments hold no "Eyes" entry; setDetails then throws inside its try, and
     * the views keep their layout defaults.
     */
    HealthHeightModel modelEyes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must not be null; EyesListFragment always supplies a bundle with this key
        // before showing the sheet.
        modelEyes = (HealthHeightModel) getArguments().getSerializable("Eyes");
        return super.onCreateView(inflater, container,
                View.inflate(mActivity, R.layout.item_description_health, null),
                null);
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
        // Any exception, such as a null model or a null date, is only printed, and the remaining
        // setters are skipped.
        try {

            // strip the midnight time part from the examined date
            String[] mList = modelEyes.examinedDate.split(MethodUtils.MIDNIGHT_TIME);
            // Splitting on the midnight text and rejoining drops it; a date that ends with that
            // text splits into just the date part, because split discards trailing empty strings.
            mDateExamine.setText(MethodUtils.convertStringArrayToString(mList));
            mExaminerBy.setText(R.string.examineby);
            mExaminerName.setText(modelEyes.examinedBy);

            // An eye record has no general check-up, height/weight, dental, remarks or emergency
            // data, so those sections are hidden and only the two-sided block stays visible.
            setGone(mGeneralcheckup);

            setVisible(mCommonLeftRiht_lay);

            setVisible(mLeftHead);
            setVisible(mRightHead);

            // On each side, the record's title goes in the header, a fixed string labels the side,
            // and the remarks fill the description.
            mLeftHead.setText(modelEyes.leftEyeTitle);
            mLeftSubTiltle.setText(R.string.leftineye);
            mLeftDescription.setText(modelEyes.leftEyeRemarks);

            mRightHead.setText(modelEyes.rightEyeTitle);
            mRightSubTitle.setText(R.string.rightineye);
            mRightDescription.setText(modelEyes.rightEyeRemarks);

            setGone(mHeightWeight_lay);
            setGone(mdentalcavityissue_lay);
            setGone(mRemarks_lay);
            setGone(mEmergency_lay);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
