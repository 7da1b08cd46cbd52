/*
 * Shows one portion awaiting approval, taken from the fragment arguments, and lets the user
 * approve or decline it, read the full description, list who it is assigned to, or open its
 * attachment. onCreate reads the ApprovalPortionModel, and onViewCreated fills the description
 * views through setDetails only when a model was found. The approve and decline menu items go
 * through a confirmation popup to updatePortionApproveAndDecline, which posts a request holding
 * this single portion's trans ID and closes the activity on success. Opening the attachment first
 * checks write-storage permission on Android M and later, then either shows a local copy or
 * downloads it.
 */
package com.cylelin.stafftrackidon.fragments.approvals.portions;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.fragments.ApprovalsFragment;
import com.cylelin.stafftrackidon.fragments.communication.BaseDescriptionFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.approvals.portions.ApprovalPortionModel;
import com.cylelin.stafftrackidon.model.approvals.portions.SelectApprovalPortionModel;
import com.cylelin.stafftrackidon.parser.approval.portion.UpdatePortionApprovalParser;
import com.cylelin.stafftrackidon.parser.approval.portion.UpdatePortionRequestParser;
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

public class PortionApprovalDescriptionFragment extends BaseDescriptionFragment {
    private ApprovalPortionModel mPortionModel;
    private TextView mPortionDate, mPortionMonth, mPortionYear;
    /**
     * Label being built for one assignee inside getPortionList, then added to
     * mPortionAssignedToList.
     */
    String mList;
    List<SelectApprovalPortionModel> mLists;
    /**
     * Labels shown in the assigned-to list, cleared and rebuilt on every click so repeated opens
     * do not pile up duplicates.
     */
    private List<String> mPortionAssignedToList = new ArrayList<>();
    private boolean isStaff = false;
    /**
     * Request code matched in onRequestPermissionsResult to recognise this fragment's own
     * permission request.
     */
    private final int REQUEST_RUNTIME_PERMISSION = 987;
    private final String[] M_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private int[] color = {
            R.color.notify_red, R.color.notify_green, R.color.notify_yellow
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the arguments are missing or hold another type, the exception is printed,
            // mPortionModel stays null and setHasOptionsMenu is skipped, so the approve and
            // decline menu is not added.
            mPortionModel = (ApprovalPortionModel) getArguments().getSerializable("APPROVALPORTIONITEM");
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_description_portion, container, false);
        mPortionDate = (TextView) view.findViewById(R.id.portion_date);
        mPortionMonth = (TextView) view.findViewById(R.id.portion_month);
        mPortionYear = (TextView) view.findViewById(R.id.portion_year);
        Analytics.event("[Approvals]PortionApproval Description Screen").logScreen();
        // The view returned is what the base class builds around the inflated portion layout.
        return super.onCreateView(inflater, container, view,null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a model there is nothing to show, so the views keep their layout defaults.
        if(mPortionModel != null){
            setDetails();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_portion_approvals_desc));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_approve_decline,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item falls through to the superclass call after its own handling.
        switch (item.getItemId()){
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            case R.id.action_approve_update:
                // Status 1 approves and 2 declines, passed on to the request and the analytics
                // labels.
                showDialog(1, getString(R.string.msg_portion_approve));
                break;

            case R.id.action_decline_update:
                showDialog(2, getString(R.string.msg_portion_decline));
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showDialog(final int status, String msg){

        // The update runs only from the listener handed to the confirmation popup.
        View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updatePortionApproveAndDecline(status);
            }
        };
        PopUp.showCustomAlertDialog(mActivity, getString(R.string.msg_confirmation), msg,mListener,getString(R.string.txt_yes),getString(R.string.txt_no));
    }

    public void setDetails(){
        mReceiver.setText(R.string.assigned_to);
        mDynamicTitle.setText("Subject : ");
        mSubject.setText(mPortionModel.getSubjectName());
        mDescription.setText("     " + mPortionModel.getDescription());
        mAuthorName.setText("-by " + mPortionModel.getApprovedByName());

        // Titles longer than 42 characters are cut; a 50-character title shows its first 42
        // characters, trimmed, plus "...", while one of 42 or fewer is shown whole.
        if(mPortionModel.getPortionTitle().length() > 42){
            mTitle.setText(mPortionModel.getPortionTitle().substring(0,42).trim() + "...");
        }else{
            mTitle.setText(mPortionModel.getPortionTitle());
        }

        // The attachment button is visible only when the model reports an attachment.
        if(mPortionModel.isAttachment()){
            mAttachmentDownload.setVisibility(View.VISIBLE);
        }else{
            mAttachmentDownload.setVisibility(View.GONE);
        }
        // The same portion date is split across three views, one each for day, month and year.
        mPortionDate.setText("" + Utils.displayDateAloneFormat(mPortionModel.getPortionsDate()));
        mPortionMonth.setText("" + Utils.displayMonthAloneFormat(mPortionModel.getPortionsDate()));
        mPortionYear.setText("" + Utils.displayYearAloneFormat(mPortionModel.getPortionsDate()));
    }

    private void getRuntimePermissionsOfAttachment() {
        // Below Android M storage permission is granted at install, so the attachment opens at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean allPermissionsGranted = true;
            for (String m_permission : M_PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(getActivity(), m_permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            // The request asks for every permission in M_PERMISSIONS, and its outcome arrives in
            // onRequestPermissionsResult.
            if (!allPermissionsGranted)
                requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);
            else {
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
            // The grant counts only when results are non-empty, match the number of requested
            // permissions and are all granted; an empty result, as from a cancelled request,
            // counts as denied.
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

                // A denial shows a single-button popup whose OK closes the whole activity, not
                // only this screen.
                PopUp.messageSingleBtn(mActivity, "Permission Denied", "OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().finish();
                    }
                });

            } else {
                openAttachment();
            }
        }
    }

    private void openAttachment(){
        // checkAttachment receives the attachment path split on "/", for example "a/b/file.pdf"
        // becomes ["a", "b", "file.pdf"]; true shows the local copy, false starts a download.
        if(checkAttachment(mPortionModel.getAttachment().split("/"))){
            showPdf(mActivity,mPortionModel.getAttachment());
            Analytics.event("[Portion Approvals]ClickedAttachment").prop("attachmentStatus","OpenFromLocal").logEvent();
        }else{
            getAttachments(mPortionModel.getAttachment());
            Analytics.event("[Portion Approvals]ClickedAttachment").prop("attachmentStatus","Downloading").logEvent();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.assigned_to_layout:
                getPortionList();
                break;

            case R.id.floating_attachment:
                getRuntimePermissionsOfAttachment();
                break;

            case R.id.scrollLayout :
                // A tap on the scroll area opens a dialog with the full description text, closable
                // by its button or by cancelling.
                final Dialog mDialog = new Dialog(mActivity);
                mDialog.setContentView(R.layout.description_scroll_dialog);
                mDialog.setTitle(R.string.description_details);
                TextView mScroll = (TextView) mDialog.findViewById(R.id.text_scroll_dialog);
                TextView mClose = (TextView) mDialog.findViewById(R.id.btn_close);
                mClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mScroll.setText(" \t " + mPortionModel.getDescription());
                mDialog.setCancelable(true);
                mDialog.show();
                break;
        }
    }

    private void getPortionList() {
        try {
            // Group type 1 adds "Entire School" first and type 2 adds "All Students"; any other
            // type adds no header line.
            int mType = mPortionModel.getGroupType();
            mLists = SelectApprovalPortionModel.getPortionAssignedList(mPortionModel.getTransId());
            mPortionAssignedToList.clear();
            if(mType == 1){
                mPortionAssignedToList.add("Entire School");
            }else if(mType == 2) {
                mPortionAssignedToList.add("All Students");
            }
            if (mLists.size() > 0) {
                for (SelectApprovalPortionModel model : mLists) {
                    // Non-staff rows use the first non-empty of: student name with class and
                    // section, class with section, class alone, group name, otherwise "NA"; for
                    // example an empty student name, class "5" and section "A" give "5 - A".
                    if(!model.getIsStaff()){
                        if(!model.getStudentName().isEmpty()){
                            mList = model.getStudentName() + " " + model.getClassName() + " - " + model.getSectionName();
                        }else if (!model.getSectionName().isEmpty()){
                            mList = model.getClassName() + " - " + model.getSectionName();
                        }else if (!model.getClassName().isEmpty() && model.getSectionName().isEmpty()) {
                            mList = model.getClassName();
                        }else if(!model.getGroupName().isEmpty()){
                            mList = model.getGroupName();
                        }else{
                            mList = "NA";
                        }
                    }else {
                        // Staff rows ignore the student fields and show the staff name tagged as
                        // staff.
                        mList = model.getStaffName() +" - "+ "(STAFF)";
                    }
                    mPortionAssignedToList.add(mList);
                }
            }
            // The list is shown even when it is empty, which happens when the type is neither 1
            // nor 2 and no assignees are stored.
            showDetailList(mPortionAssignedToList, getString(R.string.assigned_to));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updatePortionApproveAndDecline(final int mStatus){
        try {
            // The request is built as JSON and then converted by Gson into the typed object
            // Retrofit sends, so the JSON keys must match the fields of
            // UpdatePortionRequestParser.
            JSONObject jsonObject = updateApprovalsJson(mStatus);
            Gson gson = new Gson();
            UpdatePortionRequestParser parser = gson.fromJson(jsonObject.toString(), UpdatePortionRequestParser.class);

            Call<UpdatePortionApprovalParser> call = TrackidonStaffApplication.getInstance().getDynamicService().updatePortionApprovals(parser);
            final Dialog pDialog = Utils.showLoadingDialog(getActivity());
            // The loading dialog is shown here and dismissed in both callbacks.
            if(pDialog != null){
                pDialog.show();
            }
            call.enqueue(new Callback<UpdatePortionApprovalParser>() {
                @Override
                public void onResponse(Call<UpdatePortionApprovalParser> call, Response<UpdatePortionApprovalParser> response) {
                    try {
                     UpdatePortionApprovalParser parser = response.body();
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        // A missing body or a response code of 0 means the update failed
                        if (parser == null || parser.getMobileApprovePortionsResult().getResponseCode() == 0) {
                            // A missing body gets a fixed message; otherwise the server's own
                            // response message is shown.
                            showToast(parser == null ? "Failed to update portion approval" : parser.getMobileApprovePortionsResult().getResponseMessage());
                            if (mStatus == 1) {
                                Analytics.event("[Portion Approvals]UpdateApproval").prop("ApprovalType", "Approved").prop("updateStatus", "Failure").logEvent();
                            } else if (mStatus == 2) {
                                Analytics.event("[Portion Approvals]UpdateApproval").prop("ApprovalType", "Declined").prop("updateStatus", "Failure").logEvent();
                            }
                        } else {
                        if (mStatus == 1) {
                            Analytics.event("[Portion Approvals]UpdateApproval").prop("ApprovalType", "Approved").prop("updateStatus", "Success").logEvent();
                        } else if (mStatus == 2) {
                            Analytics.event("[Portion Approvals]UpdateApproval").prop("ApprovalType", "Declined").prop("updateStatus", "Success").logEvent();
                        }
                            showToast("Portion approval updated");
                            // A successful update closes the activity hosting this description.
                            mActivity.finish();
                            ApprovalsFragment fragment = new ApprovalsFragment();
                            fragment.setArguments(new Bundle());
                            fragment.getArguments().putInt("fragment_menu_id", DynamicMenu.APPROVALS);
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
        JSONObject jsonObject = new JSONObject();
        JSONObject approvalObject = new JSONObject();
        JSONArray transIdArray = new JSONArray();
        try {
            // Only this portion's trans ID is sent, but still as a one-element array.
            transIdArray.put(mPortionModel.getTransId());
            approvalObject.put("guidPortionTransID", transIdArray);
            approvalObject.put("guidUserTransID", UserDetailsModel.getUser().getTransID());
            // The status is sent as a string, "1" or "2".
            approvalObject.put("intApprovedStatus", mStatus+"");
            jsonObject.put("ApprovePortions",approvalObject);
        } catch (Exception e) {
            // On an exception the partly built object is still returned and sent.
            e.printStackTrace();
        }
        return jsonObject;
    }
}
