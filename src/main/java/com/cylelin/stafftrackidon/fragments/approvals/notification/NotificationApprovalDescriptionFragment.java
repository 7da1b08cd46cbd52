/*
 * Shows one notification that is waiting for approval and lets the user approve or decline it. The
 * notification model comes from the fragment arguments in onCreate, and setDetails fills the views
 * once the view exists. The menu's approve or decline item opens a confirmation dialog that calls
 * updateNotificationApprovals with status 1 or 2. That method builds a JSON body with
 * updateApprovalsJson, converts it with Gson into a request object, and sends it through Retrofit.
 * Taps on the recipients row, the attachment button and the description area go through onClick,
 * and the attachment path first checks storage permission.
 */
package com.cylelin.stafftrackidon.fragments.approvals.notification;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.fragments.ApprovalsFragment;
import com.cylelin.stafftrackidon.fragments.communication.BaseDescriptionFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.approvals.notifications.ApprovalNotificationModel;
import com.cylelin.stafftrackidon.model.approvals.notifications.SelectApprovalNotificationModel;
import com.cylelin.stafftrackidon.parser.approval.notification.UpdateNotificationApprovalParser;
import com.cylelin.stafftrackidon.parser.approval.notification.UpdateNotificationRequestParser;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationApprovalDescriptionFragment extends BaseDescriptionFragment {

    Random random = new Random();
    String mList;
    /**
     * mList is reused as a scratch label by getNotificationList, overwritten for each recipient
     * before it is added to mNotificationAssignedToList.
     */
    List<SelectApprovalNotificationModel> mLists;

    private ApprovalNotificationModel mNotificationModel;
    private SelectApprovalNotificationModel mSelectNotificationModel;
    private TextView mPriority;
    private ImageView mPriorityImage;
    private TextView mNotifyDate,mNotifyMonth;

    /**
     * Rebuilt on every tap of the recipients row; it is cleared first so earlier labels are not
     * shown again.
     */
    private List<String> mNotificationAssignedToList = new ArrayList<>();
    private boolean isStaff = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception here, such as missing arguments, leaves mNotificationModel null and the
        // options menu not enabled; onViewCreated then skips setDetails.
        try {
            mNotificationModel = (ApprovalNotificationModel) getArguments().getSerializable("APPROVALNOTIFICATIONITEM");
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.item_description_notification,container,false);

        mPriorityImage = (ImageView) rootView.findViewById(R.id.text_priority_range);
        mPriority = (TextView) rootView.findViewById(R.id.text_priority);

        mNotifyDate=(TextView) rootView.findViewById(R.id.textfrom_datenotification);
        mNotifyMonth=(TextView) rootView.findViewById(R.id.textfrom_monthnotification);

        Analytics.event("[Approvals]NotificationApproval Description Screen").logScreen();

        // The inflated layout is handed to the base class, and its result is the view this
        // fragment returns.
        return super.onCreateView(inflater, container,rootView,null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setDetails runs only after the base class has its view, since it writes into fields such
        // as mTitle and mDescription that this class does not assign.
        mSelectNotificationModel = new SelectApprovalNotificationModel();

        if (mNotificationModel != null) {
            setDetails();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_notification_approvals_desc));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_approve_decline, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The result of super is returned for every item, including the three handled here.
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            case R.id.action_approve_update:
                // Status 1 is sent as approve and 2 as decline; updateApprovalsJson writes that
                // number into intApprovedStatus.
                showDialog(1,getString(R.string.msg_notification_approve));
                break;

            case R.id.action_decline_update:
               showDialog(2,getString(R.string.msg_notification_decline));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * method for showing confirmation dialog for approve or decline
     */
    private void showDialog(final int status, String message) {
        PopUp.showCustomAlertDialog(mActivity, getString(R.string.msg_confirmation), message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only from this listener, and status is captured as final
                // when the dialog is built.
                updateNotificationApprovals(status);
            }
        }, getString(R.string.txt_yes), getString(R.string.txt_no));
    }

    /**
     * Set the details of the notification.
     */
    public void setDetails() {

        mReceiver.setText(getString(R.string.notified_to));
        mDescription.setText("  "+mNotificationModel.getNotificationDescription());
        mAuthorName.setText("-by "+mNotificationModel.getCreatedBy());

        // Titles longer than 42 characters are cut to their first 42, trimmed, and given "..."; a
        // 50-character title shows at most 45 characters.
        if(mNotificationModel.getNotificationTitle().length()>42)
            mTitle.setText(mNotificationModel.getNotificationTitle().substring(0,42).trim()+"...");
        else
            mTitle.setText(mNotificationModel.getNotificationTitle());

        if (mNotificationModel.isAttachment())
            mAttachmentDownload.setVisibility(View.VISIBLE);
        else
            mAttachmentDownload.setVisibility(View.GONE);

        // Priority 1 and any value other than 2 or 3 keep the green circle; 2 gives yellow and 3
        // gives red.
        int bgRes =R.drawable.bg_circle_green;

        if (mNotificationModel.getPriority() == 1)
            bgRes = R.drawable.bg_circle_green;
        else if (mNotificationModel.getPriority() == 2)
            bgRes = R.drawable.bg_circle_yellow;
        else if (mNotificationModel.getPriority() == 3)
            bgRes = R.drawable.bg_circle_red;

        mPriorityImage.setBackgroundDrawable(ContextCompat.getDrawable(mActivity, bgRes));


        // Matches the colour choice above: 1 gives "Priority Low", 2 "Priority Medium", 3
        // "Priority High", and any other value plain "Priority".
        String pri = String.valueOf(mNotificationModel.getPriority()).equals(String.valueOf(1)) ? String.valueOf("Priority Low") :
                String.valueOf(mNotificationModel.getPriority()).equals(String.valueOf(2)) ? String.valueOf("Priority Medium") : String.valueOf(String.valueOf(mNotificationModel.getPriority()).equals(String.valueOf(3)) ? "Priority High" : "Priority");
        mPriority.setText(pri);

        // Day and month come from the same notification date and are formatted separately by Utils
        // into two views.
        mNotifyDate.setText("" + Utils.displayDateAloneFormat(mNotificationModel.getNotificationDate()));
        mNotifyMonth.setText("" + Utils.displayMonthAloneFormat(mNotificationModel.getNotificationDate()));

    }

    /**
     * Request code used to recognise this fragment's permission result in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_RUNTIME_PERMISSION = 987;

    private final String[] M_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Get permissions to download files in marshmallow
     */
    private void getRuntimePermissionsOfAttachment() {

        // Starts false and becomes true only after a permission passes the check; the first denied
        // permission sets it false and stops the loop.
        boolean allPermissionsGranted = false;
        // Below Android M, permissions are granted at install time, so the attachment opens
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            for (String permission : M_PERMISSIONS) {

                if (ActivityCompat.checkSelfPermission(getActivity(), permission) !=
                        PackageManager.PERMISSION_GRANTED) {

                    allPermissionsGranted = false;
                    break;
                }
                allPermissionsGranted = true;
            }

            if (!allPermissionsGranted) {

                // The outcome arrives in onRequestPermissionsResult, which opens the attachment
                // only if every permission was granted.
                requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);

            } else {

                openAttachment();
            }
        }  else {

            openAttachment();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_RUNTIME_PERMISSION) {

            // An empty result array, as when the request is interrupted, counts as denied, as does
            // a length that differs from the permissions asked for.
            boolean allPermissionsGranted = (grantResults.length > 0 && grantResults.length == permissions.length);
            if (allPermissionsGranted) {

                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }

            if (!allPermissionsGranted) {

                // On denial the user sees a single-button message, and pressing it finishes the
                // whole activity, not just this fragment.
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
     * open the attachment file
     */
    private void openAttachment() {

        // The attachment path is split on "/"; if checkAttachment returns true, showPdf opens the
        // path directly, otherwise getAttachments is called with it. Analytics records which
        // branch ran.
        if (checkAttachment(mNotificationModel.getAttachment().split("/"))) {
            showPdf(mActivity, mNotificationModel.getAttachment());
            Analytics.event("[Notification Approvals]ClickedAttachment").prop("attachmentStatus","OpenFromLocal").logEvent();
        } else {
            getAttachments(mNotificationModel.getAttachment());
            Analytics.event("[Notification Approvals]ClickedAttachment").prop("attachmentStatus","Downloading").logEvent();

        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.assigned_to_layout:

                // Builds the recipient labels and shows them in a list titled "notified to".
                getNotificationList();
                break;
            case R.id.floating_attachment:
                getRuntimePermissionsOfAttachment();
                break;
            case R.id.scrollLayout:

                // Shows the full description in a cancellable dialog with its own close button.
                final Dialog mDialog=new Dialog(mActivity);
                mDialog.setContentView(R.layout.description_scroll_dialog);
                mDialog.setTitle(getString(R.string.description_details));
                TextView mContent=(TextView)mDialog.findViewById(R.id.text_scroll_dialog);
                final TextView mdialogBtn=(TextView)mDialog.findViewById(R.id.btn_close);
                mdialogBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });

                // The text is prefixed with a space and a tab, unlike the two-space prefix
                // setDetails uses for the same description.
                mContent.setText(" \t " +mNotificationModel.getNotificationDescription());
                mDialog.setCancelable(true);
                mDialog.show();

                break;
        }
    }

    /**
     * get the staff and class,section list
     */
    private void getNotificationList() {
        int groupType = mNotificationModel.getGroupType();

        // Recipients are looked up by the notification's transaction ID; only group type 0 uses
        // them, while 1 and 2 show a fixed label.
        List<SelectApprovalNotificationModel> NotificationList = SelectApprovalNotificationModel.getNotificationAssignedList(mNotificationModel.getTransID());
        mNotificationAssignedToList.clear();
        if (groupType == 0) {
            for (SelectApprovalNotificationModel recipient : NotificationList) {
                // For a student the label is "name class - section", e.g. name S, class 5, section
                // B gives "S 5 - B". Without a name it is "5 - B", with only a class "5", and with
                // none of them "NA".
                if (!recipient.getIsStaff()) {

                    if(!recipient.getStudentName().isEmpty())
                        mList = recipient.getStudentName() + " " + recipient.getClassName()+ " - " + recipient.getSectionName();
                    else if(!recipient.getSectionName().isEmpty())
                        mList = recipient.getClassName() + " - " + recipient.getSectionName();

                    else if(!recipient.getClassName().isEmpty()&&recipient.getSectionName().isEmpty())
                        mList=recipient.getClassName();
                    else
                        mList="NA";
                } else {
                    // Staff recipients are shown by name with " - (STAFF)" added, whatever their
                    // class fields hold.
                    mList = recipient.getStaffName() + " - (STAFF)";

                }
                mNotificationAssignedToList.add(mList);
            }

        } else if (groupType == 1) {
            mNotificationAssignedToList.add("Entire School");
        } else if (groupType == 2) {
            mNotificationAssignedToList.add("All Students");
        }

        // For a group type other than 0, 1 or 2 the list stays empty and an empty list is shown.
        showDetailList(mNotificationAssignedToList, getString(R.string.notified_to));
    }

    /**
     * Method for updating approvals
     *
     * @param signType to be passed as approve or decline.
     */
    public void updateNotificationApprovals(final int signType) {
        try {
            Gson gson = new Gson();
            // The JSON is turned into a string and parsed back by Gson so the request object gets
            // the field names used in updateApprovalsJson.
            UpdateNotificationRequestParser notificationRequestParser = gson.fromJson(updateApprovalsJson(signType).toString(), UpdateNotificationRequestParser.class);
            Call<UpdateNotificationApprovalParser> call = TrackidonStaffApplication.getInstance().getDynamicService().updateNotificationApprovals(notificationRequestParser);

            // The loading dialog may be null, so every show and dismiss below checks for it.
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());
            if (pDialog != null)
                pDialog.show();

            call.enqueue(new Callback<UpdateNotificationApprovalParser>() {
                @Override
                public void onResponse(Call<UpdateNotificationApprovalParser> call, Response<UpdateNotificationApprovalParser> response) {
                    try {

                        // The loading dialog is dismissed before the body is used. A non-2xx
                        // response gives a null body, so the dialog still closes, and the
                        // user is told the update did not go through.
                        UpdateNotificationApprovalParser Updateparser = response.body();

                        if (pDialog != null) {
                            pDialog.dismiss();
                        }

                        if (Updateparser == null) {
                            showToast("Failed to update notification approval");
                            return;
                        }

                        // With response code 0, the server's message is shown and the screen stays
                        // open; any other code shows a fixed message and finishes the activity.
                        if (Updateparser.getMobileApproveSchoolNotificationResult().getResponseCode() == 0) {
                            showToast(Updateparser.getMobileApproveSchoolNotificationResult().getResponseMessage());

                            // Only signType 1 or 2 is logged; any other value sends the request
                            // but records no event.
                            if (signType == 1) {
                                Analytics.event("[Notification Approvals]UpdateApproval").prop("ApprovalType", "Approved").prop("updateStatus", "Failure").logEvent();
                            } else if (signType == 2) {
                                Analytics.event("[Notification Approvals]UpdateApproval").prop("ApprovalType", "Declined").prop("updateStatus", "Failure").logEvent();
                            }

                        }
                        else
                            {


                                if (signType == 1) {
                                    Analytics.event("[Notification Approvals]UpdateApproval").prop("ApprovalType", "Approved").prop("updateStatus", "Success").logEvent();
                                } else if (signType == 2) {
                                    Analytics.event("[Notification Approvals]UpdateApproval").prop("ApprovalType", "Declined").prop("updateStatus", "Success").logEvent();
                                }

                            showToast("Notification approval updated");
                            mActivity.finish();
                            ApprovalsFragment approval = new ApprovalsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("fragment_menu_id", DynamicMenu.APPROVALS);
                            approval.setArguments(bundle);
                        }

                    } catch (Exception e) {
                        // Errors while reading the response are only printed, after the loading
                        // dialog may already be dismissed.
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<UpdateNotificationApprovalParser> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    // Only a ConnectException gives the user a message; other failures just close
                    // the loading dialog.
                    if (t instanceof ConnectException)
                        showToast("Failed to connect server");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method for creating jsonarray for a selected notification
     *
     * @param approvedStatus to be passed as approve or decline
     * @return update approve json
     */
    private JSONObject updateApprovalsJson(int approvedStatus) {
        // The body has the form {"ApproveSchoolNotification": {"guidNotificationTransID": [ID],
        // "guidUserTransID": user ID, "intApprovedStatus": "1" or "2"}}.
        JSONObject parentObject = new JSONObject();
        JSONObject baseObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // The notification ID goes in as a one-element array, not a single value.
            jsonArray.put(mNotificationModel.getTransID());

            baseObject.put("guidNotificationTransID", jsonArray);
            baseObject.put("guidUserTransID", UserDetailsModel.getUser().getTransID());
            // The status is sent as a string; joining with "" turns 1 into "1".
            baseObject.put("intApprovedStatus", "" + approvedStatus);

            parentObject.put("ApproveSchoolNotification", baseObject);
        } catch (Exception e) {
            // If a put fails, the exception is printed and the partly built parentObject is still
            // returned.
            e.printStackTrace();
        }
        return parentObject;
    }
}
