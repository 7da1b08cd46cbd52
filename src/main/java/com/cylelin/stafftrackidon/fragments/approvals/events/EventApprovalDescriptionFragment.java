/*
 * Shows one event awaiting approval and lets the user approve or decline it. onCreate reads the
 * event from the fragment arguments, onCreateView binds the date views, and onViewCreated fills
 * them and the base-class views through setDetails. An approve or decline menu choice opens a
 * confirmation dialog, and confirming sends the JSON from updateApprovalsJson through Retrofit; a
 * success finishes the activity. Tapping the attachment button first checks storage permission and
 * then opens or downloads the file, and tapping the invitee area lists who the event was sent to.
 */
package com.cylelin.stafftrackidon.fragments.approvals.events;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.fragments.ApprovalsFragment;
import com.cylelin.stafftrackidon.fragments.communication.BaseDescriptionFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.approvals.events.ApprovalEventsModel;
import com.cylelin.stafftrackidon.model.approvals.events.SelectApprovalEventsModel;
import com.cylelin.stafftrackidon.parser.approval.events.UpdateEventRequestParser;
import com.cylelin.stafftrackidon.parser.approval.events.UpdateEventsApprovalParser;
import com.cylelin.stafftrackidon.util.DynamicMenu;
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

/**
 * Detail screen for a single ApprovalEventsModel. The shared text views, such as mTitle, mSubject
 * and mDescription, come from BaseDescriptionFragment. The date and day-count views are bound
 * here.
 */
public class EventApprovalDescriptionFragment extends BaseDescriptionFragment {

    private TextView mFromDate, mFromMonth, mToDate, mToMonth, mDueDays, mDaysToGoTV;
    private ProgressBar mSeekDate;
    private ApprovalEventsModel mEventModel;
    private List<String> mEventAssignedToList = new ArrayList<>();
    /**
     * Scratch holder for the label being built for one recipient in getEventList. It is
     * overwritten on each loop pass.
     */
    String mList;
    List<SelectApprovalEventsModel> mLists;
    private boolean isStaff = false;
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult matches on it to pick
     * out this fragment's storage request.
     */
    private final int REQUEST_RUNTIME_PERMISSION = 987;
    private final String[] M_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the arguments are missing or hold no event, the exception is caught and
            // mEventModel stays null, so onViewCreated skips setDetails. setHasOptionsMenu then
            // never runs, so the approve and decline menu is not enabled.
            mEventModel = (ApprovalEventsModel) getArguments().getSerializable("APPROVALEVENTITEM");
            setHasOptionsMenu(true);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The assignment description layout is reused for events. Its titles and labels are
        // relabelled below.
        View rootView = View.inflate(mActivity, R.layout.item_description_assignment, null);

        ((TextView) rootView.findViewById(R.id.text_assigned_title)).setText(getString(R.string.events_start_text));
        ((TextView) rootView.findViewById(R.id.text_due_title)).setText(getString(R.string.events_end_text));

        //Find from and to date views
        mFromDate = (TextView) rootView.findViewById(R.id.textfrom_date);
        mToDate = (TextView) rootView.findViewById(R.id.textto_date);
        mFromMonth = (TextView) rootView.findViewById(R.id.textfrom_month);
        mToMonth = (TextView) rootView.findViewById(R.id.textto_month);
        mDueDays = (TextView) rootView.findViewById(R.id.text_dueDays);
        mDaysToGoTV = (TextView) rootView.findViewById(R.id.text_daystogo);
        mSeekDate = (ProgressBar) rootView.findViewById(R.id.seek_bar);


        ((TextView) rootView.findViewById(R.id.text_assigned_title)).setText(getString(R.string.desc_events_from));
        ((TextView) rootView.findViewById(R.id.text_due_title)).setText(getString(R.string.desc_events_to));

        Analytics.event("[Approvals]EventApproval Description Screen").logScreen();
        // The inflated view goes to the base class's four-argument onCreateView, and whatever it
        // returns becomes this fragment's view.
        return super.onCreateView(inflater, container, rootView, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mEventModel != null) {
            // setDetails writes into views from both this class and the base class, so it must run
            // after super.onViewCreated and only when an event was supplied.
            setDetails();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_event_approvals_desc));
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_approve_decline, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_approve_update:
                // Status 1 means approve and 2 means decline. This code is carried through
                // showDialog into updateEventApprovals and the request JSON.
                showDialog(1, getString(R.string.msg_event_approve));
                break;
            case R.id.action_decline_update:
                showDialog(2, getString(R.string.msg_event_decline));
                break;
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
        }
        // Handled items still fall through to the superclass result rather than returning true
        // here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The update request is sent only when the dialog's confirm button is pressed. The status is
     * captured as final so the click listener can pass it on.
     */
    private void showDialog(final int status, String msg) {
        PopUp.showCustomAlertDialog(mActivity, getString(R.string.msg_confirmation),
                msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateEventApprovals(status);
                    }
                }, getString(R.string.txt_yes), getString(R.string.txt_no));
    }

    public void setDetails() {

        // Every setter below runs inside one try. An exception partway through, for example a null
        // event title, leaves the later views unfilled.
        mReceiver.setText(getString(R.string.invited_to));
        try {
            //Set Event Venue
            mSubject.setText(mEventModel.getVenue());
            mDynamicTitle.setText(R.string.description_venue);

            //Set Description
            mDescription.setText("     " + mEventModel.getDescription());

            //Set Event Authorname
            mAuthorName.setText("-by " + mEventModel.getCreatedBy());

            //Show event time
            mAssignmentTypenameLayout.setVisibility(View.VISIBLE);
            mAssignmentTypeHeader.setText("Time : ");
            mAssignmentTypename.setText(mEventModel.getEventTime());

            //Set Event Title
            if (mEventModel.getEventTitle().length() > 42) {
                // Titles longer than 42 characters are cut to their first 42, trimmed and suffixed
                // with "...". A 50-character title shows 42 characters or fewer, followed by the
                // ellipsis.
                mTitle.setText(mEventModel.getEventTitle().substring(0, 42).trim() + "...");
            } else {
                mTitle.setText(mEventModel.getEventTitle());
            }

            //From date
            mFromDate.setText(Utils.displayDateAloneFormat(mEventModel.getFromDate()));
            mFromMonth.setText(Utils.displayMonthAloneFormat(mEventModel.getFromDate()));

            //To date
            mToDate.setText(Utils.displayDateAloneFormat(mEventModel.getToDate()));
            mToMonth.setText(Utils.displayMonthAloneFormat(mEventModel.getToDate()));


            //Set Attachment Visibility
            if (mEventModel.isAttachment()) {
                mAttachmentDownload.setVisibility(View.VISIBLE);
            } else {
                mAttachmentDownload.setVisibility(View.GONE);
            }

            //Set No of days event to held

            if (Utils.getDateDifference(mEventModel.getFromDate(), mEventModel.getToDate()) == 0) {
                mDueDays.setText("1");
                mDaysToGoTV.setText("Day Event");
            } else if (Utils.getDateDifference(mEventModel.getFromDate(), mEventModel.getToDate()) > 0) {
                mDueDays.setText(Utils.getDateDifference(mEventModel.getFromDate(), mEventModel.getToDate()) + 1 + "");
                mDaysToGoTV.setText("Days Event");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Counts granted permissions and stops at the first denied one. If the count falls short of
     * M_PERMISSIONS.length, the whole array is requested and opening waits for
     * onRequestPermissionsResult. Below Android M, permissions are granted at install time, so the
     * attachment opens directly.
     */
    private void getRuntimePermissionsOfAttachment() {
        int pcount = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : M_PERMISSIONS) {
                //Check storage permission
                if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                    pcount++;
                } else {
                    break;
                }
            }

            if (pcount != M_PERMISSIONS.length) {
                requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);
            } else {
                openAttachment();
            }
        } else {
            openAttachment();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_RUNTIME_PERMISSION:
                // The result counts as granted only if grantResults is non-empty, matches the
                // requested count, and every entry is granted. An empty array, as when the request
                // is interrupted, therefore counts as denied.
                boolean validatePermission = (grantResults.length > 0 && grantResults.length == permissions.length);
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        validatePermission = false;
                        break;
                    }
                }
                if (!validatePermission) {
                    PopUp.messageSingleBtn(mActivity, "Permission Denied", "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A denial ends the whole hosting activity once the user dismisses the
                            // message, not just this screen.
                            getActivity().finish();
                        }
                    });
                } else {
                    openAttachment();
                }
                break;
        }
    }

    private void openAttachment() {
        // The attachment path is split on "/" and passed to checkAttachment. When that returns
        // true, the file is shown with showPdf; otherwise getAttachments fetches it. Each branch
        // logs which one was taken.
        if (checkAttachment(mEventModel.getAttachment().split("/"))) {
            showPdf(mActivity, mEventModel.getAttachment());
            Analytics.event("[Event Approvals]ClickedAttachment")
                    .prop("attachmentStatus", "OpenFromLocal")
                    .logEvent();
        } else {
            getAttachments(mEventModel.getAttachment());
            Analytics.event("[Event Approvals]ClickedAttachment")
                    .prop("attachmentStatus", "Downloading")
                    .logEvent();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.floating_attachment:
                // Storage access is confirmed before any attempt to open or download the
                // attachment.
                getRuntimePermissionsOfAttachment();
                break;
            case R.id.assigned_to_layout:
                getEventList();
                break;
            case R.id.scrollLayout:
                // custom dialog
                final Dialog mDialog = new Dialog(mActivity);
                mDialog.setContentView(R.layout.description_scroll_dialog);
                mDialog.setTitle(getString(R.string.description_details));
                TextView scrollText=(TextView)mDialog.findViewById(R.id.text_scroll_dialog);
                TextView close = (TextView) mDialog.findViewById(R.id.btn_close);

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                // The full description goes into a cancellable dialog, while the inline view shows
                // it with leading padding.
                scrollText.setText(" \t "+mEventModel.getDescription());
                mDialog.setCancelable(true);
                mDialog.show();
                break;
        }
    }

    /**
     * Builds the "invited to" list afresh on each tap; the clear stops repeated taps from piling
     * up entries. With group type 0, each recipient from getEventAssignedList becomes one line.
     * Type 1 shows "Entire School" and type 2 shows "All Students". Any other type shows an empty
     * list.
     */
    private void getEventList() {
        int groupType = mEventModel.getGroupType();
        mLists = SelectApprovalEventsModel.getEventAssignedList(mEventModel.getTransID());
        mEventAssignedToList.clear();
        if (groupType == 0) {

            for (SelectApprovalEventsModel eventSentTo : mLists) {
                if (!eventSentTo.getIsStaff()) {

                    // A non-staff recipient with a section reads, for example, "5 - A". A
                    // recipient with only a class shows the class name. One with neither shows
                    // "NA".
                    if (!eventSentTo.getSectionName().isEmpty()) {
                        mList = eventSentTo.getClassName() + " - " + eventSentTo.getSectionName();
                    } else if (eventSentTo.getSectionName().isEmpty() && !eventSentTo.getClassName().isEmpty()) {
                        mList = eventSentTo.getClassName();
                    } else {
                        mList ="NA";
                    }

                } else {
                    mList = eventSentTo.getStaffName() + " - (STAFF)";
                }
                mEventAssignedToList.add(mList);
            }
        } else if (groupType == 1) {
            mEventAssignedToList.add("Entire School");
        } else if (groupType == 2) {
            mEventAssignedToList.add("All Students");
        }

        showDetailList(mEventAssignedToList, getString(R.string.invited_to));
    }

    public void updateEventApprovals(final int mStatus) {
        try {
            // The request body is built as a JSONObject, then converted by Gson into
            // UpdateEventRequestParser so the Retrofit service receives a typed object.
            final Call<UpdateEventsApprovalParser> call = TrackidonStaffApplication.getInstance().getDynamicService()
                    .updateEventApprovals(new Gson().
                    fromJson(updateApprovalsJson(mStatus).toString(), UpdateEventRequestParser.class));
            // The loading dialog is dismissed in both onResponse and onFailure. An exception
            // thrown before enqueue is caught below, before the dialog is ever shown.
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());
            if (pDialog != null) pDialog.show();
            call.enqueue(new Callback<UpdateEventsApprovalParser>() {
                @Override
                public void onResponse(Call<UpdateEventsApprovalParser> call, Response<UpdateEventsApprovalParser> response) {
                    try {
                        UpdateEventsApprovalParser parser = response.body();
                        // The dialog is dismissed before the body is used, so a null body still
                        // closes it before the failure message below is shown.
                        if (pDialog != null) pDialog.dismiss();
                        if (parser == null) {
                            showToast("Failed to update event approval");
                            return;
                        }
                        // A response code of 0 takes this branch: it shows the server's message,
                        // keeps the screen open and logs updateStatus "Failure". Any other code is
                        // handled as a successful update.
                        if (parser.getMobileApproveEventsResult().getResponseCode() == 0) {
                            showToast(parser.getMobileApproveEventsResult().getResponseMessage());

                            if(mStatus == 1){
                                Analytics.event("[Event Approvals]UpdateApproval")
                                        .prop("ApprovalType", "Approved")
                                        .prop("updateStatus", "Failure")
                                        .logEvent();
                            }else if(mStatus == 2){
                                Analytics.event("[Event Approvals]UpdateApproval")
                                        .prop("ApprovalType", "Declined")
                                        .prop("updateStatus", "Failure")
                                        .logEvent();
                            }
                        } else {
                            if(mStatus == 1){
                                Analytics.event("[Event Approvals]UpdateApproval")
                                        .prop("ApprovalType", "Approved")
                                        .prop("updateStatus", "Success")
                                        .logEvent();
                            }else if(mStatus == 2){
                                Analytics.event("[Event Approvals]UpdateApproval")
                                        .prop("ApprovalType", "Declined")
                                        .prop("updateStatus", "Success")
                                        .logEvent();
                            }
                            showToast("Event approval updated");
                            // The activity is finished as soon as the success toast is queued, so
                            // the user returns to whatever screen launched it.
                            mActivity.finish();
                            ApprovalsFragment approvalsFragment = new ApprovalsFragment();
                            approvalsFragment.setArguments(new Bundle());
                            approvalsFragment.getArguments().putInt("fragment_menu_id", DynamicMenu.APPROVALS);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UpdateEventsApprovalParser> call, Throwable t) {
                    if (pDialog != null) pDialog.dismiss();
                    // Only connection failures produce a message. Other failures just close the
                    // loading dialog.
                    if (t instanceof ConnectException) {
                        showToast("Failed to connect server");
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Produces {"ApproveEvents": {"guidEventTransID": [eventTransId], "guidUserTransID":
     * userTransId, "intApprovedStatus": "1"}}. The event ID is wrapped in a one-element array, and
     * the status is sent as a string. If a put throws, the object is returned as filled up to that
     * point.
     */
    private JSONObject updateApprovalsJson(int mStatus) {
        JSONObject eventsObj = new JSONObject();
        JSONObject aprrovedEv = new JSONObject();
        JSONArray eventTransId = new JSONArray();
        try {
            eventTransId.put(mEventModel.getTransID());
            aprrovedEv.put("guidEventTransID", eventTransId);
            // The current user's transaction ID, from UserDetailsModel, records who approved or
            // declined the event.
            aprrovedEv.put("guidUserTransID", UserDetailsModel.getUser().getTransID());
            aprrovedEv.put("intApprovedStatus", "" + mStatus);
            eventsObj.put("ApproveEvents", aprrovedEv);
        } catch (Exception ex) {

            ex.printStackTrace();
        }
        return eventsObj;
    }
}
