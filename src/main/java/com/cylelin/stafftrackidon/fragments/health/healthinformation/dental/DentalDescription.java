/*
 * Fills a read-only dental examination sheet from the HealthHeightModel passed in the fragment
 * arguments under "Dental", which DentalListFragment supplies when a list row is tapped.
 * onCreateView takes the model out of the arguments and hands the item_description_health layout
 * to the base fragment's onCreateView. onViewCreated then calls setDetails, which writes into view
 * fields that come from the base fragment and hides the sections that do not apply to dental
 * records. Each dental finding is shown as a labelled text view only when its value is
 * Boolean.TRUE.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.dental;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.BaseHealthDescriptionFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.cylelin.stafftrackidon.utils.MethodUtils;

public class DentalDescription extends BaseHealthDescriptionFragment {
    private int mNu, mAttendanceItemType, mSelectedType;
    private String mStudentid;
    private String mStudentName;
    private String mHealthScreenType;
    private PreferenceHelper mPreference;
    HealthHeightModel modelDental;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must carry a "Dental" entry. A missing bundle throws here, while a
        // missing entry leaves modelDental null, and setDetails then fails inside its own catch.
        modelDental = (HealthHeightModel) getArguments().getSerializable("Dental");
        return super.onCreateView(inflater, container, View.inflate(mActivity, R.layout.item_description_health, null), null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAttendanceItemType = 1;
        // setDetails runs only after super.onViewCreated has returned, and it relies on
        // modelDental having been set in onCreateView.
        setDetails();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setDetails() {
        // Any exception, such as a null modelDental, is printed and skips the remaining steps, so
        // later views keep whatever text and visibility they already had.
        try {
            // date
            if (modelDental.examinedDate != null) {
                // The date string is split on the MethodUtils.MIDNIGHT_TIME constant and the
                // pieces are joined back by MethodUtils.convertStringArrayToString. A null date
                // shows an empty field instead.
                String str[] = modelDental.examinedDate.split(MethodUtils.MIDNIGHT_TIME);
                mDateExamine.setText(MethodUtils.convertStringArrayToString(str));
            } else {
                mDateExamine.setText("");
            }
            // examiner name
            mExaminerBy.setText(R.string.examineby);
            mExaminerName.setText(modelDental.examinedBy);
            // The general checkup, height/weight and emergency sections are hidden. The left/right
            // pair is reused for the intraoral and extraoral text, with its headers hidden.
            setGone(mGeneralcheckup);
            setVisible(mCommonLeftRiht_lay);
            setGone(mLeftHead);
            setGone(mRightHead);
            mLeftSubTiltle.setText(R.string.intraoral);
            mLeftDescription.setText(modelDental.intraOral);
            mRightSubTitle.setText(R.string.extraoral);
            mRightDescription.setText(modelDental.extraOral);
            setGone(mHeightWeight_lay);
            setVisible(mdentalcavityissue_lay);
            // toothCavity is an object here. A null value counts as no cavity.
            if (Boolean.TRUE.equals(modelDental.toothCavity)) {
                mCavity.setVisibility(View.VISIBLE);
                mCavity.setText(R.string.cavity);
            } else {
                mCavity.setVisibility(View.GONE);
            }

            // The remaining findings follow the same rule as toothCavity: only Boolean.TRUE shows
            // the label, while false or null hides it.
            if (Boolean.TRUE.equals(modelDental.plaque)) {
                mplaque.setText(R.string.plaque);
                mplaque.setVisibility(View.VISIBLE);
            } else {
                mplaque.setVisibility(View.GONE);
            }

            if (Boolean.TRUE.equals(modelDental.gumBleeding)) {
                mBleeding.setText(R.string.gumbleeding);
                mBleeding.setVisibility(View.VISIBLE);
            } else {
                mBleeding.setVisibility(View.GONE);
            }

            if (Boolean.TRUE.equals(modelDental.gumInflammation)) {
                mGumInfo.setText(R.string.guminfo);
                mGumInfo.setVisibility(View.VISIBLE);
            } else {
                mGumInfo.setVisibility(View.GONE);
            }

            if (Boolean.TRUE.equals(modelDental.stains)) {
                mStains.setText(R.string.stains);
                mStains.setVisibility(View.VISIBLE);
            } else {
                mStains.setVisibility(View.GONE);
            }

            if (Boolean.TRUE.equals(modelDental.tarter)) {
                mtarter.setText(R.string.tarter);
                mtarter.setVisibility(View.VISIBLE);
            } else {
                mtarter.setVisibility(View.GONE);
            }

            if (Boolean.TRUE.equals(modelDental.badBreath)) {
                mbadbreeth.setText(R.string.badBreath);
                mbadbreeth.setVisibility(View.VISIBLE);
            } else {
                mbadbreeth.setVisibility(View.GONE);
            }

            if (Boolean.TRUE.equals(modelDental.softTissue)) {
                mSofttissue.setText(R.string.softTissue);
                mSofttissue.setVisibility(View.VISIBLE);
            } else {
                mSofttissue.setVisibility(View.GONE);
            }

            // mAlsoHas is hidden only when none of cavity, plaque, gum bleeding or gum
            // inflammation is true; when any of them is true, its visibility is left unchanged.
            // Stains, tarter, bad breath and soft tissue take no part in this test.
            if (Boolean.TRUE.equals(modelDental.toothCavity) || Boolean.TRUE.equals(modelDental.plaque) || Boolean.TRUE.equals(modelDental.gumBleeding) || Boolean.TRUE.equals(modelDental.gumInflammation)) {

            } else {
                mAlsoHas.setVisibility(View.GONE);
            }

            // Remarks are shown as given, even when null or empty.
            setVisible(mRemarks_lay);
            mRemarkDetail.setText(modelDental.remarks);
            setGone(mEmergency_lay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
