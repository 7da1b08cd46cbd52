/*
 * Detail screen for one inbox portion, whose model comes from the serializable argument
 * "INBOXPORTIONITEM". setDetails fills the description views inherited from
 * BaseDescriptionFragment with subject, description, author, a shortened title and split date
 * parts. Clicks either list the stored assignees, open a full-description dialog, or open the
 * attachment. Attachment opening goes through a storage-permission check on API 23 and above. It
 * then shows a local copy if checkAttachment finds one, otherwise it starts a download.
 */
package com.cylelin.stafftrackidon.fragments.inbox.portions;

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
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.communication.BaseDescriptionFragment;
import com.cylelin.stafftrackidon.model.inbox.portions.InboxPortionAssignedModel;
import com.cylelin.stafftrackidon.model.inbox.portions.InboxPortionModel;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.util.ArrayList;
import java.util.List;

public class InboxPortionDescriptionFragment extends BaseDescriptionFragment {

    private TextView mPortionDate, mPortionMonth, mPortionYear;

    /**
     * mLists and mList are working state for getPortionList: the stored assignee rows and the
     * label being built for the current row.
     */
    List<InboxPortionAssignedModel> mLists;
    String mList;
    private List<String> mPortionAssignedToList = new ArrayList<>();
    private InboxPortionModel mPortionModel;
    private ArrayList<InboxPortionModel> mPortionList = new ArrayList<>();

    /**
     * Request code that onRequestPermissionsResult matches to recognise this fragment's own
     * storage permission request.
     */
    private final int REQUEST_RUNTIME_PERMISSION = 987;
    private final String[] M_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
            // A missing argument bundle throws inside the try, so mPortionModel stays null and
            // onViewCreated skips setDetails.
            mPortionModel = (InboxPortionModel) getArguments().getSerializable("INBOXPORTIONITEM");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The portion-specific layout is inflated here and handed to the base class's
        // onCreateView, which builds the shared description screen around it.
        View view = View.inflate(mActivity, R.layout.item_description_portion, null);

        mPortionDate = (TextView) view.findViewById(R.id.portion_date);
        mPortionMonth = (TextView) view.findViewById(R.id.portion_month);
        mPortionYear = (TextView) view.findViewById(R.id.portion_year);

        Analytics.event("[Inbox]InboxEvent Description Screen").logScreen();

        return super.onCreateView(inflater, container, view, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPortionModel != null) {
            setDetails();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_inbox_portion_desc));
    }

    public void setDetails() {
        try {

            mReceiver.setText(getString(R.string.assigned_to));

            mSubject.setText(mPortionModel.getSubjectName());

            mDynamicTitle.setText("Subject : ");
            mDescription.setText("     " + mPortionModel.getPortionsDescription());
            mAuthorName.setText("-by " + mPortionModel.getApprovedByName());
            // Titles over 42 characters are cut. Example: a 50-character title shows its first 42
            // characters, trimmed, followed by "...".
            if (mPortionModel.getPortionsTitle().length() > 42)
                mTitle.setText(mPortionModel.getPortionsTitle().substring(0, 42).trim() + "...");
            else
                mTitle.setText(mPortionModel.getPortionsTitle());

            // The attachment button is shown only when the model reports an attachment, so the
            // floating_attachment click can't occur otherwise.
            if (mPortionModel.isAttachment()) {
                mAttachmentDownload.setVisibility(View.VISIBLE);

            } else {
                mAttachmentDownload.setVisibility(View.GONE);
            }

            // The date is split into separate day, month and year views; the "" + prefix turns
            // each formatted value into text.
            mPortionDate.setText("" + Utils.displayDateAloneFormat(mPortionModel.getPortionsDate()));
            mPortionMonth.setText("" + Utils.displayMonthAloneFormat(mPortionModel.getPortionsDate()));
            mPortionYear.setText("" + Utils.displayYearAloneFormat(mPortionModel.getPortionsDate()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runtime permission check for api 23
     */
    private void getRuntimePermissionsOfAttachment() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)

        {
            // One missing permission is enough to request the whole set; the attachment opens
            // straight away only when all are already granted.
            boolean allow = true;
            for (String mPermission : M_PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(getActivity(), mPermission) != PackageManager.PERMISSION_GRANTED) {
                    allow = false;
                    break;
                }
            }
            if (allow == false) {
                requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);
            }
            else{
                openAttachment();
            }

        } else {
            openAttachment();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        boolean allow = true;

        if (requestCode == REQUEST_RUNTIME_PERMISSION) {

            // An empty or mismatched result array, which Android returns when the request is
            // interrupted, counts as a denial like any refused permission.
            if (grantResults.length > 0 && grantResults.length == permissions.length) {
                for (int k = 0; k < permissions.length; k++) {
                    if (grantResults[k] != PackageManager.PERMISSION_GRANTED) {
                        allow = false;
                        break;
                    }
                }
            } else {
                allow = false;
            }

            if (allow == false) {
                // On denial, a popup is shown whose OK button finishes the whole hosting activity,
                // not just this fragment.
                PopUp.messageSingleBtn(mActivity, "Permission Denied", "OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().finish();
                    }
                });
            } else{
                openAttachment();
            }
        }
    }

    private void openAttachment() {
        // The attachment path is split on "/" for checkAttachment, which decides whether a local
        // copy exists. If so it is shown as a PDF; otherwise getAttachments downloads it. Each
        // branch logs a different analytics status.
        if (checkAttachment(mPortionModel.getAttachment().split("/"))) {
            showPdf(mActivity, mPortionModel.getAttachment());
            Analytics.event("[Inbox Portions]ClickedAttachment").prop("attachmentStatus", "OpenFromLocal").logEvent();

        } else {
            getAttachments(mPortionModel.getAttachment());
            Analytics.event("[Inbox Portions]ClickedAttachment").prop("attachmentStatus", "Downloading").logEvent();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.assigned_to_layout:

                getPortionList();
                Analytics.event("[Inbox Portions]ClickedViewReceiver").logEvent();
                break;
            case R.id.floating_attachment:

                getRuntimePermissionsOfAttachment();
                break;

            // Opens a cancelable dialog with the full description, for text too long for the main
            // view.
            case R.id.scrollLayout:
                final Dialog scrollDialog = new Dialog(mActivity);
                scrollDialog.setContentView(R.layout.description_scroll_dialog);
                scrollDialog.setTitle(getString(R.string.description_details));

                TextView closeButton = (TextView) scrollDialog.findViewById(R.id.btn_close);
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scrollDialog.dismiss();
                    }
                });

                TextView textView = (TextView) scrollDialog.findViewById(R.id.text_scroll_dialog);
                textView.setText(" \t " + mPortionModel.getPortionsDescription());
                scrollDialog.setCancelable(true);
                scrollDialog.show();
                break;
        }
    }

    /**
     * Turns each stored assignee row for this portion into a display label and shows them in a
     * list titled "assigned to". With no rows, an empty list is shown.
     */
    private void getPortionList() {

        int groupType = mPortionModel.getGroupType();
        mLists = InboxPortionAssignedModel.getPortionAssignedList(mPortionModel.getTransID());

        mPortionAssignedToList.clear();

        if (mLists.size() > 0) {

            for (InboxPortionAssignedModel infoModel : mLists) {
                // Group type 0 uses the most specific target present for non-staff rows, in this
                // order: student (board, student, class - section), then section, then class
                // alone, then group. If none is present the label is "NA".
                if (groupType == 0) {
                    if (!infoModel.getIsStaff()) {
                        if (!infoModel.getStudentName().isEmpty()) {
                            mList = infoModel.getBoardName() + " " + infoModel.getStudentName() + " " + infoModel.getClassName() + " - " + infoModel.getSectionName();
                        } else if (!infoModel.getSectionName().isEmpty()){
                            mList = infoModel.getBoardName() + " " + infoModel.getClassName() + " - " + infoModel.getSectionName();
                        }
                        else if (!infoModel.getClassName().isEmpty() && infoModel.getSectionName().isEmpty()){
                            mList = infoModel.getBoardName() + " " + infoModel.getClassName();
                        }
                        else if (!infoModel.getGroupName().isEmpty()){
                            mList = infoModel.getBoardName() + " " + infoModel.getGroupName();
                        }
                        else {
                            mList = "NA";
                        }
                    } else {
                        mList = infoModel.getStaffName() + " - (STAFF)";
                    }
                }


                // Group types 1 and 2 label a named staff member as STAFF and any other row as the
                // board's entire school or all students respectively.
                if (groupType == 1) {
                    if (infoModel.getIsStaff() && !infoModel.getStaffName().isEmpty()) {
                        mList = infoModel.getStaffName() + " - (STAFF)";
                    } else {
                        mList = infoModel.getBoardName() + " Entire School";
                    }
                } else if (groupType == 2) {
                    if (infoModel.getIsStaff() && !infoModel.getStaffName().isEmpty()) {
                        mList = infoModel.getStaffName() + " - (STAFF)";
                    } else {
                        mList = infoModel.getBoardName() + " All Students";
                    }

                }

                mPortionAssignedToList.add(mList);

            }

        }
        showDetailList(mPortionAssignedToList, getString(R.string.assigned_to));

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Home triggers a back press, but false is returned in every case.
            if (item.getItemId() == android.R.id.home) {
                getActivity().onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
