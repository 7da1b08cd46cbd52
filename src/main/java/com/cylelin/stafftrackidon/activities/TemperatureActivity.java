/*
 * Hosts one of two temperature screens, chosen by the integer extra "temp fragment id": 32 opens
 * UpdateTemperature and 33 opens NewhistoryByStudentId, each receiving the full extras bundle via
 * setBundle. As the section callback for BottomSheetAttendance, it forwards a section choice only
 * to an AttendanceTodayAndHistoryFragment shown in R.id.fragment_content.
 */
package com.cylelin.stafftrackidon.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.attendance.AttendanceTodayAndHistoryFragment;
import com.cylelin.stafftrackidon.fragments.communication.attendance.BottomSheetAttendance;
import com.cylelin.stafftrackidon.fragments.health.Temperature.UpdateTemperature;
import com.cylelin.stafftrackidon.fragments.health.temparaturenew.NewhistoryByStudentId;

public class TemperatureActivity extends BaseActivity implements BottomSheetAttendance.SectionCallBack {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temperature);
        setToolbar();
        setBackButton();

        // Exceptions during navigation are printed and swallowed, so a failure leaves the activity
        // showing its toolbar instead of crashing.
        try {
            if (getIntent().getExtras() != null) {
                Log.e("Clicked id:", "" + getIntent().getExtras().getInt("temp fragment id"));
                navigateToFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void navigateToFragment() {
        // A missing key reads as 0, which matches neither case, so no fragment is shown.
        switch (getIntent().getExtras().getInt("temp fragment id")) {
            case 32:
                setNewFragment(setBundle(new UpdateTemperature(), getIntent().getExtras()), "", false);

                break;

            case 33:
                setNewFragment(setBundle(new NewhistoryByStudentId(), getIntent().getExtras()), "", false);

                break;

        }
    }

    @Override
    public void callSectionService(String secId) {
        // secId is only logged, because the refresh call below takes no section argument.
        Log.e("Selected Section", "" + secId);
        // The temperature screens load their list from updateSelectedValuesToTV; only an
        // AttendanceTodayAndHistoryFragment loads it here.
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        try {
            if (frag instanceof AttendanceTodayAndHistoryFragment)
                ((AttendanceTodayAndHistoryFragment) frag).getStudentList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
