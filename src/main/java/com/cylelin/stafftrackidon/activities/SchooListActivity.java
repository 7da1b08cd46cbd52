/*
 * Hosts the school selection list. It sets the activity_school layout and toolbar, titles the bar
 * "Select School", turns off the up arrow, then loads SchoolListFragment under the tag
 * "SchooList".
 */
package com.cylelin.stafftrackidon.activities;

import android.os.Bundle;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.SchoolListFragment;

public class SchooListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school);
        setToolbar();

        getSupportActionBar().setTitle("Select School");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        setNewFragment(new SchoolListFragment(), "SchooList", false);
    }

}
