/*
 * Shows the school code entry screen in the same activity_school layout as the school list, with
 * the toolbar hidden, and loads SchoolCodeFragment under the tag "SchoolCode". SplashActivity
 * opens it when no school is saved.
 */
package com.cylelin.stafftrackidon.activities;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.schoolcode.SchoolCodeFragment;

public class SchoolCodeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_school);

        Toolbar tb = findViewById(R.id.toolbar);
        tb.setVisibility(View.GONE);
        setNewFragment(new SchoolCodeFragment(), "SchoolCode", false);
    }

}
