/*
 * Shows one inbox event passed in the arguments as INBOXEVENTITEM: its title, venue, time,
 * description, start and end day and month, and length in days, using the assignment description
 * layout. Tapping the description opens a scrolling dialog. Tapping the receiver area builds
 * readable invitee labels from locally stored assignment rows. The attachment button asks for
 * storage write permission on Android 6.0 and above, then opens a local PDF or downloads it.
 * setDetails fills the views from onViewCreated, after onCreateView has bound the date views, and
 * only when the event model is present.
 */
package com.cylelin.stafftrackidon.fragments.inbox.events;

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

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.communication.BaseDescriptionFragment;
import com.cylelin.stafftrackidon.model.inbox.events.InboxEventAssignedModel;
import com.cylelin.stafftrackidon.model.inbox.events.InboxEventModel;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.util.ArrayList;
import java.util.List;

public class InboxEventDescriptionFragment extends BaseDescriptionFragment {

    /**
     * Read from the arguments in onCreate; if it is null, setDetails is skipped.
     */
    private InboxEventModel mEventModel;
    private TextView mFromDate,mToDate,mDueDays,mFromMonth,mToMonth,mDaysToGoTV;
    private ProgressBar mSeekDate;

    private List<String> mEventAssignedToList = new ArrayList<>();
    private ArrayList<InboxEventModel> mEventList = new ArrayList<>();
    List<InboxEventAssignedModel> mLists;
    String mList;

    /**
     * Request code used to match the result in onRequestPermissionsResult to the request made in
     * getRuntimePermissionsOfAttachment.
     */
    private final int REQUEST_RUNTIME_PERMISSION = 987;
    private final String[] M_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
            // A value of another type throws ClassCastException, which is only printed, leaving
            // the model null.
            mEventModel = (InboxEventModel) getArguments().getSerializable("INBOXEVENTITEM");
            if (getArguments().getSerializable("INBOXEVENTLIST") != null)
                mEventList.addAll((ArrayList<InboxEventModel>) getArguments().getSerializable("INBOXEVENTLIST"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and handed to the base class's onCreateView.
        View rootView = View.inflate(mActivity, R.layout.item_description_assignment, null);

        ((TextView) rootView.findViewById(R.id.text_assigned_title)).setText(getString(R.string.events_start_text));
        ((TextView) rootView.findViewById(R.id.text_due_title)).setText(getString(R.string.events_end_text));
        mFromDate = (TextView) rootView.findViewById(R.id.textfrom_date);
        mToDate = (TextView) rootView.findViewById(R.id.textto_date);
        mFromMonth = (TextView) rootView.findViewById(R.id.textfrom_month);
        mToMonth = (TextView) rootView.findViewById(R.id.textto_month);
        mDueDays = (TextView) rootView.findViewById(R.id.text_dueDays);
        mDaysToGoTV = (TextView) rootView.findViewById(R.id.text_daystogo);
        mSeekDate = (ProgressBar) rootView.findViewById(R.id.seek_bar);

        ((TextView) rootView.findViewById(R.id.text_assigned_title)).setText(getString(R.string.desc_events_from));
        ((TextView) rootView.findViewById(R.id.text_due_title)).setText(getString(R.string.desc_events_to));

        Analytics.event("[Inbox]InboxPortion Description Screen").logScreen();
        return super.onCreateView(inflater, container, rootView, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an event model nothing is filled in, which avoids null dereferences in
        // setDetails.
        if (mEventModel != null)
            setDetails();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_inbox_event_desc));
    }

    //SET DESCRIPTION DETAILS
    public void setDetails() {
        try {
            mReceiver.setText(getString(R.string.invited_to));
            mSubject.setText(mEventModel.getVenue());
            mDynamicTitle.setText(R.string.description_venue);
            // The leading spaces indent the first line of the description.
            mDescription.setText("     " + mEventModel.getDescription());
            mAuthorName.setText("-by " + mEventModel.getApprovedByName());
            mAssignmentTypenameLayout.setVisibility(View.VISIBLE);
            mAssignmentTypeHeader.setText("Time : ");
            mAssignmentTypename.setText(mEventModel.getEventTime());
            // IF TITLE IS TOO LONG ADD ...
            if (mEventModel.getEventTitle().length() > 42)
                mTitle.setText(mEventModel.getEventTitle().substring(0, 42).trim() + "...");
            else
                mTitle.setText(mEventModel.getEventTitle());
            mFromDate.setText(Utils.displayDateAloneFormat(mEventModel.getFromDate()));
            mFromMonth.setText(Utils.displayMonthAloneFormat(mEventModel.getFromDate()));
            mToDate.setText(Utils.displayDateAloneFormat(mEventModel.getToDate()));
            mToMonth.setText(Utils.displayMonthAloneFormat(mEventModel.getToDate()));
            // IS ATTACHMENT AVAILABLE
            if (mEventModel.isAttachment())
                mAttachmentDownload.setVisibility(View.VISIBLE);
            else
                mAttachmentDownload.setVisibility(View.GONE);
            // A difference of 0 is a same-day event and shows "1 Day Event". A positive difference
            // d shows d+1, so a difference of 2 shows "3 Days Event", counting both ends. A
            // negative difference leaves both views unchanged.
            if(Utils.getDateDifference(mEventModel.getFromDate(),mEventModel.getToDate()) == 0){
                mDueDays.setText("1");
                mDaysToGoTV.setText("Day Event");
            }
            else if(Utils.getDateDifference(mEventModel.getFromDate(),mEventModel.getToDate()) > 0) {
                mDueDays.setText("" + (Utils.getDateDifference(mEventModel.getFromDate(),mEventModel.getToDate())+1));
                mDaysToGoTV.setText("Days Event");
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // RUNTIME PERMISSION FOR ATTACHMENTS
    private void getRuntimePermissionsOfAttachment() {
        // CHECK BUILD VERSION 23 AND ABOVE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Stays true until the first permission that is not granted is found.
            boolean mAllPermissionsGranted = true;
            // CHECK EACH REQUIRED RUNTIME PERMISSION
            for (String permission : M_PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    mAllPermissionsGranted = false;
                    break;
                }
            }
            if (!mAllPermissionsGranted) {
                // The attachment is then opened from onRequestPermissionsResult once the user
                // grants access.
                requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);
            } else {
                openAttachment();
            }
        } else {
            // NOT REQUIRED BELOW ANDROID 23
            openAttachment();
        }
    }

    // HANDLE RUNTIME PERMISSION RESULT
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_RUNTIME_PERMISSION) {
            // Empty result arrays, as when the request is interrupted, count as denied.
            boolean mAllPermissionsGranted = (grantResults.length > 0 && grantResults.length == permissions.length);
            if (mAllPermissionsGranted) {
                // CHECK THE PERMISSION GRANT RESULT FOR EACH PERMISSIONS
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        mAllPermissionsGranted = false;
                        break;
                    }
                }
            }
            if (!mAllPermissionsGranted) {
                // On denial, pressing OK in the popup finishes the host activity.
                PopUp.messageSingleBtn(mActivity, "Permission Denied", "OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().finish();
                    }
                });
            }
            // ACCESS PERMISSION SUCCESS
            else
                openAttachment();
        }
    }

    //OPEN ATTACHMENT PDF
    private void openAttachment() {
        // The attachment path is split on "/" for checkAttachment; if it accepts the parts, the
        // PDF opens from local storage, otherwise it is downloaded.
        if (checkAttachment(mEventModel.getAttachment().split("/"))) {
            showPdf(mActivity, mEventModel.getAttachment());
            Analytics.event("[Inbox Events]ClickedAttachment").prop("attachmentStatus", "OpenFromLocal").logEvent();
        } else {
            getAttachments(mEventModel.getAttachment());
            Analytics.event("[Inbox Events]ClickedAttachment").prop("attachmentStatus", "Downloading").logEvent();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scrollLayout:
                final Dialog mDialog = new Dialog(mActivity);
                mDialog.setContentView(R.layout.description_scroll_dialog);
                mDialog.setTitle(getString(R.string.description_details));
                TextView mScrollText = (TextView) mDialog.findViewById(R.id.text_scroll_dialog);
                mDialog.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                // The prefix indents the first line in the dialog.
                mScrollText.setText(" \t " + mEventModel.getDescription());
                mDialog.setCancelable(true);
                mDialog.show();
                break;

            case R.id.assigned_to_layout:
                getEventList();
                Analytics.event("[Inbox Events]ClickedViewReceiver").logEvent();
                break;

            case R.id.floating_attachment:
                getRuntimePermissionsOfAttachment();
                break;
        }
    }

    private void getEventList(){
        // The event's group type picks the label format: 0 labels each row by staff name or class,
        // 1 means entire school, and 2 means all students.
        int mReceiverStatus = mEventModel.getGroupType();
        // Rows are loaded by the event's TransID, and the list is cleared so repeated taps do not
        // pile up labels.
        mLists = InboxEventAssignedModel.getEventAssignedList(mEventModel.getTransID());
        mEventAssignedToList.clear();

        for (InboxEventAssignedModel mModelReceivers : mLists) {

            // For group type 0, a student row with a section reads "Board Class - Section", one
            // with a class but no section reads "Board Class", and one with neither reads "NA".
            // Staff rows read "Name - (STAFF)".
            if(mReceiverStatus == 0){
                if(!mModelReceivers.getIsStaff())
                    mList = !mModelReceivers.getSectionName().isEmpty() ?mModelReceivers.getBoardName()+" "+mModelReceivers.getClassName()+" - "+mModelReceivers.getSectionName() :
                                mModelReceivers.getSectionName().isEmpty() && !mModelReceivers.getClassName().isEmpty() ? mModelReceivers.getBoardName() + " "+ mModelReceivers.getClassName() : "NA";
                else
                    //IS STAFF
                    mList = mModelReceivers.getStaffName()+" - (STAFF)";
            }
            // For group types 1 and 2, staff rows with a non-empty name are labelled as staff, and
            // every other row gets its board name plus "Entire School" or "All Students".
            if (mReceiverStatus == 1) {
                //Entire SCHOOL
                if (mModelReceivers.getIsStaff() && !mModelReceivers.getStaffName().isEmpty())
                    // IS STAFF
                    mList = mModelReceivers.getStaffName()+" - (STAFF)";
                else
                    mList = mModelReceivers.getBoardName() + " Entire School";
            }else if (mReceiverStatus == 2) {
                //ALL STUDENTS
                if (mModelReceivers.getIsStaff() && !mModelReceivers.getStaffName().isEmpty())
                    // IS STAFF
                    mList = mModelReceivers.getStaffName()+" - (STAFF)";
                else
                    mList = mModelReceivers.getBoardName() + " All Students";

            }
            mEventAssignedToList.add(mList);
        }
        showDetailList(mEventAssignedToList, getString(R.string.invited_to));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                // The Up button acts like Back; the method returns false even after handling it.
                case android.R.id.home:
                    getActivity().onBackPressed();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
