/*
 * Shows a single emergency record in a bottom sheet that uses the base class's shared health
 * description layout. onCreateView reads the record from the "Emergency" argument before passing a
 * freshly inflated item_description_health view to the base class. onViewCreated then calls
 * setDetails, which fills the emergency section and hides the sections used by other record types.
 * Any exception in setDetails, such as a null record or a null examined date, is printed, and the
 * view keeps whatever was set up to that point.
 */
package com.cylelin.stafftrackidon.fragments.health.healthinformation.emergency;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.BaseHealthDescriptionFragment;
import com.cylelin.stafftrackidon.model.communication.temperature.HealthHeightModel;
import com.cylelin.stafftrackidon.utils.MethodUtils;

public class EmergencyDescription extends BaseHealthDescriptionFragment {
    HealthHeightModel modelEmergency;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast needs the caller to store a HealthHeightModel under "Emergency", as
        // EmergencyListFragment.onItemClick does. A missing key gives null here, which fails later
        // inside setDetails' catch.
        modelEmergency = (HealthHeightModel) getArguments().getSerializable("Emergency");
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
        String[] strings;
        try{
            // Keeps only the date part before the first space, so any time part drops out. For
            // example, "12/03/2019 00:00:00" shows as "12/03/2019".
            strings = modelEmergency.examinedDate.trim().split(" ");

            mDateExamine.setText(strings[0]);

            // The layout serves every health record type, so each section except the emergency one
            // is hidden before its fields are filled.
            setGone(mGeneralcheckup);
            setGone(mExamineBy_lay);
            setGone(mCommonLeftRiht_lay);
            setGone(mHeightWeight_lay);
            setGone(mdentalcavityissue_lay);
            setGone(mRemarks_lay);
            setVisible(mEmergency_lay);
            mEmergencyTitle.setText(modelEmergency.mEmergtitle);
            Log.e("detail","dat"+modelEmergency.emergencyRemarks);
            // Java string concatenation turns a null remarks value into the text "Detail :null"
            // rather than throwing.
            mEmergencyDetail.setText("Detail :"+modelEmergency.emergencyRemarks);

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
