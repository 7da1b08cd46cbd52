/*
 * Shows one assignment awaiting approval, passed in the arguments as a serialized model, by
 * filling the base description layout with title, subject, dates, days left and an attachment
 * button. The options menu offers approve (status 1) or decline (status 2). Each asks for
 * confirmation, then builds a JSON request from the assignment and the current user and sends it
 * to the approval service through Retrofit. The outcome is reported by toast and analytics, and
 * the activity closes on success. Taps open the list of recipients, the attachment (after the
 * storage permission on API 23 and up, from a local copy or a download), or a full-description
 * dialog.
 */
package com.cylelin.stafftrackidon.fragments.approvals.assignments;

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
import com.cylelin.stafftrackidon.model.approvals.assignments.ApprovalAssignmentModel;
import com.cylelin.stafftrackidon.model.approvals.assignments.SelectApprovalAssignmentModel;
import com.cylelin.stafftrackidon.parser.approval.assignment.UpdateAssignmentApprovalParser;
import com.cylelin.stafftrackidon.parser.approval.assignment.UpdateAssignmentRequest;
import com.cylelin.stafftrackidon.util.DynamicMenu;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.AppConstants;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentApprovalDescriptionFragment extends BaseDescriptionFragment implements View.OnClickListener {

    private ApprovalAssignmentModel mAssignmentModel;
    private TextView mFromDateTV, mToDateTV, mFromMonthTV, mToMonthTV, mDueDaysTV, mDaysToGoTV;
    private ProgressBar mSeekDate;
    private List<String> mAssignedToList = new ArrayList<>();
    private Dialog loadingDialog;

    /**
     * Arbitrary code that ties the permission request to its result in onRequestPermissionsResult.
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
            // If the arguments are missing the exception is caught, mAssignmentModel stays null,
            // and onViewCreated skips setDetails, leaving the layout unfilled.
            mAssignmentModel = (ApprovalAssignmentModel) getArguments().getSerializable("APPROVALASSIGNMENTITEM");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and handed to the superclass's onCreateView, whose returned
        // view becomes the fragment's view.
        View view = View.inflate(mActivity, R.layout.item_description_assignment, null);
        mFromDateTV = (TextView) view.findViewById(R.id.textfrom_date);
        mToDateTV = (TextView) view.findViewById(R.id.textto_date);
        mFromMonthTV = (TextView) view.findViewById(R.id.textfrom_month);
        mToMonthTV = (TextView) view.findViewById(R.id.textto_month);
        mDueDaysTV = (TextView) view.findViewById(R.id.text_dueDays);
        mSeekDate = (ProgressBar) view.findViewById(R.id.seek_bar);
        mDaysToGoTV = (TextView) view.findViewById(R.id.text_daystogo);
        ((TextView) view.findViewById(R.id.text_assigned_title)).setText(getString(R.string.description_assigned));
        ((TextView) view.findViewById(R.id.text_due_title)).setText(getString(R.string.description_due));
        Analytics.event("[Approvals]AssignmentApproval Description Screen").logScreen();
        return super.onCreateView(inflater, container, view, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guards every later use of the model in setDetails.
        if (mAssignmentModel != null) {
            setDetails();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_assignment_approvals_desc));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_approve_decline, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            case R.id.action_approve_update:
                // The status 1 or 2 chosen here is carried through showDialog into
                // updateAssignmentApprovals and ends up as intApprovedStatus in the request.
                showDialog(1, getString(R.string.msg_assignment_approve));
                break;
            case R.id.action_decline_update:
                showDialog(2, getString(R.string.msg_assignment_decline));
                break;
            default:
                break;
        }

        // The superclass is called for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * status is final so the anonymous listener can capture it; only the Yes button gets a
     * listener, so only Yes sends the update.
     */
    private void showDialog(final int status, String msg) {
        PopUp.showCustomAlertDialog(mActivity, getString(R.string.msg_confirmation),
                msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateAssignmentApprovals(status);
                    }
                }, getString(R.string.txt_yes), getString(R.string.txt_no));
    }

    public void setDetails() {
        // Fields such as mReceiver and mTitle belong to the base class; this runs from
        // onViewCreated, after the base onCreateView has had its chance to set them up.
        mReceiver.setText(getString(R.string.assigned_to));
        try {
            mDynamicTitle.setText(getString(R.string.description_subject));
            mAssignmentTypenameLayout.setVisibility(View.VISIBLE);
            // Titles longer than 42 characters are cut and ellipsized
            if (mAssignmentModel.getAssignmentTitle().length() > 42) {
                // Example: a 50-character title keeps characters 0 to 41, drops trailing spaces
                // from that cut, and gets "..." appended.
                mTitle.setText((mAssignmentModel.getAssignmentTitle().substring(0, 42)).trim() + "...");
            } else {
                mTitle.setText(mAssignmentModel.getAssignmentTitle());
            }
            mSubject.setText(mAssignmentModel.getSubjectName());

            mDescription.setText(mAssignmentModel.getAssignmentDescription());
            mAuthorName.setText("-by " + mAssignmentModel.getCreatedBy());
            mAssignmentTypename.setText(mAssignmentModel.getAssignmentTypeName());
            mFromDateTV.setText(Utils.displayDateAloneFormat(mAssignmentModel.getAssignmentDate()));
            mFromMonthTV.setText(Utils.displayMonthAloneFormat(mAssignmentModel.getAssignmentDate()));
            mToDateTV.setText(Utils.displayDateAloneFormat(mAssignmentModel.getDueDate()));
            mToMonthTV.setText(Utils.displayMonthAloneFormat(mAssignmentModel.getDueDate()));
            if (mAssignmentModel.getIsAttachment()) {
                mAttachmentDownload.setVisibility(View.VISIBLE);
            } else {
                mAttachmentDownload.setVisibility(View.GONE);
            }
            // The difference between today's date, in the service date format, and the due date
            // picks the label. 0 hides the label text, 1 shows "1" with the singular label, and
            // above 1 shows the count, so 5 gives "5" and "Days Left". Values below zero match no
            // branch and leave both views as the layout set them.
            if (Utils.getDateDifference(AppConstants.mServiceReturnFormat.format(new Date()), mAssignmentModel.getDueDate()) == 0) {
                setGone(mDaysToGoTV);
            } else if (Utils.getDateDifference(AppConstants.mServiceReturnFormat.format(new Date()), mAssignmentModel.getDueDate()) == 1) {
                mDueDaysTV.setText("1");
                mDaysToGoTV.setText("Day Left");
            } else if (Utils.getDateDifference(AppConstants.mServiceReturnFormat.format(new Date()), mAssignmentModel.getDueDate()) > 1) {
                mDueDaysTV.setText("" + Utils.getDateDifference(AppConstants.mServiceReturnFormat.format(new Date()), mAssignmentModel.getDueDate()));
                mDaysToGoTV.setText("Days Left");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Below API 23 storage permission is granted at install, so the attachment opens directly. On
     * newer versions the loop stops at the first permission not yet held.
     */
    private void getRuntimePermissionsOfAttachment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean allGranted = true;
            for (String permission : M_PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (!allGranted) {
                // The fragment's own requestPermissions is used so the answer arrives in this
                // fragment's onRequestPermissionsResult.
                requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);
            } else {
                openAttachment();
            }
        } else {
            openAttachment();
        }
    }

    // Attachment Runtime Permission
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_RUNTIME_PERMISSION:
                boolean allGranted = false;
                // An empty result array, as when the request is interrupted, or a length mismatch
                // counts as denied.
                if (grantResults.length > 0 && grantResults.length == permissions.length) {
                    allGranted = true;
                    for (int i = 0; i < permissions.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                if (!allGranted) {
                    // On denial the popup's OK button finishes the whole activity, not just this
                    // screen.
                    PopUp.messageSingleBtn(mActivity, "Permission Denied", "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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
        // The attachment path is split into its "/" segments for checkAttachment. True opens the
        // file with showPdf; false downloads it with getAttachments. Each path is logged with its
        // own analytics status.
        String[] mfileName = mAssignmentModel.getAttachment().split("/");
        if (checkAttachment(mfileName)) {
            showPdf(mActivity, mAssignmentModel.getAttachment());
            Analytics.event("[Assignment Approvals]ClickedAttachment").prop("attachmentStatus", "OpenFromLocal").logEvent();
        } else {
            getAttachments(mAssignmentModel.getAttachment());
            Analytics.event("[Assignment Approvals]ClickedAttachment").prop("attachmentStatus", "Downloading").logEvent();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.assigned_to_layout:
                getAssignedList();
                break;
            case R.id.floating_attachment:
                getRuntimePermissionsOfAttachment();
                break;
            case R.id.scrollLayout:
                final Dialog mDialog = new Dialog(mActivity);
                mDialog.setContentView(R.layout.description_scroll_dialog);
                mDialog.setTitle(getString(R.string.description_details));
                final TextView descriptionText = (TextView) mDialog.findViewById(R.id.text_scroll_dialog);
                final TextView mDialogButton = (TextView) mDialog.findViewById(R.id.btn_close);
                mDialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                // The leading space, tab and space indent the first line of the description in the
                // dialog.
                descriptionText.setText(" " + "\t" + " " + mAssignmentModel.getAssignmentDescription());
                mDialog.setCancelable(true);
                mDialog.show();
                break;
            default:
                break;
        }
    }

    private void getAssignedList() {
        // Group type 0 lists individual targets, 1 means the whole school, 2 means all students;
        // any other value leaves the list empty, and the dialog is still shown.
        int mAssignedType = mAssignmentModel.getGroupType();
        List<SelectApprovalAssignmentModel> mAssignedList = SelectApprovalAssignmentModel.getAssignedList(mAssignmentModel.getTransID());
        // Cleared first so repeated taps do not pile up entries from earlier calls.
        mAssignedToList.clear();
        if (mAssignedType == 0) {
            for (SelectApprovalAssignmentModel list : mAssignedList) {
                String mAssignedString = "NA";
                // Picks the most specific target: student, then section, then class alone, else
                // "NA". Example: no student name, board "State", class "5", section "A" gives
                // "State 5 - A".
                if (!list.getStudentName().isEmpty()) {
                    mAssignedString = list.getBoardName() + " " + list.getStudentName() + " " + list.getClassName() + " - " + list.getSectionName();
                } else if (!list.getSectionName().isEmpty()) {
                    mAssignedString = list.getBoardName() + " " + list.getClassName() + " - " + list.getSectionName();
                } else if (!list.getClassName().isEmpty() && list.getSectionName().isEmpty()) {
                    mAssignedString = list.getBoardName() + " " + list.getClassName();
                }
                mAssignedToList.add(mAssignedString);
            }
        } else if (mAssignedType == 1) {
            mAssignedToList.add("Entire School");
        } else if (mAssignedType == 2) {
            mAssignedToList.add("All Students");
        }
        showDetailList(mAssignedToList, getString(R.string.assigned_to));
    }

    // Update Approvals
    public void updateAssignmentApprovals(final int mStatus) {
        try {
            // The request body is built as a JSONObject, turned into a string, and parsed by Gson
            // into UpdateAssignmentRequest, so the keys in updateApprovalsJson must match that
            // class's fields.
            final Call<UpdateAssignmentApprovalParser> updateApprove = TrackidonStaffApplication.getInstance().getDynamicService().updateAssignmentApprovals(new Gson().fromJson(updateApprovalsJson(mStatus).toString(), UpdateAssignmentRequest.class));
            // Utils may return no dialog, so every show and dismiss is null-guarded.
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());
            if (pDialog != null)
                pDialog.show();
            // enqueue returns at once; Retrofit delivers onResponse or onFailure later on the main
            // thread, where the dialog and toasts are handled.
            updateApprove.enqueue(new Callback<UpdateAssignmentApprovalParser>() {
                @Override
                public void onResponse(Call<UpdateAssignmentApprovalParser> call, Response<UpdateAssignmentApprovalParser> response) {
                    try {
                        UpdateAssignmentApprovalParser parser = response.body();
                        if (pDialog != null)
                            pDialog.dismiss();
                        // A response code of 0 counts as failure: it logs Failure and shows the
                        // server's message. Any other code counts as success. The dialog is
                        // dismissed before the body is read, so it still closes when the body is
                        // null.
                        if (parser == null) {
                            showToast("Assignment approval failed");
                            return;
                        }
                        // A body without a result object throws here and is caught below, after
                        // the dialog has already been dismissed.
                        if (parser.getMobileApproveAssignmentsResult().getResponseCode() == 0) {
                            if (mStatus == 1) {
                                Analytics.event("[Assignment Approvals]UpdateApproval").prop("ApprovalType", "Approved").prop("updateStatus", "Failure").logEvent();
                            } else if (mStatus == 2) {
                                Analytics.event("[Assignment Approvals]UpdateApproval").prop("ApprovalType", "Declined").prop("updateStatus", "Failure").logEvent();
                            }
                            showToast(parser.getMobileApproveAssignmentsResult().getResponseMessage());
                        } else {
                            if (mStatus == 1) {
                                Analytics.event("[Assignment Approvals]UpdateApproval").prop("ApprovalType", "Approved").prop("updateStatus", "Success").logEvent();
                            } else if (mStatus == 2) {
                                Analytics.event("[Assignment Approvals]UpdateApproval").prop("ApprovalType", "Declined").prop("updateStatus", "Success").logEvent();
                            }
                            showToast("Assignment approval updated");
                            // Finishing the host activity returns the user to whatever screen
                            // launched it.
                            mActivity.finish();
                            ApprovalsFragment approvalsFragment = new ApprovalsFragment();
                            approvalsFragment.setArguments(new Bundle());
                            approvalsFragment.getArguments().putInt("fragment_menu_id", DynamicMenu.APPROVALS);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UpdateAssignmentApprovalParser> call, Throwable t) {
                    if (pDialog != null)
                        pDialog.dismiss();
                    // Only connection failures get a toast; timeouts and other errors just close
                    // the loading dialog.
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
     * Example for approve: {"ApproveAssignments":{"guidAssignmentTransID":[assignment
     * ID],"guidUserTransID":user ID,"intApprovedStatus":"1"}}. The status is sent as a string, and
     * if a put fails the partly built object is still returned.
     */
    private JSONObject updateApprovalsJson(int status) {
        JSONObject parameter = new JSONObject();
        JSONObject mGuidSymbols = new JSONObject();
        JSONArray mApproveAsmtArray = new JSONArray();
        try {
            // The array holds the single ID of this assignment.
            mApproveAsmtArray.put(mAssignmentModel.getTransID());
            mGuidSymbols.put("guidAssignmentTransID", mApproveAsmtArray);
            mGuidSymbols.put("guidUserTransID", UserDetailsModel.getUser().getTransID());
            mGuidSymbols.put("intApprovedStatus", status + "");
            parameter.put("ApproveAssignments", mGuidSymbols);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parameter;
    }

}
