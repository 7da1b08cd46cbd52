/*
 * Provides a bottom-sheet fragment base that inflates one shared health-description layout and
 * binds its sections to protected view fields. onCreateView inflates the layout and hands the root
 * to init, which looks up each view by id, so the fields are usable only after that call. The
 * sections cover examination details, general findings, paired left and right columns, height and
 * weight, dental issues, remarks and emergency info; subclasses can reach the protected fields to
 * fill them in and show or hide them.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.bottomsheet.BottomSheetFragment;

/**
 * onClick has an empty body here, so clicks routed to this listener take effect only if a subclass
 * overrides it.
 */
public class BaseHealthDescriptionFragment extends BottomSheetFragment implements View.OnClickListener {

    /**
     * Every view field starts null and is assigned only in init; reading one before init has run
     * gives null.
     */
    protected TextView mDateExamine, mExaminerName, mExaminerBy;
    /**
     * Container rows for the general-examination findings; init pairs most of them with a detail
     * TextView, such as lay_neck with mNectText.
     */
    protected LinearLayout mExamineBy_lay, mGeneralAnimia, mGeneraAbdomen,
             mGenralNever , mGeneralNeck, mGeneralcheckup
            ,mGeneralAlergy , mGeneralHand ,mgeneralLeg ;
    protected TextView mHandText ,mLegTex;

    protected LinearLayout mCommonLeftRiht_lay ;
    protected  RelativeLayout mHeight_lay  ,mWeight_lay ;
    protected TextView mCardioText, mNectText , mAbdomenText ,mAnimaText , mNerveText ,mAlergyText;
    protected LinearLayout mCardio_lay ,mEmergency_lay ,mRemarks_lay ,mTotallay_lay;
    protected TextView mEmergencyTitle ,mEmergencyDetail;
    protected TextView mRemarkDetail ,mGumInfo , mLeftHead  ,mRightHead ,mLeftSubTiltle ,mRightSubTitle,mLeftDescription
            ,mWeightText
            , mRightDescription ,mHeightText;

    /**
     * Dental issue labels bound in init to ids also0 to also7 in order, with mGumInfo taking
     * also3; mAlsoHas is bound to the heading id alsohas.
     */
    protected TextView mAlsoHas ,mCavity ,mplaque ,mBleeding ,mStains
                    ,mtarter , mbadbreeth ,mSofttissue ;

    protected LinearLayout mHeightWeight_lay,mdentalcavityissue_lay ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, View child, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated tree comes back unattached and the caller is left
        // to add it to container.
        View rootview = inflater.inflate(R.layout.fragment_description_health_eyesnoseears_common, container, false);
        // Binding happens before the root is returned, so the fields are already set when code
        // that calls this method receives the view.
        init(rootview);
        return rootview;
    }

    /**
     * Each lookup searches only the given root; an id missing from that layout leaves its field
     * null.
     */
    public void init (View rootview){
        mDateExamine = rootview.findViewById(R.id.date_examine);
        mExamineBy_lay = rootview.findViewById(R.id.lay_examine);
        mExaminerName = rootview.findViewById(R.id.examineby_text);
        mExaminerBy = rootview.findViewById(R.id.examine);
        mGeneralcheckup = rootview.findViewById(R.id.generalcheckup);
        mGeneralNeck =  rootview.findViewById(R.id.lay_neck);
        mNectText = rootview.findViewById(R.id.neck_detail);
        mgeneralLeg = rootview.findViewById(R.id.lay_leg);
        mLegTex = rootview.findViewById(R.id.leg_detail);
         mGeneralHand =rootview.findViewById(R.id.lay_hand);
        mHandText = rootview.findViewById(R.id.hand_detail);
         mGeneraAbdomen = rootview.findViewById(R.id.lay_abdomen);
        mAbdomenText = rootview.findViewById(R.id.abdomen_detail);
        mGeneralAlergy = rootview.findViewById(R.id.lay_alergy);
        mAlergyText = rootview.findViewById(R.id.alergy_detail);
        mGeneralAnimia = rootview.findViewById(R.id.lay_animea);
        mAnimaText = rootview.findViewById(R.id.animea_detail);
        mGenralNever = rootview.findViewById(R.id.lay_nerversystem);
        mNerveText = rootview.findViewById(R.id.nerversystem_detail);
        mCardio_lay = rootview.findViewById(R.id.lay_cardio);
        mCardioText = rootview.findViewById(R.id.cardio_detail);
        mTotallay_lay = rootview.findViewById(R.id.lay_main_eysnoseears);


        //common for eyes and nose ears .
        mCommonLeftRiht_lay = rootview.findViewById(R.id.lay_common_rightleft);
        // Left and right columns each get a heading, subheading and description, so one layout can
        // show two findings side by side.
        mLeftHead  = rootview.findViewById(R.id.head_left);
        mLeftSubTiltle = rootview.findViewById(R.id.subhead_left);
        mLeftDescription = rootview.findViewById(R.id.detail_left);

        mRightHead = rootview.findViewById(R.id.head_right);
        mRightSubTitle = rootview.findViewById(R.id.subhead_right);
        mRightDescription = rootview.findViewById(R.id.detail_right);


        // Height and weight have separate rows inside one wrapping container, so either can be
        // shown or hidden on its own.
        mHeightWeight_lay = rootview.findViewById(R.id.lay_heightandweight);
        mHeight_lay = rootview.findViewById(R.id.lay_height);
        mHeightText = rootview.findViewById(R.id.text_height);
        mWeight_lay = rootview.findViewById(R.id.lay_weight);
        mWeightText = rootview.findViewById(R.id.text_weight);



  //dental cavity
        mdentalcavityissue_lay = rootview.findViewById(R.id.alsohas_dental);
        mAlsoHas = rootview.findViewById(R.id.alsohas);
        mCavity =rootview.findViewById(R.id.also0);
        mplaque =rootview.findViewById(R.id.also1);
         mBleeding =rootview.findViewById(R.id.also2);
         mGumInfo =rootview.findViewById(R.id.also3);
        mStains =rootview.findViewById(R.id.also4);
        mtarter =rootview.findViewById(R.id.also5);
         mbadbreeth =rootview.findViewById(R.id.also6);
        mSofttissue =rootview.findViewById(R.id.also7);

        mRemarks_lay = rootview.findViewById(R.id.lay_remark);
        mRemarkDetail = rootview.findViewById(R.id.remark_detail);
        mEmergency_lay = rootview.findViewById(R.id.lay_emergency);
        mEmergencyTitle = rootview.findViewById(R.id.emergency_head);
        mEmergencyDetail = rootview.findViewById(R.id.emegency_detail);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onClick(View view) {

    }
}
