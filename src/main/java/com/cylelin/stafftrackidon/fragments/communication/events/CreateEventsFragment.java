/*
 * Drives the screen where staff enter a new event's title, date range, time, venue and
 * description, and can attach a file before choosing receivers. Clicks from the form, the
 * attachment-options dialog and the pickers all go through one onClick switch. Attachment results
 * arrive through onActivityResult or a bus event, and all of them end in encodeAttachmentToBase64,
 * which turns the file into a base64 data-URI string kept in preferences along with its path.
 * Submitting checks each field in turn, saves the form to preferences so onResume can refill it,
 * and opens EventsReceiverFragment with an EventsItem. One MediaPlayer field is shared by the
 * audio preview methods and released in onDestroy.
 */
package com.cylelin.stafftrackidon.fragments.communication.events;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.eventbus.MainThreadBus;
import com.cylelin.stafftrackidon.eventbus.ProfileImageUpdateEvent;
import com.cylelin.stafftrackidon.pojo.events.EventsItem;
import com.cylelin.stafftrackidon.util.AttachmentSelector;
import com.cylelin.stafftrackidon.util.FileUtils;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.AppConstants;
import com.cylelin.stafftrackidon.utils.MethodUtils;
import com.cylelin.stafftrackidon.utils.PopUp;
import com.cylelin.stafftrackidon.utils.RxJavaUtils;
import com.cylelin.stafftrackidon.utils.SecurityUtils;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

/**
 * Events fragment used for creating new event
 */

public class CreateEventsFragment extends BaseFragment implements View.OnClickListener, AttachmentSelector.AttachmentSelectionListener,
        ImageAttachmentAdapter.ImageManager, MediaPlayer.OnCompletionListener {

    private static final int REQUEST_CODE = 6384;
    private TextView mEventsTime, mFromDayTV, mFromMonthTV, mFromYearTV, mToDayTV, mToMonthTV, mToYearTV;
    private EditText mEventsTitle, mVenue, mDescription;
    private Calendar calendar;
    private Date onStartFromDate;
    private String[] filename;
    private AttachmentSelector attachmentSelector;
    private String selectedFilePath;
    private static final int PICK_FROM_GALLERY = 101;
    private TextView tvEventAttachment;

    /**
     * Request code for AudioAttachmentActivity. Its OK result carries a Uri in the
     * "AUDIO_ATTACHMENT" extra, and that Uri is encoded through the generic branch of
     * encodeAttachmentToBase64, because only 1, 2 and 9095 have their own branches.
     */
    public static final int REQUEST_AUDIO_RECORD = 9098;
    /**
     * Only one player exists at a time: callAudio releases the old one before creating a new one,
     * and onDestroy releases whatever is left.
     */
    private MediaPlayer mPlayer;
    private RecyclerView mRecycleList;
    private ImageAttachmentAdapter adapter;
    /**
     * Replaced each time showOptionAudioItem runs; the option cases in onClick dismiss it after
     * starting their action, so they expect it to have been shown first.
     */
    private Dialog audioDialog;
    private ImageView mAttachmentTV, viewAttachment;
    /**
     * Holds the most recent attachment as "data:<mime>;base64,<bytes>"; each successful encode
     * overwrites it and also writes it to preferences.
     */
    String mAttachEncodedFile = "";
    private LinearLayoutManager layoutManager;
    private boolean attachmentStatus = false;
    private MainThreadBus bus;
    /**
     * Stays empty until an attachment has been encoded; on submit it decides whether
     * "hasAttachment" is logged as YES or NO.
     */
    private String mAttachedPath = "";
    /**
     * Paths shown by the adapter in the horizontal list; onClickManager removes entries from it by
     * index.
     */
    private List<String> mPathList= new ArrayList<>();;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy, so the fragment receives
        // ProfileImageUpdateEvent for its whole lifetime, not only while visible.
        super.onCreate(savedInstanceState);
        try {
            bus = TrackidonStaffApplication.getInstance().getBus();
            bus.register(this);
            // The current time in milliseconds becomes the selector's first argument, and the
            // fragment is passed as both of the other arguments. Any failure in this block is only
            // printed, so the fields set here could remain null.
            attachmentSelector = new AttachmentSelector(String.valueOf(System.currentTimeMillis()), this, this);
            // Needed so that onOptionsItemSelected receives the home/up item.
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_event, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.events_layout_from_date).setOnClickListener(this);
        view.findViewById(R.id.events_layout_to_date).setOnClickListener(this);
        setTitle("Create Event");
        tvEventAttachment = view.findViewById(R.id.tv_event_attachment);
        tvEventAttachment.setOnClickListener(this);
        mEventsTitle = view.findViewById(R.id.events_title);
        mVenue = view.findViewById(R.id.events_venue);
        mDescription = view.findViewById(R.id.event_description);
        mAttachmentTV =  view.findViewById(R.id.event_attachement);
        mAttachmentTV.setOnClickListener(this);
        viewAttachment = view.findViewById(R.id.new_layoutitem);
        viewAttachment.setOnClickListener(this);
        mRecycleList = view.findViewById(R.id.recyclerview);
        calendar = Calendar.getInstance();

        // Builds a Date from day 1, the text returned by changeDateFormat and the current year,
        // using the lenient string-parsing Date constructor.
        onStartFromDate = new Date("1" + "-" + changeDateFormat() + "-" + calendar.get(Calendar.YEAR));
        mFromYearTV = view.findViewById(R.id.events_from_year);
        mFromDayTV =  view.findViewById(R.id.events_from_day);
        mFromMonthTV =  view.findViewById(R.id.events_from_month);
        mToYearTV = view.findViewById(R.id.events_to_year);
        mToDayTV = view.findViewById(R.id.events_to_day);
        mToMonthTV = view.findViewById(R.id.events_to_month);
        mEventsTime = view.findViewById(R.id.events_time);
        mEventsTime.setOnClickListener(this);
        view.findViewById(R.id.button_submit).setOnClickListener(this);
        Analytics.event("[Events] CreateEvent Screen").logScreen();
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecycleList.setLayoutManager(layoutManager);
        // The adapter is created here but only attached to the RecyclerView in
        // setLayoutAttachment.
        adapter = new ImageAttachmentAdapter(getContext(), this);

        // The fragment instance and its list field can outlive a destroyed view, so clearing here
        // makes a recreated view start with no listed attachments.
        mPathList.clear();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Labels and both selected date strings start as the current date.
            setDate();
            mEventSelectedFromDate = getCurrentDate();
            mEventSelectedToDate = getCurrentDate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shares the visibility rules of onClickManager: with no items only the attach icon shows;
     * otherwise the list shows, and the add button appears only while there are at most two items,
     * e.g. three items hide it.
     */
    private void setLayoutAttachment(List<String> mAttachmentList) {
        if(mPlayer != null && mPlayer.isPlaying()){
            mPlayer.stop();
        }
        if(mAttachmentList.size() ==0){
            mAttachmentTV.setVisibility(View.VISIBLE);
            mRecycleList.setVisibility(View.GONE);
            viewAttachment.setVisibility(View.GONE);
        }else{
            mAttachmentTV.setVisibility(View.GONE);
            mRecycleList.setVisibility(View.VISIBLE);
            mRecycleList.setAdapter(adapter);
            adapter.setAudioList(mPathList);
            // The add-another button is visible for one or two items and hidden from three onward.
            if(mAttachmentList.size() <=2){
                viewAttachment.setVisibility(View.VISIBLE);
            }else{
                viewAttachment.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            // The form is restored only when all six keys written by savePreferences are
            // non-empty, so coming back from the receiver screen refills it, while a partial set
            // leaves the current-date defaults.
            if (!(preferences.getString(R.string.pref_comm_title).equals("")) && !(preferences.getString(R.string.pref_comm_description).equals("")) &&
                    !(preferences.getString(R.string.pref_comm_venue).equals("")) && !(preferences.getString(R.string.pref_events_to_date).equals("")) &&
                    !(preferences.getString(R.string.pref_events_from_date).equals("")) && !(preferences.getString(R.string.pref_events_time).equals(""))) {
                setFromToDate(preferences.getString(R.string.pref_events_from_date), preferences.getString(R.string.pref_events_to_date));
                mEventsTitle.setText(preferences.getString(R.string.pref_comm_title));
                mDescription.setText(preferences.getString(R.string.pref_comm_description));
                mVenue.setText(preferences.getString(R.string.pref_comm_venue));
                mEventsTime.setText(preferences.getString(R.string.pref_events_time));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each string is parsed with mDatePickerFormat and reformatted into separate day, month and
     * year labels.
     */
    private void setFromToDate(String from_date, String to_date) {
        try {
            // The selected-date field is assigned before any parsing, so if a parse throws it
            // keeps the new string while some labels still show the old date.
            mEventSelectedFromDate = from_date;
            mFromDayTV.setText(AppConstants.mDateFormat.format(AppConstants.mDatePickerFormat.parse(from_date)));
            mFromYearTV.setText(AppConstants.mYearFormat.format(AppConstants.mDatePickerFormat.parse(from_date)));
            mFromMonthTV.setText(AppConstants.mMonthFormat.format(AppConstants.mDatePickerFormat.parse(from_date)));
            mEventSelectedToDate = to_date;
            mToDayTV.setText(AppConstants.mDateFormat.format(AppConstants.mDatePickerFormat.parse(to_date)));
            mToYearTV.setText(AppConstants.mYearFormat.format(AppConstants.mDatePickerFormat.parse(to_date)));
            mToMonthTV.setText(AppConstants.mMonthFormat.format(AppConstants.mDatePickerFormat.parse(to_date)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to set default from date and to date as todays date
     */
    private void setDate() {
        mFromDayTV.setText("" + calendar.get(Calendar.DAY_OF_MONTH));
        mFromMonthTV.setText(changeDateFormat());
        mFromYearTV.setText(calendar.get(Calendar.YEAR) + "");
        mToDayTV.setText("" + calendar.get(Calendar.DAY_OF_MONTH));
        mToMonthTV.setText(changeDateFormat());
        mToYearTV.setText(calendar.get(Calendar.YEAR) + "");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.events_layout_from_date:
                showDatePicker(mFromDayTV, mFromMonthTV, mFromYearTV);
                break;
            case R.id.events_layout_to_date:
                // The to-date picker opens only once the from-day label has text; otherwise a
                // snackbar asks for the from date first.
                if (mFromDayTV.getText().toString().length() != 0 && !mFromMonthTV.getText().equals(R.string.hint_from_date)) {
                    try {
                        showEventDueDatePicker(mToDayTV, mToMonthTV, mToYearTV);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.empty_msg_from_date));
                }
                break;
            case R.id.events_time:
                showTimePickerDialog();
                break;
            case R.id.button_submit:
                // The checks run in a fixed order: title, from date, to date, time, venue,
                // description, then network. The first one that fails shows its toast and returns,
                // so later fields are not checked.
                String strTitle = mEventsTitle.getText().toString();
                if (strTitle.length() == 0) {
                    showToast(getString(R.string.empty_msg_title));
                    return;
                }
                if (!(mEventSelectedFromDate.length() != 0)) {
                    showToast(getString(R.string.empty_msg_from_date));
                    return;
                }
                if (!(mEventSelectedToDate.length() != 0)) {
                    showToast(getString(R.string.empty_msg_to_date));
                    return;
                }
                String sEventsTime = mEventsTime.getText().toString();
                // The time label starts with the hint text, so matching the hint counts as no time
                // chosen, the same as empty text.
                if (!(sEventsTime.length() != 0) || (sEventsTime.equals(getString(R.string.hint_event_time)))) {
                    showToast(getString(R.string.empty_msg_time));
                    return;
                }
                String strVenue = mVenue.getText().toString();
                if (strVenue.length() == 0) {
                    showToast(getString(R.string.empty_msg_venue));
                    return;
                }
                String strDescription = mDescription.getText().toString();
                if (strDescription.length() == 0) {
                    showToast(getString(R.string.empty_msg_description));
                    return;
                }
                if (!isConnectingToInternet()) {
                    showToast(getString(R.string.no_network_connection));
                    return;
                }
                // The two conditions exclude each other, so each valid submit logs this event
                // exactly once, with YES or NO.
                if(!mAttachedPath.equals("")){
                    Analytics.event("[Events] ClickedAssignReceiver")
                            .prop("hasAttachment", "YES")
                            .logEvent();
                }
                if(mAttachedPath.equals("")){
                    Analytics.event("[Events] ClickedAssignReceiver")
                            .prop("hasAttachment", "NO")
                            .logEvent();
                }
                savePreferences(strTitle, mEventSelectedFromDate, mEventSelectedToDate, sEventsTime, strVenue, strDescription, attachmentStatus);
                break;
            case R.id.new_layoutitem:
                showOptionAudioItem();
                break;
            case R.id.tv_event_attachment:
                getRuntimePermissionsOfAttachment();
                break;
            case R.id.event_attachement:
                showOptionAudioItem();
                break;
            // The five cases from here down come from the options dialog built in
            // showOptionAudioItem, which registers this fragment as their click listener.
            case R.id.gallery :
                FolderActivity.getCallingInstance(getContext());
                audioDialog.dismiss();
                break;
            case R.id.camera :
                // Request code 1 is handled in onActivityResult, which reads the camera's "data"
                // bitmap extra.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE) , 1);
                audioDialog.dismiss();
                break;

            case R.id.document :
                attachmentSelector.selectDocumentAttachment();
                audioDialog.dismiss();
                break;

            case R.id.audio_recorder :
                attachmentSelector.selectAudioAttachment(getContext());
                audioDialog.dismiss();
                break;

            case R.id.audio_options_attachment :
                startActivityForResult(new Intent(mActivity, AudioAttachmentActivity.class), REQUEST_AUDIO_RECORD );
                audioDialog.dismiss();
                break;
        }
    }


    private void getRuntimePermissionsOfAttachment() {
        // Before Android M, permissions are granted at install time, so the options dialog opens
        // without asking.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            boolean hasPermission = true;
            // A single permission that is not granted is enough to request the whole M_PERMISSIONS
            // set again.
            for (String permission : M_PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    break;
                }
            }

            if (!hasPermission) {
                // REQUEST_RUNTIME_PERMISSION must match the request code checked in onRequestPermissionsResult.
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
        if (requestCode == REQUEST_RUNTIME_PERMISSION) {
            boolean isAllGranted = false;
            // An empty or mismatched result, as when the request is interrupted, counts as denied,
            // the same as any single denial.
            if (grantResults.length > 0 && grantResults.length == permissions.length) {
                isAllGranted = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
            }
            if (!isAllGranted) {
                // On denial the only button finishes the hosting activity, so the user leaves the
                // screen rather than returning to the form.
                PopUp.messageSingleBtn(mActivity, "Permission Denied", "OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().finish();
                    }
                });
            } else {
                showOptionAudioItem();
            }
        }
    }

    /**
     * store values in shared preference and open the receiver screen
     */
    private void savePreferences(String title, String from_date, String to_date, String time, String venue, String description, boolean attachmentStatus) {
        // These six keys are exactly the ones onResume checks before refilling the form.
        preferences.putString(R.string.pref_events_time, time)
                .putString(R.string.pref_events_from_date, from_date)
                .putString(R.string.pref_events_to_date, to_date)
                .putString(R.string.pref_comm_title, title)
                .putString(R.string.pref_comm_description, description)
                .putString(R.string.pref_comm_venue, venue);
        Bundle bundle = new Bundle();
        // The receiver screen reads the event from the "EVENTITEM" argument, so that key must
        // match what EventsReceiverFragment expects.
        bundle.putSerializable("EVENTITEM", new EventsItem(title, from_date, to_date, time, venue, description, attachmentStatus));
        EventsReceiverFragment assignMembers = new EventsReceiverFragment();
        assignMembers.setArguments(bundle);

        ((BaseActivity) mActivity).setNewFragment(assignMembers, "", true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1 :
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The "data" extra holds a Bitmap; if data or its extras are missing, the
                        // exception is caught here and nothing is attached.
                        Bitmap bitmap = (Bitmap)data.getExtras().get("data");
                        // Utils.getImageUri turns the bitmap into a Uri, and branch 1 of
                        // encodeAttachmentToBase64 resolves that Uri to a file path.
                        encodeAttachmentToBase64(Utils.getImageUri(getActivity(), bitmap), 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case REQUEST_AUDIO_RECORD :
                if (resultCode == Activity.RESULT_OK) {
                    // This case does not check data for null before reading its extras, unlike the
                    // 9095 and 3456 cases.
                    Uri uri = data.getExtras().getParcelable("AUDIO_ATTACHMENT");
                    if (uri != null) {
                        encodeAttachmentToBase64(uri, REQUEST_AUDIO_RECORD);
                    }
                }else{
                    Toast.makeText(getContext(), "Nothing selceted", Toast.LENGTH_SHORT).show();
                }
                break;

            case 9095 :
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri uri = data.getExtras().getParcelable("AUDIO_URI");
                        if (uri != null) {
                            encodeAttachmentToBase64(uri, 9095);
                        }
                    }
                }else{
                    Toast.makeText(getContext(), "Nothing selected", Toast.LENGTH_SHORT).show();
                }
                break;

            case 3456 :
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            encodeAttachmentToBase64(uri, 3456);
                        }
                    }
                }else{
                    Toast.makeText(getContext(), "Nothing selected", Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }

    /**
     * Routes by request code. Code 1 resolves a content Uri to a path and compresses it. Code 2
     * uses the Uri's own path, which suits the file Uri from the bus event. Code 9095 reads the
     * bytes as m4a audio. Every other code goes to the generic branch, which checks the extension
     * and MIME type. Only IOException is caught.
     */
    private void encodeAttachmentToBase64(Uri fileUri, int requestCode) {
        try {

            if (requestCode == 1) {
                String filePath = FileUtils.getPath(getContext(), fileUri);
                if (!TextUtils.isEmpty(filePath)) {
                    compressGalleryAndCameraFiles(filePath);
                } else {
                    showToast("Please choose valid file...");
                }
            } else if(requestCode == 2) {
                if(!TextUtils.isEmpty(fileUri.getPath())){
                    compressGalleryAndCameraFiles(fileUri.getPath());
                }
                else {
                    showToast("Please choose valid file...");
                }
            }else if (requestCode == 9095){
                // With no format arguments this is always the fixed prefix
                // "data:audio/m4a;base64", whatever the real file type is.
                String mimeType = String.format(Locale.getDefault(), "data:audio/m4a;base64");
                // The file is read through a FileProvider Uri under the
                // "com.cylelin.stafftrackidon.files" authority, while the raw file path is what
                // gets stored and shown.
                Uri uri = FileProvider.getUriForFile(getContext(), "com.cylelin.stafftrackidon" +
                        ".files", new File(fileUri.getPath()));
                // The encoded bytes come from the FileProvider Uri, not from the Uri passed in.
                byte[] bytes = FileUtils.getBytesFromUri(getContext(), uri);
                mAttachEncodedFile = String.format("%s,%s", mimeType, SecurityUtils.getBase64EncodeData(bytes));
                preferences.putString( R.string.pref_attachment, mAttachEncodedFile);
                preferences.putString(R.string.pref_comm_attachment_path, fileUri.getPath());
                mAttachedPath =  fileUri.getPath();
                tvEventAttachment.setText(new File(fileUri.getPath()).getName());
            }else {
                String filePath = FileUtils.getPath(mActivity, fileUri);
                if (!TextUtils.isEmpty(filePath)) {
                    String extension = MethodUtils.getFileExtension(filePath);

                    // An empty extension means the MIME type cannot be looked up, so the file is
                    // rejected before any bytes are read.
                    if (TextUtils.isEmpty(extension)) {
                        showToast("This attachment not allowed... Please choose another file!");
                        return;
                    }

                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    // MimeTypeMap may return null for an unknown extension; the isEmpty checks
                    // stop contains from being called on null.
                    if (!TextUtils.isEmpty(mimeType) && mimeType.contains("video")) {
                        showToast("Video attachment not allowed... Please choose another file!");
                        return;
                    } else if (!TextUtils.isEmpty(mimeType) && mimeType.contains("image")) {
                        // Images are not encoded here; they go through the compressor, which then
                        // encodes the smaller file itself.
                        compressGalleryAndCameraFiles(filePath);
                        return;
                    }

                    // For example, an extension that maps to application/pdf gives
                    // "data:application/pdf;base64", and then the comma and the encoded bytes are
                    // appended.
                    mimeType = String.format(Locale.getDefault(), "data:%s;base64", mimeType);

                    // The bytes are read from the original Uri, while the resolved path is what
                    // gets stored and shown.
                    byte[] bytes = FileUtils.getBytesFromUri(getContext(), fileUri);

                    mAttachEncodedFile = String.format("%s,%s", mimeType, SecurityUtils.getBase64EncodeData(bytes));

                    preferences.putString( R.string.pref_attachment, mAttachEncodedFile);
                    preferences.putString(R.string.pref_comm_attachment_path, filePath);
                    mAttachedPath = filePath;
                    tvEventAttachment.setText(new File(filePath).getName());

                } else {
                    showToast("Please choose valid file...");
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            showToast("Please choose valid file...");
        }
    }

    private void compressGalleryAndCameraFiles(String absolutePath) {
        // The compressor returns an observable of the result file. The schedulers from RxJavaUtils
        // are applied before subscribing, and the callback then updates the label and the fields.
        TrackidonStaffApplication.getInstance().getFileCompress().compress(getActivity(), new File(absolutePath))
                .compose(RxJavaUtils.<File>applyObserverSchedulers())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {

                        // video files are not attached
                        if (!file.getAbsolutePath().endsWith(".mp4")) {
                            String extension = MethodUtils.getFileExtension(file.getAbsolutePath());

                            if (TextUtils.isEmpty(extension)) {
                                showToast("This attachment not allowed... Please choose another file!");
                                return;
                            }

                            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            // A null MIME type from an unknown extension still goes into the
                            // format, so the prefix becomes "data:null;base64".
                            mimeType = String.format(Locale.getDefault(), "data:%s;base64", mimeType);

                            try {
                                byte[] bytes = FileUtils.getBytesFromUri(getContext(),Uri.fromFile(file));

                                mAttachEncodedFile = String.format("%s,%s", mimeType, SecurityUtils.getBase64EncodeData(bytes));

                                preferences.putString( R.string.pref_attachment, mAttachEncodedFile);
                                preferences.putString(R.string.pref_comm_attachment_path, file.getAbsolutePath());
                                mAttachedPath = file.getAbsolutePath();
                                tvEventAttachment.setText(file.getName());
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
                        // Any compression failure reaches the user only as this generic toast.
                        showToast("Please choose valid file...");
                    }
                });
    }


    /**
     * show time picker dialog
     */
    private void showTimePickerDialog() {
        final Dialog mTimeDialog = new Dialog(getActivity());
        mTimeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mTimeDialog.setContentView(R.layout.dialog_timepicker);
        mTimeDialog.show();
        final TimePicker mTimePicker = mTimeDialog.findViewById(R.id.timePicker);
        Button SetTime = mTimeDialog.findViewById(R.id.SetTime);
        SetTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label keeps whatever getTime returns, and submit checks it against the hint
                // text.
                mEventsTime.setText(getTime(mTimePicker));
                mTimeDialog.dismiss();
            }
        });
    }

    private String getTime(TimePicker mTimePicker) {
        StringBuilder builder = new StringBuilder();
        int hour;
        int min;
        // getHour and getMinute exist only from API 23, one level above LOLLIPOP_MR1; older
        // devices use the deprecated getters, which give the same 0–23 hour.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            hour = mTimePicker.getHour();
            min = mTimePicker.getMinute();
        } else {
            hour = mTimePicker.getCurrentHour();
            min = mTimePicker.getCurrentMinute();

        }
        // zero-padded hour and minute
        String strHour = (hour < 10 ? "0" : "") + hour;
        String strMin = (min < 10 ? "0" : "") + min;
        // The suffix rule: hour 0 gives AM, 12 gives PM, above 12 gives PM, anything else AM. For
        // example, 9:05 gives "09:05 AM", 12:30 gives "12:30 PM" and 0:15 gives "00:15 AM"; the
        // hour digits stay on the 24-hour clock.
        builder.append(strHour).append(":").append(strMin).append(" ").append((hour > 12) ? "PM" : (hour == 0 ? "AM" : (hour == 12
                ? "PM" : "AM")));
        return builder.toString();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Returning true marks the home item as handled; other items return false so
                // another handler can take them.
                setCommunicationBackNavigation(10, true);
                return true;
            default:
                break;
        }
        return false;
    }


    private void showOptionAudioItem() {
        // A new dialog is built on every call; its five option views route back into onClick by
        // view id.
        audioDialog = new Dialog(getContext());
        audioDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        audioDialog.setContentView(R.layout.dialogue_camera_options);
        audioDialog.setCancelable(true);
        TextView tvCamera =  audioDialog.findViewById(R.id.camera);
        tvCamera.setOnClickListener(this);

        TextView tvGalley =  audioDialog.findViewById(R.id.gallery);
        tvGalley.setOnClickListener(this);


        TextView tvDocument =  audioDialog.findViewById(R.id.document);
        tvDocument.setOnClickListener(this);

        TextView tvAudio_recording =  audioDialog.findViewById(R.id.audio_recorder);
        tvAudio_recording.setOnClickListener(this);
        TextView tvAttachment =  audioDialog.findViewById(R.id.audio_options_attachment);
        tvAttachment.setOnClickListener(this);

        audioDialog.show();
        // Any audio preview still playing is stopped once the options dialog opens.
        stopPlayer();
    }

    /**
     * The item is removed from mPathList before the adapter is refreshed. Visibility here depends
     * on how many items remain.
     */
    @Override
    public void onClickManager(int position) {
        stopPlayer();
        // An int argument selects List.remove by index, so position must match the adapter's
        // current order, or an IndexOutOfBoundsException is thrown.
        mPathList.remove(position);
        if(mPathList.isEmpty()){
            mAttachmentTV.setVisibility(View.VISIBLE);
            mRecycleList.setVisibility(View.GONE);
            viewAttachment.setVisibility(View.GONE);
        }
        else{
            mAttachmentTV.setVisibility(View.GONE);
            mRecycleList.setVisibility(View.VISIBLE);
            if(mPathList.size() <= 2){
                viewAttachment.setVisibility(View.VISIBLE);
            }
            else{
                viewAttachment.setVisibility(View.GONE);
            }
        }
        // The adapter gets the updated list only after the visibility changes.
        adapter.setAudioList(mPathList);
    }

    @Override
    public void onImageZoomManager(String path) {

        // The suffix checks are case-sensitive and run in this order, so any path not ending in
        // one of these exact suffixes opens ImageZoomActivity.
        if(path.endsWith(".m4a")){
            setAudioPlay(path);
        }
        else if(path.endsWith(".txt") || path.endsWith(".pdf")){
            // Both text and PDF files go to showPdf.
            showPdf(getContext(), path);
        }
        else if(path.endsWith(".mp3")){
            callAudio(path);
        }
        else{
            startActivity(new Intent(getContext(), ImageZoomActivity.class).putExtra("Attachment", path));
        }

    }
    public void stopPlayer() {
        if(mPlayer != null && mPlayer.isPlaying()){
            mPlayer.stop();
        }
    }


    /**
     * Each call releases any previous player, then creates and prepares a new one synchronously
     * for the given path.
     */
    private void callAudio(String path) {
            // Releasing first and nulling the field means the null check below always passes, so
            // each call starts a fresh player.
            if(mPlayer != null){
                mPlayer.release();
                mPlayer = null;
            }
            if(mPlayer == null){
                mPlayer = new MediaPlayer();
                try {
                    mPlayer.setDataSource(path);
                    mPlayer.setOnCompletionListener(this);
                    // prepare() blocks until the file is ready; it can throw IOException for an
                    // unreadable path.
                    mPlayer.prepare();
                    mPlayer.start();
                } catch (IOException e) {
                    Log.e("MPAndroidChart", "prepare() failed");
                    // On failure the player is released and the field cleared, so stopPlayer and
                    // onDestroy see no half-prepared player.
                    mPlayer.release();
                    mPlayer = null;
                    showToast("Please choose valid file...");
                }

            }else{
                mPlayer.start();
            }

    }

    @Override
    public void onAttachmentSelected(Uri uri, int requestCode) {

    }

    @Subscribe
    public void onProfileImageChanged(ProfileImageUpdateEvent event) {
        // A null event or an event without an item is ignored.
        if(event !=null && event.getItem() != null){
            // Request code 2 makes encodeAttachmentToBase64 use the file Uri's path directly,
            // without resolving it through FileUtils.getPath.
            encodeAttachmentToBase64(Uri.fromFile(event.getItem().getFile()), 2);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering is paired with the register call in onCreate, so no bus events reach the
        // fragment after it is destroyed.
        bus.unregister(this);
        if(mPlayer != null){
            // Release frees the native player; setting the field to null afterwards keeps later
            // checks from touching a released instance.
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Playback stops if it is still running when completion is reported. The player itself is kept
     * until callAudio replaces it or the fragment is destroyed.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if(mp !=null && mp.isPlaying()){
            mp.stop();
        }
    }
}
