/*
 * Lists the assignment approvals read from ApprovalAssignmentModel as checkable rows and lets the
 * user approve or decline the checked rows in one request. onCreate builds the adapter over
 * mApprovalList, and onActivityCreated fills that list and binds it. The header checkbox and the
 * select-all menu item set each row's checkedStatus; showApprovalDecline then shows the
 * approve/decline bar only while at least one row is checked. Approve or decline asks for
 * confirmation, then updateAssignmentApprovals sends the checked transaction IDs with Retrofit and
 * finishes the host activity on success. Tapping a row opens a description fragment for the
 * matching model.
 */
package com.cylelin.stafftrackidon.fragments.approvals.assignments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.adapter.approvals.ApprovalListAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.approvals.assignments.ApprovalAssignmentModel;
import com.cylelin.stafftrackidon.parser.approval.assignment.UpdateAssignmentApprovalParser;
import com.cylelin.stafftrackidon.parser.approval.assignment.UpdateAssignmentRequest;
import com.cylelin.stafftrackidon.pojo.ApprovalListItem;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentApprovalListFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private ListView mListView;
    private TextView mNoDataTV;
    private LinearLayout mNoRecordLayout;
    private ApprovalListAdapter mAdapter;
    private MenuItem menuItem;
    private RelativeLayout mApprovalLayout;
    /**
     * Backing list for the adapter, reused across reloads; getAssignmentsFromDB clears and refills
     * this same instance instead of replacing it, so the adapter keeps pointing at the current
     * rows.
     */
    private ArrayList<ApprovalListItem> mApprovalList = new ArrayList<>();
    /**
     * Kept alongside mApprovalList with row i built from model i, so onItemClick can map a list
     * position straight back to its model.
     */
    private List<ApprovalAssignmentModel> mAssignmentList;
    private CheckBox mCheckedAll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approvals, container, false);
        mListView = (ListView) view.findViewById(R.id.approval_decline_list_view);
        mNoRecordLayout = (LinearLayout) view.findViewById(R.id.norecord_layout);
        mNoDataTV = (TextView) view.findViewById(R.id.no_records_text);
        mNoDataTV.setText(R.string.text_no_record_found);
        mApprovalLayout = (RelativeLayout) view.findViewById(R.id.layout_approval_decline_btn);
        mCheckedAll = (CheckBox) view.findViewById(R.id.checkbox_all);
        // The header checkbox drives onCheckedChanged, which sets every row to the box's new
        // state.
        mCheckedAll.setOnCheckedChangeListener(this);

        Button mApproveBtn = (Button) view.findViewById(R.id.approval_accept_btn);
        mApproveBtn.setOnClickListener(this);

        Button mDeclineBtn = (Button) view.findViewById(R.id.approval_decline_btn);
        mDeclineBtn.setOnClickListener(this);

        mListView.setOnItemClickListener(this);
        setHasOptionsMenu(true);
        Analytics.event("[Assignment Approvals]Opened Approvals").logEvent();
        Analytics.event("[Approvals]AssignmentApproval List Screen").logScreen();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
            // Created in onCreate, before any view exists, wrapping the still-empty mApprovalList
            // that onActivityCreated fills before binding.
            mAdapter = new ApprovalListAdapter(mActivity, R.layout.item_approval_list,
                    mApprovalList, 1, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The no-record layout starts hidden; getAssignmentsFromDB shows it again only when
            // there are no rows.
            setGone(mNoRecordLayout);
            setTitle(getString(R.string.title_assignment_approvals_log));
            // Rows are loaded before setAdapter, so the first bind already sees the full list
            // without a notifyDataSetChanged call.
            getAssignmentsFromDB();
            mListView.setAdapter(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_select_all, menu);
        menuItem = menu.findItem(R.id.action_select_all);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_select_all) {
            // With no rows, select-all does nothing and the bar stays as it was.
            if (mApprovalList.size() > 0) {
                for (int i = 0; i < mApprovalList.size(); i++) {
                    // The loop is bounded by mApprovalList's size but writes through the adapter's
                    // updatedList, so both must hold the same number of rows.
                    mAdapter.updatedList().get(i).checkedStatus = true;
                }
                mAdapter.notifyDataSetChanged();
                // Re-checks the bar's visibility now that every row is checked; for any non-empty
                // list this makes the bar visible.
                showApprovalDecline(mAdapter.updatedList());
            }
        }
        if (item.getItemId() == android.R.id.home) {
            // Home navigates back, yet execution still falls through to the superclass call below.
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    public void getAssignmentsFromDB() {
        try {
            // Clearing first keeps repeated calls from duplicating rows.
            mApprovalList.clear();
            mAssignmentList = ApprovalAssignmentModel.getOverAllAssignments();
            for (ApprovalAssignmentModel mAssignment : mAssignmentList) {
                // Each row starts unchecked, so the approve/decline bar stays hidden until the
                // user checks something.
                mApprovalList.add(new ApprovalListItem(mAssignment.getAssignmentTitle(), mAssignment.getDueDate(),
                        mAssignment.getCreatedBy(), mAssignment.getApprovedStatus(), mAssignment.getTransID(), false));
            }
            // Only the empty case changes visibility; a non-empty result leaves the list view as
            // it already is.
            if (mApprovalList.size() == 0) {
                setVisible(mNoRecordLayout);
                setGone(mListView);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showApprovalDecline(ArrayList<ApprovalListItem> runningList) {
        // Counts checked rows; for example, three rows with one checked gives 1 and shows the bar,
        // and unchecking it gives 0 and hides the bar again.
        int listCount = 0;
        for (int i = 0; i < runningList.size(); i++) {
            if (runningList.get(i).checkedStatus) {
                listCount++;
            }
        }
        if (listCount > 0) {
            setVisible(mApprovalLayout);
        } else {
            setGone(mApprovalLayout);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Relies on list position matching the index in mAssignmentList, which holds because rows
        // are added in model order.
        ApprovalAssignmentModel mAssignmentItem = mAssignmentList.get(position);
        Bundle mBundle = new Bundle();
        // The whole model is handed over as a Serializable under this key rather than by
        // transaction ID.
        mBundle.putSerializable("APPROVALASSIGNMENTITEM", mAssignmentItem);
        AssignmentApprovalDescriptionFragment mApprovalDescriptionFragment = new AssignmentApprovalDescriptionFragment();
        mApprovalDescriptionFragment.setArguments(mBundle);
        ((BaseActivity) mActivity).setNewFragment(mApprovalDescriptionFragment, getString(R.string.title_assignment_desc), true);
        Analytics.event("[Assignment Approvals]ClickedApprovalsInList").logEvent();
    }

    @Override
    public void onClick(View v) {
        // Approve maps to status 1 and decline to status 2; the same number is later sent as
        // intApprovedStatus and picks the analytics label.
        switch (v.getId()) {
            case R.id.approval_accept_btn:
                showDialog(1, getString(R.string.msg_assignment_approve));
                break;
            case R.id.approval_decline_btn:
                showDialog(2, getString(R.string.msg_assignment_decline));
                break;
        }
    }

    /**
     * status is final so the anonymous listener can capture it; the request is sent only from the
     * listener paired with the yes button.
     */
    private void showDialog(final int status, String mMessage) {
        PopUp.showCustomAlertDialog(mActivity, getString(R.string.msg_confirmation),
                mMessage, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateAssignmentApprovals(status);
                    }
                }, getString(R.string.txt_yes), getString(R.string.txt_no));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // Unchecking the header box clears every row, not just the ones it checked.
            for (int i = 0; i < mApprovalList.size(); i++) {
                mAdapter.updatedList().get(i).checkedStatus = isChecked;
            }
            mAdapter.notifyDataSetChanged();
            showApprovalDecline(mAdapter.updatedList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateAssignmentApprovals(int mStatus) {
        try {
            // The request is built as JSON first and then converted by Gson into the Retrofit
            // request type, so JSON keys must match that type's fields.
            UpdateAssignmentRequest mUpdateApprovalRequest = new Gson().fromJson(updateApprovalsJson(mStatus).toString(),
                    UpdateAssignmentRequest.class);
            Call<UpdateAssignmentApprovalParser> call = TrackidonStaffApplication.getInstance()
                    .getDynamicService().updateAssignmentApprovals(mUpdateApprovalRequest);
            // The loading dialog may be null, hence the null checks here and in both callbacks.
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());
            if (pDialog != null) {
                pDialog.show();
            }
            // Runs asynchronously; either onResponse or onFailure dismisses the dialog.
            call.enqueue(new Callback<UpdateAssignmentApprovalParser>() {
                @Override
                public void onResponse(Call<UpdateAssignmentApprovalParser> call, Response<UpdateAssignmentApprovalParser> response) {
                    try {
                        // body() is null for non-2xx replies; an error toast is shown in that case.
                        UpdateAssignmentApprovalParser parser = response.body();
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        if (parser == null) {
                            showToast("Failed to update assignment approval");
                            return;
                        }
                        // A response code of 0 is treated as failure: failure analytics are logged
                        // for the chosen status and the server's message is shown.
                        if (parser.getMobileApproveAssignmentsResult().getResponseCode() == 0) {
                            if (mStatus == 1) {
                                Analytics.event("[Assignment Approvals]ClickedBulkApproval").prop
                                        ("ApprovalType", "Approved").prop("updateStatus",
                                        "Failure").logEvent();
                            } else if (mStatus == 2) {
                                Analytics.event("[Assignment Approvals]ClickedBulkApproval").prop
                                        ("ApprovalType", "Declined").prop("updateStatus",
                                        "Failure").logEvent();
                            }
                            showToast(parser.getMobileApproveAssignmentsResult().getResponseMessage());
                            return;
                        }
                        // Any other response code counts as success.
                        if (mStatus == 1) {
                            Analytics.event("[Assignment Approvals]ClickedBulkApproval").prop
                                    ("ApprovalType", "Approved").prop("updateStatus",
                                    "Success").logEvent();
                        } else if (mStatus == 2) {
                            Analytics.event("[Assignment Approvals]ClickedBulkApproval").prop
                                    ("ApprovalType", "Declined").prop("updateStatus",
                                    "Success").logEvent();
                        }
                        showToast("Assignment approval updated");
                        // On success the host activity is closed instead of reloading this list.
                        getActivity().finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UpdateAssignmentApprovalParser> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    // Only connection errors produce a toast; any other failure just dismisses the
                    // dialog.
                    if (t instanceof ConnectException) {
                        showToast("Failed to connect server");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request body from the checked rows; for example, rows with IDs A and B checked
     * and status 1 give
     * {"ApproveAssignments":{"guidAssignmentTransID":["A","B"],"guidUserTransID":<user
     * ID>,"intApprovedStatus":"1"}}.
     */
    private JSONObject updateApprovalsJson(int status) {
        ArrayList<ApprovalListItem> runningApprovalList = mAdapter.updatedList();
        JSONObject mainJson = new JSONObject();
        JSONObject mainObj = new JSONObject();
        JSONArray mArray = new JSONArray();
        try {
            for (int i = 0; i < runningApprovalList.size(); i++) {
                if (runningApprovalList.get(i).checkedStatus) {
                    // Unchecked rows are skipped, so with nothing checked the ID array is sent
                    // empty.
                    mArray.put(runningApprovalList.get(i).mTransId);
                }
            }
            mainObj.put("guidAssignmentTransID", mArray);
            mainObj.put("guidUserTransID", UserDetailsModel.getUser().getTransID());
            // The status is concatenated onto an empty string, so it goes out as a JSON string,
            // not a number.
            mainObj.put("intApprovedStatus", "" + status);
            mainJson.put("ApproveAssignments", mainObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainJson;
    }
}
