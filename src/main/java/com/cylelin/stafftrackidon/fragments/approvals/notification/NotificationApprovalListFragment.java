/*
 * Shows the locally stored notification approvals as a checkable list and sends bulk approve or
 * decline updates for the checked rows to the server. onActivityCreated fills mApprovalList from
 * ApprovalNotificationModel.getOverAllNotification and attaches the adapter built in onCreate. The
 * select-all menu item and the all checkbox set every row's checkedStatus through the adapter's
 * updatedList, and showApprovalDecline shows the accept/decline bar only while at least one row is
 * checked. Accept or decline asks for confirmation, then updateNotificationApprovals posts the
 * checked trans IDs and finishes the host activity on success. Tapping a row opens a description
 * fragment for the model at that position.
 */
package com.cylelin.stafftrackidon.fragments.approvals.notification;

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
import com.cylelin.stafftrackidon.model.approvals.notifications.ApprovalNotificationModel;
import com.cylelin.stafftrackidon.parser.approval.notification.UpdateNotificationApprovalParser;
import com.cylelin.stafftrackidon.parser.approval.notification.UpdateNotificationRequestParser;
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

public class NotificationApprovalListFragment extends BaseFragment implements
        AdapterView.OnItemClickListener, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Rows handed to the adapter in onCreate; getNotificationsFromDB clears and refills this same
     * list object rather than replacing it.
     */
    private ArrayList<ApprovalListItem> mApprovalList = new ArrayList<>();
    private ApprovalListAdapter mAdapter;
    private ListView mNotificationListView;
    private LinearLayout mNoRecordLayout;
    private TextView mNoDataTV;
    private RelativeLayout mApprovalLayout;
    private CheckBox mCheckedAll;
    private MenuItem menuItem;
    /**
     * Source models kept in the same order as mApprovalList, so onItemClick can index this list by
     * the tapped row position.
     */
    private List<ApprovalNotificationModel> mNotificationList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The adapter is built before any view exists, over a list that is still empty until
            // onActivityCreated loads it; if construction throws, the exception is only printed
            // and setHasOptionsMenu is skipped.
            mAdapter = new ApprovalListAdapter(mActivity, R.layout.item_approval_list, mApprovalList, 3, this);
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_approvals, container, false);
        mNotificationListView = (ListView) view.findViewById(R.id.approval_decline_list_view);
        mNoRecordLayout = (LinearLayout) view.findViewById(R.id.norecord_layout);
        mNoDataTV = (TextView) view.findViewById(R.id.no_records_text);
        mNoDataTV.setText(R.string.text_no_record_found);
        mApprovalLayout = (RelativeLayout) view.findViewById(R.id.layout_approval_decline_btn);
        mCheckedAll = (CheckBox) view.findViewById(R.id.checkbox_all);

        // The fragment itself listens to the all checkbox, so each toggle goes to
        // onCheckedChanged.
        mCheckedAll.setOnCheckedChangeListener(this);
        Button mAccept = (Button) view.findViewById(R.id.approval_accept_btn);
        Button mDecline = (Button) view.findViewById(R.id.approval_decline_btn);
        mAccept.setOnClickListener(this);
        mDecline.setOnClickListener(this);

        mNotificationListView.setOnItemClickListener(this);
        Analytics.event("[Notification Approvals]Opened Approvals").logEvent();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty-state layout starts hidden; getNotificationsFromDB shows it again only when no
        // rows load.
        setGone(mNoRecordLayout);
        setTitle(getString(R.string.title_notification_approvals_log));
        getNotificationsFromDB();
        // The adapter is attached after loading, so the list's first draw already has the rows.
        mNotificationListView.setAdapter(mAdapter);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_select_all,menu);
        menuItem = menu.findItem(R.id.action_select_all);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_select_all) {
            // The loop is bounded by mApprovalList's size but writes into the adapter's
            // updatedList, so both must hold the same number of rows; with no rows nothing
            // changes.
            if(mApprovalList.size() > 0) {
                for (int i= 0 ; i<mApprovalList.size(); i++){
                    mAdapter.updatedList().get(i).checkedStatus = true;
                }

                mAdapter.notifyDataSetChanged();
                // Recounting the checked rows after select-all makes the accept/decline bar
                // appear.
                showApprovalDecline(mAdapter.updatedList());
            }
        }
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Each row copies title, date, approval status, priority, creator and trans ID from its model
     * and starts unchecked. With zero models the empty-state layout is shown and the list hidden;
     * an exception is printed and may leave the list partly filled.
     */
    public void getNotificationsFromDB() {
        try {
            mApprovalList.clear();
            mNotificationList = ApprovalNotificationModel.getOverAllNotification();
            for(ApprovalNotificationModel notificationModel : mNotificationList){
                mApprovalList.add(new ApprovalListItem(notificationModel.getNotificationTitle(),notificationModel.getNotificationDate(),notificationModel.getApprovedStatus(),notificationModel.getPriority(),false,notificationModel.getCreatedBy(),notificationModel.getTransID()));
            }
            if (mApprovalList.size() == 0) {
                setVisible(mNoRecordLayout);
                setGone(mNotificationListView);
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    @Override
    public void showApprovalDecline(ArrayList<ApprovalListItem> approvalListItems) {
        // Counts checked rows; for example 2 of 5 checked gives 2, so the bar is shown, while 0
        // hides it.
        int isSelected = 0;
        for (int i = 0; i < approvalListItems.size(); i++) {
            if (approvalListItems.get(i).checkedStatus) {
                isSelected++;
            }
        }
        if (isSelected > 0) {
            setVisible(mApprovalLayout);
        } else {
            setGone(mApprovalLayout);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tapped position indexes mNotificationList directly, which is correct only while
            // it stays in the same order as the adapter's rows.
            ApprovalNotificationModel approvalNotificationModel = mNotificationList.get(position);
            Bundle bundle = new Bundle();
            // The whole model travels as a Serializable fragment argument under this key.
            bundle.putSerializable("APPROVALNOTIFICATIONITEM", approvalNotificationModel);
            NotificationApprovalDescriptionFragment descriptionFragment = new NotificationApprovalDescriptionFragment();
            descriptionFragment.setArguments(bundle);
            ((BaseActivity) mActivity).setNewFragment(descriptionFragment, getString(R.string.title_notification_desc), true);
        Analytics.event("[Notification Approvals]ClickedApprovalsInList").logEvent();
        Analytics.event("[Approvals]NotificationApproval List Screen").logScreen();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.approval_accept_btn:
                // Status 1 means approve and 2 means decline; the value passes through showDialog
                // into the request and picks the analytics label.
                showDialog(1, getString(R.string.msg_notification_approve));
                break;

            case R.id.approval_decline_btn:
                showDialog(2, getString(R.string.msg_notification_decline));
                break;
        }
    }

    private void showDialog(final int status, String msg) {

        // The update runs from the listener handed to the confirmation popup rather than straight
        // from the button; the final status is captured for it.
        View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNotificationApprovals(status);
            }
        };
        PopUp.showCustomAlertDialog(mActivity, getString(R.string.msg_confirmation), msg, mListener, getString(R.string.txt_yes), getString(R.string.txt_no));
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        try {
            // Every row takes the checkbox's new state, so unticking the all box also clears rows
            // that were checked one by one.
            for (int i = 0; i < mApprovalList.size(); i++) {
                mAdapter.updatedList().get(i).checkedStatus = b;
            }
            mAdapter.notifyDataSetChanged();
            showApprovalDecline(mAdapter.updatedList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateNotificationApprovals(final int mStatus) {
        try {
            // The request is built as JSON and then converted by Gson into the typed object
            // Retrofit sends, so the JSON keys must match the fields of
            // UpdateNotificationRequestParser.
            JSONObject jsonObject = updateApprovalsJson(mStatus);
            Gson gson = new Gson();
            UpdateNotificationRequestParser parser = gson.fromJson(jsonObject.toString(), UpdateNotificationRequestParser.class);

            Call<UpdateNotificationApprovalParser> call = TrackidonStaffApplication.getInstance().getDynamicService().updateNotificationApprovals(parser);
            // The loading dialog is dismissed in both onResponse and onFailure.
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());
            call.enqueue(new Callback<UpdateNotificationApprovalParser>() {
                @Override
                public void onResponse(Call<UpdateNotificationApprovalParser> call, Response<UpdateNotificationApprovalParser> response) {
                    try {
                        UpdateNotificationApprovalParser parser = response.body();
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        // A missing body or a response code of 0 means the update failed
                        if (parser == null || parser.getMobileApproveSchoolNotificationResult().getResponseCode() == 0) {
                            // A missing body gets a fixed message; otherwise the server's own
                            // response message is shown.
                            showToast(parser == null ? "Failed to update notification approval" : parser.getMobileApproveSchoolNotificationResult().getResponseMessage());
                            // Only statuses 1 and 2 are logged; any other value logs nothing.
                            if (mStatus == 1) {
                                Analytics.event("[Notification Approvals]ClickedBulkApproval").prop("ApprovalType", "Approved").prop("updateStatus", "Failure").logEvent();
                            } else if (mStatus == 2) {
                                Analytics.event("[Notification Approvals]ClickedBulkApproval").prop("ApprovalType", "Declined").prop("updateStatus", "Failure").logEvent();
                            }
                        } else {
                            if (mStatus == 1) {
                                Analytics.event("[Notification Approvals]ClickedBulkApproval").prop("ApprovalType", "Approved").prop("updateStatus", "Success").logEvent();
                            } else if (mStatus == 2) {
                                Analytics.event("[Notification Approvals]ClickedBulkApproval").prop("ApprovalType", "Declined").prop("updateStatus", "Success").logEvent();
                            }
                            showToast("Notification approval updated");
                            // A successful update closes the host activity instead of reloading
                            // this list.
                            getActivity().finish();
                        }
                    } catch (Exception e) {
                       e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UpdateNotificationApprovalParser> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    // Only connection failures get a toast; any other failure just dismisses the
                    // loading dialog.
                    if (t instanceof ConnectException) {
                        showToast("Failed to connect server");
                    }
                }
            });
        } catch (Exception e) {
            // An exception while building the request or the call is only printed, and no request
            // is sent.
            e.printStackTrace();
        }
    }

    private JSONObject updateApprovalsJson(int mStatus) {
        // Only checked rows contribute; for rows A checked, B unchecked and C checked, the array
        // becomes [A's trans ID, C's trans ID].
        ArrayList<ApprovalListItem> updatedList = mAdapter.updatedList();
        JSONObject jsonObject = new JSONObject();
        JSONObject approvalObject = new JSONObject();
        JSONArray transIdArray = new JSONArray();
        try {
            for (int i = 0; i < updatedList.size(); i++) {
                if (updatedList.get(i).checkedStatus) {
                    transIdArray.put(updatedList.get(i).mTransId);
                }
            }
            approvalObject.put("guidNotificationTransID", transIdArray);
            approvalObject.put("guidUserTransID", UserDetailsModel.getUser().getTransID());
            // The status is sent as a string, "1" or "2".
            approvalObject.put("intApprovedStatus", mStatus + "");
            jsonObject.put("ApproveSchoolNotification", approvalObject);

        } catch (Exception e) {
            // On an exception the partly built object is still returned and sent.
            e.printStackTrace();
        }
        return jsonObject;
    }
}
