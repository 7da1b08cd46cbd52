/*
 * Builds a create-assignment form: title, description, subject, type and due date, a send-now or
 * end-of-day choice, and one optional attachment. Subject and type come from sorted bottom-sheet
 * lists. Attachments come from camera, gallery, document or audio sources and are read, compressed
 * if they are images, and turned into a base64 data URI. That URI is held in mAttachEncodedFile
 * and preferences, with mAttachedPath as the "has attachment" flag. Done runs the checks in order,
 * writes every value to preferences and opens AssignmentReceiverFragment, and onResume refills the
 * form from those same preferences. The event bus is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.cylelin.stafftrackidon.fragments.communication.asssignments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.AudioAttachmentActivity;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.activities.FolderActivity;
import com.cylelin.stafftrackidon.activities.ImageZoomActivity;
import com.cylelin.stafftrackidon.adapter.ImageAttachmentAdapter;
import com.cylelin.stafftrackidon.adapter.communication.SubjectListAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.eventbus.MainThreadBus;
import com.cylelin.stafftrackidon.eventbus.ProfileImageUpdateEvent;
import com.cylelin.stafftrackidon.model.communication.typelist.subjects.AssignmentTypeModel;
import com.cylelin.stafftrackidon.model.masters.MasterClassModel;
import com.cylelin.stafftrackidon.pojo.assignment.AssignmentItem;
import com.cylelin.stafftrackidon.util.AttachmentSelector;
import com.cylelin.stafftrackidon.util.FileUtils;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.MethodUtils;
import com.cylelin.stafftrackidon.utils.PopUp;
import com.cylelin.stafftrackidon.utils.RxJavaUtils;
import com.cylelin.stafftrackidon.utils.SecurityUtils;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

public class CreateAssignmentFragment extends BaseFragment implements View.OnClickListener,
        AttachmentSelector.AttachmentSelectionListener, ImageAttachmentAdapter.ImageManager,
        MediaPlayer.OnCompletionListener,RadioGroup.OnCheckedChangeListener {

    /**
     * Request code for AudioAttachmentActivity. Its result Uri is read from the "AUDIO_ATTACHMENT"
     * extra and encoded under this same code, which encodeAttachmentToBase64 treats as the generic
     * branch because it is not 1, 2 or 9095.
     */
    public static final int REQUEST_AUDIO_RECORD = 9098;
    private static final int REQUEST_CODE = 6384;
    /**
     * Recomputed from mAttachedPath in savePreferences just before the AssignmentItem is built, so
     * its value between those calls has no effect.
     */
    boolean attachmentStatus = false;
    EditText mAssignTitle,
            mDescription;

    Button mDonebtn;
    /**
     * Holds "data:<mime>;base64,<payload>" for the latest attachment and is mirrored into
     * pref_attachment. Each new attachment overwrites it, so only one is kept at a time.
     */
    String mAttachEncodedFile = "";
    private TextView mSubjectName;
    private TextView mAssignmentType;
    private TextView mDueDateTV;
    private TextView tvAssignmentAttachment;
    private ImageView mAttachmentTV;
    private ImageView viewAttachment;
    private AttachmentSelector attachmentSelector;
    private RecyclerView mRecycleList;
    private ImageAttachmentAdapter adapter;
    /**
     * Backs the preview adapter and is edited by position in onClickManager. It is created in the
     * constructor so onViewCreated can clear it.
     */
    private List<String> mPathList;
    private TextView eodTime;
    private LinearLayoutManager layoutManager;
    private Dialog audioDialog;
    private RadioGroup rgSendType;
    private RadioButton rbSendNow,rbEod;
    private LinearLayout eodLayout;
    private MediaPlayer mPlayer;
    /**
     * Stays empty until an attachment has been encoded. A non-empty value marks the assignment as
     * having an attachment in both the analytics event and the AssignmentItem.
     */
    private String mAttachedPath = "";
    private MainThreadBus bus;
    private String selectedFilePath;
    private String[] filename;

    /**
     * mPathList is created here rather than in onViewCreated, so the same list object lives as
     * long as the fragment instance.
     */
    public CreateAssignmentFragment() {
        // Required empty public constructor
        mPathList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setHasOptionsMenu(true);
            bus = TrackidonStaffApplication.getInstance().getBus();
            // Registration lets onProfileImageChanged receive bus events. It is paired with the
            // unregister call in onDestroy.
            bus.register(this);
            // The selector takes a current-time string plus this fragment for both of its other
            // arguments. onAttachmentSelected, its callback here, does nothing with what it
            // receives.
            attachmentSelector = new AttachmentSelector(String.valueOf(System.currentTimeMillis()), this, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_assignment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle("Create Assignment");
        mSubjectName = (TextView) view.findViewById(R.id.assign_subjectName);
        mSubjectName.setOnClickListener(this);
        eodTime = (TextView) view.findViewById(R.id.tv_eod_time);
        eodTime.setOnClickListener(this);
        mAssignmentType = (TextView) view.findViewById(R.id.assign_subjcetType);
        mAssignmentType.setOnClickListener(this);
        mDueDateTV = (TextView) view.findViewById(R.id.assign_duedate);
        mDueDateTV.setOnClickListener(this);
        mAttachmentTV = (ImageView) view.findViewById(R.id.assign_attachement);
        mAttachmentTV.setOnClickListener(this);
        mAssignTitle = (EditText) view.findViewById(R.id.assign_title);
        eodLayout = (LinearLayout) view.findViewById(R.id.eod_layout);
        mDescription = (EditText) view.findViewById(R.id.assign_desc);
        viewAttachment = (ImageView) view.findViewById(R.id.new_layoutitem);
        viewAttachment.setOnClickListener(this);
        mDonebtn = (Button) view.findViewById(R.id.button_done);
        mRecycleList = (RecyclerView) view.findViewById(R.id.recyclerview);
        rgSendType = (RadioGroup)view.findViewById(R.id.rg_send_type);
        rbSendNow= (RadioButton) view.findViewById(R.id.rb_send_now);
        rbEod= (RadioButton) view.findViewById(R.id.rb_eod);
        tvAssignmentAttachment=(TextView)view.findViewById(R.id.tv_assignment_attachment);
        mDonebtn.setOnClickListener(this);
        // Lays the attachment previews out in one horizontal row.
        layoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        mRecycleList.setLayoutManager(layoutManager);
        // The adapter is created here, but it is only attached to the RecyclerView inside
        // setLayoutAttachment.
        adapter = new ImageAttachmentAdapter(getContext(),this);
        Analytics.event("[Attendance] ClickedCreateAssignmentInHome").logEvent();
        Analytics.event("[Assignments] CreateAssignment Screen").logScreen();
        // Clearing on every view creation means a recreated view starts with no previews, even
        // though the fragment instance and its list carry over.
        mPathList.clear();
        tvAssignmentAttachment.setOnClickListener(this);
        // The listener is set before either check() call below, so onCheckedChanged runs for the
        // initial selection and sets eodTime's visibility.
        rgSendType.setOnCheckedChangeListener(this);

        // The school-level EOD flag decides whether the send-type choice is shown at all. When it
        // is on, EOD is preselected and the time label is prefilled with the default EOD time.
        if(preferences.getBoolean(R.bool.pref_school_is_eod)){
            eodLayout.setVisibility(View.VISIBLE);
            rgSendType.check(R.id.rb_eod);

            // The "EOD Forwarding time : " prefix is removed again in onClick and savePreferences
            // by an exact string match. Keep the literals in sync.
            eodTime.setText("EOD Forwarding time : "
                    + preferences.getString(R.string.pref_default_eod_time));

        }else{
            eodLayout.setVisibility(View.GONE);
            rgSendType.check(R.id.rb_send_now);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Switches between the empty-state icon and the preview list. The add-more button shows only
     * while the list holds at most two entries: with a size of 2 it is visible, and with 3 it is
     * hidden.
     */
    private void setLayoutAttachment(List<String> mPathList) {
        if (mPathList.size() == 0) {
            mAttachmentTV.setVisibility(View.VISIBLE);
            mRecycleList.setVisibility(View.GONE);
            viewAttachment.setVisibility(View.GONE);
        } else {
            mAttachmentTV.setVisibility(View.GONE);
            mRecycleList.setVisibility(View.VISIBLE);
            mRecycleList.setAdapter(adapter);
            adapter.setAudioList(this.mPathList);
            if (mPathList.size() <= 2) {
                viewAttachment.setVisibility(View.VISIBLE);
            } else {
                viewAttachment.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // All five preferences must be non-empty, otherwise none are restored. savePreferences
            // writes all five only after onClick has checked each one, so coming back from the
            // receiver screen refills the whole form.
            if (!preferences.getString(R.string.pref_comm_title).equals("")
                    && !preferences.getString(R.string.pref_comm_description).equals("")
                    && !preferences.getString(R.string.pref_type_name).equals("")
                    && !preferences.getString(R.string.pref_subject_name).equals("")
                    && !preferences.getString(R.string.pref_due_date).equals("")) {
                mAssignTitle.setText(preferences.getString(R.string.pref_comm_title));
                mDescription.setText(preferences.getString(R.string.pref_comm_description));
                mSubjectName.setText(preferences.getString(R.string.pref_subject_name));
                mAssignmentType.setText(preferences.getString(R.string.pref_type_name));
                mDueDateTV.setText(preferences.getString(R.string.pref_due_date));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the empty-state icon and the add-more button open the source chooser directly.
            // The attachment text link goes through the runtime permission check first.
            case R.id.new_layoutitem:
            case R.id.assign_attachement:
                showOptionAudioItem();
                break;
            case R.id.tv_assignment_attachment:
                getRuntimePermissionsOfAttachment();
                break;
            case R.id.assign_subjectName:
                showSelectSubjectList();
                break;
            case R.id.assign_subjcetType:
                showSelectAssignmentTypeList();
                break;
            case R.id.assign_duedate:
                showDueDatePicker(mDueDateTV, System.currentTimeMillis(), "Assignment");
                break;
            case R.id.tv_eod_time:
                showTimePickerDialog();
                break;
            // Done checks run in a fixed order: title, subject, type, due date, description, EOD
            // time, then network. The first failure shows a toast and returns, so nothing is
            // saved. Subject, type and due date are also compared with their placeholder label
            // strings, so a view still showing its label counts as empty.
            case R.id.button_done:
                String title = mAssignTitle.getText().toString();
                if (title.length() == 0) {
                    showToast(getString(R.string.empty_msg_title));
                    return;
                }

                String subject = mSubjectName.getText().toString();
                if (subject.length() == 0 || subject.equals(getString(R.string.txt_subject_label))) {
                    showToast(getString(R.string.empty_msg_assignment_subject));
                    return;
                }

                String type = mAssignmentType.getText().toString();
                if (type.length() == 0 || type.equals(getString(R.string.txt_assignment_type))) {
                    showToast(getString(R.string.empty_msg_assignment_type));
                    return;
                }

                String dueDate = mDueDateTV.getText().toString();
                if (dueDate.length() == 0 || dueDate.equals(getString(R.string.txt_due_date))) {
                    showToast(getString(R.string.empty_msg_due_date));
                    return;
                }

                String description = mDescription.getText().toString();
                if (description.length() == 0) {
                    showToast(getString(R.string.empty_msg_assignment_description));
                    return;
                }

                if(rgSendType.getCheckedRadioButtonId()==R.id.rb_eod)
                {
                    // Strips the label prefix and trims. The prefilled text with an empty default
                    // time reduces to length 0 and blocks Done. Text set by the time picker, such
                    // as "14:05 ", carries no prefix and passes.
                    if(eodTime.getText().toString().replace("EOD Forwarding time : ","").trim().length()==0)
                    {
                        showToast("Please select Send type"); return;}
                }
                // Network is checked only after all local validation has passed, so a missing
                // connection is reported last.
                if (!isConnectingToInternet()) {
                    showToast(getString(R.string.no_network_connection));
                    return;
                }
                // The two analytics events differ only in attachmentStatus, which is YES when
                // mAttachedPath is non-empty and NO otherwise.
                if (!mAttachedPath.equals("")) {
                    Analytics.event("[Assignments] ClickedAssignReceiver")
                            .prop("sectionName",mSubjectName.getText()+"")
                            .prop("SubjectType",mAssignmentType.getText()+"")
                            .prop("attachmentStatus", "YES")
                            .logEvent();
                }
                if(mAttachedPath.equals("")) {
                    Analytics.event("[Assignments] ClickedAssignReceiver")
                            .prop("sectionName",mSubjectName.getText()+"")
                            .prop("SubjectType",mAssignmentType.getText()+"")
                            .prop("attachmentStatus", "NO")
                            .logEvent();
                }
                savePreferences(title, description, subject, type, dueDate);
                break;
            // Request code 1 is matched in onActivityResult, which reads a thumbnail Bitmap from
            // the "data" extra. Each chooser case dismisses audioDialog, which exists because
            // these ids are only wired up in showOptionAudioItem.
            case R.id.camera:
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
                audioDialog.dismiss();
                break;
            case R.id.document:
                attachmentSelector.selectDocumentAttachment();
                audioDialog.dismiss();
                break;
            case R.id.gallery:
                // Starts FolderActivity without a request code, so onActivityResult gets nothing
                // back from it. Encoding as type 2 (gallery) is reached through
                // onProfileImageChanged on the bus.
                FolderActivity.getCallingInstance(getContext());
                audioDialog.dismiss();
                break;
            case R.id.audio_recorder:
                attachmentSelector.selectAudioAttachment(getContext());
                audioDialog.dismiss();
                break;
            case R.id.audio_options_attachment:
                startActivityForResult(new Intent(mActivity, AudioAttachmentActivity.class), REQUEST_AUDIO_RECORD);
                audioDialog.dismiss();
                break;
        }
    }
    /**
     * From API 23, every permission in M_PERMISSIONS must already be granted before the chooser
     * opens. Otherwise they are requested with code REQUEST_RUNTIME_PERMISSION, which
     * onRequestPermissionsResult matches. Below API 23 the chooser opens directly.
     */
    private void getRuntimePermissionsOfAttachment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasAllPermissions = true;
            // Stops at the first permission that is not granted, and a single missing one triggers
            // a request for the whole M_PERMISSIONS set.
            for (String permission : M_PERMISSIONS) {
                int res = ActivityCompat.checkSelfPermission(getActivity(), permission);
                if (res != PackageManager.PERMISSION_GRANTED) {
                    hasAllPermissions = false;
                    break;
                }
            }
            if (!hasAllPermissions) {
                requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);
            } else {
                showOptionAudioItem();

            }
        } else {
            showOptionAudioItem();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Counts as granted only when the result arrays are non-empty, equal in length and every
        // entry is granted. An empty result, as from an interrupted request, is treated as a
        // denial.
        if(requestCode == REQUEST_RUNTIME_PERMISSION){
            boolean hasAllPermission = grantResults.length > 0 && grantResults.length == permissions.length;

            if(hasAllPermission){
                for(int i = 0 ; i < permissions.length ; i++){
                    if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
                        hasAllPermission = false;
                        break;
                    }
                }
            }

            if(!hasAllPermission)
            {
                // On denial, pressing OK in the popup finishes the host activity, which leaves
                // this screen entirely rather than just closing the chooser.
                PopUp.messageSingleBtn(mActivity, "Permission Denied", "OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();

                    }
                });
            }
            else
            {
                showOptionAudioItem();
            }
        }
    }

    /**
     * Writes the five validated values and the send-type choice to preferences, then builds the
     * AssignmentItem and opens the receiver screen. The encoded attachment itself stays in
     * pref_attachment and pref_comm_attachment_path, and the item carries only the flag.
     */
    private void savePreferences(String title,
                                 String description,
                                 String subject,
                                 String type,
                                 String dueDate) {

        preferences.putString(R.string.pref_subject_name, subject);
        preferences.putString(R.string.pref_type_name, type);
        preferences.putString(R.string.pref_due_date, dueDate);
        preferences.putString(R.string.pref_comm_title, title);
        preferences.putString(R.string.pref_comm_description, description);
        // With send-now, only the flag is set to false and the previously stored EOD time is left
        // as it was. With EOD, prefilled text "EOD Forwarding time : 17:00" stores "17:00", while
        // picker text "14:05 " is stored with its trailing space.
        if(rgSendType.getCheckedRadioButtonId()==R.id.rb_eod) {
            preferences.putBoolean(R.bool.pref_school_is_eod_selected,true);
            // Strips the exact prefix written in onViewCreated, so only the time is stored. The
            // literals must stay identical, or the prefix is saved along with the time.
            preferences.putString(R.string.pref_selected_eod_time,eodTime.getText().toString().replace("EOD Forwarding time : ",""));
        }else {
            preferences.putBoolean(R.bool.pref_school_is_eod_selected,false);
        }

        attachmentStatus = !mAttachedPath.equals("");
        AssignmentItem assignmentItem = new AssignmentItem(title, subject, type, dueDate, description,attachmentStatus);
        Bundle bundle = new Bundle();
        // The item is passed to AssignmentReceiverFragment as a Serializable argument under the
        // key "ASSIGNMENTITEM".
        bundle.putSerializable("ASSIGNMENTITEM", assignmentItem);
        AssignmentReceiverFragment assignmentReceiverFragment = new AssignmentReceiverFragment();
        assignmentReceiverFragment.setArguments(bundle);
        ((BaseActivity) mActivity).setNewFragment(assignmentReceiverFragment, "", true);
    }
    /**
     * Handles four request codes: 1 for the camera, REQUEST_AUDIO_RECORD, 3456 and 9095. Each
     * forwards its own code to encodeAttachmentToBase64, which special-cases only 1, 2 and 9095,
     * so REQUEST_AUDIO_RECORD and 3456 take its generic path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1: // camera intent
                if (resultCode == mActivity.RESULT_OK) {
                    try {
                        // The camera thumbnail is turned into a Uri through Utils.getImageUri so
                        // it can follow the same path-based encoding as other files. Any exception
                        // is caught and printed.
                        Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                        Uri attachFileuri = Utils.getImageUri(getActivity(),imageBitmap);
                        encodeAttachmentToBase64(attachFileuri, 1);
                    }  catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case REQUEST_AUDIO_RECORD:
                if (resultCode == mActivity.RESULT_OK) {
                    // The recorder activity returns its Uri as a Parcelable extra rather than as
                    // the Intent data.
                    Uri mAttachmentUri = data.getExtras().getParcelable("AUDIO_ATTACHMENT");
                    if (mAttachmentUri != null) {
                        encodeAttachmentToBase64(mAttachmentUri, REQUEST_AUDIO_RECORD);
                    }
                } else {
                    Toast.makeText(getContext(), "Nothing selceted", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3456:
                if (resultCode == mActivity.RESULT_OK) {
                    if (data != null) {
                        // Code 3456 carries the picked Uri as the Intent data, and a null Intent
                        // or Uri is ignored without a message.
                        Uri audioAttachmentUri = data.getData();
                        if (audioAttachmentUri != null) {
                            encodeAttachmentToBase64(audioAttachmentUri, 3456);
                        }
                    }

                } else {
                    Toast.makeText(getContext(), "Nothing selected", Toast.LENGTH_SHORT).show();
                }
                break;
            case 9095:
                if (resultCode == mActivity.RESULT_OK) {
                    if(data!=null) {
                        // Code 9095 reads the "AUDIO_URI" extra, and encodeAttachmentToBase64
                        // labels it audio/m4a.
                        Uri mAudioUri = data.getExtras().getParcelable("AUDIO_URI");
                        if (mAudioUri != null) {
                            encodeAttachmentToBase64(mAudioUri, 9095);
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "Nothing selected", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    /**
     * The chosen time replaces the whole label without the "EOD Forwarding time : " prefix. The
     * EOD check in onClick still accepts it, because the prefix removal simply finds nothing to
     * remove.
     */
    private void showTimePickerDialog()
    {
        final Dialog mTimeDialog=new Dialog(getActivity());
        mTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mTimeDialog.setContentView(R.layout.dialog_timepicker);
        mTimeDialog.show();
        final TimePicker mTimePicker=(TimePicker)mTimeDialog.findViewById(R.id.timePicker);
        Button mSetTime = (Button) mTimeDialog.findViewById(R.id.SetTime);
        mSetTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eodTime.setText(getTime(mTimePicker));
                mTimeDialog.dismiss();


            }
        });
    }
    /**
     * Returns the picked time as zero-padded 24-hour "HH:mm" with a trailing space. For example,
     * hour 9 and minute 5 give "09:05 ". Above API 22 it uses getHour/getMinute, and below that
     * the older getCurrentHour/getCurrentMinute.
     */
    private String getTime(TimePicker timePicker) {
        StringBuilder stringBuilder = new StringBuilder();
        int hour;
        int min;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            hour = timePicker.getHour();
            min = timePicker.getMinute();
        } else {
            hour = timePicker.getCurrentHour();
            min = timePicker.getCurrentMinute();
        }

        String finalHour = hour < 10 ? "0" + hour : hour + "";
        String finalMin = min < 10 ? "0" + min : min + "";
        stringBuilder.append(finalHour + ":" + finalMin + " ");
        return stringBuilder.toString();
    }
    /**
     * Dispatches on requestType. Camera and gallery images, and any other image, go to
     * compressGalleryAndCameraFiles, which finishes asynchronously. Everything else is read and
     * encoded right away. A successful encode sets mAttachEncodedFile, pref_attachment,
     * pref_comm_attachment_path, mAttachedPath and the attachment label.
     */
    private void encodeAttachmentToBase64(Uri attachmentUri, int requestType) {
        try {
            if (requestType == 1) { // CAMERA
                // Resolves the content Uri to a file path. An empty result shows a toast and
                // leaves the previous attachment in place.
                String path = FileUtils.getPath(getContext(), attachmentUri);
                if (!TextUtils.isEmpty(path)) {
                    compressGalleryAndCameraFiles(path);
                } else {
                    showToast("Please choose valid file...");
                }
            } else if (requestType == 2) { // GALLERY
                // Gallery Uris arrive from Uri.fromFile in onProfileImageChanged, so getPath() is
                // already the file path.
                if (!TextUtils.isEmpty(attachmentUri.getPath())) {
                    compressGalleryAndCameraFiles(attachmentUri.getPath());
                } else {
                    showToast("Please choose valid file...");
                }
            }
            else if (requestType == 9095) {
                // recorded voice data
                String dataPrefix = String.format(Locale.getDefault(), "data:audio/m4a;base64");
                // Wraps the recorded file in a FileProvider Uri before reading its bytes. The
                // authority string must match a FileProvider declared for the app. The MIME prefix
                // above is fixed to audio/m4a whatever the file's extension is.
                Uri contentUri = FileProvider.getUriForFile(getContext(), "com.cylelin.stafftrackidon.files", new File(attachmentUri.getPath()));
                byte[] bytesFromUri = FileUtils.getBytesFromUri(getContext(), contentUri);

                mAttachEncodedFile = String.format("%s,%s", dataPrefix, SecurityUtils.getBase64EncodeData(bytesFromUri));
                preferences.putString(R.string.pref_attachment, mAttachEncodedFile);
                preferences.putString(R.string.pref_comm_attachment_path, attachmentUri.getPath());
                mAttachedPath = attachmentUri.getPath();
                tvAssignmentAttachment.setText(new File(attachmentUri.getPath()).getName());

            } else {
                // OTHERS
                String path = FileUtils.getPath(mActivity, attachmentUri);
                // The generic path requires a resolvable path and an extension, and refuses video
                // types. Image types are compressed. Any other type is encoded as is, so for
                // example "notes.pdf" maps to "application/pdf" and yields
                // "data:application/pdf;base64,...".
                if (!TextUtils.isEmpty(path)) {
                    String fileExtension = MethodUtils.getFileExtension(path);
                    if (TextUtils.isEmpty(fileExtension)) {
                        showToast("This attachment not allowed... Please choose another file!");
                        return;
                    }
                    String fileType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                    if (!TextUtils.isEmpty(fileType) && fileType.contains("video")) {
                        showToast("Video attachment not allowed... Please choose another file!");
                    } else {
                        if (!TextUtils.isEmpty(fileType) && fileType.contains("image")) {
                            compressGalleryAndCameraFiles(path);
                        } else {
                            //others
                            mAttachEncodedFile = String.format("%s,%s", String.format(Locale.getDefault(), "data:%s;base64", fileType), SecurityUtils.getBase64EncodeData(FileUtils.getBytesFromUri(getContext(), attachmentUri)));
                            // Unlike the image path, this branch reads bytes from the original Uri
                            // rather than from the resolved file path.
                            preferences.putString(R.string.pref_attachment, mAttachEncodedFile);
                            mAttachedPath = path;
                            preferences.putString(R.string.pref_comm_attachment_path, path);
                            tvAssignmentAttachment.setText(new File(path).getName());
                        }
                    }
                } else {
                    showToast("Please choose valid file...");
                }
            }
        } catch (IOException e) {
            // A read failure shows a toast and keeps whatever attachment was stored before.
            e.printStackTrace();
            showToast("Please choose valid file...");
        }
    }
    /**
     * Compresses the file on the schedulers supplied by RxJavaUtils, then encodes the result
     * inside the success callback. Because of this, mAttachedPath and the preferences are updated
     * only after the callback runs, not when this method returns.
     */
    private void compressGalleryAndCameraFiles(String filePath) {
        TrackidonStaffApplication.getInstance().getFileCompress().compress(getActivity(), new File(filePath))
                .compose(RxJavaUtils.<File>applyObserverSchedulers())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        // A compressed result whose path ends in ".mp4" is skipped without any
                        // message or state change.
                        if (!file.getAbsolutePath().endsWith(".mp4")) {
                            String fileExtension = MethodUtils.getFileExtension(file.getAbsolutePath());
                            if (TextUtils.isEmpty(fileExtension)) {
                                showToast("This attachment not allowed... Please choose another file!");
                                return;
                            }
                            String fileMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                            String dataPrefix = String.format(Locale.getDefault(), "data:%s;base64", fileMimeType);
                            try {
                                // Reads the compressed file, not the original, so the stored data
                                // URI and the path both refer to the compressed copy.
                                mAttachEncodedFile = String.format("%s,%s", dataPrefix, SecurityUtils.getBase64EncodeData(FileUtils.getBytesFromUri(getContext(), Uri.fromFile(file))));
                                preferences.putString(R.string.pref_attachment, mAttachEncodedFile);
                                mAttachedPath = file.getAbsolutePath();
                                preferences.putString(R.string.pref_comm_attachment_path, mAttachedPath);
                                tvAssignmentAttachment.setText(file.getName());

                            } catch (IOException e) {
                                e.printStackTrace();
                                showToast("Please choose valid file...");
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // A compression error shows the same toast as an invalid file and keeps
                        // the previous attachment.
                        showToast("Please choose valid file...");
                    }
                });
    }
    /**
     * Shows subjects in a bottom sheet that reuses the attendance bottom-sheet layout with its
     * title hidden. The list is sorted by description using String.compareTo, which is
     * case-sensitive, so uppercase sorts before lowercase.
     */
    private void showSelectSubjectList() {
        View view = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);
        RelativeLayout layoutTitle = (RelativeLayout) view.findViewById(R.id.layout_title);
        layoutTitle.setVisibility(View.GONE);
        ListView listview = (ListView) view.findViewById(R.id.listview_attendance_bottom);
        final List<MasterClassModel> modelList = MasterClassModel.getSubjects();
        Collections.sort(modelList, new Comparator<MasterClassModel>() {
            @Override
            public int compare(MasterClassModel o1, MasterClassModel o2) {
                return o1.getDescription().compareTo(o2.getDescription());
            }
        });
        listview.setAdapter(new SubjectListAdapter(getActivity(), R.layout.item_school, modelList));
        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the same sorted list the adapter shows. The trans
                // id is stored as a string, while the TextView shows the description that onClick
                // later checks.
                preferences.putString(R.string.pref_selected_subject_trans_id,
                        "" + modelList.get(position).getTransID());
                mSubjectName.setText(modelList.get(position).getDescription());
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Same bottom-sheet pattern as showSelectSubjectList, but for assignment types, using the
     * inner AssignmentTypeListAdapter.
     */
    private void showSelectAssignmentTypeList() {
        View view = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);
        RelativeLayout layoutTitle = (RelativeLayout) view.findViewById(R.id.layout_title);
        layoutTitle.setVisibility(View.GONE);
        ListView listview = (ListView) view.findViewById(R.id.listview_attendance_bottom);
        final List<AssignmentTypeModel> modelList = AssignmentTypeModel.getAssignmentTypeList();
        Collections.sort(modelList, new Comparator<AssignmentTypeModel>() {
            @Override
            public int compare(AssignmentTypeModel o1, AssignmentTypeModel o2) {
                return o1.getDescription().compareTo(o2.getDescription());
            }
        });

        listview.setAdapter(new AssignmentTypeListAdapter(getActivity(), R.layout.item_school, modelList));
        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the type's trans id as a string for later screens. The description shown
                // here is what onClick validates and savePreferences saves.
                preferences.putString(R.string.pref_selected_assignment_type_trans_id,
                        "" + modelList.get(position).getTransID());
                mAssignmentType.setText(modelList.get(position).getDescription());
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Does nothing with the Uri or code it receives.
     */
    @Override
    public void onAttachmentSelected(Uri mAttachmentUri, int mAttachmentCode) {

    }


    /**
     * The list is not passed to the ArrayAdapter superclass, so getCount is overridden to report
     * the held list's size. Without that override the superclass would count zero rows. getView
     * reuses convertView and only sets the description text.
     */
    public class AssignmentTypeListAdapter extends ArrayAdapter<AssignmentTypeModel> {
        protected LayoutInflater inflater;
        private List<AssignmentTypeModel> mAssignmentTypeList;

        public AssignmentTypeListAdapter(Context context, int resource, List<AssignmentTypeModel> mAssignmentTypeList) {
            super(context, resource);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.mAssignmentTypeList = mAssignmentTypeList;
        }

        @Override
        public int getCount() {
            return mAssignmentTypeList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = inflater.inflate(R.layout.item_school, null);
            }
            CheckedTextView textView = (CheckedTextView) view.findViewById(R.id.item_schoolname);
            textView.setText(mAssignmentTypeList.get(position).getDescription());
            return view;
        }
    }

    /**
     * Builds a new chooser dialog on every call and stores it in audioDialog for onClick to
     * dismiss. All five options route back to this fragment's onClick, and any preview audio that
     * is playing is stopped.
     */
    private void showOptionAudioItem() {

        audioDialog = new Dialog(getContext());
        audioDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        audioDialog.setContentView(R.layout.dialogue_camera_options);
        audioDialog.setCancelable(true);
        // view allocation
        TextView camera = (TextView) audioDialog.findViewById(R.id.camera);
        TextView gallery = (TextView) audioDialog.findViewById(R.id.gallery);
        TextView document = (TextView) audioDialog.findViewById(R.id.document);
        TextView audioRecorder = (TextView) audioDialog.findViewById(R.id.audio_recorder);
        TextView audioOptionRecorder = (TextView) audioDialog.findViewById(R.id.audio_options_attachment);

        camera.setOnClickListener(this);
        gallery.setOnClickListener(this);
        document.setOnClickListener(this);
        audioRecorder.setOnClickListener(this);
        audioOptionRecorder.setOnClickListener(this);
        audioDialog.show();
        stopPlayer();
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the toolbar home item is handled here. Every other item returns false and is left
        // for other handlers.
        if (id == android.R.id.home) {
            setCommunicationBackNavigation(9, true);
            return true;
        }
        return false;
    }
    /**
     * Adapter callback that removes the entry at position and switches between the empty state and
     * the list. The add-more button here depends on the removed position, not on the remaining
     * size: removing index 0, 1 or 2 shows it, and index 3 or higher hides it.
     */
    @Override
    public void onClickManager(int position) {
        stopPlayer();
        mPathList.remove(position);
        if (mPathList.isEmpty()) {
            mAttachmentTV.setVisibility(View.VISIBLE);
            mRecycleList.setVisibility(View.GONE);
            viewAttachment.setVisibility(View.GONE);
        } else {
            mAttachmentTV.setVisibility(View.GONE);
            mRecycleList.setVisibility(View.VISIBLE);
            if (position <= 2) {
                viewAttachment.setVisibility(View.VISIBLE);
            } else {
                viewAttachment.setVisibility(View.GONE);
            }
        }
        adapter.setAudioList(mPathList);


    }

    /**
     * Stops playback but keeps the player, so callAudio can reset and reuse it. It is released
     * only in onDestroy.
     */
    public void stopPlayer() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
    }

    @Override
    public void onImageZoomManager(String audioPath) {
        // Dispatches on a case-sensitive suffix: ".m4a" goes to setAudioPlay, ".txt" and ".pdf" go
        // to showPdf, ".mp3" plays through callAudio, and anything else opens ImageZoomActivity
        // with the path in the "Attachment" extra.
        if (audioPath.endsWith(".m4a")) {
            //play audio
            setAudioPlay(audioPath);
        }else if (audioPath.endsWith(".txt") || audioPath.endsWith(".pdf")){
            // show document
            showPdf(getContext(),audioPath);

        }else if (audioPath.endsWith(".mp3")) {
            callAudio(audioPath);
        } else {
            startActivity(new Intent(getContext(), ImageZoomActivity.class).putExtra("Attachment", audioPath));
        }
    }

    /**
     * Reuses a single MediaPlayer. An existing one is reset first to return it to the idle state,
     * since setDataSource is only allowed there. prepare() runs synchronously on the calling
     * thread, and an IOException is only logged.
     */
    private void callAudio(String audioUri) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            try {
                mPlayer.setDataSource(audioUri);
                mPlayer.setOnCompletionListener(this);
                mPlayer.prepare();
                mPlayer.start();
            } catch (IOException e) {
                Log.e("MPAndroidChart", "prepare() failed");
            }

        } else {
            try {
                mPlayer.reset();
                mPlayer.setDataSource(audioUri);
                mPlayer.setOnCompletionListener(this);
                mPlayer.prepare();
                mPlayer.start();
            } catch (IOException e) {
                Log.e("MPAndroidChart", "prepare() failed");
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Stops the player only if it still reports that it is playing, and leaves it unreleased
        // for the next callAudio.
        if (mp != null && mp.isPlaying()) {
            mp.stop();
        }
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Send-now hides the time label. EOD shows it only when a default EOD time preference is
        // non-empty, and otherwise leaves its visibility unchanged.
        if (group.getCheckedRadioButtonId() == R.id.rb_send_now) {
            eodTime.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(preferences.getString(R.string.pref_default_eod_time))) {
                eodTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Otto delivers every ProfileImageUpdateEvent posted on the application bus while this
     * fragment is registered. The event's file is encoded as a gallery image, type 2.
     */
    @Subscribe
    public void onProfileImageChanged(ProfileImageUpdateEvent event) {
        if (event != null && event.getItem() != null) {

            encodeAttachmentToBase64(Uri.fromFile(event.getItem().getFile()), 2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, and releasing the player frees
        // what callAudio created.
        bus.unregister(this);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
