/*
 * Shows one class note, looked up by a transaction id from the fragment arguments, in the shared
 * description layout of the base class, with title, subject, description, author and the creation
 * date split into day, month and year. onCreate loads the note, onCreateView inflates the date
 * portion and hands it to the base class, and onViewCreated loads the attachments and fills the
 * views. Tapping the attachment button asks for storage write permission on API 23 and above, then
 * opens the first attachment locally or downloads it, depending on checkAttachment.
 */
package com.cylelin.stafftrackidon.fragments.communication.classnotes;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.fragments.communication.BaseDescriptionFragment;
import com.cylelin.stafftrackidon.model.communication.classnotes.ClassNotesAttachmentsModel;
import com.cylelin.stafftrackidon.model.communication.classnotes.ClassNotesModel;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.PopUp;

import java.util.List;

public class ClassNotesDescriptionFragment extends BaseDescriptionFragment {
    /**
     * Filled in onViewCreated; openAttachment reads only the first entry.
     */
    private List<ClassNotesAttachmentsModel> attachmentsModels;
    private TextView mPortionDate,
            mPortionMonth,
            mPortionYear;

    /**
     * Loaded in onCreate and read in onViewCreated, which the fragment lifecycle runs afterwards.
     */
    private ClassNotesModel classNotesModel;

    //================================ Runtime Permission Model ==============================
    private final int REQUEST_RUNTIME_PERMISSION = 987;
    /**
     * M_PERMISSIONS holds a single entry, so both permission loops check write storage alone; the
     * request code ties the request to onRequestPermissionsResult.
     */
    private final String M_PERMISSIONS[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    //================================ Runtime Permission Model ==============================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
            mActivity.setTitle("Class Notes Description");

            // Any exception here, including missing arguments, is caught and only printed.
            classNotesModel = ClassNotesModel.getClassNoteByTransId(getArguments().getString("KEY_CLASS_NOTES_TRANS_ID"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.item_description_portion, container, false);

        mPortionDate = (TextView) v.findViewById(R.id.portion_date);
        mPortionMonth = (TextView) v.findViewById(R.id.portion_month);
        mPortionYear = (TextView) v.findViewById(R.id.portion_year);

        // The three TextViews are found before this call because onViewCreated fills them later.
        return super.onCreateView(inflater, container, v, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        attachmentsModels = ClassNotesAttachmentsModel.getAttachmentByClassNotesTransId(classNotesModel.getTransID());

        // Hides the parts of the shared layout that class notes do not use.
        threeView.setVisibility(View.GONE);
        mAssignedToLayout.setVisibility(View.GONE);

        mTitle.setText(classNotesModel.getTitle());

        mDynamicTitle.setText("Subject : ");
        mSubject.setText(classNotesModel.getSubjectName());

        mDescription.setText("     " + classNotesModel.getDescription());
        mAuthorName.setText("-by " + classNotesModel.getCreatedByName());

        // The same creation timestamp feeds three Utils formatters; the empty string prefix turns
        // each result into a String for setText.
        mPortionDate.setText("" + Utils.displayDateAloneFormat(classNotesModel.getDatetimeCreated()));
        mPortionMonth.setText("" + Utils.displayMonthAloneFormat(classNotesModel.getDatetimeCreated()));
        mPortionYear.setText("" + Utils.displayYearAloneFormat(classNotesModel.getDatetimeCreated()));

        // The button shows only when the note reports an attachment, so onClick can reach
        // openAttachment only in that case.
        mAttachmentDownload.setVisibility(classNotesModel.isAttachmentPresent() ? View.VISIBLE : View.GONE);
    }

    private void getRuntimePermissionsOfAttachment() {
        // Below API 23 permissions are granted at install time, so the attachment opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasAllPermissionsGranted = true;
            for (String permissions : M_PERMISSIONS) {
                // Stops at the first permission not granted; one missing permission requests the
                // whole array.
                int result = ActivityCompat.checkSelfPermission(getActivity(), permissions);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    hasAllPermissionsGranted = false;
                    break;
                }
            }
            if (!hasAllPermissionsGranted) {
                // The outcome arrives later in onRequestPermissionsResult, not here.
                requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);
            } else {
                openAttachment();
            }
        } else {
            openAttachment();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_RUNTIME_PERMISSION) {
            boolean allPermissionsGranted = false;
            // An empty result array, or one whose length differs from the permissions array,
            // counts as denied.
            if (grantResults.length > 0 && grantResults.length == permissions.length) {
                allPermissionsGranted = true;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }
            if (!allPermissionsGranted) {
                // Pressing OK finishes the whole host activity, not just this fragment.
                PopUp.messageSingleBtn(mActivity, "Permission Denied", "OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().finish();
                    }
                });
            } else {
                //Permissions granted, open or download the attachment
                openAttachment();
            }
        }
    }

    private void openAttachment() {
        // The URL is split on "/" and the segments are passed to checkAttachment, whose result
        // picks local display or download.
        if (checkAttachment(attachmentsModels.get(0).getAttachmentURL().split("/"))) {
            //Showing PDF
            showPdf(mActivity, attachmentsModels.get(0).getAttachmentURL());
            // The attachmentStatus property records which branch ran, local open here or download
            // below.
            Analytics.event("[Portion] ClickedAttachment").prop("attachmentStatus", "OpenFromLocal").logEvent();
        } else {
            //Downloading attachment
            getAttachments(attachmentsModels.get(0).getAttachmentURL());
            Analytics.event("[Portion] ClickedAttachment").prop("attachmentStatus", "Downloading").logEvent();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the floating attachment button is handled; clicks on any other view do nothing.
        if (v.getId() == R.id.floating_attachment) {
            getRuntimePermissionsOfAttachment();
        }
    }
}
