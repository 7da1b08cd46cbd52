/*
 * Shows one general checkup record in a bottom description sheet. onCreateView reads the
 * HealthHeightModel passed under the "GeneralCheckup" argument key and gives the base class a
 * freshly inflated shared description layout. onViewCreated then calls setDetails, which writes
 * the record's fields into views held by the base class and hides the sections that belong to
 * other kinds of health record. The model has to be read in onCreateView so that it is in place
 * before setDetails runs.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.general_checkup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.BaseHealthDescriptionFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

public class GeneralCheckUpDescription extends BaseHealthDescriptionFragment
{

    /**
     * Record shown by this sheet. If it is missing, setDetails fails inside its try and the views
     * stay unfilled.
     */
    HealthHeightModel modelCheckup;

    @Override
    public void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate ( savedInstanceState );
    }

    @Override
    public View onCreateView( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState )
    {
        // This key must match the one GeneralCheckupListFragment uses when it builds the arguments
        // bundle.
        modelCheckup = (HealthHeightModel) getArguments ().getSerializable ( "GeneralCheckup" );
        // Inflates the shared health description layout with no parent and passes it to the base
        // class's onCreateView, which decides how it is attached.
        return super.onCreateView ( inflater , container , View.inflate ( mActivity , R.layout.item_description_health , null ) , null );
    }

    @Override
    public void onViewCreated ( View view , Bundle savedInstanceState )
    {
        super.onViewCreated ( view , savedInstanceState );
        // Runs after the base class has handled the view, so the fields that setDetails writes to
        // are bound by then.
        setDetails ();
    }

    @Override
    public void onActivityCreated ( Bundle savedInstanceState )
    {
        super.onActivityCreated ( savedInstanceState );
    }

    /**
     * Fills the description sheet with the general checkup values and hides the unrelated sections.
     */
    public void setDetails ()
    {
        try
        {

            // Splitting on a midnight time cuts it out, and the helper joins the pieces
            // back together. Other times of day are left as they are.
            String[] date = modelCheckup.examinedDate.split ( MethodUtils.MIDNIGHT_TIME );
            mDateExamine.setText ( MethodUtils.convertStringArrayToString ( date ) );
            setVisible ( mExamineBy_lay );
            mExaminerBy.setText ( R.string.examineby );
            mExaminerName.setText ( modelCheckup.examinedBy );

            setVisible ( mGeneralcheckup );
            mNectText.setText ( modelCheckup.neckRemarks );
            mHandText.setText ( modelCheckup.handsRemarks );
            mLegTex.setText ( modelCheckup.legsRemarks );
            mAbdomenText.setText ( modelCheckup.abdomen );
            mAlergyText.setText ( modelCheckup.allergy );
            mAnimaText.setText ( modelCheckup.anemia );
            mNerveText.setText ( modelCheckup.nerveSystem );
            mCardioText.setText ( modelCheckup.cardioVascular );

            // The same layout serves other health record types, so their sections are hidden here.
            setGone ( mCommonLeftRiht_lay );
            setGone ( mHeightWeight_lay );
            setGone ( mdentalcavityissue_lay );
            setGone ( mRemarks_lay );
            setGone ( mEmergency_lay );

        } catch ( Exception e )
        {
            // A failure stops the filling partway, and views set before it keep their new values.
            e.printStackTrace ();
        }
    }
}
