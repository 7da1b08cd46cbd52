/*
 * Shows a menu of four tappable rows and routes each tap to a health screen. Two rows start
 * HealthDetailActivity with a numeric "health fragment id" extra, and two replace the current
 * fragment inside the hosting BaseActivity. Every route first copies this fragment's arguments
 * into a new Bundle, so whatever the caller passed in travels on to the next screen, with the
 * row's own keys added.
 */
package com.cylelin.stafftrackidon.fragments.communication.healthdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.activities.HealthDetailActivity;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.HealthInformation_SelectStudentEmergency;
import com.cylelin.stafftrackidon.fragments.health.healthnew.HealthHomeFragment;

/**
 * Menu screen for health features. The temperature and health information rows open
 * HealthDetailActivity, the emergency and health rows their screen here; each carries this
 * fragment's own arguments forward.
 */
public class HealthReportFragment extends BaseFragment implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu below to be called at all; that override adds nothing
        // beyond the superclass.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // All four rows share this fragment as their listener, so onClick tells them apart only by
        // view id.
        View fragmentView = inflater.inflate(R.layout.fragment_home_healthdetail, parent, false);
        ((RelativeLayout)fragmentView.findViewById(R.id.tempa_layout)).setOnClickListener(this);
        ((RelativeLayout)fragmentView.findViewById(R.id.today_health_layout)).setOnClickListener(this);
        ((RelativeLayout)fragmentView.findViewById(R.id.emergency_layout)).setOnClickListener(this);
        ((RelativeLayout)fragmentView.findViewById(R.id.health_module_layout)).setOnClickListener(this);
        return fragmentView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_health));
    }

    @Override
    public void onClick(View v) {
        int healthMonitorType = 0;
        Bundle bundle = new Bundle();
        // The copy lets each case add its own keys without changing this fragment's own arguments,
        // which stay the same for the next tap.
        bundle.putAll(getArguments());
        switch (v.getId()) {
            case R.id.tempa_layout:
                // Differs from the next case only in the id extra (34 rather than 30) and in
                // adding neither HEALTH_STUDENT nor HEALTH_TITLE.
                startActivity(new Intent(mActivity,HealthDetailActivity.class).putExtra("health fragment id",34).putExtras(bundle));
                break;
            case R.id.today_health_layout:
                // healthMonitorType is set only in this case, and the same 30 goes both under
                // HEALTH_STUDENT and as the fragment id extra.
                healthMonitorType = 30;
                bundle.putInt("HEALTH_STUDENT",healthMonitorType);
                bundle.putString("HEALTH_TITLE",getString(R.string.title_health_information));
                startActivity(new Intent(mActivity,HealthDetailActivity.class).putExtra("health fragment id",30).putExtras(bundle));
                break;
            case R.id.emergency_layout:
                bundle.putString("EMERGENCY_TITLE",getString(R.string.title_Emergency_desc));
                ((BaseActivity) mActivity).setNewFragment(setBundle(new HealthInformation_SelectStudentEmergency(), bundle), "", true);
                break;
            case R.id.health_module_layout:
                ((BaseActivity) mActivity).setNewFragment(setBundle(new HealthHomeFragment(), bundle), "", true);
                break;
        }
    }
}
