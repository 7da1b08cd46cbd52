/*
 * Drives the assignments dashboard: it fills status lists and tile counts from the local database,
 * shows them, then refreshes from the server and redraws from the database again. A boolean
 * preference picks one of two data paths, the plain one (getAssignmentsFromDB with getAssignments)
 * or the EOD one (getAssignmentFromDBEOD with getAssignmentsByEOD). Both loaders take an isCallApi
 * flag: lifecycle methods pass true to start a request, and the network callbacks pass false so
 * the reload does not fire another request. The count fields are shared by the loaders, the
 * callbacks and the click handler. Tapping a tile opens DetailsActivity with a status code, the
 * create button swaps in the create screen, and the calendar groups assignments by due or approved
 * date.
 */
package com.cylelin.stafftrackidon.fragments.communication.asssignments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.adapters.communication.AssignmentAdapter;
import com.cylelin.stafftrackidon.entity.CalenderMapItem;
import com.cylelin.stafftrackidon.fragments.communication.CommunicationViewBaseFragment;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.assignments.AssignmentModel;
import com.cylelin.stafftrackidon.model.communication.assignments.eod.AssignmentEODDataModel;
import com.cylelin.stafftrackidon.model.communication.assignments.eod.AssignmentEODModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.communication.assignments.AssignmentBaseParser;
import com.cylelin.stafftrackidon.parser.communication.assignments.byEOD.AssignmentPaginByEODResponseParser;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.DeviceUtils;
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

public class AssignmentFragment extends CommunicationViewBaseFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Lists for the plain path; each is cleared and refilled from the database on every
     * getAssignmentsFromDB call, so their contents match the last load.
     */
    private ArrayList<AssignmentModel> mAssignments = new ArrayList<>();
    private ArrayList<AssignmentModel> mPendingAssignments = new ArrayList<>();
    private ArrayList<AssignmentModel> mDeclinedAssignments = new ArrayList<>();
    private ArrayList<AssignmentModel> mApprovedAssignments = new ArrayList<>();
    private ArrayList<AssignmentModel> mDueAssignments = new ArrayList<>();
    /**
     * Filled only on the EOD path; its size is what the due-today tile shows in EOD mode.
     */
    private ArrayList<AssignmentEODDataModel> mDueAssignmentsEOD = new ArrayList<>();
    private ArrayList<AssignmentModel> mTodayAssignments = new ArrayList<>();

    /**
     * Tile counts. When online they keep the totals from the last server response, because the DB
     * loaders overwrite them only when the network is down. mDueCount is the exception and always
     * comes from the database.
     */
    private int mApprovalCount = 0, mDeclineCount = 0, mPendingCount = 0, mTotalCount = 0, mDueCount = 0, mCreatedTodayCount = 0;

    /**
     * Set true only by the create button, so that onClick skips the DetailsActivity launch after
     * swapping in the create screen.
     */
    private boolean mCreateStatus = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Logged on each view creation, so a recreated view logs the screen and open event again.
        Analytics.event("[Assignments] Home Screen").logScreen();
        Analytics.event("[Assignments] AssignmentOpened").logEvent();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            setTitle(getString(R.string.title_assignments));
            // Radio changes call onCheckedChanged, which switches the calendar between
            // approved-date and due-date grouping.
            rgViewBy.setOnCheckedChangeListener(this);
            setVisible(mDueTodayLayout);
            mCreateBtn.setText(getString(R.string.btn_create_assignment));
            // True passes isCallApi, so the database view is shown first and a server refresh
            // follows.
            if (preferences.getBoolean(R.bool.pref_school_is_eod))
                getAssignmentFromDBEOD(true);
            else
                getAssignmentsFromDB(true);
            getFilterList(DynamicMenu.ASSIGNMENTS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
        <b>This Method used to get the data from Local Db byEOD</b>
    */
    public void getAssignmentFromDBEOD(boolean isCallApi) {
        // Clearing first keeps repeated loads from piling duplicate entries into the list.
        mDueAssignmentsEOD.clear();
        mDueAssignmentsEOD.addAll(AssignmentEODDataModel.getDueDateList());
        // Counts are read from the database only when offline; online the server totals already in
        // the fields are kept.
        if (!DeviceUtils.isNetworkAvailable(mActivity)) {
            getDBCounts();
        }
        // Queries the due list a second time for its size; this value guards the due-today tile in
        // onClick.
        mDueCount = AssignmentEODDataModel.getDueDateList().size();
        setAssignmentsCount();
        // The network callbacks pass false here, which stops a DB load, API call, DB load loop.
        if (isCallApi) {
            getAssignmentsByEOD();
        }
    }

    /**
     * <b>This method used fetch the count from DB to dashboard </b>
     */
    private void getDBCounts() {
        // Status codes match those onClick sends as KEY_VIEW_STATUS: "1" approved, "0" pending,
        // "2" declined.
        mApprovalCount = AssignmentEODDataModel.getAssignmentsByStatus("1").size();
        mPendingCount = AssignmentEODDataModel.getAssignmentsByStatus("0").size();
        mDeclineCount = AssignmentEODDataModel.getAssignmentsByStatus("2").size();
        mTotalCount = AssignmentEODDataModel.getOverAllAssignments().size();
        mCreatedTodayCount = AssignmentEODDataModel.getTodayDate().size();
    }

    /*
        <b>This Method used to get the data from Local Db</b>
    */
    public void getAssignmentsFromDB(boolean isCallApi) {
        // All six lists are emptied before refilling so each reload replaces rather than appends.
        mAssignments.clear();
        mDueAssignments.clear();
        mTodayAssignments.clear();
        mPendingAssignments.clear();
        mDeclinedAssignments.clear();
        mApprovedAssignments.clear();

        mAssignments.addAll(AssignmentModel.getOverAllAssignments());
        mDueAssignments.addAll(AssignmentModel.getDueDateList());
        mTodayAssignments.addAll(AssignmentModel.getTodayDate());
        mPendingAssignments.addAll(AssignmentModel.getAssignmentsByStatus("0"));
        mDeclinedAssignments.addAll(AssignmentModel.getAssignmentsByStatus("2"));
        mApprovedAssignments.addAll(AssignmentModel.getAssignmentsByStatus("1"));

        // Set whatever the network state, unlike the other counts.
        mDueCount = mDueAssignments.size();
        // Offline, counts fall back to the sizes of the lists just loaded; online the server
        // values stay.
        if (!NetworkHelper.isNetworkAvailable(getContext())) {
            getOfflineDats();
        }
        setAssignmentsCount();
        if (isCallApi) {
            getAssignments();
        }
    }

    /**
     * Reads the list sizes, so it must run after the lists are refilled in getAssignmentsFromDB.
     */
    private void getOfflineDats() {
        mApprovalCount = mApprovedAssignments.size();
        mPendingCount = mPendingAssignments.size();
        mDeclineCount = mDeclinedAssignments.size();
        mTotalCount = mAssignments.size();
        mCreatedTodayCount = mTodayAssignments.size();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so each resume reloads the database and sends a
        // new server request.
        if (preferences.getBoolean(R.bool.pref_school_is_eod)) {
            getAssignmentFromDBEOD(true);
        } else {
            getAssignmentsFromDB(true);
        }

    }

    /**
     * Groups every assignment into one calendar entry per date. The key is the approved date when
     * rb_by_approved is checked, else the due date. For example, three assignments with two
     * sharing a due date give two keys, one of them holding a two-item list.
     */
    private void setDataToCalender() {
        HashMap<Date, CalenderMapItem> mapItemHashMap = new HashMap<>();
        for (AssignmentModel obj : mAssignments) {
            final Date date = MethodUtils.convertToDate(rgViewBy.getCheckedRadioButtonId() == R.id.rb_by_approved ? obj.getApprovedDate() : obj.getDueDate());
            // For a date already present, the same list is extended and wrapped in a fresh
            // CalenderMapItem with the other two lists empty.
            if (mapItemHashMap.containsKey(date)) {
                List<AssignmentModel> list = mapItemHashMap.get(date).getAssignmentModels();
                mapItemHashMap.remove(date);
                list.add(obj);
                mapItemHashMap.put(date, new CalenderMapItem(Collections.emptyList(), list, Collections.emptyList()));
            } else {
                List<AssignmentModel> list = new ArrayList<>();
                list.add(obj);
                mapItemHashMap.put(date, new CalenderMapItem(Collections.emptyList(), list, Collections.emptyList()));
            }
        }
        // Passes the finished map to the base class's calendar.
        setCalenderDatas(mapItemHashMap);
    }

    /**
     * Concatenating with "" turns each int count into the text shown in its tile.
     */
    private void setAssignmentsCount() {
        mPendingCountTV.setText("" + mPendingCount);
        mDeclinedCountTv.setText("" + mDeclineCount);
        mApprovedCountTv.setText("" + mApprovalCount);
        mViewedCountTV.setText("" + mTotalCount);
        // The EOD path fills mDueAssignmentsEOD and the plain path fills mDueAssignments, so the
        // tile reads whichever list the active mode loaded.
        if (preferences.getBoolean(R.bool.pref_school_is_eod))
            mDueTodayCountTV.setText("" + mDueAssignmentsEOD.size()); //For EOD
        else
            mDueTodayCountTV.setText("" + mDueAssignments.size());
        mCreatedTodayTV.setText("" + mCreatedTodayCount);
        mViewall.setImageResource(R.drawable.ic_assign_overall);
        mDue.setImageResource(R.drawable.ic_assign_due);
        mCreated.setImageResource(R.drawable.ic_assign_create);
    }

    /**
     * Left empty without calling super; all view wiring happens in onActivityCreated.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        try {
            // Starts from a copy of the fragment's arguments, so the details screen gets them plus
            // the per-tile keys.
            Bundle bundle = new Bundle();
            bundle.putAll(getArguments());
            // Reset on every click so that only the create case suppresses the details launch.
            mCreateStatus = false;
            switch (v.getId()) {
                case R.id.comm_view_instudent:
                    // A zero count shows a toast and returns before any navigation; every tile
                    // case repeats this guard with its own count.
                    if (mTotalCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    bundle.putString("listType", "ViewAll");
                    // View-status codes used here: "3" all, "4" due today, "5" created today; the
                    // three status tiles use "0", "1" and "2".
                    bundle.putString("KEY_VIEW_STATUS", "3");
                    bundle.putInt("ASSIGNMENT_TOTAL_COUNT", mTotalCount);
                    bundle.putString("Title", getString(R.string.title_assignments_log));
                    break;
                case R.id.comm_due_today_layout:
                    if (mDueCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    bundle.putString("listType", "DueToday");
                    bundle.putString("KEY_VIEW_STATUS", "4");
                    bundle.putString("Title", getString(R.string.title_assignments_log));
                    bundle.putInt("ASSIGNMENT_TOTAL_COUNT", mDueCount);
                    break;
                case R.id.comm_created_layout:
                    if (mCreatedTodayCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    // This tile sends its count under both EVENT_TOTAL_COUNT and
                    // ASSIGNMENT_TOTAL_COUNT and attaches the loaded today list.
                    bundle.putString("listType", "CreatedToday");
                    bundle.putString("KEY_VIEW_STATUS", "5");
                    bundle.putInt("EVENT_TOTAL_COUNT", mCreatedTodayCount);
                    bundle.putString("Title", getString(R.string.title_assignments_log));
                    bundle.putSerializable("ASSIGMENTLIST", mTodayAssignments);
                    bundle.putInt("ASSIGNMENT_TOTAL_COUNT", mCreatedTodayCount);
                    break;
                case R.id.comm_layout_pending:
                    if (mPendingCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    bundle.putString("listType", "Pending");
                    bundle.putString("KEY_VIEW_STATUS", "0");
                    bundle.putString("Title", getString(R.string.title_pending_log));
                    bundle.putInt("ASSIGNMENT_TOTAL_COUNT", mPendingCount);
                    break;
                case R.id.comm_layout_approved:
                    if (mApprovalCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    bundle.putString("listType", "Approved");
                    bundle.putString("KEY_VIEW_STATUS", "1");
                    bundle.putInt("ASSIGNMENT_TOTAL_COUNT", mApprovalCount);
                    bundle.putString("Title", getString(R.string.title_approved_log));
                    // Approved also attaches the list loaded from the database.
                    bundle.putSerializable("ASSIGMENTLIST", mApprovedAssignments);
                    break;
                case R.id.comm_layout_declined:
                    if (mDeclineCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    bundle.putString("listType", "Declined");
                    bundle.putString("KEY_VIEW_STATUS", "2");
                    bundle.putString("Title", getString(R.string.title_declined_log));
                    bundle.putInt("ASSIGNMENT_TOTAL_COUNT", mDeclineCount);
                    break;
                case R.id.comm_button_create:
                    // Creating needs a connection; offline it stops with a toast and nothing
                    // opens.
                    if (!isConnectingToInternet()) {
                        showToast(getString(R.string.no_network_connection));
                        return;
                    }
                    // Stops the startActivity below, since this case navigates by replacing the
                    // fragment.
                    mCreateStatus = true;
                    // Clears stored draft selections, text and attachment from earlier create
                    // sessions so the new create screen starts empty.
                    preferences.remove(R.string.pref_selected_board_list).remove(R.bool.pref_class_selected_status)
                            .remove(R.bool.pref_section_selected_status).remove(R.bool.pref_group_selected_status)
                            .remove(R.bool.pref_filter_selected_status).remove(R.string.pref_selected_staff_list)
                            .remove(R.string.pref_filter_selected_trans_id_list).remove(R.string.pref_recipient_selected_trans_id)
                            .remove(R.string.pref_selected_group_list).remove(R.string.pref_selected_class_list)
                            .remove(R.string.pref_selected_section_list).remove(R.string.pref_selected_student_list).remove(R.string.pref_attachment)
                            .remove(R.string.pref_selected_subject_trans_id)
                            .remove(R.string.pref_subject_name).remove(R.string.pref_type_name)
                            .remove(R.string.pref_type_name).remove(R.string.pref_selected_assignment_type_trans_id)
                            .remove(R.string.pref_comm_title).remove(R.string.pref_comm_description)
                            .remove(R.string.pref_comm_attachment_path);
                    ((CommunicationActivity) mActivity).setNewFragment(new CreateAssignmentFragment(), "", true);
                    break;
                // Any other view id falls through and still opens DetailsActivity with only the
                // copied arguments.
                default:
                    break;

            }
            // Reached only by tile cases that passed their count check, and by the default case.
            if (!mCreateStatus) {
                startActivity(new Intent(mActivity, DetailsActivity.class).putExtras(bundle));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Here we are calling API for Pagination
     */
    private void getAssignments() {
        // Always asks for the first page: skip 0, take 10, status "3", the same code the view-all
        // tile uses.
        HashMap<String, String> params = new HashMap<>();
        params.put("guidStaffTransID", UserDetailsModel.getUser().getTransID());
        params.put("skipcount", "0");
        params.put("takecount", "10");
        params.put("status", "3");
        RetrofitInterface service = TrackidonStaffApplication.getInstance().getDynamicService();
        // The helper may return null, so each show and dismiss is null-checked.
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null)
            pDialog.show();
        // Enqueued asynchronously; Retrofit on Android runs these callbacks on the main thread, so
        // they may update views directly.
        service.fetchAssignmentsByStaff(params).enqueue(new Callback<AssignmentBaseParser>() {
            @Override
            public void onResponse(Call<AssignmentBaseParser> call, Response<AssignmentBaseParser> response) {
                try {
                    AssignmentBaseParser parser = response.body();
                    if (pDialog != null)
                        pDialog.dismiss();
                    // A response code of 0 returns early, leaving the database and counts as they
                    // were.
                    if (parser.getFetchAssignmentsByStaffResult().getResponseCode() == 0) {
                        return;
                    }
                    // Saves the page to the database before the counts are taken from the
                    // response.
                    AssignmentModel.saveAssignmentList(parser.getFetchAssignmentsByStaffResult().getAssignmentClass());
                    mTotalCount = parser.getFetchAssignmentsByStaffResult().getAssignmentCountsItem().getTotalCount();
                    mApprovalCount = parser.getFetchAssignmentsByStaffResult().getAssignmentCountsItem().getApprovalCount();
                    mPendingCount = parser.getFetchAssignmentsByStaffResult().getAssignmentCountsItem().getPendingCount();
                    mDeclineCount = parser.getFetchAssignmentsByStaffResult().getAssignmentCountsItem().getDeclineCount();
                    mCreatedTodayCount = parser.getFetchAssignmentsByStaffResult().getAssignmentCountsItem().getTodayCount();
                    // Redraws from the database with isCallApi false; since the app is online, the
                    // server counts just set survive that reload.
                    getAssignmentsFromDB(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AssignmentBaseParser> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismiss();
                // Only a ConnectException reloads from the database; any other failure just closes
                // the dialog.
                if (t instanceof ConnectException)
                    getAssignmentsFromDB(false);
            }
        });
    }

    /**
     * Here we are calling API for Pagination ByEOD
     */
    private void getAssignmentsByEOD() {
        // First page only: skip 0, take 5, status "3".
        HashMap<String, String> params = new HashMap<>();
        params.put("guidStaffTransID", UserDetailsModel.getUser().getTransID());
        params.put("skipcount", "0");
        params.put("takecount", "5");
        params.put("status", "3");
        RetrofitInterface service = TrackidonStaffApplication.getInstance().getDynamicService();
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null)
            pDialog.show();
        service.fetchAssignmentsEodByStaff(params).enqueue(new Callback<AssignmentPaginByEODResponseParser>() {
            @Override
            public void onResponse(Call<AssignmentPaginByEODResponseParser> call, Response<AssignmentPaginByEODResponseParser> response) {
                try {
                    if (pDialog != null)
                        pDialog.dismiss();
                    // A non-successful HTTP status skips saving and count updates, but the reload
                    // below still runs.
                    if (response.isSuccessful()) {
                        AssignmentPaginByEODResponseParser parser = response.body();
                        if (parser.getFetchAssignmentsEODPaggingByStaffResult().getResponseCode() == 0)
                            return;
                        // Saves the key-value list together with the count block from the same
                        // response.
                        AssignmentEODModel.saveAssignmentList(parser.getFetchAssignmentsEODPaggingByStaffResult().getKeyValue(), parser.getFetchAssignmentsEODPaggingByStaffResult().getAssignmentCounts());
                        mTotalCount = parser.getFetchAssignmentsEODPaggingByStaffResult().getAssignmentCounts().getTotalCount();

                        mApprovalCount = parser.getFetchAssignmentsEODPaggingByStaffResult().getAssignmentCounts().getApprovalCount();

                        mPendingCount = parser.getFetchAssignmentsEODPaggingByStaffResult().getAssignmentCounts().getPendingCount();

                        mDeclineCount =
                                parser.getFetchAssignmentsEODPaggingByStaffResult().getAssignmentCounts().getDeclineCount();
                        mCreatedTodayCount = parser.getFetchAssignmentsEODPaggingByStaffResult().getAssignmentCounts().getTodayCount();

                    }
                    // Runs after success and after an unsuccessful status, so the tiles always
                    // redraw from the database.
                    getAssignmentFromDBEOD(false);
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception while parsing still redraws from the database.
                    getAssignmentFromDBEOD(false);
                }
            }

            @Override
            public void onFailure(Call<AssignmentPaginByEODResponseParser> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismiss();
                // Unlike the plain path, every failure, not just ConnectException, falls back to
                // the database view.
                getAssignmentFromDBEOD(false);
            }
        });
    }

    @Override
    protected void onScrollChanged() {
        // Each scroll refetches the first page from the endpoint that pref_school_is_eod selects.
        if (preferences.getBoolean(R.bool.pref_school_is_eod))
            getAssignmentsByEOD();
        else
            getAssignments();
    }

    /**
     * Opens a bottom sheet listing the assignments of the tapped calendar date; picking one opens
     * its description screen.
     */
    @Override
    protected void onCalItemClicked(CalenderMapItem calenderMapItem) {
        final View mBottomSheetVIew = layoutInflater.inflate(R.layout.fragment_class_notes_bottomsheet, null);
        RecyclerView mNotesRV = (RecyclerView) mBottomSheetVIew.findViewById(R.id.class_notes_rec_view);
        ((TextView) mBottomSheetVIew.findViewById(R.id.txt_heading)).setText("Select Assignment");
        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(mBottomSheetVIew);
        mBottomSheetDialog.setCancelable(true);
        // Full width, height fitting the content, anchored at the bottom of the window.
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        mNotesRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        AssignmentAdapter adapter = new AssignmentAdapter(getActivity(), new AssignmentAdapter.AssignmentManager() {
            @Override
            public void getAssignedClick(AssignmentModel assignmentModel) {
                Bundle bundle = new Bundle();
                // Title and list come from this fragment's arguments, not from the tapped calendar
                // item; only the chosen item comes from the adapter.
                bundle.putString("Title", getArguments().getString("Title"));
                bundle.putSerializable("ASSIGNMENTITEM", assignmentModel);
                bundle.putSerializable("ASSIGMENTLIST", (ArrayList<AssignmentModel>) getArguments().getSerializable("ASSIGMENTLIST"));
                AssignmentDescriptionsFragment fragment = new AssignmentDescriptionsFragment();
                fragment.setArguments(bundle);
                ((BaseActivity) mActivity).setNewFragment(fragment, AssignmentFragment.this.getString(R.string.title_assignment_desc), true);
                // Closed after navigation so the sheet does not stay over the new fragment.
                mBottomSheetDialog.dismiss();
            }
        });

        mNotesRV.setAdapter(adapter);
        // The list is supplied after the dialog is shown and the adapter is attached.
        adapter.setAssignmentList(calenderMapItem.getAssignmentModels());
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // A view-by change reloads the plain lists from the database without a network request, in
        // EOD mode as well, and rebuilds the calendar map.
        getAssignmentsFromDB(false);
        setDataToCalender();
    }


}
