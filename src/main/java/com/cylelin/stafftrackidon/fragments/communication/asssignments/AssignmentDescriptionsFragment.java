/*
 * Shows one assignment passed in the fragment arguments: its title, subject, description, creator,
 * type, start and due dates and days remaining, plus an attachment action and an "assigned to"
 * list. onCreate reads the assignment from the arguments, onCreateView binds the date views and
 * hands the layout to the base class, and onViewCreated fills the views through setDetails only
 * when an assignment was read. Taps routed through onClick open a full-description dialog, copy
 * the description, build the assigned-to list from one of two sources chosen by a preference, or
 * start the attachment flow. On API 23 and above that flow checks or requests storage write
 * permission first, and opens the attachment either directly or from onRequestPermissionsResult.
 */
package com.cylelin.stafftrackidon.fragments.communication.asssignments;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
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
import android.widget.Toast;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.communication.BaseDescriptionFragment;
import com.cylelin.stafftrackidon.model.communication.assignments.AssignmentAssignedModel;
import com.cylelin.stafftrackidon.model.communication.assignments.AssignmentModel;
import com.cylelin.stafftrackidon.model.communication.assignments.eod.AssignmentEODAssignedModel;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.AppConstants;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AssignmentDescriptionsFragment extends BaseDescriptionFragment implements View.OnClickListener {

    private String mScreenTitle;

    public AssignmentDescriptionsFragment() {
    }

    /**
     * Shared by both assigned-list builders and cleared at the start of each build, so repeated
     * taps never pile up old entries.
     */
    private List<String> mAssignedToList = new ArrayList<>();
    private AssignmentModel mAssignmentModel;
    private ArrayList<AssignmentModel> mAssignmentList = new ArrayList<>();
    private TextView mDueDaysTV, mDaysToGoTV, mFromDateTV, mToDateTV, mFromMonthTV, mToMonthTV;
    private ProgressBar mSeekDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
            // If the arguments are missing, the exception is caught here and mAssignmentModel
            // stays null, so onViewCreated skips setDetails and the views keep their layout
            // defaults.
            mAssignmentModel = (AssignmentModel) getArguments().getSerializable("ASSIGNMENTITEM");
            // The list is optional and uses its own key; when present its elements are added to
            // the fragment's list.
            if (getArguments().getSerializable("ASSIGMENTLIST") != null)
                mAssignmentList.addAll((ArrayList<AssignmentModel>) getArguments().getSerializable("ASSIGMENTLIST"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent because the base class's onCreateView receives this view and
        // returns the fragment's root.
        View view = View.inflate(mActivity,
                R.layout.item_description_assignment, null);

        // These views are bound here because setDetails, which runs later from onViewCreated,
        // writes into them.
        mFromDateTV = (TextView) view.findViewById(R.id.textfrom_date);
        mToDateTV = (TextView) view.findViewById(R.id.textto_date);
        mFromMonthTV = (TextView) view.findViewById(R.id.textfrom_month);
        mToMonthTV = (TextView) view.findViewById(R.id.textto_month);
        mDueDaysTV = (TextView) view.findViewById(R.id.text_dueDays);
        mSeekDate = (ProgressBar) view.findViewById(R.id.seek_bar);
        mDaysToGoTV = (TextView) view.findViewById(R.id.text_daystogo);
        ((TextView) view.findViewById(R.id.text_assigned_title)).setText(getString(R.string.description_assigned));
        ((TextView) view.findViewById(R.id.text_due_title)).setText(getString(R.string.description_due));

        Analytics.event("[Assignments] Description Screen").logScreen();
        return super.onCreateView(inflater, container, view, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guards setDetails, which reads the assignment without null checks of its own.
        if (mAssignmentModel != null) {
            setDetails();
        }
    }

    /* Updates the ActionBar Title*/
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(getString(R.string.title_assignment_desc));

    }

    public void setDetails() {
        try {
            mDynamicTitle.setText(getString(R.string.description_subject));
            mAssignmentTypenameLayout.setVisibility(View.VISIBLE);
            // Long titles are cut so the header stays short: a 50-character title shows its first
            // 42 characters, trimmed, plus "...". A title of exactly 42 characters is shown whole.
            if (mAssignmentModel.getAssignmentTitle().length() > 42) {
                mTitle.setText(mAssignmentModel.getAssignmentTitle().substring(0, 42).trim() + "...");
            } else {
                mTitle.setText(mAssignmentModel.getAssignmentTitle());
            }
            mSubject.setText(mAssignmentModel.getSubjectName());
            mDescription.setText(mAssignmentModel.getAssignmentDescription());
            mAuthorName.setText("-Created by " + mAssignmentModel.getCreatedBy());
            mAssignmentTypename.setText(mAssignmentModel.getAssignmentTypeName());
            // The same date string feeds two helpers, one for the day part and one for the month
            // part, for both the start and due dates.
            mFromDateTV.setText(Utils.displayDateAloneFormat(mAssignmentModel.getAssignmentDate()));
            mFromMonthTV.setText(Utils.displayMonthAloneFormat(mAssignmentModel.getAssignmentDate()));
            mToDateTV.setText(Utils.displayDateAloneFormat(mAssignmentModel.getDueDate()));
            mToMonthTV.setText(Utils.displayMonthAloneFormat(mAssignmentModel.getDueDate()));
            // The attachment button appears only when the model reports an attachment; its tap
            // leads to getRuntimePermissionsOfAttachment.
            if (mAssignmentModel.getIsAttachment()) {
                mAttachmentDownload.setVisibility(View.VISIBLE);
            } else {
                mAttachmentDownload.setVisibility(View.GONE);
            }

            // Today is formatted with the service format so it can be compared with the due date
            // string. A difference of 0 hides only the "days to go" label. A difference of 5 shows
            // "5" and "Days Left". A negative difference matches no branch, so both texts keep
            // whatever the layout set.
            if (Utils.getDateDifference(AppConstants.mServiceReturnFormat.format(new Date()), mAssignmentModel.getDueDate()) == 0) {
                setGone(mDaysToGoTV);
            } else if (Utils.getDateDifference(AppConstants.mServiceReturnFormat.format(new Date()), mAssignmentModel.getDueDate()) == 1) {
                // A single day gets the singular label instead of the plural one used below.
                mDueDaysTV.setText("1");
                mDaysToGoTV.setText("Day Left");
            } else if (Utils.getDateDifference(AppConstants.mServiceReturnFormat.format(new Date()), mAssignmentModel.getDueDate()) > 1) {
                // The number shown is the span from today to the due date.
                mDueDaysTV.setText("" + Utils.getDateDifference(AppConstants.mServiceReturnFormat.format(new Date()), mAssignmentModel.getDueDate()));
                mDaysToGoTV.setText("Days Left");
            }
        } catch (Exception e) {
            // An exception, such as a null title, stops filling at that point; views already set
            // keep their new text.
            e.printStackTrace();
        }
    }

    /**
     * This code is matched in onRequestPermissionsResult to recognise the answer to this
     * fragment's request.
     */
    private final int REQUEST_RUNTIME_PERMISSION = 987;
    private final String M_PERMISSIONS[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void getRuntimePermissionsOfAttachment() {
        // Below API 23 permissions are granted at install time, so the attachment opens without a
        // runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasAllPermission = true;
            // The scan stops at the first permission not yet granted, since one missing permission
            // is enough to trigger a request.
            for (String permission : M_PERMISSIONS) {
                int result = ActivityCompat.checkSelfPermission(getActivity(), permission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    hasAllPermission = false;
                    break;
                }
            }
            if (!hasAllPermission) {
                // The fragment's own requestPermissions is used, so the result is delivered to
                // this fragment's onRequestPermissionsResult.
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
        if (requestCode == REQUEST_RUNTIME_PERMISSION) {
            boolean allgranted = false;

            // Empty results, as when the request is interrupted, leave allgranted false and count
            // as a denial, as do arrays of unequal length.
            if (grantResults.length > 0 && grantResults.length == permissions.length) {
                allgranted = true;
                // Any single denied entry sets the flag to false and ends the loop, so every
                // permission must be granted.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        allgranted = true;
                    } else {
                        allgranted = false;
                        break;
                    }
                }
            }

            if (allgranted) {
                openAttachment();
            } else {
                // On denial, the popup's OK button finishes the whole host activity rather than
                // only closing the popup.
                PopUp.messageSingleBtn(mActivity, "Permission Denied", "OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });

            }
        }
    }

    private void openAttachment() {
        // The attachment path is split on "/" and passed to the base class's checkAttachment. When
        // it accepts the segments, showPdf opens the full path; otherwise getAttachments is called
        // with it. Analytics records which branch ran as "OpenFromLocal" or "Downloading".
        if (checkAttachment(mAssignmentModel.getAttachment().split("/"))) {
            showPdf(mActivity, mAssignmentModel.getAttachment());
            Analytics.event("[Assignments] ClickedAttachment").prop("attachmentStatus", "OpenFromLocal").logEvent();
        } else {
            getAttachments(mAssignmentModel.getAttachment());
            Analytics.event("[Assignments] ClickedAttachment").prop("attachmentStatus", "Downloading").logEvent();
        }
    }

    @Override
    public void onClick(View v) {
        Dialog descDialog;
        ClipboardManager myClipboard;
        switch (v.getId()) {
            case R.id.scrollLayout:
                // A new dialog is built on each tap, so nothing from an earlier dialog is reused.
                descDialog = new Dialog(mActivity);
                descDialog.setContentView(R.layout.description_scroll_dialog);
                descDialog.setTitle(getString(R.string.description_details));
                TextView scrollDescriptiontv = (TextView) descDialog.findViewById(R.id.text_scroll_dialog);
                TextView closeTv = (TextView) descDialog.findViewById(R.id.btn_close);
                closeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        descDialog.dismiss();
                    }
                });
                // The leading spaces indent the first line of the description in the dialog.
                scrollDescriptiontv.setText("     " + mAssignmentModel.getAssignmentDescription());
                descDialog.setCancelable(true);
                descDialog.show();
                Analytics.event("[Assignments] ClickedDescription").logEvent();
                break;
            case R.id.floating_attachment:
                getRuntimePermissionsOfAttachment();
                break;

            case R.id.assigned_to_layout:
                // The boolean preference selects which model holds the assigned entries; both
                // builders format the lines the same way.
                if (preferences.getBoolean(R.bool.pref_school_is_eod)) {
                    getAssignedEODList();
                } else {
                    getAssignedList();
                }
                break;
            case R.id.tv_copy:
                myClipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text currently shown in mDescription, which setDetails filled from
                // the assignment.
                myClipboard.setText(mDescription.getText().toString());
                Toast.makeText(mActivity, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;

        }
    }

    /**
     * Looks up the assignment's entries by its trans ID and adds one display line per entry. For
     * group type 0, the first non-empty field decides the line: student, then section, then class,
     * then group, otherwise "NA". For example, board "X", student "A", class "5" and section "B"
     * give "X A 5 - B".
     */
    private void getAssignedList() {
        try {
            int groupType = mAssignmentModel.getGroupType();
            List<AssignmentAssignedModel> assignedList = AssignmentAssignedModel.getAssignedList(mAssignmentModel.getTransID());
            mAssignedToList.clear();
            String boardName;
            if (assignedList.size() > 0) {
                String studentName = null;
                for (AssignmentAssignedModel assignedModel : assignedList) {
                    // group type 0: specific students, sections, classes or groups
                    if (groupType == 0) {
                        if (!assignedModel.getStudentName().isEmpty()) {
                            boardName = assignedModel.getBoardName();
                            studentName = (boardName + " " + assignedModel.getStudentName() + " " + assignedModel.getClassName() + " - " + assignedModel.getSectionName());
                        } else if (!assignedModel.getSectionName().isEmpty()) {
                            boardName = assignedModel.getBoardName();
                            studentName = boardName + " " + assignedModel.getClassName() + " - " + assignedModel.getSectionName();
                        } else if (!assignedModel.getClassName().isEmpty() && assignedModel.getSectionName().isEmpty()) {
                            boardName = assignedModel.getBoardName();
                            studentName = (boardName + " " + assignedModel.getClassName());
                        } else if (!assignedModel.getGroupName().isEmpty()) {
                            boardName = assignedModel.getBoardName();
                            studentName = boardName + " " + assignedModel.getGroupName();
                        } else {
                            studentName = "NA";
                        }

                    }
                    // Group types 1 and 2 give a board-wide line for every entry. For any other
                    // type besides 0, studentName keeps the previous entry's text, or null for the
                    // first entry, and that value is added.
                    if (groupType == 1) {
                        boardName = assignedModel.getBoardName();
                        studentName = boardName + " Entire School";
                    } else if (groupType == 2) {
                        boardName = assignedModel.getBoardName();
                        studentName = boardName + " All Students";
                    }
                    mAssignedToList.add(studentName);
                }
            }
            // Runs even when no entries were found, so showDetailList then receives an empty list.
            showDetailList(mAssignedToList, getString(R.string.assigned_to));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as getAssignedList, but reads entries from the EOD assigned model, used when the school
     * preference is set. It builds the same line formats and applies the same group-type rules.
     */
    private void getAssignedEODList() {
        try {
            int groupType = mAssignmentModel.getGroupType();
            List<AssignmentEODAssignedModel> assignedList = AssignmentEODAssignedModel.getAssignedList(mAssignmentModel.getTransID());
            mAssignedToList.clear();
            String boardName;
            if (assignedList.size() > 0) {
                String studentName = null;
                for (AssignmentEODAssignedModel assignedModel : assignedList) {
                    // group type 0: specific students, sections, classes or groups
                    if (groupType == 0) {
                        if (!assignedModel.getStudentName().isEmpty()) {
                            boardName = assignedModel.getBoardName();
                            studentName = (boardName + " " + assignedModel.getStudentName() + " " + assignedModel.getClassName() + " - " + assignedModel.getSectionName());
                        } else if (!assignedModel.getSectionName().isEmpty()) {
                            boardName = assignedModel.getBoardName();
                            studentName = boardName + " " + assignedModel.getClassName() + " - " + assignedModel.getSectionName();
                        } else if (!assignedModel.getClassName().isEmpty() && assignedModel.getSectionName().isEmpty()) {
                            boardName = assignedModel.getBoardName();
                            studentName = (boardName + " " + assignedModel.getClassName());
                        } else if (!assignedModel.getGroupName().isEmpty()) {
                            boardName = assignedModel.getBoardName();
                            studentName = boardName + " " + assignedModel.getGroupName();
                        } else {
                            studentName = "NA";
                        }

                    }
                    if (groupType == 1) {
                        boardName = assignedModel.getBoardName();
                        studentName = boardName + " Entire School";
                    } else if (groupType == 2) {
                        boardName = assignedModel.getBoardName();
                        studentName = boardName + " All Students";
                    }
                    mAssignedToList.add(studentName);
                }
            }
            showDetailList(mAssignedToList, getString(R.string.assigned_to));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

 /*----- Method for Creating Options Menu ------*/

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // No items are added here, so only what the base class or activity adds appears in the
        // menu.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            switch (item.getItemId()) {
                // The toolbar's home arrow acts like the back key. Every other item returns false,
                // so the activity or other fragments can handle it.
                case android.R.id.home:
                    getActivity().onBackPressed();
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
