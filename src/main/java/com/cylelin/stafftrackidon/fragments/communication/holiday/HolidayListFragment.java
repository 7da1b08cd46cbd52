/*
 * Lists the holidays handed over in its arguments and opens a detail screen for the tapped one.
 * onCreate builds the adapter over mHolidayList and fills that list from the "HOLIDAYLIST"
 * argument, and onCreateView binds the adapter to the RecyclerView. A tap sends both the chosen
 * item and the whole argument list to HolidayDescriptionActivity. Analytics events are logged for
 * the screen, for the holiday type and for each tap.
 */
package com.cylelin.stafftrackidon.fragments.communication.holiday;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.adapter.communication.HolidayAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.communication.holiday.HolidayModel;
import com.cylelin.stafftrackidon.utils.Analytics;

import java.util.ArrayList;
import java.util.List;

public class HolidayListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private RecyclerView mNotificationRecylerView;
    protected List<HolidayModel> mHolidayList = new ArrayList<>();
    private HolidayAdapter mHolidayAdapter;
    /**
     * Holiday type read from the "holiday Type" argument, used only to pick and tag analytics
     * events; stays empty until onCreate reads it.
     */
    private String mScreenViewType="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything runs in one try. The adapter is created first, so a missing argument bundle
        // or list is only printed, leaving the list empty and the type at "".
        try {
            setHasOptionsMenu(true);
            mHolidayAdapter = new HolidayAdapter(mActivity, mHolidayList);
            mHolidayList.addAll((ArrayList<HolidayModel>) getArguments().getSerializable("HOLIDAYLIST"));
            if (getArguments() != null)
                mScreenViewType=getArguments().getString("holiday Type");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.common_recyclerview, container, false);

        mNotificationRecylerView = (RecyclerView) rootView.findViewById(R.id.common_recyclerview);
        mNotificationRecylerView.setAdapter(mHolidayAdapter);

        setUpRecylerView(mNotificationRecylerView);

        mHolidayAdapter.setOnItemClickListener(this);

        Analytics.event("[Holiday] List Screen").logScreen();
        // Two separate checks, but only one can match, because the type holds one string at a
        // time.
        if(mScreenViewType.equals("PublicHoliday")) {
            Analytics.event("[Holiday] ClickedPublicHolidays").logEvent();
        }if(mScreenViewType.equals("SchoolHoliday")){
            Analytics.event("[Holiday] ClickedSchoolHolidays").logEvent();
        }

        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is taken from the adapter's list by position. The list passed on is re-read
        // from the arguments, so the detail screen gets the full list as this fragment received
        // it.
        HolidayModel holidayModel = mHolidayAdapter.mHolidayList.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("HOLIDAYITEM", holidayModel);
        bundle.putSerializable("HOLIDAYLIST", (ArrayList<HolidayModel>) getArguments().getSerializable("HOLIDAYLIST"));

        Analytics.event("[Holiday] ClickedHolidayInList")
                .prop("holiday Type",mScreenViewType)
                .logEvent();

        startActivity(new Intent(getActivity(), HolidayDescriptionActivity.class).putExtras(bundle));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The title comes from the "Title" argument supplied by whoever opened this list.
        setTitle(getArguments().getString("Title"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up/Home finishes the whole host activity rather than popping this fragment, and it is
        // the only item reported as handled.
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    getActivity().finish();
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
