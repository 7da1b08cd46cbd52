/*
 * Shows how many school and public holidays there are and opens a list of the tapped kind. Once
 * the activity exists, it loads both lists from storage through HolidayModel, shows their sizes,
 * and requests holidays from the server. A successful reply is saved through
 * HolidayModel.saveHolidayList, and the lists and counts are reloaded from storage without a
 * second request. Tapping a row that has items starts DetailsActivity with that list, a title and
 * a type; an empty row shows a toast instead.
 */
package com.cylelin.stafftrackidon.fragments.communication.holiday;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.fragments.communication.notification.CreateNotificationFragment;
import com.cylelin.stafftrackidon.model.communication.holiday.HolidayModel;
import com.cylelin.stafftrackidon.parser.communication.holiday.HolidayBaseParser;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HolidayParentFragment extends BaseFragment implements View.OnClickListener {
    RelativeLayout mSchoolLayout, mPublicLayout;
    private TextView mSchoolCount, mPublicCount;
    private ArrayList<HolidayModel> mSchoolList = new ArrayList<>();
    private ArrayList<HolidayModel> mPublicList = new ArrayList<>();
    /**
     * Set only while handling the create button, so that onClick skips starting DetailsActivity;
     * reset to false at the start of every click.
     */
    private boolean mCreatePage = false;

    /*
   This routine is meant for instantiation of fragments
    */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Holiday screen -analytics
        Analytics.event("[Holiday] Home Screen").logScreen();
        Analytics.event("[Holiday] HolidaysOpened").logEvent();
        View homeFragmentView = inflater.inflate(R.layout.fragment_home_holiday, container, false);
        return homeFragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /* This routine is meant for holding fragment actions */
        mSchoolLayout = (RelativeLayout) view.findViewById(R.id.school_layout);
        // Views are bound here, which runs before onActivityCreated, where the count views are
        // first filled.
        mSchoolLayout.setOnClickListener(this);
        mPublicLayout = (RelativeLayout) view.findViewById(R.id.public_layout);
        mPublicLayout.setOnClickListener(this);

        mSchoolCount = (TextView) view.findViewById(R.id.school_count);
        mPublicCount = (TextView) view.findViewById(R.id.public_count);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("Holiday");
        // Passing true shows stored data at once and then asks the server. The reply path reloads
        // with false, so a reply never starts another request.
        getNotificationsFromDB(true);
    }

    public void getNotificationsFromDB(boolean isCallApi) {
        try {
            // Clearing first stops the lists from doubling, since this runs on start and again
            // after each successful reply.
            mSchoolList.clear();
            mPublicList.clear();
            mSchoolList.addAll(HolidayModel.getSchoolHolidays());
            mPublicList.addAll(HolidayModel.getPublicHolidays());

            // Counts are set before the request, so the stored numbers are on screen while the
            // loading dialog shows.
            setNotificationsCount();
            if (isCallApi)
                getNotifications();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setNotificationsCount() {
        // The sizes are turned into strings, because setText with a bare int would be read as a
        // string resource id.
        mSchoolCount.setText(mSchoolList.size() + "");
        mPublicCount.setText(mPublicList.size() + "");
    }


    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putAll(getArguments());
        mCreatePage = false;
        switch (v.getId()) {
            case R.id.comm_button_create:
                mCreatePage = true;
                ((CommunicationActivity) mActivity).setNewFragment(new CreateNotificationFragment(), "", true);
                break;
            case R.id.public_layout:
                // An empty list returns before any extras are set, so only a short toast appears
                // and DetailsActivity is not started.
                if (mPublicList.size() == 0) {
                    Toast.makeText(getActivity(), "No Public Holidays", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    bundle.putString("holiday Type", "PublicHoliday");
                }
                bundle.putString("Title", "Public Holidays");
                // Both kinds put 25 under the " Holiday_Type" key, leading space included; only
                // "holiday Type", "Title" and the list tell them apart.
                bundle.putInt(" Holiday_Type", 25);
                // The field itself is handed to putSerializable; it is the same list that
                // getNotificationsFromDB clears and refills.
                bundle.putSerializable("HOLIDAYLIST", mPublicList);
                break;
            case R.id.school_layout:
                if (mSchoolList.size() == 0) {
                    Toast.makeText(getActivity(), "No School Holidays", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    bundle.putString("holiday Type","SchoolHoliday");
                }
                bundle.putString("Title", "School Holidays");
                bundle.putInt(" Holiday_Type", 25);
                bundle.putSerializable("HOLIDAYLIST", mSchoolList);
                break;
        }
        // Every click except the create button reaches this point, so an id that matches no case
        // still starts DetailsActivity with only the copied arguments.
        if (!mCreatePage) {
            startActivity(new Intent(getActivity(), DetailsActivity.class)
                    .putExtras(bundle));
        }
    }

    private void getNotifications() {
        HashMap<String, String> params = new HashMap<>();
        // Both event types go in one comma-separated value under a single key.
        params.put("intEventTypeID", "24,25");
        Call<HolidayBaseParser> call = TrackidonStaffApplication.getInstance().getDynamicService()
                .fetchHolidaysByStaff(params);
        // The loading dialog may be null, so each show and dismiss checks for it.
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null)
            pDialog.show();
        call.enqueue(new Callback<HolidayBaseParser>() {
            @Override
            public void onResponse(Call<HolidayBaseParser> call, Response<HolidayBaseParser> response) {
                try {
                    final HolidayBaseParser holidayBaseParser = response.body();
                    if (pDialog != null)
                        pDialog.dismiss();
                    // A null body, as Retrofit gives for a non-success HTTP status, shows a
                    // snackbar and leaves the stored counts on screen.
                    if (holidayBaseParser == null) {
                        Utils.showSnackBar(mActivity.findViewById(android.R.id.content), "Unable to fetch holidays");
                        return;
                    }
                    // A response code of 0 only shows the server's message. Any other code saves
                    // the returned events, and the reload splits them again into school and public
                    // lists through HolidayModel.
                    if (holidayBaseParser.getFetchAllByEventsResult().getResponseCode() == 0) {
                        Utils.showSnackBar(mActivity.findViewById(android.R.id.content), holidayBaseParser.getFetchAllByEventsResult().getResponseMessage());
                    } else {
                        HolidayModel.saveHolidayList(holidayBaseParser.getFetchAllByEventsResult().getEventsMClass());
                        getNotificationsFromDB(false);
                    }
                } catch (Exception e) {
                    // Errors while reading the reply, such as a null result object, are printed,
                    // and the counts keep their earlier values.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<HolidayBaseParser> call, Throwable t) {
                // The dialog closes on every failure. Any failure other than a ConnectException
                // leaves the lists and counts as first loaded.
                if (pDialog != null)
                    pDialog.dismiss();
                // Fall back to the stored holidays when the server can't be reached
                if (t instanceof ConnectException) {
                    getNotificationsFromDB(false);
                }
            }
        });
    }
}
