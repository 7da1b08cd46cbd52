/*
 * Adds three tabs (today, weekly, monthly) and shows the today fragment on first creation. Each
 * tab selection replaces the content with a new fragment for that period, without a back stack
 * entry. This code passes no arguments to these fragments.
 */
package com.cylelin.stafftrackidon.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.health.temparaturenew.fragmenthistorybystudentid.NewTemparatureHistoryBystudentMonthly;
import com.cylelin.stafftrackidon.fragments.health.temparaturenew.fragmenthistorybystudentid.NewTemparatureHistoryBystudentToday;
import com.cylelin.stafftrackidon.fragments.health.temparaturenew.fragmenthistorybystudentid.NewTemparatureHistoryBystudentWeekly;

/**
 * One student's temperature history ("Student id", "name" extras) for today, the week or the
 * month, picked with the tabs.
 */
public class TemparatureWeeklyHistoryActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temparature_history);
        setBackButton();
        TabLayout tabs = findViewById(R.id.history_tabs);
        tabs.addTab(tabs.newTab().setText(R.string.title_today));
        tabs.addTab(tabs.newTab().setText(R.string.title_weekly));
        tabs.addTab(tabs.newTab().setText(R.string.title_monthly));
        // Added after the tabs because adding the first tab selects it. A listener registered
        // earlier would get that selection too and build a second today fragment.
        tabs.addOnTabSelectedListener(this);
        if (savedInstanceState == null) {
            setNewFragment(new NewTemparatureHistoryBystudentToday(), "", false);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Fragment fragment;
        // Maps the tab position to a period: 1 weekly, 2 monthly, and 0 today through the default.
        switch (tab.getPosition()) {
            case 1:
                fragment = new NewTemparatureHistoryBystudentWeekly();
                break;
            case 2:
                fragment = new NewTemparatureHistoryBystudentMonthly();
                break;
            default:
                fragment = new NewTemparatureHistoryBystudentToday();
        }
        // Each selection builds a new instance, so going back to a tab loads it again.
        setNewFragment(fragment, "", false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
