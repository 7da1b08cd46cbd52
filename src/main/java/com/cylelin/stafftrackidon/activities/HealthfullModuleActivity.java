/*
 * On first creation, shows HealthInformationSingleStudentHome in the content container with all
 * the intent extras as its arguments. It is not on the back stack, so back closes the screen, and
 * on restore the fragment manager brings it back.
 */
package com.cylelin.stafftrackidon.activities;

import android.os.Bundle;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.health.healthinformation.HealthInformationSingleStudentHome;

/**
 * Hosts one student's health card ("StudentId", "Studentname" extras) and its sections.
 */
public class HealthfullModuleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        setBackButton();
        if (savedInstanceState == null) {
            setNewFragment(setBundle(new HealthInformationSingleStudentHome(), getIntent().getExtras()), "", false);
        }
    }
}
