/*
 * Shows pending event approvals loaded from local storage as a checkable list, opens one item's
 * details on tap, and sends bulk approve or decline requests to the server. onCreate builds the
 * adapter over mApprovalList, onCreateView wires the views and listeners, and onActivityCreated
 * fills the list through getEventsFromDB before attaching the adapter. Checking items through the
 * header checkbox or the select-all menu toggles the accept/decline bar via showApprovalDecline.
 * The buttons go through a confirmation dialog to updateEventApprovals, which sends the checked
 * transaction IDs in an asynchronous Retrofit call.
 */
package com.cylelin.stafftrackidon.fragments.approvals.events;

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
import com.cylelin.stafftrackidon.model.approvals.events.ApprovalEventsModel;
import com.cylelin.stafftrackidon.parser.approval.events.UpdateEventRequestParser;
import com.cylelin.stafftrackidon.parser.approval.events.UpdateEventsApprovalParser;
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

public class EventApprovalListFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private ApprovalListAdapter mAdapter;
    private ListView mListView;
    private LinearLayout mNoRecordLayout;
    private TextView mNoDataTV;
    private CheckBox mCheckedAll;
    private RelativeLayout mApprovalLayout;
    /**
     * Display items for the adapter; getEventsFromDB clears and refills this same instance, so the
     * reference passed to the adapter in onCreate stays the one being filled.
     */
    private ArrayList<ApprovalListItem> mApprovalList = new ArrayList<ApprovalListItem>();
    /**
     * Source models in the same order as mApprovalList, since both are built in one loop;
     * onItemClick indexes this list directly by list position.
     */
    private List<ApprovalEventsModel> mEventList;
    /**
     * Select-all action, captured in onCreateOptionsMenu and made visible by getEventsFromDB when
     * at least one record exists.
     */
    private MenuItem menuItem;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The adapter is built here, before any views exist, and is attached to mListView only
            // in onActivityCreated; this fragment is passed in as the listener argument.
            mAdapter = new ApprovalListAdapter(mActivity, R.layout.item_approval_list, mApprovalList, 2,this);
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The no-record layout is hidden first, so getEventsFromDB can show it again when the list
        // turns out empty.
        setGone(mNoRecordLayout);
        setTitle(getString(R.string.title_event_approvals_log));
        getEventsFromDB();
        // The adapter is attached only after the data has been loaded into the backing list.
        mListView.setAdapter(mAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approvals, container, false);
        mListView = (ListView) view.findViewById(R.id.approval_decline_list_view);
        mNoRecordLayout = (LinearLayout) view.findViewById(R.id.norecord_layout);
        mNoDataTV = (TextView) view.findViewById(R.id.no_records_text);
        mNoDataTV.setText(R.string.text_no_record_found);
        mApprovalLayout = (RelativeLayout) view.findViewById(R.id.layout_approval_decline_btn);
        mCheckedAll = (CheckBox) view.findViewById(R.id.checkbox_all);
        mCheckedAll.setOnCheckedChangeListener(this);
        Button buttonAccept = (Button) view.findViewById(R.id.approval_accept_btn);
        Button buttonDecline = (Button) view.findViewById(R.id.approval_decline_btn);
        buttonAccept.setOnClickListener(this);
        buttonDecline.setOnClickListener(this);
        mListView.setOnItemClickListener(this);
        Analytics.event("[Event Approvals]Opened Approvals").logEvent();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_select_all, menu);
        menuItem = menu.findItem(R.id.action_select_all);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Select-all only ever checks items and never clears them; it walks updatedList() using
        // mApprovalList's size, so both lists are expected to be the same length.
        if (item.getItemId() == R.id.action_select_all) {
            if (mApprovalList.size() > 0) {
                for (int i = 0; i < mApprovalList.size(); i++) {
                    mAdapter.updatedList().get(i).checkedStatus = true;
                }
                mAdapter.notifyDataSetChanged();
                showApprovalDecline(mAdapter.updatedList());
            }
        }
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the display list from ApprovalEventsModel.getEventApprovalList, with every item
     * starting unchecked (the false argument). An empty result swaps the list view for the
     * no-record layout; otherwise the select-all menu item is revealed. Any exception is only
     * printed.
     */
    public void getEventsFromDB() {
        try {
            mApprovalList.clear();
            mEventList = ApprovalEventsModel.getEventApprovalList();
            for (ApprovalEventsModel eventsModel : mEventList) {
                mApprovalList.add(new ApprovalListItem(eventsModel.getEventTitle(), eventsModel.getToDate(), eventsModel.getFromDate(), eventsModel.getApprovedStatus(), false, eventsModel.getCreatedBy(), eventsModel.getTransID()));
            }
            if (mApprovalList.size() == 0) {
                setVisible(mNoRecordLayout);
                setGone(mListView);
            } else
                menuItem.setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showApprovalDecline(ArrayList<ApprovalListItem> list) {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).checkedStatus)
                count++;
        }
        if (count > 0)
            setVisible(mApprovalLayout);
        else
            setGone(mApprovalLayout);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position maps straight into mEventList because it shares its order with the
        // adapter's backing list.
        ApprovalEventsModel model = mEventList.get(position);
        Bundle args = new Bundle();
        // The whole model is handed to the description screen as a Serializable under the key
        // "APPROVALEVENTITEM".
        args.putSerializable("APPROVALEVENTITEM", model);
        EventApprovalDescriptionFragment fragment = new EventApprovalDescriptionFragment();
        fragment.setArguments(args);
        ((BaseActivity) mActivity).setNewFragment(fragment, getString(R.string.title_events_desc), true);
        Analytics.event("[Event Approvals]ClickedApprovalsInList").logEvent();
        Analytics.event("[Approvals]EventApproval List Screen").logScreen();
    }

    @Override
    public void onClick(View v) {
        // Accept maps to status 1 and decline to status 2; that number is later sent as
        // intApprovedStatus and chooses the analytics label.
        switch (v.getId()) {
            case R.id.approval_accept_btn:
                showDialog(1, getString(R.string.msg_event_approve));
                break;
            case R.id.approval_decline_btn:
                showDialog(2, getString(R.string.msg_event_decline));
                break;
        }
    }

    /**
     * Nothing is sent until the user confirms with yes; choosing no does not reach
     * updateEventApprovals here.
     */
    private void showDialog(final int status, String message) {
        PopUp.showCustomAlertDialog(mActivity, getString(R.string.msg_confirmation), message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateEventApprovals(status);
            }
        }, getString(R.string.txt_yes), getString(R.string.txt_no));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            for (int i = 0; i < mApprovalList.size(); i++)
                mAdapter.updatedList().get(i).checkedStatus = isChecked;
            mAdapter.notifyDataSetChanged();
            showApprovalDecline(mAdapter.updatedList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request from the checked items, shows a loading dialog, and sends the update
     * asynchronously. A nonzero response code counts as success and closes the host activity,
     * while code 0 shows the server's message. Exceptions thrown while building the call are only
     * printed.
     */
    public void updateEventApprovals(final int status) {
        try {
            // The JSON built by updateApprovalsJson is converted to the request object by Gson, so
            // that object's field names must match the keys used there.
            UpdateEventRequestParser eventsRequestParser = new Gson().fromJson(updateApprovalsJson(status).toString(), UpdateEventRequestParser.class);
            Call<UpdateEventsApprovalParser> call = TrackidonStaffApplication.getInstance().getDynamicService().updateEventApprovals(eventsRequestParser);
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());
            if (pDialog != null)
                pDialog.show();
            call.enqueue(new Callback<UpdateEventsApprovalParser>() {
                @Override
                public void onResponse(Call<UpdateEventsApprovalParser> call, Response<UpdateEventsApprovalParser> response) {
                    try {
                        UpdateEventsApprovalParser eventsApproval = response.body();
                        // The dialog is dismissed before the result is read, so it closes even if
                        // reading the body throws.
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        // A response code of 0 means the update was not applied
                        if (eventsApproval.getMobileApproveEventsResult().getResponseCode() == 0) {
                            // On failure the server's own message is shown and the list stays
                            // open, so the user can retry.
                            showToast(eventsApproval.getMobileApproveEventsResult().getResponseMessage());
                            if (status == 1) {
                                Analytics.event("[Event Approvals]ClickedBulkApproval").prop("ApprovalType", "Approved").prop("updateStatus", "Failure").logEvent();
                            } else if (status == 2) {
                                Analytics.event("[Event Approvals]ClickedBulkApproval").prop("ApprovalType", "Declined").prop("updateStatus", "Failure").logEvent();
                            }
                        } else {
                            if (status == 1) {
                                Analytics.event("[Event Approvals]ClickedBulkApproval").prop("ApprovalType", "Approved").prop("updateStatus", "Success").logEvent();
                            } else if (status == 2) {
                                Analytics.event("[Event Approvals]ClickedBulkApproval").prop("ApprovalType", "Declined").prop("updateStatus", "Success").logEvent();
                            }
                            showToast("Event approval updated");
                            // On success the whole host activity is finished rather than reloading
                            // the list.
                            getActivity().finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UpdateEventsApprovalParser> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    // Only connection failures get a toast; any other failure just closes the
                    // loading dialog silently.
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
     * Collects the transaction IDs of checked items into the request body. For example, with items
     * A and C checked, B unchecked, and status 2, it produces
     * {"ApproveEvents":{"guidEventTransID":[A's id, C's id],"guidUserTransID":the current user's
     * id,"intApprovedStatus":"2"}}. If a put throws, the partly built object is still returned.
     */
    private JSONObject updateApprovalsJson(int status) {
        ArrayList<ApprovalListItem> modelArrayList = mAdapter.updatedList();
        JSONObject req = new JSONObject();
        JSONObject mInner = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < modelArrayList.size(); i++) {
                if (modelArrayList.get(i).checkedStatus) {
                    jsonArray.put(modelArrayList.get(i).mTransId);
                }
            }
            mInner.put("guidEventTransID", jsonArray);
            mInner.put("guidUserTransID", UserDetailsModel.getUser().getTransID());
            // Concatenating with an empty string sends the status as the text "1" or "2" rather
            // than as a number.
            mInner.put("intApprovedStatus", "" + status);
            req.put("ApproveEvents", mInner);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return req;
    }
}
