/*
 * Dashboard for portions: it shows counts of pending, declined, approved, overall and today's
 * portions, and opens either a list screen or the creation form. getPortionsFromDB reloads the
 * five local lists from PortionModel. When offline, the counts come from list sizes; when online,
 * they keep the last server values. The labels are then refreshed. On activity creation it also
 * calls getPortions, which fetches server counts and the first ten portions, saves them, and
 * reloads from the database without another request. onResume repeats the database reload so
 * returning to the screen shows stored changes.
 */
package com.cylelin.stafftrackidon.fragments.communication.portions;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.CommunicationActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.fragments.communication.CommunicationViewBaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.portions.PortionModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.communication.portion.PortionParser;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PortionsHomeFragment extends CommunicationViewBaseFragment implements View.OnClickListener {

    /*Variables*/
    private boolean mCreatePage = false;
    /**
     * Dashboard counters, starting at 0; they are filled from the latest server response or, while
     * offline, from the local list sizes.
     */
    private int mApprovalCount = 0, mDeclineCount = 0, mPendingCount = 0, mTotalCount = 0, mCreatedTodayCount = 0;
    /*Models*/
    private ArrayList<PortionModel> mPortions = new ArrayList<>();
    private ArrayList<PortionModel> mPendingPortions = new ArrayList<>();
    private ArrayList<PortionModel> mDeclinedPortions = new ArrayList<>();
    private ArrayList<PortionModel> mApprovedPortions = new ArrayList<>();
    private ArrayList<PortionModel> mTodayPortions = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Analytics.event("[Portion] Home Screen").logScreen();
        Analytics.event("[Portion] PortionOpened").logEvent();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        try {
            setTitle(getString(R.string.title_portion));
            mCreateBtn.setText(getString(R.string.btn_create_portion));
            // Passing true is the only path that starts a server request; onResume and the network
            // callbacks pass false.
            getPortionsFromDB(true);
            getFilterList(DynamicMenu.PORTIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getPortionsFromDB(boolean mNeedApiCall) {
        // Each list is cleared before being refilled, so a reload replaces the rows instead of
        // appending duplicates.
        mPortions.clear();
        mTodayPortions.clear();
        mPendingPortions.clear();
        mDeclinedPortions.clear();
        mApprovedPortions.clear();
        mPortions.addAll(PortionModel.getOverAllPortions());
        mTodayPortions.addAll(PortionModel.getTodayPortions());
        // Status "0" is pending, "2" is declined and "1" is approved; onClick sends the same codes
        // as KEY_VIEW_STATUS, with "3" for the view-all list.
        mPendingPortions.addAll(PortionModel.getPortionByStatus("0"));
        mDeclinedPortions.addAll(PortionModel.getPortionByStatus("2"));
        mApprovedPortions.addAll(PortionModel.getPortionByStatus("1"));
        // Online, the counters keep whatever the last server response set, which is still 0 before
        // the first reply arrives.
        if (!NetworkHelper.isNetworkAvailable(getContext())) {
            getOfflineDats();
        }
        setPortionsCount();
        if (mNeedApiCall)
            getPortions();
    }

    /**
     * Offline counters are simply the sizes of the lists just loaded from the database.
     */
    private void getOfflineDats(){
        mApprovalCount = mApprovedPortions.size();
        mPendingCount = mPendingPortions.size();
        mDeclineCount =mDeclinedPortions.size();
        mTotalCount = mPortions.size();
        mCreatedTodayCount = mTodayPortions.size();
    }

    private void setPortionsCount(){
        mPendingCountTV.setText("" + mPendingCount);
        mDeclinedCountTv.setText("" + mDeclineCount);
        mApprovedCountTv.setText("" + mApprovalCount);
        mViewedCountTV.setText(""+mPortions.size());
        mCreatedTodayTV.setText("" + mCreatedTodayCount);
        mViewedCountTV.setText("" + mTotalCount);
        // The overall icon is set only when offline, while the today icon is set every time.
        if (!NetworkHelper.isNetworkAvailable(getContext()))
            mViewall.setImageResource(R.drawable.ic_portions_overall);
        mCreated.setImageResource(R.drawable.ic_portions_today);
    }

    @Override
    public void onClick(View v) {
        try {

            // Copies the fragment arguments so DetailsActivity receives them along with the
            // list-specific keys added below.
            Bundle bundle = new Bundle();
            bundle.putAll(getArguments());
            mCreatePage = false;
            switch (v.getId()) {

                case R.id.comm_layout_pending:
                    // Each tile checks its counter first; at zero it shows a toast and returns
                    // before anything is launched. The view-all tile checks mPortions.size()
                    // instead.
                    if (mPendingCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    bundle.putString("listType", "Pending");
                    bundle.putString("KEY_VIEW_STATUS", "0");
                    bundle.putInt("PORTION_TOTAL_COUNT", mPendingCount);
                    // The whole list is passed as a Serializable, so the details screen starts
                    // from these rows.
                    bundle.putSerializable("PORTIONLIST", mPendingPortions);
                    bundle.putString("Title", getString(R.string.title_pending_log));
                    break;
                case R.id.comm_layout_declined:
                    if (mDeclineCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    bundle.putString("listType", "Declined");
                    bundle.putString("KEY_VIEW_STATUS", "2");
                    bundle.putInt("PORTION_TOTAL_COUNT", mDeclineCount);
                    bundle.putSerializable("PORTIONLIST", mDeclinedPortions);
                    bundle.putString("Title", getString(R.string.title_declined_log));
                    break;
                case R.id.comm_layout_approved:
                    if (mApprovalCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    bundle.putString("listType", "Approved");
                    bundle.putString("KEY_VIEW_STATUS", "1");
                    bundle.putInt("PORTION_TOTAL_COUNT", mApprovalCount);
                    bundle.putSerializable("PORTIONLIST", mApprovedPortions);
                    bundle.putString("Title", getString(R.string.title_approved_log));
                    break;
                case R.id.comm_view_instudent:
                    if (mPortions.size() == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    bundle.putString("listType", "ViewAll");
                    bundle.putInt("PORTION_TOTAL_COUNT", mTotalCount);
                    bundle.putString("KEY_VIEW_STATUS", "3");
                    bundle.putString("Title", getString(R.string.title_portion_log));
                    bundle.putSerializable("PORTIONLIST", mPortions);
                    break;
                case R.id.comm_created_layout:
                    if (mCreatedTodayCount == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    bundle.putString("listType", "CreatedToday");
                    bundle.putInt("PORTION_TOTAL_COUNT", mCreatedTodayCount);
                    // Today's list sends an empty status instead of one of the codes used by the
                    // other tiles.
                    bundle.putString("KEY_VIEW_STATUS", "");
                    bundle.putString("Title", getString(R.string.title_portion_log));
                    bundle.putSerializable("PORTIONLIST", mTodayPortions);
                    break;
                // Creating needs connectivity. The saved recipient selections and draft fields are
                // cleared so the new form starts empty, and then the host, cast to
                // CommunicationActivity, swaps in CreatePortionFragment.
                case R.id.comm_button_create:
                    if (!isConnectingToInternet()) {
                        showToast(getString(R.string.no_network_connection));
                        return;
                    }
                    mCreatePage = true;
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
                            .remove(R.string.pref_selected_student_list)
                            .remove(R.string.pref_attachment)
                            .remove(R.string.pref_subject_name)
                            .remove(R.string.pref_comm_title)
                            .remove(R.string.pref_comm_description)
                            .remove(R.string.pref_comm_attachment_path);
                    ((CommunicationActivity) mActivity).setNewFragment(new CreatePortionFragment(), "", true);
                    break;

            }
            // Every list tile that passed its count check ends here, opening DetailsActivity with
            // the filled bundle.
            if (!mCreatePage) {
                Intent intent = new Intent(getActivity(), DetailsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Get portions from server*/
    private void getPortions() {

        // Asks for this staff member's portions from offset 0 with 10 items, using the same status
        // code "3" that the view-all tile uses.
        HashMap<String, String> params = new HashMap<>();
        params.put("guidStaffTransID", UserDetailsModel.getUser().getTransID());
        params.put("skipcount", "0");
        params.put("takecount", "10");
        params.put("status", "3");
        Call<PortionParser> call = TrackidonStaffApplication.getInstance().getDynamicService().getPortionsByStaffTransID(params);

        // The loading dialog is dismissed in both callbacks, and the code handles the helper
        // returning null.
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null)
            pDialog.show();

        call.enqueue(new Callback<PortionParser>() {
            @Override
            public void onResponse(Call<PortionParser> call, Response<PortionParser> response) {
                try {
                    PortionParser portionParser = response.body();
                    if (pDialog != null)
                        pDialog.dismiss();
                    // A null body or a response code of 0 leaves the counters and the database
                    // untouched.
                    if (portionParser == null) {
                        return;
                    } else if (portionParser.getFetchPortionsByStaffResult().getResponseCode() == 0) {
                        return;
                    } else {
                        // The server's count item replaces the local counters. The returned
                        // portions are then saved for the current user, and the lists are reloaded
                        // with false so no further request follows.
                        mTotalCount = portionParser.getFetchPortionsByStaffResult().getPortionCountsItem().getTotalCount();
                        mApprovalCount = portionParser.getFetchPortionsByStaffResult().getPortionCountsItem().getApprovalCount();
                        mPendingCount = portionParser.getFetchPortionsByStaffResult().getPortionCountsItem().getPendingCount();
                        mDeclineCount = portionParser.getFetchPortionsByStaffResult().getPortionCountsItem().getDeclineCount();
                        mCreatedTodayCount = portionParser.getFetchPortionsByStaffResult().getPortionCountsItem().getTodayCount();
                        PortionModel.savePortionsToDb(portionParser.getFetchPortionsByStaffResult().getPortionsClass(), UserDetailsModel.getUser().getTransID());
                        getPortionsFromDB(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PortionParser> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismiss();
                // Only a ConnectException reloads from the database; other failures just close the
                // dialog.
                if (t instanceof ConnectException) {
                    getPortionsFromDB(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the database on every resume without a network call, picking up rows
        // written while the fragment was in the background.
        getPortionsFromDB(false);
    }


}
