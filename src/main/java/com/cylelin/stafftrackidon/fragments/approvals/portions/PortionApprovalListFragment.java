/*
 * Shows the stored portion approvals as a checkable list and sends one bulk approve or decline
 * request for the checked rows. onCreate builds the adapter over mApprovalList, and
 * onActivityCreated fills that list from the stored models through getPortionsFromDB before
 * attaching the adapter. The header checkbox, the select-all menu item and showApprovalDecline
 * keep the approve/decline bar visible only while at least one row is checked. The bar's buttons
 * open a confirmation dialog whose yes action runs updatePortionApprovals, which builds JSON from
 * the checked rows, turns it into the request object with Gson and sends it asynchronously.
 * mPortionList and mApprovalList are kept in the same order, so one list position indexes both.
 */
package com.cylelin.stafftrackidon.fragments.approvals.portions;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.cylelin.stafftrackidon.model.approvals.portions.ApprovalPortionModel;
import com.cylelin.stafftrackidon.parser.approval.portion.UpdatePortionApprovalParser;
import com.cylelin.stafftrackidon.parser.approval.portion.UpdatePortionRequestParser;
import com.cylelin.stafftrackidon.pojo.ApprovalListItem;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class PortionApprovalListFragment extends BaseFragment implements
        AdapterView.OnItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private ListView mPortionListView;
    private ApprovalListAdapter mAdapter;
    /**
     * This same list instance is handed to the adapter in onCreate, so getPortionsFromDB clears
     * and refills it in place instead of replacing it.
     */
    private ArrayList<ApprovalListItem> mApprovalList = new ArrayList<>();
    private LinearLayout mNoRecordLayout;
    private TextView mNoDataTV;
    private CheckBox mCheckedAll;
    private RelativeLayout mApprovalLayout;
    private MenuItem menuItem;
    /**
     * Holds one model per row in the same order as mApprovalList; onItemClick reads it by the
     * clicked position.
     */
    private List<ApprovalPortionModel> mPortionList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Built in onCreate, before any view exists, over the still empty list, with this
            // fragment passed as the last argument.
            mAdapter = new ApprovalListAdapter(mActivity, R.layout.item_approval_list, mApprovalList, 4,
                    PortionApprovalListFragment.this);
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approvals, container, false);

        mPortionListView = (ListView) view.findViewById(R.id.approval_decline_list_view);
        mNoRecordLayout = (LinearLayout) view.findViewById(R.id.norecord_layout);
        mNoDataTV = (TextView) view.findViewById(R.id.no_records_text);
        mNoDataTV.setText(R.string.text_no_record_found);
        mApprovalLayout = (RelativeLayout) view.findViewById(R.id.layout_approval_decline_btn);
        mCheckedAll = (CheckBox) view.findViewById(R.id.checkbox_all);
        mCheckedAll.setOnCheckedChangeListener(this);
        Button approvalBtn = (Button) view.findViewById(R.id.approval_accept_btn);
        approvalBtn.setOnClickListener(this);
        Button declineBtn = (Button) view.findViewById(R.id.approval_decline_btn);
        declineBtn.setOnClickListener(this);
        mPortionListView.setOnItemClickListener(this);

        Analytics.event("[Portion Approvals]Opened Approvals").logEvent();
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts with the empty-state layout hidden; getPortionsFromDB shows it again only when no
        // rows were loaded.
        setGone(mNoRecordLayout);
        setTitle(getString(R.string.title_portion_approvals_log));
        // The list is filled before setAdapter, so the adapter's first draw already has the rows.
        getPortionsFromDB();
        mPortionListView.setAdapter(mAdapter);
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
            // Loops up to mApprovalList.size() but writes into the adapter's updatedList(), so
            // both must be the same size; with 3 rows all 3 get checked.
            if (mApprovalList.size() > 0) {
                for (int i = 0; i < mApprovalList.size(); i++) {
                    mAdapter.updatedList().get(i).checkedStatus = true;
                }
                mAdapter.notifyDataSetChanged();
                // With a non-empty list every row is now checked, so this always makes the
                // approve/decline bar visible.
                showApprovalDecline(mAdapter.updatedList());
            }
        }

        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        // Both the select-all and home cases still fall through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads the stored portion approvals into the approval list.
     */
    public void getPortionsFromDB() {
        try {
            // Clearing first keeps a second call from adding every row twice.
            mApprovalList.clear();
            mPortionList = ApprovalPortionModel.getOverAllPortions();
            for (ApprovalPortionModel model : mPortionList) {
                // Each row starts unchecked, which is why the approve/decline bar begins hidden.
                mApprovalList.add(new ApprovalListItem(model.getPortionTitle(),model.getPortionsDate(),model.getCreatedBy(),model.getApprovedStatus(),model.getTransId(),false));
            }

            // Only the empty case changes visibility; a non-empty result leaves the list view as
            // it already is.
            if (mApprovalList.size() == 0) {
                setVisible(mNoRecordLayout);
                setGone(mPortionListView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showApprovalDecline(ArrayList<ApprovalListItem> items) {
        // Counts checked rows and shows the bar when the count is above zero; with 3 rows and 1
        // checked, count is 1 and the bar shows, with none checked it is hidden.
        boolean status = false;
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).checkedStatus) {
                count++;
            }
        }
        if (count > 0) {
            status = true;
        }
        if (status) {
            setVisible(mApprovalLayout);
        } else {
            setGone(mApprovalLayout);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Uses the position directly as an index into mPortionList, relying on the shared row
        // order.
        ApprovalPortionModel model = mPortionList.get(i);

        Bundle bundle = new Bundle();
        // The whole model goes to the description screen as a Serializable under this key.
        bundle.putSerializable("APPROVALPORTIONITEM", model);

        PortionApprovalDescriptionFragment fragment = new PortionApprovalDescriptionFragment();
        fragment.setArguments(bundle);
        ((BaseActivity) mActivity).setNewFragment(fragment, getString(R.string.title_portion_desc), true);

        Analytics.event("[Portion Approvals]ClickedApprovalsInList").logEvent();
        Analytics.event("[Approvals]PortionApproval List Screen").logScreen();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.approval_accept_btn:
                // Status 1 is the value logged as "Approved" in the response handling and sent as
                // intApprovedStatus.
                showDialog(1, getString(R.string.msg_portion_approve));
                break;
            case R.id.approval_decline_btn:
                // Status 2 is the value logged as "Declined".
                showDialog(2, getString(R.string.msg_portion_decline));
                break;
        }
    }

    private void showDialog(final int status, String title) {
        // Only the yes button carries an action; choosing no sends nothing.
        PopUp.showCustomAlertDialog(mActivity, getString(R.string.msg_confirmation), title, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePortionApprovals(status);
            }
        }, getString(R.string.txt_yes), getString(R.string.txt_no));
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        try {
            // The header checkbox forces every row to its new state, so unchecking it clears every
            // row and hides the bar.
            for (int i = 0; i < mApprovalList.size(); i++) {
                mAdapter.updatedList().get(i).checkedStatus = b;
            }
            mAdapter.notifyDataSetChanged();
            showApprovalDecline(mAdapter.updatedList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updatePortionApprovals(final int status) {

        try {
            // The request body is the JSON from updateApprovalsJson parsed back through Gson, so
            // its keys must match the fields of UpdatePortionRequestParser.
            Call<UpdatePortionApprovalParser> call =
                    TrackidonStaffApplication.getInstance().getDynamicService().updatePortionApprovals(
                            new Gson().fromJson(updateApprovalsJson(status).toString(), UpdatePortionRequestParser.class));

            // The loading dialog is shown after the call is built and dismissed in both onResponse
            // and onFailure.
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());
            if (pDialog != null)
                pDialog.show();

            call.enqueue(new Callback<UpdatePortionApprovalParser>() {
                @Override
                public void onResponse(Call<UpdatePortionApprovalParser> call, Response<UpdatePortionApprovalParser> response) {
                    try {
                        // Retrofit gives a null body for a non-2xx status. That case is reported
                        // to the user once the dialog has been dismissed.
                        UpdatePortionApprovalParser data = response.body();
                        if (pDialog != null)
                            pDialog.dismiss();

                        if (data == null) {
                            showToast("Failed to update portion approval");
                            return;
                        }

                        // a response code of 0 means the update was rejected
                        if (data.getMobileApprovePortionsResult().getResponseCode() == 0) {
                            // Shows the server's own message for the rejected update.
                            showToast(data.getMobileApprovePortionsResult().getResponseMessage());

                            if (status == 1) {
                                Analytics.event("[Portion Approvals]ClickedBulkApproval")
                                        .prop("ApprovalType", "Approved")
                                        .prop("updateStatus", "Failure")
                                        .logEvent();
                            } else if (status == 2) {
                                Analytics.event("[Portion Approvals]ClickedBulkApproval")
                                        .prop("ApprovalType", "Declined")
                                        .prop("updateStatus", "Failure")
                                        .logEvent();
                            }

                        } else {
                            if (status == 1) {
                                Analytics.event("[Portion Approvals]ClickedBulkApproval")
                                        .prop("ApprovalType", "Approved")
                                        .prop("updateStatus", "Success")
                                        .logEvent();
                            } else if (status == 2) {
                                Analytics.event("[Portion Approvals]ClickedBulkApproval")
                                        .prop("ApprovalType", "Declined")
                                        .prop("updateStatus", "Success")
                                        .logEvent();
                            }

                            showToast("Portion approval updated");
                            // On success the whole host activity is closed rather than just this
                            // fragment.
                            getActivity().finish();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UpdatePortionApprovalParser> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    // Only a ConnectException gets a message; any other failure just dismisses the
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
     * Builds {"ApprovePortions": {"guidPortionTransID": [...], "guidUserTransID": ...,
     * "intApprovedStatus": ...}}; with rows A and B checked and type 1, the array is [A, B] and
     * the status is the string "1".
     */
    private org.json.JSONObject updateApprovalsJson(int type) {
        ArrayList<ApprovalListItem> list = mAdapter.updatedList();
        org.json.JSONObject jsonRoot = new org.json.JSONObject();
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < list.size(); i++) {
                // Unchecked rows are skipped, so with nothing checked the array is empty.
                if (list.get(i).checkedStatus)
                    array.put(list.get(i).mTransId);
            }

            jsonObject.put("guidPortionTransID", array);
            jsonObject.put("guidUserTransID", UserDetailsModel.getUser().getTransID());
            // Appending "" sends the status as a string, not a number.
            jsonObject.put("intApprovedStatus", type + "");
            jsonRoot.put("ApprovePortions", jsonObject);

        } catch (Exception e) {
            // If a put fails, the partly built root is still returned and sent.
            e.printStackTrace();
        }

        return jsonRoot;

    }

}
