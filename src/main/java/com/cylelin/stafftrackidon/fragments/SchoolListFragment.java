/*
 * Lets the user choose one school from the stored school list and, on confirm, saves that school's
 * ID, EOD flag and EOD time to preferences, starts two background services, opens the home menu
 * activity and finishes the current activity. onCreate fills the shared list and adapter before
 * any view exists. onViewCreated binds the ListView and presets the first row as checked. onClick
 * reads the checked position to find the chosen model.
 */
package com.cylelin.stafftrackidon.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.HomeSMAMenuActivity;
import com.cylelin.stafftrackidon.adapter.SchoolListAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.services.ClassSectionService;
import com.cylelin.stafftrackidon.services.CommonServiceCall;
import com.cylelin.stafftrackidon.utils.Analytics;

import java.util.ArrayList;

public class SchoolListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set only in onViewCreated; onClick depends on it for the checked row.
     */
    private ListView mSchooListView;
    private ArrayList<SchoolListModels> mSchoolModels = new ArrayList<>();
    private SchoolListAdapter mSchoolListAdapter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_schoolist, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built over mSchoolModels itself, so the list is cleared and refilled in
        // place rather than replaced, which keeps the adapter showing the same list object.
        mSchoolListAdapter = new SchoolListAdapter(getActivity(), R.layout.item_school, mSchoolModels);
        mSchoolModels.clear();
        mSchoolModels.addAll(SchoolListModels.getSchoolList());
        mSchoolListAdapter.notifyDataSetChanged();
        Analytics.event("[SchoolSelection]schoolSelected").logEvent();
        Analytics.event("[SchoolSelection]SchoolSelection Screen").logScreen();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSchooListView = (ListView) view.findViewById(R.id.schoolist);
        mSchooListView.setAdapter(mSchoolListAdapter);
        view.findViewById(R.id.confirm_school).setOnClickListener(this);
        // Presets row 0 as the selection, so confirming without touching the list picks the first
        // school, provided the list's choice mode allows a checked item.
        mSchooListView.setItemChecked(0, true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        try {
            Analytics.event("[SchoolSelection]ClickedNextButton").logEvent();
            // If no row is checked, getCheckedItemPosition returns -1, get throws, and the catch
            // below skips the rest: nothing is saved, started or opened.
            String mSchoolTransId = mSchoolModels.get(mSchooListView
                    .getCheckedItemPosition()).getSchoolTransID();
            SchoolListModels.setSchoolList(mSchoolTransId);
            preferences.putString(R.string.pref_school_trans_id, mSchoolTransId);
            preferences.putBoolean(R.bool.pref_school_is_eod,
                    mSchoolModels.get(mSchooListView.getCheckedItemPosition()).isEOD());
            preferences.putString(R.string.pref_default_eod_time,
                    mSchoolModels.get(mSchooListView.getCheckedItemPosition()).getEODTime());
            // The services are started before the home screen opens.
            getActivity().startService(new Intent(getActivity(), ClassSectionService.class));
            getActivity().startService(new Intent(getActivity(), CommonServiceCall.class));
            startActivity(new Intent(getActivity(), HomeSMAMenuActivity.class));
            // Finishing the host activity keeps Back on the home screen from returning to school
            // selection.
            mActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
