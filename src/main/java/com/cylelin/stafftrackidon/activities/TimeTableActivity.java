/*
 * Shows a timetable fragment chosen by the integer extra "fragment_timetable_menu_id": 1 opens
 * MyTimeTableFragment and 2 opens MyClassTimeTableFragment. Unlike the other screens here, the
 * fragment is created without the intent's extras.
 */
package com.cylelin.stafftrackidon.activities;

import android.os.Bundle;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.communication.timetable.MyClassTimeTableFragment;
import com.cylelin.stafftrackidon.fragments.communication.timetable.MyTimeTableFragment;

public class TimeTableActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        setBackButton();
         if (getIntent().getExtras() != null) {
             SetTimetable();
         }
    }

    private void SetTimetable() {
        // Any other value, including 0 when the key is absent, leaves the content area empty.
        switch (getIntent().getExtras().getInt("fragment_timetable_menu_id")) {
            case 1:
                setNewFragment(new MyTimeTableFragment(), "", false);
                break;
            case 2:
                setNewFragment(new MyClassTimeTableFragment(), "", false);
                break;
        }
    }
}
