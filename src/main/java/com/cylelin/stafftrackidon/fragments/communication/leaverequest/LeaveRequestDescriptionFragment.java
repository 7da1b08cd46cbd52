/*
 * Shows the details of one leave request and lets staff approve or decline it while it is pending.
 * The request arrives in the fragment arguments and is written into the header views of the base
 * description fragment when the view is created. The approve and decline menu items appear only
 * when the status label reads "Pending". Approving sends status 2 after a yes/no confirmation.
 * Declining asks for a reason and sends status 1 with that reason, and the server reply decides
 * whether the screen closes. Tapping the attachment first checks storage write permission on
 * Android M and later, then opens the file or fetches it.
 */
package com.cylelin.stafftrackidon.fragments.communication.leaverequest;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.entity.LeaveItem;
import com.cylelin.stafftrackidon.fragments.communication.BaseDescriptionFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.parser.communication.leaverequestupdate.LeaveRequestUpdateParser;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveRequestDescriptionFragment extends BaseDescriptionFragment implements View.OnClickListener {

    /**
     * The request being displayed. It stays null if the arguments are missing or unreadable, and
     * onViewCreated then skips setDetails.
     */
    private LeaveItem mLeaveItem;
    /**
     * Filled only when the arguments carry a "LEAVELIST" entry; otherwise it stays empty.
     */
    private ArrayList<LeaveItem> mLeaveList = new ArrayList<LeaveItem>();
    private TextView mFromDateTV, mToDateTV, mDueDaysTV, mDaysToGoTV, mFromMonthTV, mToMonthTV;
    private ProgressBar mSeekDate;
    private String mScreenTitle;
    /**
     * Request code that onRequestPermissionsResult matches before handling a permission answer.
     */
    private final int REQUEST_RUNTIME_PERMISSION = 987;
    /**
     * Every permission listed here must be granted before an attachment is opened; today that is
     * only external storage write access.
     */
    private final String[] M_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
            // Any failure here, such as absent arguments or a failed cast, is caught below, so the
            // fragment still builds with no item.
            mLeaveItem = (LeaveItem) getArguments().getSerializable("LEAVEITEM");

            if (getArguments().getSerializable("LEAVELIST") != null)
                mLeaveList.addAll((Collection<? extends LeaveItem>) getArguments().getSerializable("LEAVELIST"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        // The date block is inflated without a parent and handed to the base class, which places
        // it inside its own description layout.
        View layoutContent = View.inflate(mActivity, R.layout.item_description_assignment, null);
        mFromDateTV = (TextView) layoutContent.findViewById(R.id.textfrom_date);
        mToDateTV = (TextView) layoutContent.findViewById(R.id.textto_date);
        mFromMonthTV = (TextView) layoutContent.findViewById(R.id.textfrom_month);
        mToMonthTV = (TextView) layoutContent.findViewById(R.id.textto_month);
        mDueDaysTV = (TextView) layoutContent.findViewById(R.id.text_dueDays);
        mSeekDate = (ProgressBar) layoutContent.findViewById(R.id.seek_bar);
        mDaysToGoTV = (TextView) layoutContent.findViewById(R.id.text_daystogo);

        ((TextView) layoutContent.findViewById(R.id.text_assigned_title)).setText(getString(R.string.desc_events_from));
        ((TextView) layoutContent.findViewById(R.id.text_due_title)).setText(getString(R.string.desc_events_to));

        return super.onCreateView(layoutInflater, container, layoutContent, null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Visibility is driven by the status label that setDetails writes. Whatever that label
        // holds when the menu is built decides whether the buttons show.
        inflater.inflate(R.menu.menu_approve_decline, menu);
        MenuItem approve = menu.findItem(R.id.action_approve_update);
        MenuItem decline = menu.findItem(R.id.action_decline_update);

        if (mSubject.getText().toString().equals("Pending")) {
            approve.setVisible(true);
            decline.setVisible(true);
        } else {
            approve.setVisible(false);
            decline.setVisible(false);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_approve_update:
                // Status 2 means approved, matching the colour and label mapping in setDetails.
                showDialog(2, getString(R.string.msg_leave_approve));
                break;

            case R.id.action_decline_update:
                // Status 1 means declined; it goes through a second dialog that collects the
                // reason.
                showDialog(1, getString(R.string.msg_leave_decline));
                break;

            case android.R.id.home:
                getActivity().onBackPressed();
                break;
        }

        // Every item also falls through to the superclass, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }


    private void showDialog(final int status, String title) {

        // The listener runs only on the yes button. Approval is sent at once, while a decline
        // opens the reason dialog first.
        PopUp.showCustomAlertDialog(mActivity, getString(R.string.msg_confirmation), title, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (status == 2) {
                    updateLeaveRequest(status, "");
                } else {
                    showDeclinedReasonDialog(status);
                }

            }
        }, getString(R.string.txt_yes), getString(R.string.txt_no));

    }

    private void showDeclinedReasonDialog(final int status) {
        final Dialog mDialog = new Dialog(mActivity);
        mDialog.setContentView(R.layout.dialog_declined_reason);
        mDialog.setTitle(getString(R.string.reason_for_decline) + " ? ");
        final EditText edit = (EditText) mDialog.findViewById(R.id.edit_declined_reason);
        Button submit = (Button) mDialog.findViewById(R.id.submit_declined_reason);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String reason_for_decline = edit.getText().toString();
                // An empty reason keeps the dialog open with a toast, so a decline is never sent
                // without text.
                if (reason_for_decline.length() == 0) {
                    showToast("Enter Reason for Decline");
                    return;
                }
                // The dialog is dismissed only after the request has been queued, so the typed
                // reason has already been read.
                updateLeaveRequest(status, reason_for_decline);
                mDialog.dismiss();

            }
        });
        mDialog.setCancelable(true);
        mDialog.show();
    }

    private void updateLeaveRequest(int status, String reasonDecline) {
        try {


            HashMap<String, String> params = new HashMap<>();

            // The request body has the logged-in staff id, the leave id and the numeric status as
            // a string, e.g. "2" for approval.
            params.put("StaffTransID", UserDetailsModel.getUser().getTransID());
            params.put("LeaveTransID", mLeaveItem.getmTransID());
            params.put("Status", status + "");

            // The decline reason is sent only with status 1. Approval sends no reason key, even
            // though an empty string is passed in.
            if (status == 1) {
                params.put("DeclineReson", reasonDecline);
            }
            // The call runs asynchronously through Retrofit's enqueue; the loading dialog covers
            // the screen until either callback dismisses it.
            Call<LeaveRequestUpdateParser> updateStatusCall = TrackidonStaffApplication.getInstance().getDynamicService().updateLeaveRequest(params);

            final Dialog pDialog = Utils.showLoadingDialog(mActivity);
            if (pDialog != null) {
                pDialog.show();
            }

            updateStatusCall.enqueue(new Callback<LeaveRequestUpdateParser>() {
                @Override
                public void onResponse(Call<LeaveRequestUpdateParser> call, Response<LeaveRequestUpdateParser> response) {

                    if (pDialog != null) {
                        pDialog.dismiss();
                    }

                    // A missing body ends handling silently once the loading dialog is gone.
                    LeaveRequestUpdateParser leaveRequestDetailParser = response.body();

                    if (null == leaveRequestDetailParser) {
                        return;
                    }

                    // Response code 0 shows the server message in a snackbar and keeps the screen
                    // open. Any other code shows it as a toast and closes the activity.
                    if (leaveRequestDetailParser.getLeaveUpdateStatusResult().getResponseCode() == 0) {
                        Utils.showSnackBar(mActivity.findViewById(android.R.id.content), leaveRequestDetailParser.getLeaveUpdateStatusResult().getResponseMessage());
                    } else {

                        showToast(leaveRequestDetailParser.getLeaveUpdateStatusResult().getResponseMessage());
                        mActivity.finish();
                    }
                }

                @Override
                public void onFailure(Call<LeaveRequestUpdateParser> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }

                    // Only connection failures produce a message; other failures just remove the
                    // loading dialog.
                    if (t instanceof ConnectException) {
                        showToast("Something went wrong");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Details are filled only when the argument item was read; with a null item the base
        // layout keeps its defaults.
        if (null != mLeaveItem) {
            setDetails();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(getString(R.string.title_leave_desc));
    }

    public void setDetails() {

        try {

            headerLeaveLayout.setVisibility(View.VISIBLE);
            // The header reads "student (class)" using the item's name and class fields.
            mLeaveTitle.setText(mLeaveItem.getmStadentName() + " (" + mLeaveItem.getmClassName() + ")");
            mDynamicTitle.setText(getString(R.string.description_subject));
            mAssignmentTypenameLayout.setVisibility(View.GONE);
            mAssignedToLayout.setVisibility(View.GONE);

            // Long titles are cut to 42 characters, trimmed and followed by "...". A 50-character
            // title therefore shows at most 42 characters plus the dots.
            if (mLeaveItem.getmTitle().length() > 42)
                mTitle.setText(mLeaveItem.getmTitle().substring(0, 42).trim() + "...");
            else
                mTitle.setText(mLeaveItem.getmTitle());


            // Status codes map 0 to pending, 1 to declined and 2 to approved. Any other value is
            // treated as cancelled, for both colour and label.
            if (mLeaveItem.getmStatus() == 0) {
                mSubject.setTextColor(mActivity.getResources().getColor(R.color.pending));
            } else if (mLeaveItem.getmStatus() == 1) {
                mSubject.setTextColor(mActivity.getResources().getColor(R.color.red));
            } else if (mLeaveItem.getmStatus() == 2) {
                mSubject.setTextColor(mActivity.getResources().getColor(R.color.green));
            } else {
                mSubject.setTextColor(mActivity.getResources().getColor(R.color.cancelled));
            }
            // This label text is what the menu and the author and reason rows below compare
            // against, so their string checks must match these words exactly.
            mSubject.setText(mLeaveItem.getmStatus() == 0 ? "Pending" : mLeaveItem.getmStatus() == 1 ? "Declined" : mLeaveItem.getmStatus() == 2 ? "Approved" : "Cancelled");
            mDynamicTitle.setText(R.string.description_status);


            mDescription.setText("     " + mLeaveItem.getmDescription());

            // Approved and declined items name the approver; pending and cancelled items show no
            // author.
            if (mSubject.getText().toString().equals("Approved"))
                mAuthorName.setText("- Approved by " + mLeaveItem.getmApprovedByName());
            else if (mSubject.getText().toString().equals("Declined"))
                mAuthorName.setText("- Declined by " + mLeaveItem.getmApprovedByName());
            else
                mAuthorName.setText("");

            // The tappable decline-reason row is shown only for declined requests.
            if (mSubject.getText().toString().equals("Declined")) {
                mReasonLayout.setVisibility(View.VISIBLE);
            } else {
                mReasonLayout.setVisibility(View.GONE);
            }

            // Each end of the range is shown as a separate day part and month part, both formatted
            // by Utils.
            mFromDateTV.setText(Utils.displayDateAloneLeaveFormat(mLeaveItem.getmFromDate()));
            mFromMonthTV.setText(Utils.displayMonthAloneLeaveFormat(mLeaveItem.getmFromDate()));
            mToDateTV.setText(Utils.displayDateAloneLeaveFormat(mLeaveItem.getmToDate()));
            mToMonthTV.setText(Utils.displayMonthAloneLeaveFormat(mLeaveItem.getmToDate()));

            // The attachment button shows only when the item reports an attachment.
            if (mLeaveItem.isAttachment()) {
                mAttachmentDownload.setVisibility(View.VISIBLE);
            } else {
                mAttachmentDownload.setVisibility(View.GONE);
            }

            // The day count is the helper's difference plus one, counting both ends. A difference
            // of 0 shows "1 Day Leave", and a difference of 2 shows "3 Days Leave". A negative
            // difference leaves both labels unchanged.
            if (Utils.datedifferenceforleave(mLeaveItem.getmFromDate(), mLeaveItem.getmToDate()) == 0) {
                mDueDaysTV.setText("1");
                mDaysToGoTV.setText("Day Leave");

            } else if (Utils.datedifferenceforleave(mLeaveItem.getmFromDate(), mLeaveItem.getmToDate()) > 0) {

                mDueDaysTV.setText((Utils.datedifferenceforleave(mLeaveItem.getmFromDate(), mLeaveItem.getmToDate()) + 1) + "");
                mDaysToGoTV.setText("Days Leave");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getRuntimePermissionsOfAttachment() {

        // Runtime permission checks exist only from Android M on; earlier versions open the
        // attachment directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean granted = true;
            for (String permission : M_PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            // If any listed permission is missing, the whole set is requested and opening waits
            // for onRequestPermissionsResult.
            if (!granted) {
                requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);
            } else {
                //attachment download functionality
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
            // Granted only when results arrived and every requested permission has a granted result
            boolean granted = false;
            if (grantResults.length > 0 && grantResults.length == permissions.length) {
                granted = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }
            }
            if (!granted) {
                // A denial offers only an OK button, and that button closes the whole activity
                // rather than just the dialog.
                PopUp.messageSingleBtn(mActivity,"Permission Denied", "OK", new View.OnClickListener() {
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
        // The attachment path is split on "/" and the segments go to the inherited
        // checkAttachment. When it returns true the path is shown as a PDF; otherwise the
        // attachment is fetched through getAttachments.
        if (checkAttachment(mLeaveItem.getmAttachment().split("/"))) {
            showPdf(mActivity, mLeaveItem.getmAttachment());
        } else {
            getAttachments(mLeaveItem.getmAttachment());
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Opens a scrollable dialog with the full decline reason, indented by five spaces like
            // the description text.
            case R.id.reason_layout:
                try {
                    final Dialog mDialog = new Dialog(mActivity);
                    mDialog.setContentView(R.layout.description_scroll_dialog);
                    mDialog.setTitle(getString(R.string.reason_for_decline) + " : ");
                    TextView text = (TextView) mDialog.findViewById(R.id.text_scroll_dialog);
                    TextView close = (TextView) mDialog.findViewById(R.id.btn_close);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
                    text.setText("     " + mLeaveItem.getmDeclinedReason());

                    mDialog.setCancelable(true);
                    mDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // Opens the full description in the same scroll dialog layout, titled as details
            // instead of decline reason.
            case R.id.scrollLayout:
                try {
                    final Dialog mDialog = new Dialog(mActivity);
                    mDialog.setContentView(R.layout.description_scroll_dialog);
                    mDialog.setTitle(getString(R.string.description_details));
                    TextView text = (TextView) mDialog.findViewById(R.id.text_scroll_dialog);
                    TextView close = (TextView) mDialog.findViewById(R.id.btn_close);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
                    text.setText("     " + mLeaveItem.getmDescription());

                    mDialog.setCancelable(true);
                    mDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


            // Opening an attachment always starts with the permission check, which then opens the
            // file or waits for the user's answer.
            case R.id.floating_attachment:
                getRuntimePermissionsOfAttachment();

                break;
        }

    }

}
