package com.cylelin.stafftrackidon.activities;

import android.os.Bundle;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.communication.attendance.BottomSheetAttendance;
import com.cylelin.stafftrackidon.fragments.health.Temperature.TemperatureFragment;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.HealthInformation_SelectStudent;

/**
 * Hosts the health record screens, chosen by the "health fragment id" extra: 34 temperatures,
 * 30 health information. The extras become the screen's arguments.
 */
public class HealthDetailActivity extends BaseActivity implements BottomSheetAttendance.SectionCallBack {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        setBackButton();
        if (savedInstanceState == null && getIntent().getExtras() != null) {
            switch (getIntent().getExtras().getInt("health fragment id")) {
                case 34:
                    setNewFragment(setBundle(new TemperatureFragment(), getIntent().getExtras()), "", false);
                    break;
                case 30:
                    setNewFragment(setBundle(new HealthInformation_SelectStudent(), getIntent().getExtras()), "", false);
                    break;
            }
        }
    }

    /** The health screens take the chosen section from the sheet itself. */
    @Override
    public void callSectionService(String secId) {
    }
}
