/*
 * Shows one inbox notification in detail, using views supplied by BaseDescriptionFragment for the
 * title, description, author, receiver and attachment button. onCreate reads the notification and
 * an optional list from the arguments, and onViewCreated fills the views once the model is
 * present. onClick routes taps to a full-description dialog, the attachment flow, which checks the
 * storage-write permission before opening or downloading, or the recipient list. That list is
 * built from locally stored assignment rows and labelled according to the notification's group
 * type.
 */
package com.cylelin.stafftrackidon.fragments.inbox.notifications;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.communication.BaseDescriptionFragment;
import com.cylelin.stafftrackidon.model.inbox.notification.InboxNotificationAssignedModel;
import com.cylelin.stafftrackidon.model.inbox.notification.InboxNotificationModel;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.util.ArrayList;
import java.util.List;

/**
 * Handle the Inbox notification description.
 */

public class InboxNotificationDescriptionFragment extends BaseDescriptionFragment {


    private InboxNotificationModel mNotificationModel;
    private ImageView mPriorityImage;
    private TextView mPriority, mNotifyMonth, mNotifyDate;
    /**
     * Recipient labels for the list dialog. They are cleared and rebuilt on every tap of the
     * assigned-to layout.
     */
    private List<String> mNotificationAssignedToList = new ArrayList<>();
    /**
     * Scratch field holding the label of the assignment row being processed in
     * getNotificationList.
     */
    private String mList;
    private ArrayList<InboxNotificationModel> mNotificationList = new ArrayList<>();

    /**
     * Request code that ties the permission result back to the attachment flow.
     */
    private final int REQUEST_RUNTIME_PERMISSION = 987;

    private final String[] M_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.item_description_notification, container, false);

        mPriorityImage = (ImageView) view.findViewById(R.id.text_priority_range);
        mPriority = (TextView) view.findViewById(R.id.text_priority);
        mNotifyDate = (TextView) view.findViewById(R.id.textfrom_datenotification);
        mNotifyMonth = (TextView) view.findViewById(R.id.textfrom_monthnotification);


        Analytics.event("[Inbox]InboxNotification Description Screen").logScreen();
        // Passes the inflated notification layout to the base class's four-argument onCreateView
        // and returns the view that it produces.
        return super.onCreateView(inflater, container, view, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is null when the arguments lacked the item or reading them threw an exception,
        // and in that case no views are filled.
        if (mNotificationModel != null) {
            setDetails();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_inbox_notification_desc));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);

            // Any exception from reading the arguments is printed and leaves the model null, which
            // onViewCreated checks for.
            mNotificationModel = (InboxNotificationModel) getArguments().getSerializable("INBOXNOTIFICAIONITEM");

            if (getArguments().getSerializable("INBOXNOTIFICATIONLIST") != null)
                mNotificationList.addAll((ArrayList) getArguments().getSerializable("INBOXNOTIFICATIONLIST"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDetails() {
        mReceiver.setText(getString(R.string.notified_to));
        mDescription.setText("  " + mNotificationModel.getNotificationDescription());
        mAuthorName.setText("-by " + mNotificationModel.getApprovedByName());

        // Titles longer than 42 characters are cut to their first 42, trimmed and given "..." at
        // the end. For example, a 50-character title shows at most 42 characters plus the
        // ellipsis.
        if (mNotificationModel.getNotificationTitle().length() > 42)
            mTitle.setText(mNotificationModel.getNotificationTitle().substring(0, 42).trim() + "...");
        else
            mTitle.setText(mNotificationModel.getNotificationTitle());


        if (mNotificationModel.isAttachment())
            mAttachmentDownload.setVisibility(View.VISIBLE);
        else
            mAttachmentDownload.setVisibility(View.GONE);

        //set color to image according to its priority
        int imageId = R.drawable.bg_circle_green;

        // Priority 1 gives a green circle, 2 yellow and 3 red, and any other value keeps the green
        // default.
        if (mNotificationModel.getPriority() == 1) {
            imageId = R.drawable.bg_circle_green;
        } else if (mNotificationModel.getPriority() == 2) {
            imageId = R.drawable.bg_circle_yellow;
        } else if (mNotificationModel.getPriority() == 3) {
            imageId = R.drawable.bg_circle_red;
        }

        mPriorityImage.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, imageId));

        String text = "Priority";
        // The same three priority values become text labels through a string comparison, and any
        // other value shows just "Priority".
        if (String.valueOf(mNotificationModel.getPriority()).equals(String.valueOf(1))) {
            text = "Priority Low";
        } else if (String.valueOf(mNotificationModel.getPriority()).equals(String.valueOf(2))) {
            text = "Priority Medium";
        } else if (String.valueOf(mNotificationModel.getPriority()).equals(String.valueOf(3))) {
            text = "Priority High";

        }
        mPriority.setText(text);

        // The notification date is split into a day part and a month part for the two date boxes.
        mNotifyDate.setText("" + Utils.displayDateAloneFormat(mNotificationModel.getNotificationDate()));
        mNotifyMonth.setText("" + Utils.displayMonthAloneFormat(mNotificationModel.getNotificationDate()));
    }

    /**
     * From Android 6.0 (API 23), opens the attachment only if every permission in M_PERMISSIONS is
     * already granted. Otherwise it requests them, and onRequestPermissionsResult continues the
     * flow. Older versions grant permissions at install time, so the attachment opens directly.
     */
    private void getRuntimePermissionsOfAttachment() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean allSuccessful = true;
            for (String permission : M_PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED)
                    allSuccessful = false;
            }
            if (allSuccessful) {
                openAttachment();
            } else {
                requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);
            }
        } else {
            openAttachment();// Pre-Marshmallow
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_RUNTIME_PERMISSION) {
            boolean allSuccessful = true;
            // An empty result array, or one whose length differs from the permissions array, as
            // when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults.length == permissions.length) {
                for (int permissionResult : grantResults) {
                    if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                        allSuccessful = false;
                    }
                }
            } else {
                allSuccessful = false;
            }
            if (!allSuccessful) {
                // On denial, pressing OK finishes the whole host activity, not only this fragment.
                PopUp.messageSingleBtn(mActivity, "Permission Denied", "OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
            } else {
                openAttachment();
            }
        }
    }

    /**
     * When checkAttachment accepts the path's '/'-separated segments, the file is shown through
     * showPdf and logged as opened locally. Otherwise getAttachments is called and the click is
     * logged as downloading.
     */
    private void openAttachment() {
        if (checkAttachment(mNotificationModel.getAttachment().split("/"))) {
            showPdf(mActivity, mNotificationModel.getAttachment());
            Analytics.event("[Inbox Notification]ClickedAttachment").prop("attachmentStatus", "OpenFromLocal").logEvent();
        } else {
            getAttachments(mNotificationModel.getAttachment());
            Analytics.event("[Inbox Notification]ClickedAttachment").prop("attachmentStatus", "Downloading").logEvent();
        }
    }

    /**
     * The view ids come from the base description layout; other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scrollLayout:
                final Dialog mDialog = new Dialog(mActivity);

                mDialog.setContentView(R.layout.description_scroll_dialog);
                mDialog.setTitle(getString(R.string.description_details));

                TextView scroll_text = (TextView) mDialog.findViewById(R.id.text_scroll_dialog);
                TextView btn_close = (TextView) mDialog.findViewById(R.id.btn_close);

                btn_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });

                scroll_text.setText(" \t " + mNotificationModel.getNotificationDescription());

                // The dialog is cancelable, so the back key closes it as well as the close button.
                mDialog.setCancelable(true);
                mDialog.show();
                break;

            case R.id.floating_attachment:
                getRuntimePermissionsOfAttachment();
                break;

            case R.id.assigned_to_layout:
                getNotificationList();
                Analytics.event("[Inbox Notification]ClickedViewReceiver").logEvent();
                break;
        }
    }

    /**
     * Builds one label per stored assignment row for this notification's TransID and shows them
     * under the "notified to" heading.
     */
    private void getNotificationList() {
        int groupType = mNotificationModel.getGroupType();
        List<InboxNotificationAssignedModel> inboxNotificationAssignedList = InboxNotificationAssignedModel.getNotificationAssignedList(mNotificationModel.getTransID());
        // Clearing first stops repeated taps from piling up duplicate labels.
        mNotificationAssignedToList.clear();
        for (InboxNotificationAssignedModel inboxNotificationAssignedModel : inboxNotificationAssignedList) {
            // For group type 0, student rows use the most specific label their fields allow, and
            // staff rows show the name followed by "(STAFF)". For example, board "B", class "5"
            // and section "A" with no student name give "B 5 - A", and rows with none of these
            // give "NA".
            if (groupType == 0) {
                if (!inboxNotificationAssignedModel.getIsStaff()) {
                    if (!inboxNotificationAssignedModel.getStudentName().isEmpty())
                        mList = inboxNotificationAssignedModel.getBoardName() + " " + inboxNotificationAssignedModel.getStudentName() + " " +
                                inboxNotificationAssignedModel.getClassName() + " - " + inboxNotificationAssignedModel.getSectionName();
                    else if (!inboxNotificationAssignedModel.getSectionName().isEmpty())
                        mList = inboxNotificationAssignedModel.getBoardName() +
                                " " + inboxNotificationAssignedModel.getClassName() + " - " + inboxNotificationAssignedModel.getSectionName();
                    else if (!inboxNotificationAssignedModel.getClassName().isEmpty() && inboxNotificationAssignedModel.getSectionName().isEmpty())
                        mList = inboxNotificationAssignedModel.getBoardName() +
                                " " + inboxNotificationAssignedModel.getClassName();
                    else
                        mList = "NA";

                } else {
                    mList = inboxNotificationAssignedModel.getStaffName() + " - " + "(STAFF)";
                }
            }
            // For group types 1 and 2, a staff row with a name shows that name, and every other
            // row shows "Entire School" or "All Students" respectively.
            if (groupType == 1) {
                if (inboxNotificationAssignedModel.getIsStaff() && !inboxNotificationAssignedModel.getStaffName().isEmpty())
                    mList = inboxNotificationAssignedModel.getStaffName() + " - " + "(STAFF)";
                else
                    mList = "Entire School";
            } else if (groupType == 2) {
                if (inboxNotificationAssignedModel.getIsStaff() && !inboxNotificationAssignedModel.getStaffName().isEmpty())
                    mList = inboxNotificationAssignedModel.getStaffName() + " - " + "(STAFF)";
                else
                    mList = "All Students";
            }
            mNotificationAssignedToList.add(mList);
        }
        showDetailList(mNotificationAssignedToList, getString(R.string.notified_to));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The toolbar home button goes back, and false is returned in every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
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
