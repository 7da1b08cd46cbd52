/*
 * Shows the staff user's events summary: counts of pending, approved, declined, due-today,
 * created-today and all events, with tiles that open filtered lists, a create button and a
 * calendar bottom sheet. Events are first read from EventsModel's stored queries into six lists,
 * then a request to the dynamic service fetches a page of events with server counts. On success
 * the events are saved through EventsModel and the lists are read again. getEventsFromDB fills the
 * shared lists and count fields, setDatas writes them to the base class's text views, and onClick
 * hands the matching list and count to DetailsActivity. With no network, the counts come from the
 * list sizes instead of the server.
 */
package com.cylelin.stafftrackidon.fragments.communication.events;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.adapter.communication.EventListAdapter;
import com.cylelin.stafftrackidon.entity.CalenderMapItem;
import com.cylelin.stafftrackidon.fragments.communication.CommunicationViewBaseFragment;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.events.EventsModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.communication.events.EventsListBasePraser;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on the base fragment for the layout, the count views, the create button, preferences and
 * the calendar, and overrides its click, scroll and calendar-item hooks.
 */
public class EventsFragment extends CommunicationViewBaseFragment {
    /**
     * Each list is cleared and refilled on every getEventsFromDB call and is passed by reference
     * into the DetailsActivity bundle, so a tile always sends the contents from the latest reload.
     */
    private ArrayList<EventsModel> mEvents = new ArrayList<>();
    private ArrayList<EventsModel> mPendingEvents = new ArrayList<>();
    private ArrayList<EventsModel> mDeclinedEvents = new ArrayList<>();
    private ArrayList<EventsModel> mApprovedEvents = new ArrayList<>();
    private ArrayList<EventsModel> mDueEvents = new ArrayList<>();
    private ArrayList<EventsModel> mTodayEvents = new ArrayList<>();

    /**
     * Counts shown on the tiles and sent as EVENT_TOTAL_COUNT; they hold the server's totals after
     * a successful response and the list sizes when the device is offline.
     */
    private int mApprovalCount = 0, mDeclineCount = 0, mPendingCount = 0, mTotalCount = 0;
    private int mCreatedTodayCount = 0;

    /**
     * Set only by the create button so the shared launch at the end of onClick is skipped for that
     * case.
     */
    private boolean mCreatePage = false;

    /**
     * Logs the screen view and an open event on every view creation, before the base class
     * inflates the layout.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Analytics.event("[Events] Home Screen").logScreen();
        Analytics.event("[Events] EventOpened").logEvent();


        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_events));

        mCreateBtn.setText(getString(R.string.btn_create_events));

        // getFilterList runs only if the first load succeeds, because both calls share one try
        // block and an exception skips the second.
        try {
            getEventsFromDB(true);
            getFilterList(DynamicMenu.EVENTS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests the first ten events (skip 0, take 10) with status 3, the same code the ViewAll
     * tile sends as KEY_VIEW_STATUS, for the current staff trans ID.
     */
    private void getEventsList() {
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("guidStaffTransID", UserDetailsModel.getUser().getTransID());
        hashMap.put("intEventTypeID", "26");// Event ID
        hashMap.put("skipcount", "0");
        hashMap.put("takecount", "10");
        hashMap.put("status", "3");
        RetrofitInterface apiInterface = TrackidonStaffApplication.getInstance().getDynamicService();

        // The loading dialog may be null, so every show and dismiss is guarded; it is dismissed
        // first in both callbacks so it closes even when the response is rejected.
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null)
            pDialog.show();

        apiInterface.getEventsList(hashMap).enqueue(new Callback<EventsListBasePraser>() {
            @Override
            public void onResponse(Call<EventsListBasePraser> call, Response<EventsListBasePraser> response) {
                EventsListBasePraser value = response.body();
                if (pDialog != null)
                    pDialog.dismiss();

                // A null body or a response code of 0 returns early, leaving the stored lists and
                // the current counts on screen unchanged.
                if (value == null) {

                    return;
                }

                if (value.FetchEventsMDetailsSelectByStaffTransIDResult.getResponseCode() == 0) {

                    return;
                }

                // The five counts are copied from the server before reloading, so setDatas shows
                // the server totals rather than the list sizes, as long as the device is online.
                try {
                    EventsModel.saveEvents(value.FetchEventsMDetailsSelectByStaffTransIDResult.getEventsMClass());
                    mTotalCount = value.FetchEventsMDetailsSelectByStaffTransIDResult.getEventsCounts().getTotalCount();
                    mPendingCount = value.FetchEventsMDetailsSelectByStaffTransIDResult.getEventsCounts().getPendingCount();
                    mApprovalCount = value.FetchEventsMDetailsSelectByStaffTransIDResult.getEventsCounts().getApprovalCount();
                    mDeclineCount = value.FetchEventsMDetailsSelectByStaffTransIDResult.getEventsCounts().getDeclineCount();
                    mCreatedTodayCount = value.FetchEventsMDetailsSelectByStaffTransIDResult.getEventsCounts().getTodayCount();

                    // Passing false reloads and redraws from storage without sending another
                    // request, which would otherwise loop.
                    getEventsFromDB(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<EventsListBasePraser> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismiss();

                try {
                    // Only a connection failure triggers a redraw from stored data; any other
                    // failure leaves the screen as it was.
                    if (t instanceof ConnectException) {
                        getEventsFromDB(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Each tile builds a bundle from this fragment's arguments plus listType, KEY_VIEW_STATUS,
     * EVENT_TOTAL_COUNT, Title and EVENTLIST, then opens DetailsActivity; an empty category shows
     * a toast and returns before launching.
     */
    @Override
    public void onClick(View view) {
        try {
            Bundle bundle = new Bundle();
            bundle.putAll(getArguments());

            // Reset on every click, so a previous create tap cannot block later tiles from opening
            // DetailsActivity.
            mCreatePage = false;
            switch (view.getId()) {

                case R.id.comm_created_layout:

                    // Most tiles check their count field, but ViewAll checks the list size, so it
                    // opens whenever events are stored even if the server total is 0.
                    if (mCreatedTodayCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }

                    bundle.putString("listType", "CreatedToday");
                    bundle.putString("KEY_VIEW_STATUS", "");
                    bundle.putInt("EVENT_TOTAL_COUNT", mCreatedTodayCount);
                    bundle.putString("Title", getString(R.string.title_events_log));
                    bundle.putSerializable("EVENTLIST", mTodayEvents);

                    break;

                case R.id.comm_view_instudent:

                    if (mEvents.size() == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }

                    bundle.putString("listType", "ViewAll");
                    bundle.putString("KEY_VIEW_STATUS", "3");
                    bundle.putInt("EVENT_TOTAL_COUNT", mTotalCount);
                    bundle.putString("Title", getString(R.string.title_events_log));
                    bundle.putSerializable("EVENTLIST", mEvents);

                    break;


                case R.id.comm_layout_approved:

                    if (mApprovalCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }

                    bundle.putString("listType", "Approved");
                    bundle.putString("KEY_VIEW_STATUS", "1");
                    bundle.putInt("EVENT_TOTAL_COUNT", mApprovalCount);
                    bundle.putString("Title", getString(R.string.title_approved_log));
                    bundle.putSerializable("EVENTLIST", mApprovedEvents);

                    break;

                case R.id.comm_layout_declined:

                    if (mDeclineCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }

                    bundle.putString("listType", "Declined");
                    bundle.putString("KEY_VIEW_STATUS", "2");
                    bundle.putInt("EVENT_TOTAL_COUNT", mDeclineCount);
                    bundle.putString("Title", getString(R.string.title_declined_log));
                    bundle.putSerializable("EVENTLIST", mDeclinedEvents);

                    break;

                case R.id.comm_layout_pending:

                    if (mPendingCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }

                    bundle.putString("listType", "Pending");
                    bundle.putString("KEY_VIEW_STATUS", "0");
                    bundle.putInt("EVENT_TOTAL_COUNT", mPendingCount);
                    bundle.putString("Title", getString(R.string.title_pending_log));
                    bundle.putSerializable("EVENTLIST", mPendingEvents);

                    break;

                case R.id.comm_button_create:

                    // Creating an event needs a connection; offline, the toast is shown and
                    // nothing is cleared or opened.
                    if (!isConnectingToInternet()) {
                        showToast(getString(R.string.no_network_connection));
                        return;
                    }

                    mCreatePage = true;
                    Analytics.event("[Events] ClickedCreateEventInHome").logEvent();

                    // Removes the stored selections and draft values (boards, classes, sections,
                    // groups, staff, recipients, dates, time, title, description, venue,
                    // attachment) so the create screen starts without leftovers from an earlier
                    // draft.
                    preferences
                            .remove(R.string.pref_selected_board_list)
                            .remove(R.bool.pref_class_selected_status)
                            .remove(R.bool.pref_section_selected_status)
                            .remove(R.bool.pref_group_selected_status)
                            .remove(R.bool.pref_filter_selected_status)
                            .remove(R.string.pref_selected_staff_list)
                            .remove(R.string.pref_filter_selected_trans_id_list)
                            .remove(R.string.pref_recipient_selected_trans_id)
                            .remove(R.string.pref_selected_group_list)
                            .remove(R.string.pref_selected_class_list)
                            .remove(R.string.pref_selected_section_list)
                            .remove(R.string.pref_attachment)
                            .remove(R.string.pref_events_from_date)
                            .remove(R.string.pref_events_to_date)
                            .remove(R.string.pref_events_time)
                            .remove(R.string.pref_filter_selected_trans_id)
                            .remove(R.string.pref_comm_title)
                            .remove(R.string.pref_comm_description)
                            .remove(R.string.pref_comm_venue)
                            .remove(R.string.pref_comm_attachment_path);


                    ((BaseActivity) mActivity).setNewFragment(new CreateEventsFragment(), "", true);

                    break;

            }

            // Only the create case sets mCreatePage, so every other case that reaches here
            // launches DetailsActivity with the filled bundle.
            if (!mCreatePage)
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtras(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears all six lists and fills them again from stored events before redrawing; isFirstApi
     * true also starts a network request, which onActivityCreated uses once, while other callers
     * pass false.
     */
    public void getEventsFromDB(boolean isFirstApi) throws Exception {

        mEvents.clear();
        mDueEvents.clear();
        mTodayEvents.clear();
        mPendingEvents.clear();
        mDeclinedEvents.clear();
        mApprovedEvents.clear();

        // Status strings map to the lists as "0" pending, "1" approved and "2" declined, matching
        // the KEY_VIEW_STATUS values onClick sends for those tiles.
        mEvents.addAll(EventsModel.getOverAllEvents());
        mDueEvents.addAll(EventsModel.getDueDateList());
        mTodayEvents.addAll(EventsModel.getTodayDate());
        mPendingEvents.addAll(EventsModel.getEventsByStatus("0"));
        mDeclinedEvents.addAll(EventsModel.getEventsByStatus("2"));
        mApprovedEvents.addAll(EventsModel.getEventsByStatus("1"));

        // Offline, the counts are replaced by list sizes before setDatas runs, so the tiles match
        // what is stored locally.
        if (!NetworkHelper.isNetworkAvailable(getContext()))
            getOfflineDats();

        setDatas();
        // The request is sent after setDatas, so stored data is drawn at once and replaced when
        // the response arrives.
        if (isFirstApi)
            getEventsList();
    }

    /**
     * Example: with 3 approved, 1 pending and 0 declined stored, the tiles read 3, 1 and 0, and
     * mTotalCount equals the size of the overall list.
     */
    private void getOfflineDats() {
        mApprovalCount = mApprovedEvents.size();
        mPendingCount = mPendingEvents.size();
        mDeclineCount = mDeclinedEvents.size();
        mTotalCount = mEvents.size();
        mCreatedTodayCount = mTodayEvents.size();
    }

    /**
     * Groups mEvents by the date parsed from each event's approved date and passes the map to the
     * base calendar; each entry holds only events, with the other two lists empty.
     */
    private void setDataToCalender() {
        HashMap<Date, CalenderMapItem> assignHashMap = new HashMap<>();
        List<EventsModel> assignmentsList;
        for (EventsModel assignmentModel : mEvents) {
            Date assignDate = MethodUtils.convertToDate(assignmentModel.getApprovedDate());

            // Example: two events approved on the same day give one key whose list holds both; the
            // second event appends to the existing list and the item is rebuilt around it.
            if (assignHashMap.containsKey(assignDate)) {
                assignmentsList = assignHashMap.get(assignDate).getEventsModels();
                assignHashMap.remove(assignDate);
                assignmentsList.add(assignmentModel);
                assignHashMap.put(assignDate, new CalenderMapItem(Collections.emptyList(), Collections.emptyList(), assignmentsList));

            } else {
                assignmentsList = new ArrayList<>();
                assignmentsList.add(assignmentModel);
                assignHashMap.put(assignDate, new CalenderMapItem(Collections.emptyList(), Collections.emptyList(), assignmentsList));
            }
        }
        setCalenderDatas(assignHashMap);
    }


    /**
     * Each scroll notification sends the same first-page request again, with the loading dialog
     * and a reload on success.
     */
    @Override
    protected void onScrollChanged() {
        getEventsList();
    }


    /**
     * Writes the counts as text; the due-today value always comes from the list size because no
     * server count is kept for it.
     */
    private void setDatas() {
        mPendingCountTV.setText("" + mPendingCount);
        mDeclinedCountTv.setText("" + mDeclineCount);
        mApprovedCountTv.setText("" + mApprovalCount);

        mDueTodayCountTV.setText("" + mDueEvents.size());
        mCreatedTodayTV.setText("" + mCreatedTodayCount);
        mViewedCountTV.setText("" + mTotalCount);

        // Offline, the total tile shows the stored list size, the same value getOfflineDats puts
        // in mTotalCount.
        if (!NetworkHelper.isNetworkAvailable(getContext())) {
            mViewedCountTV.setText("" + mEvents.size());
        }


        mViewall.setImageResource(R.drawable.ic_events_overall);
        mCreated.setImageResource(R.drawable.ic_events_created);
    }

    /**
     * Reloads from storage without a request so changes saved elsewhere appear when the user
     * returns; on first display this follows the load already done in onActivityCreated.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            getEventsFromDB(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a bottom sheet listing the events of the tapped calendar day; choosing one opens
     * EventsDescriptionFragment.
     */
    @Override
    protected void onCalItemClicked(CalenderMapItem calenderMapItem) {

        final View view = layoutInflater.inflate(R.layout.fragment_class_notes_bottomsheet, null);
        RecyclerView mClassNotesRecView = (RecyclerView) view.findViewById(R.id.class_notes_rec_view);

        TextView headingText = (TextView) view.findViewById(R.id.txt_heading);
        headingText.setText("Select Event");


        // Full width, content height and bottom gravity make the dialog sit as a sheet at the
        // bottom of the screen; it can be dismissed by back or outside tap.
        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        mClassNotesRecView.setLayoutManager(new LinearLayoutManager(getActivity()));


        EventListAdapter adapter = new EventListAdapter(getActivity(), new EventListAdapter.EventManager() {
            @Override
            public void getAssignedClick(EventsModel item) {

                Bundle bundle = new Bundle();
                // Title and EVENTLIST come from this fragment's own arguments, not from the
                // calendar item, and are forwarded with the chosen event.
                bundle.putString("Title", getArguments().getString("Title"));
                bundle.putSerializable("EVENTITEM", item);
                bundle.putSerializable("EVENTLIST", (ArrayList<EventsModel>) getArguments().getSerializable("EVENTLIST"));

                EventsDescriptionFragment eventsDescriptionFragment = new EventsDescriptionFragment();
                eventsDescriptionFragment.setArguments(bundle);

                ((BaseActivity) mActivity).setNewFragment(eventsDescriptionFragment, getString(R.string.title_events_desc), true);

                // The sheet is closed after the description fragment is pushed, so it does not
                // stay over the new screen.
                mBottomSheetDialog.dismiss();
            }
        });
        mClassNotesRecView.setAdapter(adapter);

        // The list is set after the adapter is attached, which fills the sheet that is already
        // showing.
        adapter.setAssignmentList(calenderMapItem.getEventsModels());
    }

}
