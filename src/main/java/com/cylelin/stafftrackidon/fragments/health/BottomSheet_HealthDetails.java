/*
 * Shows the details of one health-screening entry in a bottom sheet by reshaping a single shared
 * layout. onCreate reads the selected type from the fragment arguments. onCreateView inflates the
 * layout, and init stores its views in fields. onActivityCreated then calls loadListToBottomSheet,
 * which shows or hides each section and fills its texts for that type. The order matters: the
 * switch writes to the view fields, so init must already have run, and the fragment lifecycle
 * calls onCreateView before onActivityCreated. Apart from case 1, which reads modelHealth and
 * mName, every case fills its texts from fixed strings and string resources.
 */
package com.cylelin.stafftrackidon.fragments.health;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.bottomsheet.BottomSheetFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BottomSheetFragment. One inflated view serves all seven screening types.
 */
public class BottomSheet_HealthDetails extends BottomSheetFragment {
    /**
     * These are filled by init. The Left/Right pairs show findings for two sides, such as the left
     * and right ear. Case 1 also reuses them for the intra-oral and extra-oral columns.
     */
    private TextView mDateExamine, mExaminerName, mExaminerBy, mLeftHead, mLeftSubTiltle, mLeftDescription,
            mRightHead, mRightSubTitle, mRightDescription, mCavity, mplaque, mRemarkDetail, mBleeding,mGumInfo,
            mEmergencyTitle, mEmergencyDetail, mWeightText, mHeightText;
    /**
     * Case 1 shows this as the examiner name.
     */
    String mName;
    String mdate;
    private String mHealthScreenType;
    /**
     * Selects the switch case in loadListToBottomSheet. It stays 0 when there are no arguments,
     * and 0 matches no case.
     */
    private int mSelectedType;
    /**
     * These are section containers that each case sets to visible or gone. Only case 5 hides
     * mExamineBy_lay, and only case 7 shows mGeneralcheckup.
     */
    private LinearLayout mRemarks_lay, mdentalcavityissue_lay, mEmergency_lay, mTotallay_lay,mCommonLeftRiht_lay,
            mHeightWeight_lay,mGeneralcheckup,mExamineBy_lay;
    /**
     * These are the two rows inside mHeightWeight_lay. Only case 5 makes that section visible.
     */
    private RelativeLayout mHeight_lay, mWeight_lay;
    private PreferenceHelper mPreference;
    private HealthHeightModel model;
    //Dental//
    HealthHeightModel modelHealth;

    protected List<HealthHeightModel> mEventList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Bundle.getInt returns 0 for a missing key. The key is a string resource, so the
            // sender must use the same resource text. Without arguments the sheet keeps its
            // inflated state.
            if (getArguments() != null)
                mSelectedType = getArguments().getInt(getString(R.string.bottom_sheet_selected_id));

            Log.e("dent5al", "" + modelHealth);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view itself. The
        // container supplies only the layout params.
        View view = inflater.inflate(R.layout.fragment_description_health_eyesnoseears_common, container, false);
        // The fields must be set here, before onActivityCreated runs the switch that writes to
        // them.
        init(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Looks up every view of the shared layout by id. An id missing from the layout leaves its
     * field null. The resulting exception is thrown inside a case's try block, where it is only
     * printed.
     */
    public void init(View view) {
        mDateExamine = (TextView) view.findViewById(R.id.date_examine);
        mExamineBy_lay = (LinearLayout) view.findViewById(R.id.lay_examine);
        mExaminerName = (TextView) view.findViewById(R.id.examineby_text);
        mExaminerBy = (TextView) view.findViewById(R.id.examine);
        mGeneralcheckup = (LinearLayout) view.findViewById(R.id.generalcheckup);
        mTotallay_lay = (LinearLayout) view.findViewById(R.id.lay_main_eysnoseears);
        mCommonLeftRiht_lay= (LinearLayout) view.findViewById(R.id.lay_common_rightleft);
        mLeftHead = (TextView) view.findViewById(R.id.head_left);
        mLeftSubTiltle = (TextView) view.findViewById(R.id.subhead_left);
        mLeftDescription = (TextView) view.findViewById(R.id.detail_left);
        mRightHead = (TextView) view.findViewById(R.id.head_right);
        mRightSubTitle = (TextView) view.findViewById(R.id.subhead_right);
        mRightDescription = (TextView) view.findViewById(R.id.detail_right);
        /*-----  Layout For Height And Weight------------*/
        mHeightWeight_lay = (LinearLayout) view.findViewById(R.id.lay_heightandweight);
        mHeight_lay = (RelativeLayout) view.findViewById(R.id.lay_height);
        mHeightText = (TextView) view.findViewById(R.id.text_height);
        mWeight_lay = (RelativeLayout) view.findViewById(R.id.lay_weight);
        mWeightText = (TextView) view.findViewById(R.id.text_weight);
        /*-------- Dental Visible Layout-----*/
        mdentalcavityissue_lay = (LinearLayout) view.findViewById(R.id.alsohas_dental);
        mCavity = (TextView) view.findViewById(R.id.also0);
        mplaque = (TextView) view.findViewById(R.id.also1);
        mBleeding = (TextView) view.findViewById(R.id.also2);
        mGumInfo = (TextView) view.findViewById(R.id.also3);
        /*--------Layout Remark-------*/
        mRemarks_lay = (LinearLayout) view.findViewById(R.id.lay_remark);
        mRemarkDetail = (TextView) view.findViewById(R.id.remark_detail);
        /*--------Layout Emergency---------*/
        mEmergency_lay = (LinearLayout) view.findViewById(R.id.lay_emergency);
        mEmergencyTitle = (TextView) view.findViewById(R.id.emergency_head);
        mEmergencyDetail = (TextView) view.findViewById(R.id.emegency_detail);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so every field that init sets is available.
        loadListToBottomSheet(mSelectedType);
    }

    /**
     * Each case sets every section it relies on to visible or gone, because all types share one
     * layout. The type is the int argument under bottom_sheet_selected_id; a value outside 1 to 7
     * matches no case and leaves the layout as inflated. If any line in a case throws, the
     * exception is only printed, and the rest of that case is skipped, leaving the sheet partly
     * filled.
     */
    private void loadListToBottomSheet(int selectedType) {
        switch (selectedType) {
            // Dental layout. It hides both column heads and uses the sub-titles for the intra-oral
            // and extra-oral columns. It also shows the four cavity-issue lines and a remark.
            case 1:
                try {
                    mDateExamine.setText(modelHealth.examinedDate);
                    mExaminerBy.setText("Examined By");
                    mExaminerName.setText(mName);
                    setGone(mGeneralcheckup);
                    setVisible(mCommonLeftRiht_lay);
                    // Only the heads are hidden. The sub-title and description below each head
                    // stay in the shared row.
                    setGone(mLeftHead);
                    setGone(mRightHead);
                    mLeftSubTiltle.setText("Intra Oral");
                    mLeftDescription.setText(R.string.general_checkup_detail);
                    mRightSubTitle.setText("Extra Oral");
                    mRightDescription.setText(R.string.general_checkup_detail);
                    setGone(mHeightWeight_lay);
                    // This is the only case that shows the dental cavity-issue lines.
                    setVisible(mdentalcavityissue_lay);
                    mCavity.setText("- ToothCavity");
                    mplaque.setText("- ToothCavity");
                    mBleeding.setText("- ToothCavity");
                    mGumInfo.setText("- ToothCavity");

                    setVisible(mRemarks_lay);
                    mRemarkDetail.setText(R.string.health_description);
                    setGone(mEmergency_lay);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Ear layout: a head, sub-title and description in each column for the left and right
            // ear.
            case 2:
                try {
                    mDateExamine.setText("May 10,2016");
                    mExaminerBy.setText("Examined By");
                    mExaminerName.setText("Dr.Alex Morgan");
                    setGone(mGeneralcheckup);
                    setVisible(mCommonLeftRiht_lay);

                    // Each case sets the visibility of every section it relies on explicitly. The
                    // result then does not depend on the defaults in the shared layout XML.
                    setVisible(mLeftHead);
                    setVisible(mRightHead);
                    mLeftHead.setText("Infection");
                    mLeftSubTiltle.setText("in Left Ear ");
                    mLeftDescription.setText(R.string.health_description);
                    mRightHead.setText("Infection");
                    mRightSubTitle.setText("in Right Ear ");
                    mRightDescription.setText(R.string.health_description);
                    setGone(mHeightWeight_lay);
                    setGone(mdentalcavityissue_lay);
                    setGone(mRemarks_lay);
                    setGone(mEmergency_lay);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Eye layout. It has the same structure as case 2, with eye texts in both columns.
            case 3:
                try {
                    mDateExamine.setText("May 10,2016");
                    mExaminerBy.setText("Examined By");
                    mExaminerName.setText("Dr.Alex Morgan");
                    setGone(mGeneralcheckup);
                    setVisible(mCommonLeftRiht_lay);
                    setVisible(mLeftHead);
                    setVisible(mRightHead);
                    mLeftHead.setText("Reddish");
                    mLeftSubTiltle.setText("in Left Eye ");
                    mLeftDescription.setText(R.string.health_description);
                    mRightHead.setText("Reddish");
                    mRightSubTitle.setText("in Right Eye ");
                    mRightDescription.setText(R.string.health_description);
                    setGone(mHeightWeight_lay);
                    setGone(mdentalcavityissue_lay);
                    setGone(mRemarks_lay);
                    setGone(mEmergency_lay);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Emergency layout. Only the emergency section is shown with content. The examiner
            // texts and mExamineBy_lay are left unchanged, so that row keeps its inflated state.
            case 4:
                try {
                    mDateExamine.setText("May 10,2016");
                    setGone(mGeneralcheckup);
                    setGone(mCommonLeftRiht_lay);
                    setGone(mHeightWeight_lay);
                    setGone(mdentalcavityissue_lay);
                    setGone(mRemarks_lay);
                    // This is the only case that shows the emergency section.
                    setVisible(mEmergency_lay);
                    mEmergencyTitle.setText("Severe fever");
                    mEmergencyDetail.setText(R.string.health_description);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Height and weight layout with a remark. It is the only case that hides the
            // examined-by row.
            case 5:
                try {
                    mDateExamine.setText("May 10,2016");
                    setGone(mGeneralcheckup);
                    setGone(mExamineBy_lay);
                    setGone(mCommonLeftRiht_lay);
                    // This is the only case that shows the height and weight rows.
                    setVisible(mHeightWeight_lay);
                    mHeightText.setText("130 cm");
                    mWeightText.setText("130 cm");
                    setGone(mdentalcavityissue_lay);
                    setVisible(mRemarks_lay);
                    mRemarkDetail.setText(R.string.health_description);
                    setGone(mEmergency_lay);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Throat and nose layout. It reuses the two columns, with different heads on each
            // side.
            case 6:
                try {
                    mDateExamine.setText("May 10,2016");
                    mExaminerBy.setText("Examined By");
                    mExaminerName.setText("Dr.Alex Morgan");
                    setGone(mGeneralcheckup);
                    setVisible(mCommonLeftRiht_lay);

                    setVisible(mLeftHead);
                    setVisible(mRightHead);
                    mLeftHead.setText("Infection");
                    mLeftSubTiltle.setText("in throat");
                    mLeftDescription.setText(R.string.health_description);
                    mRightHead.setText("Sinusitis");
                    mRightSubTitle.setText("in Nose  ");
                    mRightDescription.setText(R.string.health_description);
                    setGone(mHeightWeight_lay);
                    setGone(mdentalcavityissue_lay);
                    setGone(mRemarks_lay);
                    setGone(mEmergency_lay);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // General check-up layout. Only the examiner row and mGeneralcheckup remain, and every
            // other section is hidden.
            case 7:
                try {
                    mDateExamine.setText("May 10,2016");
                    mExaminerBy.setText("Examined By");
                    mExaminerName.setText("Dr.Alex Morgan");

                    setVisible(mGeneralcheckup);
                    setGone(mCommonLeftRiht_lay);
                    setGone(mHeightWeight_lay);
                    setGone(mdentalcavityissue_lay);
                    setGone(mRemarks_lay);
                    setGone(mEmergency_lay);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
