/*
 * Shows the details of one notification and reacts to taps on them. onCreate reads the
 * notification, and an optional list, from the fragment arguments. onCreateView binds the
 * notification-only views, and onViewCreated fills them and the base-class views through
 * setDetails. onClick sends taps to one of four actions: building the recipients list, opening the
 * attachment, showing the full description in a dialog, or copying it. Opening the attachment
 * first checks the storage write permission on API 23 and above, and can resume later in
 * onRequestPermissionsResult.
 */
package com.cylelin.stafftrackidon.fragments.communication.notification;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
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
import android.widget.Toast;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.communication.BaseDescriptionFragment;
import com.cylelin.stafftrackidon.model.communication.notification.NotificationModel;
import com.cylelin.stafftrackidon.model.communication.notification.SelectNotificationModel;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.util.ArrayList;
import java.util.List;

public class NotificationDescriptionFragment extends BaseDescriptionFragment {
    /**
     * Holds the recipient labels for the dialog; it is cleared and rebuilt on each tap, so
     * repeated taps do not duplicate entries.
     */
    private List<String> mNotificationAssignedToList = new ArrayList<String>();
    private NotificationModel mNotificationModel;
    private ImageView mPriorityImage;
    private TextView mPriority, mNotifyDate, mNotifyMonth;
    private ArrayList<NotificationModel> mNotificationList = new ArrayList<>();
    private String mListValue, mScreenTitle;
    private List<SelectNotificationModel> mLists;
    /**
     * The request code that onRequestPermissionsResult matches, so it only handles results of this
     * fragment's own request.
     */
    private final int REQUEST_RUNTIME_PERMISSION = 987;
    /**
     * The only permission gating attachments; the check loops over the array, so more entries
     * would all have to be granted.
     */
    private final String[] M_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
            // Argument keys are used exactly as spelled here. Any exception, such as missing
            // arguments, is printed and leaves mNotificationModel null.
            mNotificationModel = (NotificationModel) getArguments().getSerializable("NOTIFICAIONITEM");
            // The list argument is optional, and is added only when present.
            if (getArguments().getSerializable("NOTIFICAITONLIST") != null)
                mNotificationList.addAll((ArrayList<NotificationModel>) getArguments().getSerializable("NOTIFICAITONLIST"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views that only this fragment uses, then passes the inflated view to the base
        // class, which sets up the shared description views.
        View view = inflater.inflate(R.layout.item_description_notification, container, false);
        mPriorityImage = (ImageView) view.findViewById(R.id.text_priority_range);
        mPriority = (TextView) view.findViewById(R.id.text_priority);
        mNotifyDate = (TextView) view.findViewById(R.id.textfrom_datenotification);
        mNotifyMonth = (TextView) view.findViewById(R.id.textfrom_monthnotification);
        // Logs a screen event each time the view is created, including recreation after the view
        // is destroyed.
        Analytics.event("[Notification] Description Screen").logScreen();
        return super.onCreateView(inflater, container, view, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guards against a failed argument read in onCreate, which leaves the model null and the
        // views empty.
        if (mNotificationModel != null) {
            setDetails();
        }
        tvCopy.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_notification_desc));

    }

    /**
     * Fills both the inherited fields and the local ones; it must run after onCreateView has bound
     * them. A title over 42 characters is cut to its first 42, trimmed, and given "...", so a
     * 50-character title shows at most 45 characters. A 42-character title shows whole.
     */
    public void setDetails() {
        mDescription.setText("  " + mNotificationModel.getNotificationDescription());
        mAuthorName.setText("- Created by " + mNotificationModel.getCreatedBy());
        if (mNotificationModel.getNotificationTitle().length() > 42) {
            mTitle.setText(mNotificationModel.getNotificationTitle().substring(0, 42).trim() + "...");
        } else {
            mTitle.setText(mNotificationModel.getNotificationTitle());
        }
        if (mNotificationModel.isAttachment()) {
            mAttachmentDownload.setVisibility(View.VISIBLE);
        } else
            mAttachmentDownload.setVisibility(View.GONE);
        // Green is the default, so any priority outside 1 to 3 still gets a green circle.
        int priorityColor = R.drawable.bg_circle_green;
        if (mNotificationModel.getPriority() == 1)
            priorityColor = R.drawable.bg_circle_green;
        else if (mNotificationModel.getPriority() == 2)
            priorityColor = R.drawable.bg_circle_yellow;
        else if (mNotificationModel.getPriority() == 3)
            priorityColor = R.drawable.bg_circle_red;
        mPriorityImage.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, priorityColor));
        // Comparing string forms gives the same result as comparing the ints: 1 gives "Priority
        // Low", 2 "Priority Medium", 3 "Priority High", and any other value plain "Priority".
        String priority = String.valueOf(mNotificationModel.getPriority()).equals(String.valueOf(1)) ? String.valueOf("Priority Low") :
                (String.valueOf(mNotificationModel.getPriority()).equals(String.valueOf(2)) ? String.valueOf("Priority Medium") :
                        String.valueOf(String.valueOf(mNotificationModel.getPriority()).equals(String.valueOf(3)) ? "Priority High" : "Priority"));
        mPriority.setText(priority);
        // The same notification date feeds two views, one formatted as the day and one as the
        // month.
        mNotifyDate.setText("" + Utils.displayDateAloneFormat(mNotificationModel.getNotificationDate()));
        mNotifyMonth.setText("" + Utils.displayMonthAloneFormat(mNotificationModel.getNotificationDate()));
        mReceiver.setText(getString(R.string.notified_to));
    }

    /**
     * Below API 23 permissions are granted at install, so the attachment opens at once. Otherwise
     * the loop stops at the first missing permission and requests the whole array. The outcome
     * then arrives asynchronously in onRequestPermissionsResult, which is why this method returns
     * without opening anything.
     */
    private void getRuntimePermissionsOfAttachment() {
        boolean allGranted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : M_PERMISSIONS) {
                allGranted = ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
                if (!allGranted)
                    break;
            }
            if (!allGranted) {
                requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);
                return;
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
        if (requestCode == REQUEST_RUNTIME_PERMISSION) {
            boolean allgranted = false;
            // An empty result, as when the request is cancelled, or a length mismatch leaves
            // allgranted false, so it counts as a denial.
            if (grantResults.length > 0 && grantResults.length == permissions.length) {
                allgranted = true;
                for (int grantResult : grantResults) {
                    allgranted = grantResult == PackageManager.PERMISSION_GRANTED;
                    if (!allgranted)
                        break;
                }
            }
            if (!allgranted) {
                // On denial the popup's OK button finishes the whole host activity, not just this
                // fragment.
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

    private void openAttachment() {
        // The attachment path is split on "/" and its segments are passed to checkAttachment. If
        // that returns true, showPdf gets the full path; otherwise getAttachments is called with
        // it. Each branch logs its own attachmentStatus value.
        if (checkAttachment(mNotificationModel.getAttachment().split("/"))) {
            showPdf(mActivity, mNotificationModel.getAttachment());
            Analytics.event("[Notification] ClickedAttachment")
                    .prop("attachmentStatus", "OpenFromLocal")
                    .logEvent();
        } else {
            getAttachments(mNotificationModel.getAttachment());
            Analytics.event("[Notification] ClickedAttachment")
                    .prop("attachmentStatus", "Downloading")
                    .logEvent();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.assigned_to_layout:
                getNotificationList();
                break;
            case R.id.floating_attachment:
                getRuntimePermissionsOfAttachment();
                break;
            case R.id.scrollLayout:
                // A new dialog is built on each tap, and the description is indented by five
                // spaces. It closes through its close button, or, being cancelable, by back or an
                // outside tap.
                Dialog mDialog = new Dialog(mActivity);
                mDialog.setContentView(R.layout.description_scroll_dialog);
                mDialog.setTitle(getString(R.string.description_details));
                TextView scrollText = (TextView) mDialog.findViewById(R.id.text_scroll_dialog);
                TextView close = (TextView) mDialog.findViewById(R.id.btn_close);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });
                scrollText.setText("     " + mNotificationModel.getNotificationDescription());
                mDialog.setCancelable(true);
                mDialog.show();
                Analytics.event("[Notification] ClickedDescription").logEvent();
                break;
            case R.id.tv_copy:
                ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context
                        .CLIPBOARD_SERVICE);
                // Copies the displayed text, so it includes the two leading spaces that setDetails
                // adds.
                clipboard.setText(mDescription.getText().toString());
                Toast.makeText(mActivity, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds one label per recipient row, looked up by the notification's trans ID. For group type
     * 0, staff rows become "name - (STAFF)". Other rows take the most specific label present:
     * student, then section, then class only, then group, else "NA". For example, board "X", class
     * "5", section "A" and no student gives "X 5 - A". Group types 1 and 2 label named staff the
     * same way. Every other row becomes board plus "Entire School" or "All Students".
     */
    private void getNotificationList() {
        try {
            int grouptype = mNotificationModel.getGroupType();
            mLists = SelectNotificationModel.getNotificationAssignedList(mNotificationModel.getTransID());
            mNotificationAssignedToList.clear();
            // With no rows the dialog is still shown, with an empty list.
            if (mLists.size() > 0) {
                for (SelectNotificationModel mList : mLists) {
                    if (grouptype == 0) {
                        if (!mList.getIsStaff()) {
                            mListValue = !mList.getStudentName().isEmpty() ?
                                    mList.getBoardName() + " " + mList.getStudentName() + " " + mList.getClassName() + " - " + mList.getSectionName() :
                                    !(mList.getSectionName().isEmpty()) ? mList.getBoardName() + " " + mList.getClassName() + " - " + mList.getSectionName() :
                                            (!(mList.getClassName().isEmpty()) && mList.getSectionName().isEmpty()) ? mList.getBoardName() + " " + mList.getClassName() :
                                                    !mList.getGroupName().isEmpty() ? mList.getBoardName() + " " + mList.getGroupName()
                                                            : "NA";
                        } else
                            mListValue = mList.getStaffName() + " - (STAFF)";
                    }
                    if (grouptype == 1) {
                        if (mList.getIsStaff() && !mList.getStaffName().isEmpty())
                            mListValue = mList.getStaffName() + " - (STAFF)";
                        else
                            mListValue = mList.getBoardName() + " Entire School";
                    } else if (grouptype == 2) {
                        if (mList.getIsStaff() && !mList.getStaffName().isEmpty())
                            mListValue = mList.getStaffName() + " - (STAFF)";
                        else
                            mListValue = mList.getBoardName() + " All Students";
                    }

                    mNotificationAssignedToList.add(mListValue);
                }
            }
            // Exceptions here, such as a null name field reached by isEmpty, are printed, and no
            // dialog is shown.
            showDetailList(mNotificationAssignedToList, getString(R.string.notified_to));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds no items of its own; the menu is enabled by setHasOptionsMenu in onCreate.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The home (up) button behaves like the back button. Other items return false so the
            // activity or other fragments can handle them.
            if (item.getItemId() == android.R.id.home) {
                getActivity().onBackPressed();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
