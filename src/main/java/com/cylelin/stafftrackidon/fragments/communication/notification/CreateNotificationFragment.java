/*
 * Builds the "Create Notification" form: title, description, a priority radio group and one
 * attachment. The receiver button validates the form and hands an EventsItem to
 * NotificationReceiverFragment. Attachments are picked from an option dialog and arrive through
 * onActivityResult or through the Otto bus in onProfileImageChanged. encodeAttachmentToBase64 then
 * routes each one by request code, sending images through the application's file compressor first.
 * Every accepted attachment replaces the previous one as a Base64 data URI in mAttachEncodedFile
 * and preferences, with its path in mAttachedPath. The chosen priority and a saved title and
 * description are reloaded from preferences when the view is created and on resume.
 */
package com.cylelin.stafftrackidon.fragments.communication.notification;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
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
import com.cylelin.stafftrackidon.util.PreferenceHelper;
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
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

/**
 * Displays view to create a new notification.
 *
 */
public class CreateNotificationFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, AttachmentSelector.AttachmentSelectionListener, ImageAttachmentAdapter.ImageManager, MediaPlayer.OnCompletionListener {
    /**
     * Holds "1", "2" or "3" (low, medium, high), set only by onCheckedChanged; onClick sends the
     * string in the EventsItem and parses it to an int for preferences.
     */
    private String mSelectedPriority;
    private EditText mTitleET, mDescriptionET;
    private ImageView mAttachmentTV;
    private ImageView viewAttachment;
    private RadioGroup mPriorityGroup;
    private static final int PICK_FROM_GALLERY = 101;
    private RadioButton mPriorityHigh;

    //encoded string of attachment.
    String mAttachEncodedFile = "";

    // An attachment selector utility instance.
    private AttachmentSelector attachmentSelector;

    // A boolean flag signifying attachmentStatus attach status
    private boolean attachmentStatus = false;
    /**
     * The application's bus, registered in onCreate and unregistered in onDestroy; while
     * registered it delivers ProfileImageUpdateEvent to onProfileImageChanged.
     */
    private MainThreadBus bus;

    private RecyclerView mRecycleList;
    private LinearLayoutManager layoutManager;
    /**
     * Backs the horizontal attachment list; it is cleared each time the view is created, and
     * onClickManager removes entries by adapter position.
     */
    private List<String> mPathList = new ArrayList<>();
    private ImageAttachmentAdapter adapter;
    private TextView tvNotificationAttachment;
    private String selectedFilePath;
    /**
     * The option dialog most recently built by showOptionAudioItem; each option handled in onClick
     * dismisses it, so those cases run only while a dialog has been created.
     */
    private Dialog audioDialog;

    /**
     * Path of the last accepted attachment; an empty string means none, which sets
     * attachmentStatus and the "YES"/"NO" analytics property when the form is submitted.
     */
    private String mAttachedPath = "";

    /**
     * Request code for AudioAttachmentActivity, whose result carries the recording as a Uri under
     * the "AUDIO_ATTACHMENT" extra.
     */
    public static final int REQUEST_AUDIO_RECORD = 9098;
    /**
     * Created on the first .mp3 preview in callAudio and reused afterwards; stopPlayer and
     * onCompletion stop it without releasing it.
     */
    private MediaPlayer mPlayer;
    private static final int REQUEST_CODE = 6384;
    private String[] filename;

    /**
     * Constructor
     */
    public CreateNotificationFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only inflates the layout; every view lookup and listener is wired in onViewCreated,
        // which runs after this returns.
        return layoutInflater.inflate(R.layout.fragment_create_notification, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTitleET = (EditText) view.findViewById(R.id.notification_title);
        mDescriptionET = (EditText) view.findViewById(R.id.notification_description);


        // Set title of this page.
        setTitle("Create Notification");
        // Get the priority radio group.
        mPriorityGroup = (RadioGroup) view.findViewById(R.id.radio_group_priority);
        // The listener is set before any button is checked below, so each programmatic check also
        // updates mSelectedPriority through onCheckedChanged.
        mPriorityGroup.setOnCheckedChangeListener(this);

        // Get the view to select attachment.
        mAttachmentTV = (ImageView) view.findViewById(R.id.notification_attachement);

        // Set required listeners.
        mAttachmentTV.setOnClickListener(this);

        // View to add one more attachment.
        viewAttachment = (ImageView) view.findViewById(R.id.new_layoutitem);
        // The attachment icon, the add-more icon, the attachment label and the receiver button all
        // route to onClick, which tells them apart by view id.
        viewAttachment.setOnClickListener(this);
        mRecycleList = (RecyclerView) view.findViewById(R.id.recyclerview);

        tvNotificationAttachment = (TextView) view.findViewById(R.id.tv_notification_attachment);
        tvNotificationAttachment.setOnClickListener(this);

        // Get receiver type button and set listener.
        Button receiverTypeBtn = (Button) view.findViewById(R.id.notification_receiver_btn);
        receiverTypeBtn.setOnClickListener(this);

        // Register the screen for analytics
        Analytics.event("[Notification] ClickedCreateNotificationInHome").logEvent();
        Analytics.event("[Notification] CreateNotification Screen").logScreen();

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecycleList.setLayoutManager(layoutManager);
        // The adapter calls back into this fragment through ImageAttachmentAdapter.ImageManager:
        // onClickManager removes an item and onImageZoomManager previews one.
        adapter = new ImageAttachmentAdapter(getContext(), this);

        mPriorityHigh = (RadioButton) view.findViewById(R.id.priority_high);
        // Checking the high button fires the group listener, so mSelectedPriority starts as "3"
        // and the later length check in onClick has a value even if the user never touches the
        // group.
        mPriorityHigh.setChecked(true);
        // -1 means no priority was saved. Saved values map 1 to low, 2 to medium and 3 to high,
        // and any other value falls back to low; a saved 2, for example, checks priority_medium
        // and sets mSelectedPriority to "2".
        if (preferences.getInt(R.integer.pref_notify_priority) != -1) {
            int priority = preferences.getInt(R.integer.pref_notify_priority);
            int checkedRadioButtonId = R.id.priority_low;
            if (priority == 1)
                checkedRadioButtonId = R.id.priority_low;
            else if (priority == 2)
                checkedRadioButtonId = R.id.priority_medium;
            else if (priority == 3)
                checkedRadioButtonId = R.id.priority_high;
            mPriorityGroup.check(checkedRadioButtonId);

        }

        // The list starts empty on each new view, so attachment rows from an earlier view are not
        // shown.
        mPathList.clear();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any exception here is printed and swallowed, so the fragment is still created but
            // bus and attachmentSelector can stay null.
            bus = TrackidonStaffApplication.getInstance().getBus();
            bus.register(this);

            // Initialize a new attachmentSelector instance.
            attachmentSelector = new AttachmentSelector(String.valueOf(System.currentTimeMillis()), this, this);

            // Needed for onOptionsItemSelected to receive the toolbar home item.
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Restores the draft only when the saved title and description are both non-empty and
            // a priority is saved; if any of the three is missing, the fields keep what
            // onViewCreated set.
            if (!preferences.getString(R.string.pref_comm_title).equals("") && !preferences.getString(R.string.pref_comm_description).equals("")
                    && preferences.getInt(R.integer.pref_notify_priority) != -1) {
                int priority = preferences.getInt(R.integer.pref_notify_priority);
                int checkedRadioButtonId = R.id.priority_low;
                if (priority == 1)
                    checkedRadioButtonId = R.id.priority_low;
                else if (priority == 2)
                    checkedRadioButtonId = R.id.priority_medium;
                else if (priority == 3)
                    checkedRadioButtonId = R.id.priority_high;
                // Uses the same 1/2/3 mapping as onViewCreated, and the check fires
                // onCheckedChanged again, so mSelectedPriority matches the restored button.
                mPriorityGroup.check(checkedRadioButtonId);
                mTitleET.setText(preferences.getString(R.string.pref_comm_title));
                mDescriptionET.setText(preferences.getString(R.string.pref_comm_description));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Maps radio ids to the priority strings the receiver screen and preferences use; any
        // other id, including -1 when the group is cleared, leaves the previous value.
        switch (checkId) {
            case R.id.priority_high:
                mSelectedPriority = "3";
                break;
            case R.id.priority_medium:
                mSelectedPriority = "2";
                break;
            case R.id.priority_low:
                mSelectedPriority = "1";
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The attachment icon and the add-more icon open the option dialog directly, without
            // the permission check the attachment label goes through.
            case R.id.notification_attachement:
                showOptionAudioItem();
                break;
            case R.id.new_layoutitem:
                showOptionAudioItem();
                break;
            case R.id.camera:
                // The camera result comes back under request code 1 in onActivityResult, which
                // reads the thumbnail bitmap from the "data" extra.
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(captureIntent, 1);
                audioDialog.dismiss();
                break;
            case R.id.gallery:
                FolderActivity.getCallingInstance(getContext());
                audioDialog.dismiss();
                break;
            case R.id.document:
                attachmentSelector.selectDocumentAttachment();
                audioDialog.dismiss();
                break;
            case R.id.audio_recorder:
                attachmentSelector.selectAudioAttachment(getContext());
                audioDialog.dismiss();
                break;
            case R.id.audio_options_attachment:
                Intent attachment = new Intent(mActivity, AudioAttachmentActivity.class);
                startActivityForResult(attachment, REQUEST_AUDIO_RECORD);
                audioDialog.dismiss();
                break;
            case R.id.tv_notification_attachment:
                // The label asks for runtime permissions first; the dialog opens only once they
                // are granted.
                getRuntimePermissionsOfAttachment();
                break;
            case R.id.notification_receiver_btn:
                String title = mTitleET.getText().toString();
                // Checks run in this order: title, priority, description, network. The first
                // failure shows its toast and returns, so nothing is saved and no navigation
                // happens.
                if (title.length() == 0) {
                    showToast(getString(R.string.empty_msg_title));
                    return;
                }
                if (mSelectedPriority.length() == 0) {
                    showToast(getString(R.string.empty_msg_priority));
                    return;
                }
                String description = mDescriptionET.getText().toString();
                if (description.length() == 0) {
                    showToast(getString(R.string.empty_msg_description));
                    return;
                }
                if (!isConnectingToInternet()) {
                    showToast(getString(R.string.no_network_connection));
                    return;
                }
                // Save the selected priority.
                preferences.putInt(R.integer.pref_notify_priority, Integer.parseInt(mSelectedPriority));
                // Create a new event items instance.
                attachmentStatus = !mAttachedPath.equals("");
                // The item carries only the title, priority string, description and a
                // has-attachment flag; the encoded attachment itself stays in preferences under
                // pref_attachment.
                EventsItem notificationItem = new EventsItem(title, mSelectedPriority, description, attachmentStatus);
                // Create a bundle instance.
                Bundle bundle = new Bundle();
                // Bundle keys are matched by exact string, so anything reading this argument has
                // to use this spelling.
                bundle.putSerializable("NOTIFICAIONITEM", notificationItem);
                // Navigate to next screen.
                final NotificationReceiverFragment nextScr = new NotificationReceiverFragment();
                nextScr.setArguments(bundle);
                ((BaseActivity) mActivity).setNewFragment(nextScr, "", true);

                // Analytics
                if (!mAttachedPath.equals("")) {
                    if (mSelectedPriority.equals("3")) {
                        Analytics.event("[Notification] ClickedAssignReceiver").prop("priority", "High").prop("attachmentStatus", "YES").logEvent();
                        break;
                    } else if (mSelectedPriority.equals("2")) {
                        Analytics.event("[Notification] ClickedAssignReceiver").prop("priority", "Medium").prop("attachmentStatus", "YES").logEvent();
                        break;
                    } else if (mSelectedPriority.equals("1")) {
                        Analytics.event("[Notification] ClickedAssignReceiver").prop("priority", "Low").prop("attachmentStatus", "YES").logEvent();
                        break;
                    }

                }
                if (mAttachedPath.equals("")) {
                    if (mSelectedPriority.equals("3")) {
                        Analytics.event("[Notification] ClickedAssignReceiver").prop("priority", "High").prop("attachmentStatus", "NO").logEvent();
                        break;
                    } else if (mSelectedPriority.equals("2")) {
                        Analytics.event("[Notification] ClickedAssignReceiver").prop("priority", "Medium").prop("attachmentStatus", "NO").logEvent();
                        break;
                    } else if (mSelectedPriority.equals("1")) {
                        Analytics.event("[Notification] ClickedAssignReceiver").prop("priority", "Low").prop("attachmentStatus", "NO").logEvent();
                        break;
                    }

                }

        }
    }

    /**
     * Every entry of M_PERMISSIONS must be granted, and the loop stops at the first one that is
     * missing. Below Android M permissions are granted at install, so the dialog opens directly.
     * Request code REQUEST_RUNTIME_PERMISSION must match the case in onRequestPermissionsResult.
     */
    private void getRuntimePermissionsOfAttachment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasPermissions = true;
            for (final String permissions : M_PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(getActivity(), permissions) == PackageManager.PERMISSION_GRANTED)
                    hasPermissions = true;
                else {
                    hasPermissions = false;
                    break;
                }
            }
            // If any permission is missing, the whole array is requested, and the dialog opens
            // later from onRequestPermissionsResult.
            if (!hasPermissions) {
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
        switch (requestCode) {
            case REQUEST_RUNTIME_PERMISSION:
                boolean hasPermissions = false;
                // Permissions count as granted only when there are results, their count matches
                // the requested permissions, and every one is PERMISSION_GRANTED; an empty result
                // array counts as a denial.
                if (grantResults.length > 0 && grantResults.length == permissions.length) {
                    hasPermissions = true;
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            hasPermissions = false;
                            break;
                        }
                    }
                }
                if (!hasPermissions) {
                    PopUp.messageSingleBtn(mActivity, "Permission Denied", "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Pressing OK on the denial popup finishes the whole host activity,
                            // not just this fragment.
                            getActivity().finish();
                        }
                    });
                } else {
                    showOptionAudioItem();
                }
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Toggles between the empty-state icon and the attachment list for the given list's size, but
     * the adapter is always fed mPathList; the add-more icon stays visible while the size is two
     * or less, so a third item hides it.
     */
    private void setLayoutAttachment(List<String> imagePath) {


        if (imagePath.size() == 0) {
            mAttachmentTV.setVisibility(View.VISIBLE);
            mRecycleList.setVisibility(View.GONE);
            viewAttachment.setVisibility(View.GONE);

        } else {
            mAttachmentTV.setVisibility(View.GONE);
            mRecycleList.setVisibility(View.VISIBLE);
            mRecycleList.setAdapter(adapter);
            adapter.setAudioList(mPathList);
            if (imagePath.size() <= 2)
                viewAttachment.setVisibility(View.VISIBLE);
            else
                viewAttachment.setVisibility(View.GONE);


        }
    }

    /**
     * Only stops a player that is currently playing; the instance stays in mPlayer.
     */
    public void stopPlayer() {
        if (mPlayer != null && mPlayer.isPlaying())
            mPlayer.stop();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Requires RESULT_OK and a non-null data Uri, then encodes with code 3456, which falls
            // into the general branch of encodeAttachmentToBase64; any other result shows "Nothing
            // selected".
            case 3456:
                if (mActivity.RESULT_OK == resultCode) {
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null)
                            encodeAttachmentToBase64(uri, 3456);
                    }
                } else {
                    Toast.makeText(getContext(), "Nothing selected", Toast.LENGTH_SHORT).show();
                }

                break;


            case 1:
                if (mActivity.RESULT_OK == resultCode) {
                    try {
                        Bundle extras = data.getExtras();
                        Bitmap imageBitmap = (Bitmap) extras.get("data");
                        // The thumbnail bitmap is turned into a Uri through Utils.getImageUri, and
                        // code 1 then resolves its path and compresses it. Any exception,
                        // including a missing data intent, is printed; a cancelled capture shows
                        // no toast.
                        Uri uri = Utils.getImageUri(getActivity(), imageBitmap);
                        encodeAttachmentToBase64(uri, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case REQUEST_AUDIO_RECORD:
                if (mActivity.RESULT_OK == resultCode) {
                    Bundle extras = data.getExtras();
                    // The recording Uri comes from the "AUDIO_ATTACHMENT" extra and goes through
                    // the general branch, so its extension decides the MIME type.
                    Uri mAudio = extras.getParcelable("AUDIO_ATTACHMENT");
                    if (mAudio != null)
                        encodeAttachmentToBase64(mAudio, REQUEST_AUDIO_RECORD);
                } else {
                    Toast.makeText(getContext(), "Nothing selceted", Toast.LENGTH_SHORT).show();
                }

                break;

            case 9095:
                if (mActivity.RESULT_OK == resultCode) {
                    if (data != null) {
                        Bundle extra = data.getExtras();
                        // The Uri comes from the "AUDIO_URI" extra; code 9095 takes the audio
                        // branch with a fixed m4a MIME prefix.
                        Uri uri = extra.getParcelable("AUDIO_URI");
                        if (uri != null)
                            encodeAttachmentToBase64(uri, 9095);
                    }
                } else {
                    Toast.makeText(getContext(), "Nothing selected", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /**
     * Picks the handling by request code. Code 1 resolves a path through FileUtils and compresses
     * it, code 2 uses the Uri's own path and compresses it, and 9095 encodes as m4a audio. Every
     * other code resolves a path, rejects missing extensions and video, and compresses images. Any
     * remaining type is encoded directly. Every successful branch overwrites the single stored
     * attachment and the label text, and an IOException shows "Please choose valid file...".
     */
    private void encodeAttachmentToBase64(Uri attachmentUri, int requestCode) {
        try {


            if (requestCode == 1) {
                String pathCamera = FileUtils.getPath(getContext(), attachmentUri);
                if (!TextUtils.isEmpty(pathCamera)) {
                    compressGalleryAndCameraFiles(pathCamera);
                }else {
                    showToast("Please choose valid file...");
                }
            } else if (requestCode == 2) {
                if (!TextUtils.isEmpty(attachmentUri.getPath())) {
                    compressGalleryAndCameraFiles(attachmentUri.getPath());
                } else {
                    showToast("Please choose valid file...");
                }
            } else if (requestCode == 9095) {
                // With no format arguments this is the literal prefix, giving a final value of the
                // form "data:audio/m4a;base64,<base64 bytes>".
                String mimeType = String.format(Locale.getDefault(), "data:audio/m4a;base64");
                // The file path is wrapped in a FileProvider content Uri with this authority
                // before its bytes are read.
                Uri contentUri = FileProvider.getUriForFile(getContext(), "com.cylelin.stafftrackidon.files", new File(attachmentUri.getPath()));
                String mEncodedData = SecurityUtils.getBase64EncodeData(FileUtils.getBytesFromUri(getContext(), contentUri));
                mAttachEncodedFile = String.format("%s,%s", mimeType, mEncodedData);
                // putString returns the PreferenceHelper, which is reused to store the attachment
                // path next to the encoded data.
                PreferenceHelper pref = preferences.putString(R.string.pref_attachment, mAttachEncodedFile);
                mAttachedPath = attachmentUri.getPath();
                pref.putString(R.string.pref_comm_attachment_path, attachmentUri.getPath());
                tvNotificationAttachment.setText(new File(attachmentUri.getPath()).getName());

            } else {
                String path = FileUtils.getPath(mActivity, attachmentUri);
                // GOT THE FILE PATH
                if (!TextUtils.isEmpty(path)) {
                    String extension = MethodUtils.getFileExtension(path);
                    // A path with no extension is rejected, since its MIME type cannot be looked
                    // up.
                    if (TextUtils.isEmpty(extension)) {
                        showToast("This attachment not allowed... Please choose another file!");
                        return;
                    }
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String mimeType = mime.getMimeTypeFromExtension(extension);

                    // Video is checked before image, so an extension that maps to video/mp4 is
                    // rejected, while one mapping to image/png goes to compression and returns
                    // without storing anything yet.
                    if (!TextUtils.isEmpty(mimeType) && mimeType.contains("video")) {
                        showToast("Video attachment not allowed... Please choose another file!");
                        return;
                    }

                    if (!TextUtils.isEmpty(mimeType) && mimeType.contains("image")) {
                        compressGalleryAndCameraFiles(path);
                        return;
                    }
                    // When MimeTypeMap knows no type for the extension, the generic binary type
                    // is used.
                    if (TextUtils.isEmpty(mimeType)) {
                        mimeType = "application/octet-stream";
                    }
                    // An extension mapping to application/pdf, for example, gives
                    // "data:application/pdf;base64", which is then joined to the Base64 data with
                    // a comma.
                    mimeType = String.format(Locale.getDefault(), "data:%s;base64", mimeType);
                    String mEncodedData = SecurityUtils.getBase64EncodeData(FileUtils.getBytesFromUri(getContext(), attachmentUri));

                    mAttachEncodedFile = String.format("%s,%s", mimeType, mEncodedData);
                    PreferenceHelper pref = preferences.putString(R.string.pref_attachment, mAttachEncodedFile);
                    mAttachedPath = path;
                    pref.putString(R.string.pref_comm_attachment_path, path);
                    tvNotificationAttachment.setText(new File(path).getName());

                } else {
                    showToast("Please choose valid file...");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            showToast("Please choose valid file...");
        }
    }

    private void compressGalleryAndCameraFiles(String path) {
        // The application's compressor emits the compressed File through an observable, and the
        // shared RxJavaUtils transformer sets the schedulers. Both callbacks run after this method
        // returns, so the stored attachment and label change only when compression delivers a
        // result.
        TrackidonStaffApplication.getInstance().getFileCompress().compress(getActivity(), new File(path))
                .compose(RxJavaUtils.<File>applyObserverSchedulers())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        // A result ending in ".mp4" is dropped without a message; any other result
                        // is encoded the same way as the direct branch of
                        // encodeAttachmentToBase64.
                        if (!file.getAbsolutePath().endsWith(".mp4")) {
                            final String extension = MethodUtils.getFileExtension(file.getAbsolutePath());
                            if (TextUtils.isEmpty(extension)) {
                                showToast("This attachment not allowed... Please choose another file!");
                                return;
                            }
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String mimeType = mime.getMimeTypeFromExtension(extension);
                            String dataPrefix = String.format(Locale.getDefault(), "data:%s;base64", mimeType);
                            try {
                                // The compressed file's bytes are read through a file Uri, and the
                                // resulting data URI and absolute path replace any earlier
                                // attachment.
                                String mEncodedData = SecurityUtils.getBase64EncodeData(FileUtils.getBytesFromUri(getContext(), Uri.fromFile(file)));
                                mAttachEncodedFile = String.format("%s,%s", dataPrefix, mEncodedData);
                                PreferenceHelper pref = preferences.putString(R.string.pref_attachment, mAttachEncodedFile);
                                mAttachedPath = file.getAbsolutePath();
                                pref.putString(R.string.pref_comm_attachment_path, file.getAbsolutePath());
                                tvNotificationAttachment.setText(file.getName());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any compression failure is printed and reported with the same "Please
                        // choose valid file..." toast as an unreadable path.
                        throwable.printStackTrace();
                        showToast("Please choose valid file...");
                    }
                });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled; returning false for anything else lets the menu
        // dispatch continue.
        if (item.getItemId() == android.R.id.home) {
            setCommunicationBackNavigation(13, true);
            return true;
        }
        return false;
    }

    @Override
    public void onAttachmentSelected(Uri uri, int code) {
    }

    private void showOptionAudioItem() {
        // A new dialog is built on every call and replaces the audioDialog reference. All five
        // options route to onClick, and any playing preview is stopped when it opens.
        audioDialog = new Dialog(getContext());
        audioDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        audioDialog.setContentView(R.layout.dialogue_camera_options);
        audioDialog.setCancelable(true);
        TextView mCamera = (TextView) audioDialog.findViewById(R.id.camera);
        mCamera.setOnClickListener(this);
        TextView mGallery = (TextView) audioDialog.findViewById(R.id.gallery);
        mGallery.setOnClickListener(this);
        TextView mDocument = (TextView) audioDialog.findViewById(R.id.document);
        mDocument.setOnClickListener(this);
        TextView mAudioRecord = (TextView) audioDialog.findViewById(R.id.audio_recorder);
        mAudioRecord.setOnClickListener(this);
        TextView mOptionsAttachment = (TextView) audioDialog.findViewById(R.id.audio_options_attachment);
        mOptionsAttachment.setOnClickListener(this);
        audioDialog.show();
        stopPlayer();
    }


    @Override
    public void onClickManager(int position) {
        // Removes the tapped entry, then sets visibility from the removed position rather than the
        // remaining size. Removing index 0 shows the empty-state icon and hides the list, removing
        // index 1 or 2 keeps the list and shows the add-more icon, and a higher index hides that
        // icon.
        stopPlayer();
        mPathList.remove(position);
        if (position == 0) {
            mAttachmentTV.setVisibility(View.VISIBLE);
            mRecycleList.setVisibility(View.GONE);
            viewAttachment.setVisibility(View.GONE);
        } else {
            mAttachmentTV.setVisibility(View.GONE);
            mRecycleList.setVisibility(View.VISIBLE);
            if (position <= 2)
                viewAttachment.setVisibility(View.VISIBLE);
            else
                viewAttachment.setVisibility(View.GONE);
        }
        adapter.setAudioList(mPathList);

    }

    @Override
    public void onImageZoomManager(String imagePath) {
        // Chooses the preview by a case-sensitive suffix: .m4a goes to setAudioPlay, .txt or .pdf
        // to showPdf, and .mp3 to callAudio. Anything else, including ".PDF", opens
        // ImageZoomActivity with the path in the "Attachment" extra.
        if (imagePath.endsWith(".m4a")) {
            setAudioPlay(imagePath);
        } else if (imagePath.endsWith(".txt") || imagePath.endsWith(".pdf")) {
            showPdf(getContext(), imagePath);
        } else if (imagePath.endsWith(".mp3")) {
            callAudio(imagePath);
        } else {
            startActivity(new Intent(getContext(), ImageZoomActivity.class).putExtra("Attachment", imagePath));
        }
    }

    private void callAudio(String path) {
        // Only the first call sets a data source and prepares synchronously. Later calls just call
        // start() on the existing player, so it keeps the first path it was given; a failed
        // prepare is logged and the player stays assigned.
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            try {

                mPlayer.setDataSource(path);
                mPlayer.setOnCompletionListener(this);
                mPlayer.prepare();
                mPlayer.start();
            } catch (IOException e) {
                Log.e("MPAndroidChart", "prepare() failed");
            }
        } else
            mPlayer.start();


    }

    @Subscribe
    public void onProfileImageChanged(ProfileImageUpdateEvent event) {
        // Otto delivers this only while the fragment is registered on the bus; the event's file is
        // encoded with code 2, which uses its path directly and compresses it.
        if (event != null && event.getItem() != null)
            encodeAttachmentToBase64(Uri.fromFile(event.getItem().getFile()), 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops delivering events to a
        // destroyed fragment.
        bus.unregister(this);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Runs at the end of playback and stops the player only if it still reports playing; the
        // instance stays in mPlayer for callAudio to reuse.
        if (mp != null && mp.isPlaying()) {
            mp.stop();
        }
    }
}
