/*
 * Shows a staff member's notifications as status counters, a calendar grouped by date, and
 * tappable lists that open detail screens. On start, the five lists load from the local
 * NotificationModel store and one request fetches the first page from the server. That page is
 * saved locally, the counters take the server's totals, and the lists reload without a second
 * request. When there is no network, or the connection fails, the counters fall back to the local
 * list sizes. onClick and the calendar dialog read the shared lists and counters to build the
 * bundles for the screens they open.
 */
package com.cylelin.stafftrackidon.fragments.communication.notification;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.adapters.communication.NotificationAdapter;
import com.cylelin.stafftrackidon.entity.CalenderMapItem;
import com.cylelin.stafftrackidon.fragments.communication.CommunicationViewBaseFragment;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.notification.NotificationModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.communication.notification.pagination.NotificationPaginationBaseParser;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.MethodUtils;

import java.io.Serializable;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on the base fragment for the counter views, the create button, the calendar and the
 * scroll trigger; this class only fills them and reacts to them.
 */
public class NotificationFragment extends CommunicationViewBaseFragment implements View.OnClickListener {
    /**
     * The five lists are only cleared and refilled, never reassigned, so the bundles built in
     * onClick always hand over these same instances.
     */
    private ArrayList<NotificationModel> mNotifications;
    private ArrayList<NotificationModel> mPendingNotifications;
    private ArrayList<NotificationModel> mDeclinedNotifications;
    private ArrayList<NotificationModel> mApprovedNotifications;
    private ArrayList<NotificationModel> mTodayNotifications;
    private String studentTransId = "";
    /**
     * Set to true only by the create branch, so the click handler knows not to open
     * DetailsActivity after swapping in the create screen.
     */
    private boolean mCreatePage = false;
    /**
     * Online these hold the server's totals, which can be larger than the local lists; offline
     * they equal the list sizes.
     */
    private int mApprovalCount = 0, mDeclineCount = 0, mPendingCount = 0, mTotalCount = 0, mCreatedTodayCount = 0;

    public NotificationFragment() {
        mNotifications = new ArrayList<>();
        mPendingNotifications = new ArrayList<>();
        mDeclinedNotifications = new ArrayList<>();
        mApprovedNotifications = new ArrayList<>();
        mTodayNotifications = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Analytics.event("[Notification] Home Screen").logScreen();
        Analytics.event("[Notification] NotificationOpened").logEvent();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The title and button text are set before loading because the load immediately writes
        // into the base class's views.
        super.onActivityCreated(savedInstanceState);
        try {
            setTitle(getString(R.string.title_notification));
            mCreateBtn.setText(getString(R.string.btn_create_notification));
            // Passing true makes the local load also start the server request, so this call gives
            // both the instant local view and the later refresh.
            getNotificationsFromDB(true);
            getFilterList(DynamicMenu.NOTIFICATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clearing every list first keeps repeated calls, one per server response, from duplicating
     * entries.
     */
    public void getNotificationsFromDB(boolean isFromCreation) {
        try {
            mNotifications.clear();
            mTodayNotifications.clear();
            mPendingNotifications.clear();
            mDeclinedNotifications.clear();
            mApprovedNotifications.clear();
            mNotifications.addAll(NotificationModel.getOverAllNotification());
            mTodayNotifications.addAll(NotificationModel.getTodayDate());
            mPendingNotifications.addAll(NotificationModel.getNotificationsByStatus("0"));//0-pending 1-approved 2-declined
            mDeclinedNotifications.addAll(NotificationModel.getNotificationsByStatus("2"));//0-pending 1-approved 2-declined
            mApprovedNotifications.addAll(NotificationModel.getNotificationsByStatus("1"));//0-pending 1-approved 2-declined

            // With a network the counters are left alone, so on first load they show 0 until the
            // server response replaces them.
            if (!NetworkHelper.isNetworkAvailable(getContext()))
                getOfflineDats();

            setNotificationsCount();
            setDataToCalender();

            // The response handler calls back into this method with false; passing true there
            // would fire a new request after every response.
            if (isFromCreation)//should not call while from pagination
                getNotifications();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes every counter from the size of the matching local list, e.g. 3 pending rows give a
     * pending count of 3.
     */
    private void getOfflineDats() {
        mApprovalCount = mApprovedNotifications.size();
        mDeclineCount = mDeclinedNotifications.size();
        mPendingCount = mPendingNotifications.size();
        mTotalCount = mNotifications.size();
        mCreatedTodayCount = mTodayNotifications.size();
    }

    /**
     * Groups all notifications by their converted approved date into one calendar item per date.
     * For example, two notifications converting to date D1 and one to D2 give {D1: item of 2, D2:
     * item of 1}.
     */
    private void setDataToCalender() {
        Date eventDate;
        HashMap<Date, CalenderMapItem> mData = new HashMap<>();
        for (Iterator<NotificationModel> iterator = mNotifications.iterator(); iterator.hasNext(); ) {
            NotificationModel eventModel = iterator.next();
            eventDate = MethodUtils.convertToDate(eventModel.getApprovedDate());
            // Date equality compares exact millisecond values, so entries group together only when
            // convertToDate returns the same instant for them.
            if (mData.containsKey(eventDate)) {
                // The existing item's list is extended and wrapped in a fresh CalenderMapItem that
                // replaces the old entry under the same key.
                List<NotificationModel> mList = mData.get(eventDate).getNotificationModels();
                mData.remove(eventDate);
                mList.add(eventModel);
                mData.put(eventDate, new CalenderMapItem(mList));
            } else {
                List<NotificationModel> notifiList = new ArrayList<>();
                notifiList.add(eventModel);
                mData.put(eventDate, new CalenderMapItem(notifiList));
            }
        }
        setCalenderDatas(mData);
    }

    private void setNotificationsCount() {
        // The empty-string concatenation turns each int into text; passing a bare int to setText
        // would be read as a string resource id.
        mPendingCountTV.setText("" + mPendingCount);
        mApprovedCountTv.setText("" + mApprovalCount);
        mDeclinedCountTv.setText("" + mDeclineCount);
        mViewedCountTV.setText("" + mTotalCount);

        mCreatedTodayTV.setText("" + mCreatedTodayCount);
        mViewall.setImageResource(R.drawable.ic_notification_overall);
        mCreated.setImageResource(R.drawable.ic_events_created);
    }

    @Override
    protected void onScrollChanged() {
        // Each scroll trigger from the base class sends the same first-page request as the initial
        // load, with its own loading dialog and local reload.
        getNotifications();
    }

    @Override
    public void onClick(View v) {
        try {
            Bundle bundle = new Bundle();
            // Starts from this fragment's own arguments so the detail screen receives them
            // together with the keys added below.
            bundle.putAll(getArguments());
            // Reset on every click so an earlier create click does not stop later taps from
            // opening DetailsActivity.
            mCreatePage = false;
            switch (v.getId()) {
                //create notification
                case R.id.comm_button_create:
                    // Creating needs a connection; without one the click ends with a toast and
                    // nothing changes.
                    if (!isConnectingToInternet()) {
                        showToast(getString(R.string.no_network_connection));
                        return;
                    }
                    mCreatePage = true;
                    // Clears the selections and draft fields of any earlier creation so the create
                    // screen opens empty.
                    preferences.remove(R.string.pref_selected_board_list)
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
                            .remove(R.string.pref_selected_student_list)
                            .remove(R.string.pref_attachment)
                            .remove(R.integer.pref_notify_priority)
                            .remove(R.string.pref_comm_title)
                            .remove(R.string.pref_comm_description)
                            .remove(R.string.pref_comm_attachment_path);
                    ((CommunicationActivity) mActivity).setNewFragment(new CreateNotificationFragment(), "", true);
                    break;
                case R.id.comm_created_layout:
                    // Unlike the other branches, this one checks the local list size rather than
                    // its counter, which online comes from the server.
                    if (mTodayNotifications.size() == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    bundle.putInt("ASSIGNMENT_TOTAL_COUNT", mCreatedTodayCount);
                    bundle.putString("listType", "CreatedToday");
                    bundle.putString("KEY_VIEW_STATUS", "");
                    bundle.putString("Title", getString(R.string.title_notification_log));
                    bundle.putSerializable("NOTIFICAITONLIST", mTodayNotifications);
                    break;


                // Each status branch refuses to open when its counter is 0, and sends the status
                // code matching the list it hands over (1 approved, 2 declined, 0 pending).
                case R.id.comm_layout_approved:
                    if (mApprovalCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    bundle.putString("listType", "Approved");
                    bundle.putString("KEY_VIEW_STATUS", "1");
                    bundle.putInt("ASSIGNMENT_TOTAL_COUNT", mApprovalCount);
                    bundle.putString("Title", getString(R.string.title_approved_log));
                    bundle.putSerializable("NOTIFICAITONLIST", mApprovedNotifications);
                    break;

                case R.id.comm_layout_declined:
                    if (mDeclineCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    bundle.putString("KEY_VIEW_STATUS", "2");
                    bundle.putInt("ASSIGNMENT_TOTAL_COUNT", mDeclineCount);
                    bundle.putString("listType", "Declined");
                    bundle.putString("Title", getString(R.string.title_declined_log));
                    bundle.putSerializable("NOTIFICAITONLIST", mDeclinedNotifications);
                    break;

                case R.id.comm_layout_pending:
                    if (mPendingCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    bundle.putString("KEY_VIEW_STATUS", "0");
                    bundle.putInt("ASSIGNMENT_TOTAL_COUNT", mPendingCount);
                    bundle.putString("listType", "Pending");
                    bundle.putString("Title", getString(R.string.title_pending_log));
                    bundle.putSerializable("NOTIFICAITONLIST", mPendingNotifications);
                    break;

                case R.id.comm_view_instudent:
                    if (mTotalCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    bundle.putString("listType", "ViewAll");
                    bundle.putInt("ASSIGNMENT_TOTAL_COUNT", mTotalCount);
                    // The view-all status 3 is the same status value that getNotifications sends
                    // to the server.
                    bundle.putString("KEY_VIEW_STATUS", "3");
                    bundle.putString("Title", getString(R.string.title_notification_log));
                    bundle.putSerializable("NOTIFICAITONLIST", mNotifications);
                    break;
            }
            // Added for every click that reaches here, including the create branch, where it goes
            // unused because no activity starts. An id not matched above still opens
            // DetailsActivity with only the arguments and this ID.
            bundle.putString("StudentTransID", UserDetailsModel.getUser().getTransID());
            if (!mCreatePage)
                startActivity(new Intent(getActivity(), DetailsActivity.class).putExtras(bundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCalItemClicked(final CalenderMapItem item) {
        // Builds a bottom-anchored dialog listing the notifications of the tapped calendar date.
        View view = layoutInflater.inflate(R.layout.fragment_class_notes_bottomsheet, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.class_notes_rec_view);
        ((TextView) view.findViewById(R.id.txt_heading)).setText("Select Event");
        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares the item's list, so position i in the click callback picks the same
        // notification that row shows.
        final NotificationAdapter adapter = new NotificationAdapter(mActivity, item.getNotificationModels());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("NOTIFICAIONITEM", (Serializable) item.getNotificationModels().get(i));
                // The title and list come from this fragment's arguments, not from the tapped
                // date, and the description screen receives them unchanged.
                bundle.putString("Title", getArguments().getString("Title"));
                bundle.putSerializable("NOTIFICAITONLIST", getArguments().getSerializable("NOTIFICAITONLIST"));
                NotificationDescriptionFragment fragment = new NotificationDescriptionFragment();
                fragment.setArguments(bundle);
                ((BaseActivity) mActivity).setNewFragment(fragment, getString(R.string.title_notification_desc), true);
                // The dialog closes only after the description fragment has been placed.
                mBottomSheetDialog.dismiss();
            }
        });

    }


    private void getNotifications() {
        HashMap<String, String> map = new HashMap<>();
        map.put("guidStaffTransID", UserDetailsModel.getUser().getTransID());
        // Skip 0 and take 10 always request the first page of at most ten notifications.
        map.put("skipcount", "0");
        map.put("takecount", "10");
        map.put("status", "3");
        RetrofitInterface serviceApi = TrackidonStaffApplication.getInstance()
                .getDynamicService();
        // Logs the request parameters as JSON.
        Log.v("update", "" + new Gson().toJson(map));
        Call<NotificationPaginationBaseParser> responseCall = serviceApi
                .fetchNotificationsByStaffPaging(map);
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        // Utils.showLoadingDialog may return null, so every show and dismiss of the dialog is
        // guarded.
        if (pDialog != null)
            pDialog.show();
        responseCall.enqueue(new Callback<NotificationPaginationBaseParser>() {
            @Override
            public void onResponse(Call<NotificationPaginationBaseParser> call, Response<NotificationPaginationBaseParser> response) {
                try {
                    // Retrofit gives a null body for a non-successful HTTP status; the handler
                    // then returns with the lists and counters unchanged.
                    NotificationPaginationBaseParser baseParser = response.body();
                    if (pDialog != null)
                        pDialog.dismiss();
                    if (baseParser == null)
                        return;
                    // A response code of 0 is treated as no usable data, and the handler returns
                    // before saving anything.
                    if (baseParser.getFetchSchoolNotificationsPaggingByStaffResult().getResponseCode() == 0)
                        return;
                    // The fetched page goes into the local store first, so the reload below reads
                    // it back together with the notifications already stored.
                    NotificationModel.saveNotificationListPagination(baseParser.getFetchSchoolNotificationsPaggingByStaffResult().getSchoolNotificationClass(), true);

                    // The counters take the server's totals, not the page size. For example, a
                    // total of 25 still shows 25 although at most ten rows arrive in this page.
                    mApprovalCount = baseParser.getFetchSchoolNotificationsPaggingByStaffResult().getSchoolNotificationCounts().getApprovalCount();
                    mDeclineCount = baseParser.getFetchSchoolNotificationsPaggingByStaffResult().getSchoolNotificationCounts().getDeclineCount();
                    mPendingCount = baseParser.getFetchSchoolNotificationsPaggingByStaffResult().getSchoolNotificationCounts().getPendingCount();
                    mTotalCount = baseParser.getFetchSchoolNotificationsPaggingByStaffResult().getSchoolNotificationCounts().getTotalCount();
                    mCreatedTodayCount = baseParser.getFetchSchoolNotificationsPaggingByStaffResult().getSchoolNotificationCounts().getTodayCount();

                    // False reloads the lists and calendar from the store without sending another
                    // request; online it leaves the server counters in place.
                    getNotificationsFromDB(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<NotificationPaginationBaseParser> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismiss();
                // Only a connection failure reloads the local data. Other failures keep the lists
                // as they were. The counters switch to the local list sizes.
                if (t instanceof ConnectException) {
                    // The reload passes false, so a failing connection cannot chain into a further
                    // request.
                    getNotificationsFromDB(false);
                }
                getOfflineDats();
                setNotificationsCount();
            }
        });
    }
}
