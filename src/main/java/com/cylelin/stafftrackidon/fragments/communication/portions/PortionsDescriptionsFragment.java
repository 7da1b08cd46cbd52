/*
 * Shows one portion's details on a description screen built on BaseDescriptionFragment. onCreate
 * reads the PortionModel (and an optional list) from the arguments, and onCreateView inflates the
 * date fields and hands the layout to the base class. onViewCreated then fills the shared views
 * through setDetails. Tapping the attachment button runs a storage-permission check before opening
 * a local copy or downloading the file. Tapping the assigned-to row builds readable recipient
 * labels from SelectPortionModel rows, and tapping the description opens a scrolling dialog with
 * the full text.
 */
package com.cylelin.stafftrackidon.fragments.communication.portions;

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

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.communication.BaseDescriptionFragment;
import com.cylelin.stafftrackidon.model.communication.portions.PortionModel;
import com.cylelin.stafftrackidon.model.communication.portions.SelectPortionModel;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.util.ArrayList;
import java.util.List;

public class PortionsDescriptionsFragment extends BaseDescriptionFragment {

    /*variables*/
    private TextView mPortionDate, mPortionMonth, mPortionYear;
    private String mScreenTitle;
    /**
     * Rebuilt on every getPortionList call; it is cleared first so repeated taps on the
     * assigned-to row do not pile up duplicate labels.
     */
    private List<String> mPortionAssignedToList = new ArrayList<>();
    /*Models*/
    private PortionModel mPortionsModel;
    private ArrayList<PortionModel> mPortionList = new ArrayList<>();
    /**
     * Scratch label built for each recipient inside getPortionList before it is added to
     * mPortionAssignedToList.
     */
    String mList;

    /*Permissions*/
    private final int REQUEST_RUNTIME_PERMISSION = 987;
    /**
     * Permissions the attachment flow needs; they are checked at runtime only on API 23 (M) and
     * above, and older versions open the attachment directly.
     */
    private final String[] M_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
            // "PORTIONITEM" must carry the PortionModel to show; if the arguments are missing, the
            // exception is caught and mPortionsModel stays null, which makes onViewCreated skip
            // setDetails.
            mPortionsModel = (PortionModel) getArguments().getSerializable("PORTIONITEM");
            // "PORTIONLIST" is optional, and mPortionList stays empty when it is absent.
            if (getArguments().getSerializable("PORTIONLIST") != null){
                mPortionList.addAll((ArrayList<PortionModel>) getArguments().getSerializable("PORTIONLIST"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The portion layout adds the day, month and year fields; it is then passed to the base
        // onCreateView, whose result becomes this fragment's view.
        View view = inflater.inflate(R.layout.item_description_portion, container, false);
        //Global variable declaration
        mPortionDate = (TextView) view.findViewById(R.id.portion_date);
        mPortionMonth = (TextView) view.findViewById(R.id.portion_month);
        mPortionYear = (TextView) view.findViewById(R.id.portion_year);
        Analytics.event("[Portion] Description Screen").logScreen();

        return super.onCreateView(inflater, container, view, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a model from the arguments, the views are left unfilled instead of failing on
        // null.
        if (mPortionsModel != null) {
            setDetails();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setTitle(getString(R.string.title_portion_desc));
    }

    /*Set all details for that view*/
    public void setDetails() {
        // Needs a non-null model and base views already bound, which is why it runs from
        // onViewCreated. Titles longer than 42 characters are cut to the first 42, trimmed and
        // given "...", so a 60-character title shows at most 45 characters. The download icon is
        // visible only when the model reports an attachment.
        mReceiver.setText(getString(R.string.notified_to));
        mDynamicTitle.setText("Subject : ");
        receiver_text.setText("Notified to");
        mSubject.setText(mPortionsModel.getSubjectName());
        // The five leading spaces act as a paragraph indent; the dialog in onClick uses the same
        // prefix.
        mDescription.setText("     " + mPortionsModel.getPortionsDescription());
        mAuthorName.setText("-Created by " + mPortionsModel.getCreatedBy());
        /*Portion title*/
        if (mPortionsModel.getPortionTitle().length() > 42)
            mTitle.setText(mPortionsModel.getPortionTitle().substring(0, 42).trim() + "...");
        else
            mTitle.setText(mPortionsModel.getPortionTitle());
        /*check and visible or hide the attachment image*/
        if (mPortionsModel.isAttachment())
            mAttachmentDownload.setVisibility(View.VISIBLE);
        else
            mAttachmentDownload.setVisibility(View.GONE);
        // Each field shows one part of the same portion date, formatted by its own Utils helper;
        // the "" + turns the result into text.
        mPortionDate.setText("" + Utils.displayDateAloneFormat(mPortionsModel.getPortionsDate()));
        mPortionMonth.setText("" + Utils.displayMonthAloneFormat(mPortionsModel.getPortionsDate()));
        mPortionYear.setText("" + Utils.displayYearAloneFormat(mPortionsModel.getPortionsDate()));

    }

    /**
     * On M and above the loop sets the flag true only while every permission is granted and breaks
     * at the first missing one. A missing permission triggers a request whose answer arrives in
     * onRequestPermissionsResult; otherwise, or below M, the attachment opens at once.
     */
    private void getRuntimePermissionsOfAttachment(){
        boolean allPermissionsGranted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : M_PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                } else
                    allPermissionsGranted = true;
            }

            if (!allPermissionsGranted) {
                requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);
            } else {
                openAttachment();
            }
        }
        else
            openAttachment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_RUNTIME_PERMISSION) {
            boolean allPermissionsGranted = false;
            // Success needs a non-empty result of the same length as the request with every entry
            // granted; an empty result, as when the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults.length == permissions.length) {
                allPermissionsGranted = true;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = true;
                    } else {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }
            if (!allPermissionsGranted) {
                // On denial, a single-button popup closes the whole host activity when OK is
                // tapped.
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

    private void openAttachment(){
        // Check the attachment is present in local or to be downloaded
        if (checkAttachment(mPortionsModel.getAttachment().split("/"))) {
            showPdf(mActivity, mPortionsModel.getAttachment());
            Analytics.event("[Portion] ClickedAttachment").prop("attachmentStatus","OpenFromLocal").logEvent();
        } else {
            getAttachments(mPortionsModel.getAttachment());
            Analytics.event("[Portion] ClickedAttachment").prop("attachmentStatus","Downloading").logEvent();
        }
    }

    @Override
    public void onClick(View v) {
        // Only these three view ids react; any other click is ignored.
        switch (v.getId()) {
            case R.id.floating_attachment:
                getRuntimePermissionsOfAttachment();

                break;
            case R.id.assigned_to_layout:
                getPortionList();
                break;
            case R.id.scrollLayout:
                Analytics.event("[Portion] ClickedDescription").logEvent();
                // Shows the full description in a cancellable dialog, closed by its own button or
                // by back.
                final Dialog mDialog = new Dialog(mActivity);
                mDialog.setContentView(R.layout.description_scroll_dialog);
                mDialog.setTitle(getString(R.string.description_details));
                TextView scrollText = (TextView) mDialog.findViewById(R.id.text_scroll_dialog);
                TextView btnClose = (TextView) mDialog.findViewById(R.id.btn_close);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });
                scrollText.setText("     " + mPortionsModel.getPortionsDescription());
                mDialog.setCancelable(true);
                mDialog.show();
                break;
        }
    }

    /*Get the assigning list*/
    private void getPortionList() {
        try {
            // Picks the label format: 0 is class-wise, 1 is school-wise and 2 is all students.
            int groupType = mPortionsModel.getGroupType();
            // Recipient rows are looked up by the portion's trans id.
            List<SelectPortionModel> mSelectPortionsList = SelectPortionModel.getPortionAssignedList(mPortionsModel.getTransId());
            mPortionAssignedToList.clear();
            if (mSelectPortionsList.size() > 0) {
                for (SelectPortionModel mSelectPortion : mSelectPortionsList) {

                    if (groupType == 0) {
                        // Class wise data
                        if (!mSelectPortion.getIsStaff()) {
                            // Student rows fall back from student to section to class to group,
                            // and finally "NA". For example, an empty student name with board
                            // "CBSE", class "5" and section "A" gives "CBSE 5 - A". Staff rows
                            // become "name - (STAFF)".
                            if (!mSelectPortion.getStudentName().isEmpty())
                                mList = mSelectPortion.getBoardName() + " " + mSelectPortion.getStudentName() + " " + mSelectPortion.getClassName() + " - " + mSelectPortion.getSectionName();
                            else if (!mSelectPortion.getSectionName().isEmpty())
                                mList = mSelectPortion.getBoardName() + " " + mSelectPortion.getClassName() + " - " + mSelectPortion.getSectionName();
                            else if (!mSelectPortion.getClassName().isEmpty() && mSelectPortion.getSectionName().isEmpty())
                                mList = mSelectPortion.getBoardName() + " " + mSelectPortion.getClassName();
                            else if (!mSelectPortion.getGroupName().isEmpty())
                                mList = mSelectPortion.getBoardName() + " " + mSelectPortion.getGroupName();
                            else
                                mList = "NA";
                        } else {
                            mList = mSelectPortion.getStaffName() + " - " + "(STAFF)";
                        }

                    }
                    // For school-wise and all-students portions, staff rows with a non-empty name
                    // are labelled as staff; every other row gets its board name plus "Entire
                    // School" or "All Students".
                    if (groupType == 1) {
                        // School wise data
                        mList = (mSelectPortion.getIsStaff() && !mSelectPortion.getStaffName().isEmpty()) ? (mSelectPortion.getStaffName() + " - " + "(STAFF)") : (mSelectPortion.getBoardName() + " " + "Entire School");

                    } else if (groupType == 2) {
                        // All students data

                        mList = (mSelectPortion.getIsStaff() && !mSelectPortion.getStaffName().isEmpty()) ? (mSelectPortion.getStaffName() + " - " + "(STAFF)") : (mSelectPortion.getBoardName() + " " + "All Students");

                    }
                    mPortionAssignedToList.add(mList);
                }
            }
            // The list is shown even when it is empty, under the "assigned to" title.
            showDetailList(mPortionAssignedToList, getString(R.string.assigned_to));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action-bar home arrow is handled, as a back press; other items return false so
        // the activity can handle them.
        try {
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
