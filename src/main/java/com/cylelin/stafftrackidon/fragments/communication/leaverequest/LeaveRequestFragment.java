/*
 * Fetches the logged-in staff member's leave requests, shows how many there are in each status,
 * and opens a list screen for the status that is tapped. onResume calls getLeaveRequest, which
 * sends the staff TransID to fetchLeaveByStaff while a loading dialog is shown. A successful
 * response goes to showLeaveList, which rebuilds mLeaveList, splits it into four status lists
 * through showOthersList, and writes the sizes through setLeaveCount. onClick copies the fragment
 * arguments, adds a title and the chosen list under "LEAVELIST", and starts DetailsActivity. The
 * filter button swaps in LeaveRequestFilterFragment with the same arguments.
 */
package com.cylelin.stafftrackidon.fragments.communication.leaverequest;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.entity.LeaveItem;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.communication.leaverequest.LeaveRequestParser;
import com.cylelin.stafftrackidon.parser.communication.leaverequest.ParentLeaveRequestList;
import com.cylelin.stafftrackidon.util.Utils;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveRequestFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The five count views are looked up in onCreateView and written only by setLeaveCount.
     * mViewedCountTV shows the size of the whole list, not of one status.
     */
    public TextView mApprovedCountTv;
    public TextView mCancelledCountTV;
    public TextView mDeclinedCountTv;
    public TextView mPendingCountTV;
    public TextView mViewedCountTV;
    Unbinder unbinder;
    /**
     * mLeaveList holds every fetched request, and the four lists below hold copies of its items
     * grouped by status. showLeaveList clears and refills all five together, so the counts and the
     * lists handed to DetailsActivity come from the same fetch.
     */
    private ArrayList<LeaveItem> mLeaveList = new ArrayList<>();
    private ArrayList<LeaveItem> mPendingLeave = new ArrayList<>();
    private ArrayList<LeaveItem> mDeclinedLeave = new ArrayList<>();
    private ArrayList<LeaveItem> mApprovedLeave = new ArrayList<>();
    private ArrayList<LeaveItem> mCancelledLeave = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_leave_request, viewGroup, false);
        mPendingCountTV = (TextView) view.findViewById(R.id.text_pending_count);
        mDeclinedCountTv = (TextView) view.findViewById(R.id.text_declined_count);
        mApprovedCountTv = (TextView) view.findViewById(R.id.text_approved_count);
        mCancelledCountTV = (TextView) view.findViewById(R.id.text_cancelled_count);
        mViewedCountTV = (TextView) view.findViewById(R.id.text_viewed_count);
        ((RelativeLayout) view.findViewById(R.id.comm_view_instudent)).setOnClickListener(this);
        ((LinearLayout) view.findViewById(R.id.comm_layout_pending)).setOnClickListener(this);
        ((LinearLayout) view.findViewById(R.id.comm_layout_approved)).setOnClickListener(this);
        ((LinearLayout) view.findViewById(R.id.comm_layout_declined)).setOnClickListener(this);
        ((LinearLayout) view.findViewById(R.id.comm_layout_cancelled)).setOnClickListener(this);
        // The binding runs after the manual lookups and wires only the filter button to
        // onViewClicked. The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setTitle(getString(R.string.title_leave));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume refreshes the counts every time the fragment comes back to the
        // foreground, for example on returning from DetailsActivity.
        try {
            getLeaveRequest();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getLeaveRequest() {
        // The request carries a single key, StaffTransID, taken from the current user.
        HashMap<String, String> param = new HashMap<>();
        param.put("StaffTransID", UserDetailsModel.getUser().getTransID());
        Call<LeaveRequestParser> call = TrackidonStaffApplication.getInstance().getDynamicService().fetchLeaveByStaff(param);
        // The same dialog is dismissed in both onResponse and onFailure, so it closes whichever
        // way the call ends.
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null)
            pDialog.show();
        // enqueue runs the call asynchronously. Retrofit on Android delivers these callbacks on
        // the main thread, which is why showLeaveList can update the count views directly.
        call.enqueue(new Callback<LeaveRequestParser>() {
            @Override
            public void onResponse(Call<LeaveRequestParser> call, Response<LeaveRequestParser> response) {
                try {
                    LeaveRequestParser parser = response.body();
                    // The dialog is dismissed before the body is read. A null body shows a toast,
                    // and a null result throws into the catch with the dialog already closed.
                    if (pDialog != null) pDialog.dismiss();
                    if (parser == null) {
                        showToast("Something went wrong");
                        return;
                    }
                    // A response code of 0 is treated as a server-side failure and its message is
                    // shown as a toast. Any other code is treated as success and the list is
                    // rendered.
                    if (parser.getFetchStaffRequestResult().getResponseCode() == 0) {
                        showToast(parser.getFetchStaffRequestResult().getResponseMessage());
                    } else {
                        showLeaveList(parser);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<LeaveRequestParser> call, Throwable t) {
                // Only a ConnectException shows a toast. Other failures, such as a read timeout,
                // just close the dialog.
                if (pDialog != null) pDialog.dismiss();
                if (t instanceof ConnectException)
                    showToast("Something went wrong");
            }
        });

    }

    /**
     * All five lists are cleared first so that each fetch from onResume replaces the previous
     * data. Without the clears, every resume would add the same requests again and inflate the
     * counts.
     */
    private void showLeaveList(LeaveRequestParser parser) {
        mLeaveList.clear();
        mPendingLeave.clear();
        mDeclinedLeave.clear();
        mApprovedLeave.clear();
        mCancelledLeave.clear();
        List<ParentLeaveRequestList> leaveRequestListList = parser.getFetchStaffRequestResult().getParentLeaveRequestList();
        for (int i = 0; i < leaveRequestListList.size(); i++) {
            // Each server entry becomes one LeaveItem. The last field is prefixed, so a student
            // name "Ann" is stored as "Student : Ann".
            mLeaveList.add(new LeaveItem(leaveRequestListList.get(i).getLeaveTitle(), leaveRequestListList.get(i).getFromDate(), leaveRequestListList.get(i).getToDate(), leaveRequestListList.get(i).getStatus(), leaveRequestListList.get(i).getApprovedByName(), leaveRequestListList.get(i).getDescription(), leaveRequestListList.get(i).getIsAttachment(), leaveRequestListList.get(i).getAttachment(), leaveRequestListList.get(i).getDeclineReson(), leaveRequestListList.get(i).getTransID(), leaveRequestListList.get(i).getClassName(), "Student" + " : " + leaveRequestListList.get(i).getStudentName()));
        }

        showOthersList(mLeaveList);
        setLeaveCount();
    }

    /**
     * The parameter shadows the field of the same name; the caller passes that field. Each item is
     * copied into at most one status list: 0 pending, 1 declined, 2 approved, 3 cancelled. Any
     * other status appears only in the total. For example, statuses [0, 2, 2, 5] give pending 1,
     * approved 2, declined 0, cancelled 0 and a total of 4.
     */
    private void showOthersList(List<LeaveItem> mLeaveList) {
        for (int i = 0; i < mLeaveList.size(); i++) {
            if (mLeaveList.get(i).getmStatus() == 0) {
                mPendingLeave.add(new LeaveItem(mLeaveList.get(i).getmTitle(),
                        mLeaveList.get(i).getmFromDate(), mLeaveList.get(i).getmToDate(), mLeaveList.get(i).getmStatus(), mLeaveList.get(i).getmApprovedByName(), mLeaveList.get(i).getmDescription(), mLeaveList.get(i).isAttachment(), mLeaveList.get(i).getmAttachment(), mLeaveList.get(i).getmDeclinedReason(), mLeaveList.get(i).getmTransID(), mLeaveList.get(i).getmClassName(), mLeaveList.get(i).getmStadentName()));
            }
            if (mLeaveList.get(i).getmStatus() == 1) {
                mDeclinedLeave.add(new LeaveItem(mLeaveList.get(i).getmTitle(),
                        mLeaveList.get(i).getmFromDate(), mLeaveList.get(i).getmToDate(), mLeaveList.get(i).getmStatus(), mLeaveList.get(i).getmApprovedByName(), mLeaveList.get(i).getmDescription(), mLeaveList.get(i).isAttachment(), mLeaveList.get(i).getmAttachment(), mLeaveList.get(i).getmDeclinedReason(), mLeaveList.get(i).getmTransID(), mLeaveList.get(i).getmClassName(), mLeaveList.get(i).getmStadentName()));
            }
            if (mLeaveList.get(i).getmStatus() == 2) {
                mApprovedLeave.add(new LeaveItem(mLeaveList.get(i).getmTitle(),
                        mLeaveList.get(i).getmFromDate(), mLeaveList.get(i).getmToDate(), mLeaveList.get(i).getmStatus(), mLeaveList.get(i).getmApprovedByName(), mLeaveList.get(i).getmDescription(), mLeaveList.get(i).isAttachment(), mLeaveList.get(i).getmAttachment(), mLeaveList.get(i).getmDeclinedReason(), mLeaveList.get(i).getmTransID(), mLeaveList.get(i).getmClassName(), mLeaveList.get(i).getmStadentName()));
            }
            if (mLeaveList.get(i).getmStatus() == 3) {
                mCancelledLeave.add(new LeaveItem(mLeaveList.get(i).getmTitle(),
                        mLeaveList.get(i).getmFromDate(), mLeaveList.get(i).getmToDate(), mLeaveList.get(i).getmStatus(), mLeaveList.get(i).getmApprovedByName(), mLeaveList.get(i).getmDescription(), mLeaveList.get(i).isAttachment(), mLeaveList.get(i).getmAttachment(), mLeaveList.get(i).getmDeclinedReason(), mLeaveList.get(i).getmTransID(), mLeaveList.get(i).getmClassName(), mLeaveList.get(i).getmStadentName()));
            }

        }
    }

    private void setLeaveCount() {
        // Each size is joined with "" to make it text. An int passed straight to setText would be
        // read as a string resource id instead.
        mPendingCountTV.setText(mPendingLeave.size() + "");
        mDeclinedCountTv.setText(mDeclinedLeave.size() + "");
        mApprovedCountTv.setText(mApprovedLeave.size() + "");
        mCancelledCountTV.setText(mCancelledLeave.size() + "");
        mViewedCountTV.setText(mLeaveList.size() + "");
    }

    @Override
    public void onClick(View v) {
        try {
            // The fragment arguments are copied so DetailsActivity receives everything this
            // fragment was given, plus Title and LEAVELIST.
            Bundle mBundle = new Bundle();
            mBundle.putAll(getArguments());
            switch (v.getId()) {
                case R.id.comm_layout_pending:
                    // An empty status list shows a toast and returns before startActivity, so
                    // tapping an empty status never opens DetailsActivity.
                    if (mPendingLeave.size() == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    mBundle.putString("Title", getString(R.string.title_leave_log));
                    mBundle.putSerializable("LEAVELIST", mPendingLeave);
                    break;

                case R.id.comm_layout_approved:
                    if (mApprovedLeave.size() == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    mBundle.putString("Title", getString(R.string.title_leave_log));
                    mBundle.putSerializable("LEAVELIST", mApprovedLeave);
                    break;

                case R.id.comm_layout_declined:
                    if (mDeclinedLeave.size() == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    mBundle.putString("Title", getString(R.string.title_leave_log));
                    mBundle.putSerializable("LEAVELIST", mDeclinedLeave);
                    break;
                case R.id.comm_layout_cancelled:
                    if (mCancelledLeave.size() == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    mBundle.putString("Title", getString(R.string.title_leave_log));
                    mBundle.putSerializable("LEAVELIST", mCancelledLeave);
                    break;

                // The whole-list area passes mLeaveList, so the number of items it opens matches
                // mViewedCountTV.
                case R.id.comm_view_instudent:
                    if (mLeaveList.size() == 0) {
                        showToast(getString(R.string.msg_no_records));
                        return;
                    }
                    mBundle.putString("Title", getString(R.string.title_leave_log));
                    mBundle.putSerializable("LEAVELIST", mLeaveList);
                    break;

            }

            // Exceptions while building the Bundle or starting the activity are caught and
            // printed, so a failed tap leaves the user on this screen.
            startActivity(new Intent(getActivity(), DetailsActivity.class).putExtras(mBundle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind removes the filter button's listener. A second call throws, as the binding class
        // shows.
        unbinder.unbind();
    }

    /**
     * Passes this fragment's own arguments to LeaveRequestFilterFragment, which is then shown
     * through the hosting BaseActivity.
     */
    @OnClick(R.id.filter_btn)
    public void onViewClicked() {
        ((BaseActivity) mActivity).setNewFragment(setBundle(new LeaveRequestFilterFragment(), getArguments()), "", true);
    }
}
