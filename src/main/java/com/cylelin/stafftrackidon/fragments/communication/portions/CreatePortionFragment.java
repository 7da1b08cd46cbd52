/*
 * Drives a screen for composing a portion: a title, a subject picked from a bottom-sheet list, a
 * description and an optional attachment, which are checked and passed on as a PortionItem to
 * PortionsReceiverFragment. Attachments come from the camera, a document or audio picker, a
 * recording activity, or an image delivered as a ProfileImageUpdateEvent on the application bus.
 * Each one goes through encodeAttachmentToBase64, which either hands images to asynchronous
 * compression or builds a base64 data URI directly. The encoded string and the source path are
 * kept in fields and mirrored into preferences, and the path alone decides the attachment flag
 * sent onward. Bus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.cylelin.stafftrackidon.fragments.communication.portions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.cylelin.stafftrackidon.model.masters.MasterClassModel;
import com.cylelin.stafftrackidon.pojo.portions.PortionItem;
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
import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

public class CreatePortionFragment extends BaseFragment implements View.OnClickListener,
        AttachmentSelector.AttachmentSelectionListener, ImageAttachmentAdapter.ImageManager,
        MediaPlayer.OnCompletionListener {

    /**
     * Shows the subject description; the matching subject id is kept separately in preferences
     * under pref_selected_subject_trans_id.
     */
    private TextView mSubjectTV;
    private EditText mTitleET, mDescriptionTV;
    private AttachmentSelector attachmentSelector;
    private MainThreadBus bus;
    private static final int REQUEST_CODE = 6384;
    private ImageAttachmentAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Holds the most recently built options dialog; the camera, gallery, document and audio cases
     * in onClick dismiss it, so those clicks rely on showOptionAudioItem having run first.
     */
    private Dialog audioDialog;

    /**
     * Recomputed from mAttachedPath on every create click, so its earlier value never matters.
     */
    boolean attachmentStatus = false;

    /**
     * Filled by ButterKnife.bind in onCreateView through the generated binding class, and null
     * before that call.
     */
    @BindView(R.id.portion_attachement)
    ImageView portionAttachement;

    @BindView(R.id.rec_portion)
    RecyclerView recPortion;
    @BindView(R.id.new_layoutitem)
    ImageView newLayoutitem;

    @BindView(R.id.tv_portion_attachment)
    TextView tvPortionAttachment;
    private TextView mAttachmentTV;

    /**
     * Created lazily by callAudio and then reused; stopPlayer and setLayoutAttachment stop it
     * without releasing it.
     */
    private MediaPlayer mPlayer;


    /**
     * Data URI of the current attachment, shaped as "data:<mime>;base64,<payload>", mirrored into
     * pref_attachment; empty until an encode succeeds.
     */
    private String mAttachEncodedFile = "";
    /**
     * Empty until an attachment is encoded; a non-empty value makes the create click send
     * attachmentStatus true and log "YES".
     */
    private String mAttachedPath = "";

    /**
     * Request code for AudioAttachmentActivity, whose result onActivityResult reads from the
     * "AUDIO_ATTACHMENT" extra.
     */
    public static final int REQUEST_AUDIO_RECORD = 9098;
    private String[] filename;
    /**
     * Backs the attachment list through adapter.setAudioList; onClickManager removes entries by
     * adapter position.
     */
    private List<String> mPathList = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The views are looked up here by id, but the @BindView fields stay null until
        // ButterKnife.bind runs below.
        View view = layoutInflater.inflate(R.layout.fragment_createportion, viewGroup, false);
        setTitle("Create Portion");
        mTitleET = view.findViewById(R.id.portion_title);
        mSubjectTV = view.findViewById(R.id.portion_subject);
        mSubjectTV.setOnClickListener(this);

        mDescriptionTV = view.findViewById(R.id.portion_description);

        view.findViewById(R.id.create_portion_btn).setOnClickListener(this);
        // Both analytics calls run on every view creation, so recreating the view logs the click
        // and the screen again.
        Analytics.event("[Portion] ClickedCreatePortionInHome").logEvent();

        Analytics.event("[Portion] CreatePortion Screen").logScreen();

        // Must run before onViewCreated, which uses recPortion, newLayoutitem, portionAttachement
        // and tvPortionAttachment straight away.
        ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attachments are listed horizontally in a single row.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recPortion.setLayoutManager(layoutManager);
        // Passing this as the ImageManager routes the adapter's remove and open callbacks to
        // onClickManager and onImageZoomManager.
        adapter = new ImageAttachmentAdapter(getContext(), this);
        recPortion.setAdapter(adapter);

        newLayoutitem.setOnClickListener(this);
        portionAttachement.setOnClickListener(this);
        tvPortionAttachment.setOnClickListener(this);

        // A saved draft is restored only when title, description and subject name are all
        // non-empty in preferences; if any one is empty, nothing is restored, and any exception is
        // printed and ignored.
        try {
            if (!preferences.getString(R.string.pref_comm_title).equals("")
                    && !preferences.getString(R.string.pref_comm_description).equals("")
                    && !preferences.getString(R.string.pref_subject_name).equals("")) {
                mSubjectTV.setText(preferences.getString(R.string.pref_subject_name));
                mTitleET.setText(preferences.getString(R.string.pref_comm_title));
                mDescriptionTV.setText(preferences.getString(R.string.pref_comm_description));
                // The saved attachment path is only shown as part of a full draft restore.
                if (!preferences.getString(R.string.pref_comm_attachment_path).equals("")) {
                    mAttachmentTV.setText(preferences.getString(R.string.pref_comm_attachment_path));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets the Otto bus deliver ProfileImageUpdateEvent to
        // onProfileImageChanged; the bus keeps a reference until the matching unregister in
        // onDestroy.
        bus = TrackidonStaffApplication.getInstance().getBus();
        bus.register(this);
        // Built once per fragment, so its first argument is fixed to the creation time in
        // milliseconds as a string.
        attachmentSelector = new AttachmentSelector(String.valueOf(System.currentTimeMillis()), this, this);
        try {
            // Needed for onOptionsItemSelected to receive the home button.
            setHasOptionsMenu(true);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, for example on returning from another screen, and refreshes
            // the subject from preferences; an empty stored name leaves the current text.
            if (!preferences.getString(R.string.pref_subject_name).equals("")) {
                mSubjectTV.setText(preferences.getString(R.string.pref_subject_name));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        // One handler serves both the fragment's own views and the rows of the options dialog.
        switch (view.getId()) {
            case R.id.portion_subject:
                showSelectSubjectList();
                break;
            // Checks run in the order title, subject, description, network; the first failure
            // shows a message and returns without navigating.
            case R.id.create_portion_btn:
                String title = mTitleET.getText().toString();
                // A title equal to the title_portion placeholder counts as empty.
                if (title.equals(getString(R.string.title_portion)) || title.length() == 0) {
                    showToast(getString(R.string.empty_msg_title));
                    return;
                }
                String subject = mSubjectTV.getText().toString();
                // Text equal to txt_subject_label means no subject was picked; unlike the other
                // checks, this one reports through a snackbar on the activity's content view.
                if (subject.length() == 0 || subject.equals(getString(R.string.txt_subject_label))) {

                    Utils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.empty_msg_assignment_subject));
                    return;
                }
                String description = mDescriptionTV.getText().toString();
                if (description.equals(getString(R.string.title_portion_desc)) || description.length() == 0) {
                    showToast(getString(R.string.empty_msg_description));
                    return;
                }
                // The network check comes last, so field errors are reported before connectivity.
                if (!isConnectingToInternet()) {
                    showToast(getString(R.string.no_network_connection));
                    return;
                }
                // Saved so that onResume and the draft restore in onViewCreated can show the
                // subject again.
                preferences.putString(R.string.pref_subject_name, subject);


                Bundle bundle = new Bundle();
                // The item carries only this flag; the encoded payload stays in preferences under
                // pref_attachment.
                attachmentStatus = !mAttachedPath.equals("");
                PortionItem item = new PortionItem(title, description,
                        preferences.getString(R.string.pref_selected_subject_trans_id), attachmentStatus);
                bundle.putSerializable("PORTIONITEM", item);

                PortionsReceiverFragment fragment = new PortionsReceiverFragment();
                fragment.setArguments(bundle);
                ((BaseActivity) mActivity).setNewFragment(fragment, "", true);

                // This check and the next are complementary, so exactly one
                // "ClickedAssignReceiver" event is logged per successful create.
                if (!mAttachedPath.equals("")) {
                    Analytics.event("[Portion] ClickedAssignReceiver")
                            .prop("Subjectname", "" + mSubjectTV.getText())
                            .prop("attachmentStatus", "YES").logEvent();
                }
                if (mAttachedPath.equals("")) {
                    Analytics.event("[Portion] ClickedAssignReceiver")
                            .prop("Subjectname", "" + mSubjectTV.getText())
                            .prop("attachmentStatus", "NO").logEvent();
                }


                break;

            case R.id.tv_portion_attachment:

                // This entry point checks permissions before the options dialog; the two image
                // views below open the dialog directly.
                getRuntimePermissionsOfAttachment();

                break;
            case R.id.camera:

                // The result returns with request code 1, which onActivityResult reads as a bitmap
                // from the "data" extra.
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, 1);
                audioDialog.dismiss();

                break;
            case R.id.gallery:
                // Started through a static helper with no request code, so any picked image does
                // not come back through onActivityResult here.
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
                // The recording result returns under REQUEST_AUDIO_RECORD.
                Intent intentnew = new Intent(mActivity, AudioAttachmentActivity.class);
                startActivityForResult(intentnew, REQUEST_AUDIO_RECORD);
                audioDialog.dismiss();
                break;

            case R.id.new_layoutitem:
                showOptionAudioItem();
                break;

            case R.id.portion_attachement:
                showOptionAudioItem();
                break;


        }
    }

    /**
     * The loop stops at the first permission not granted; if none is missing the dialog opens,
     * otherwise the whole array is requested and the answer arrives in onRequestPermissionsResult.
     * Below API 23, permissions are granted at install, so the dialog opens directly.
     */
    private void getRuntimePermissionsOfAttachment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {    // Check Runtime Permission
            boolean hasPermission = true;
            for (String permission : M_PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(getActivity(),
                        permission) != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = false;
                    break;
                }
            }
            if (hasPermission) {

                showOptionAudioItem();

            } else {    // Request for Runtime permission
                requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION); // request for MarshMallow Custom Permission
            }
        } else {    // Mobile version below Marshmallow; no need for request runtime permissions
            showOptionAudioItem();

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_RUNTIME_PERMISSION) {
            // Granted only if the result arrays are non-empty, of equal length, and every entry is
            // PERMISSION_GRANTED; empty arrays from an interrupted request count as a denial.
            boolean hasPermission = grantResults.length > 0 && grantResults.length == permissions.length;
            if (hasPermission) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false;
                        break;
                    }
                }
            }
            if (!hasPermission) {
                // Pressing OK on the denial popup finishes the hosting activity, closing this
                // screen as well.
                PopUp.messageSingleBtn(mActivity, "Permission Denied", "OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                });
            } else {
                showOptionAudioItem();
            }
        }
    }

    /**
     * Builds a new dialog on each call and replaces audioDialog; the fragment listens to all five
     * option rows, so every choice lands in onClick.
     */
    private void showOptionAudioItem() {
        audioDialog = new Dialog(getContext());
        audioDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        audioDialog.setContentView(R.layout.dialogue_camera_options);
        audioDialog.setCancelable(true);
        TextView textCamera = audioDialog.findViewById(R.id.camera);
        textCamera.setOnClickListener(this);
        TextView textgalary = audioDialog.findViewById(R.id.gallery);
        textgalary.setOnClickListener(this);
        TextView textDocument = audioDialog.findViewById(R.id.document);
        textDocument.setOnClickListener(this);
        TextView audiorecorder = audioDialog.findViewById(R.id.audio_recorder);
        audiorecorder.setOnClickListener(this);
        TextView audio_options_attachment = audioDialog.findViewById(R.id.audio_options_attachment);
        audio_options_attachment.setOnClickListener(this);

        audioDialog.show();
        // Any audio playing from the attachment list is stopped when the options open.
        stopPlayer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is passed on unchanged, and encodeAttachmentToBase64 uses it to pick
        // its branch.
        switch (requestCode) {
            case REQUEST_AUDIO_RECORD:

                if (resultCode == Activity.RESULT_OK) {


                    // The Uri under "AUDIO_ATTACHMENT" is encoded with code REQUEST_AUDIO_RECORD, which
                    // takes the generic MIME-based branch of encodeAttachmentToBase64.
                    Uri audioUri = data.getExtras().getParcelable("AUDIO_ATTACHMENT");

                    if (audioUri != null) {
                        encodeAttachmentToBase64(audioUri, REQUEST_AUDIO_RECORD);
                    }

                } else {
                    Toast.makeText(getContext(), "Nothing selceted", Toast.LENGTH_SHORT).show();
                }

                break;


            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Any failure here, including missing extras or a null bitmap, is only
                        // printed and the user sees no message.
                        Bitmap photo = (Bitmap) data.getExtras().get("data");
                        Uri tempUri = Utils.getImageUri(getActivity(), photo);
                        encodeAttachmentToBase64(tempUri, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;


            // The Uri from getData has no dedicated branch, so it goes through the extension-based
            // MIME handling.
            case 3456:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri image = data.getData();

                        if (image != null) {
                            encodeAttachmentToBase64(image, 3456);
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "Nothing selected", Toast.LENGTH_SHORT).show();
                }
                break;

            case 9095:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // This Uri goes to the audio-only branch, which always labels the data as
                        // m4a.
                        Uri audioUri = data.getExtras().getParcelable("AUDIO_URI");

                        if (audioUri != null) {
                            encodeAttachmentToBase64(audioUri, 9095);
                        }
                    }

                } else {
                    Toast.makeText(getContext(), "Nothing selected", Toast.LENGTH_SHORT).show();
                }
                break;


        }
    }


    /**
     * Request code 1 resolves a content Uri to a file path and compresses it; code 2 uses the
     * Uri's own path; 9095 encodes audio as m4a; any other code classifies the file by its
     * extension's MIME type. For a path ending in .pdf that maps to application/pdf, the result is
     * "data:application/pdf;base64,<payload>".
     */
    private void encodeAttachmentToBase64(Uri image, int requestCode) {
        try {

            if (requestCode == 1) {
                String path = FileUtils.getPath(getContext(), image);
                if (!TextUtils.isEmpty(path)) {
                    compressGalleryAndCameraFiles(path);
                } else {
                    showToast("Please choose valid file...");
                }
            } else if (requestCode == 2) {
                if (!TextUtils.isEmpty(image.getPath())) {
                    compressGalleryAndCameraFiles(image.getPath());
                } else {
                    showToast("Please choose valid file...");
                }
            } else if (requestCode == 9095) {

                // The MIME subtype is always m4a here, whatever the file's real extension; for
                // example the prefix becomes "data:audio/m4a;base64".
                String format = "data:audio/%s;base64";
                format = String.format(Locale.getDefault(), format, "m4a");

                // The authority must match a FileProvider declared for this app whose paths cover
                // the file.
                Uri uri = FileProvider.getUriForFile(getContext(), "com.cylelin.stafftrackidon.files", new File(image.getPath()));

                mAttachEncodedFile = String.format("%s,%s", format, SecurityUtils.getBase64EncodeData(FileUtils.getBytesFromUri(getContext(), uri)));

                // The fields and preferences are written only after the bytes are read and
                // encoded, so a failed read leaves the previous attachment in place.
                preferences.putString(R.string.pref_attachment, mAttachEncodedFile);
                mAttachedPath = image.getPath();
                preferences.putString(R.string.pref_comm_attachment_path, mAttachedPath);
                tvPortionAttachment.setText(new File(image.getPath()).getName());
            } else {
                String path = FileUtils.getPath(mActivity, image);
                if (!TextUtils.isEmpty(path)) {
                    String ext = MethodUtils.getFileExtension(path);
                    // A path without an extension is rejected before any MIME lookup.
                    if (TextUtils.isEmpty(ext)) {
                        showToast("This attachment not allowed... Please choose another file!");
                        return;
                    }
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                    String format = "data:%s;base64";

                    // Videos are refused outright; images are handed to asynchronous compression,
                    // so this method returns before mAttachEncodedFile changes.
                    if (!TextUtils.isEmpty(mimeType) && mimeType.contains("video")) {
                        showToast("Video attachment not allowed... Please choose another file!");
                        return;
                    }

                    if (!TextUtils.isEmpty(mimeType) && mimeType.contains("image")) {
                        compressGalleryAndCameraFiles(path);
                        return;
                    }

                    format = String.format(Locale.getDefault(), format, mimeType);
                    byte[] fileBytes = FileUtils.getBytesFromUri(getContext(), image);
                    mAttachEncodedFile = String.format("%s,%s", format, SecurityUtils.getBase64EncodeData(fileBytes));


                    preferences.putString(R.string.pref_attachment, mAttachEncodedFile);
                    mAttachedPath = path;
                    preferences.putString(R.string.pref_comm_attachment_path, mAttachedPath);
                    tvPortionAttachment.setText(new File(path).getName());


                } else {
                    showToast("Please choose valid file...");
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            showToast("Please choose valid file...");
        }

    }

    /**
     * Otto subscriber: wraps the event's file in a file Uri and uses code 2 so its path is used
     * directly; an event or item that is null is ignored.
     */
    @Subscribe
    public void onProfileImageChanged(ProfileImageUpdateEvent event) {
        if (event != null && event.getItem() != null) {
            encodeAttachmentToBase64(Uri.fromFile(event.getItem().getFile()), 2);
        }
    }

    private void compressGalleryAndCameraFiles(String path) {
        // Compression runs as an observable, and each result is handled in the callback below;
        // when several picks overlap, whichever finishes last overwrites the fields and
        // preferences.
        TrackidonStaffApplication.getInstance().getFileCompress().compress(getActivity(), new File(path))
                .compose(RxJavaUtils.applyObserverSchedulers())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        // Outputs ending in .mp4 are skipped without any message.
                        if (!file.getAbsolutePath().endsWith(".mp4")) {
                            String ext = MethodUtils.getFileExtension(file.getAbsolutePath());
                            if (TextUtils.isEmpty(ext)) {
                                showToast("This attachment not allowed... Please choose another file!");
                                return;
                            }
                            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                            String format = "data:%s;base64";
                            format = String.format(Locale.getDefault(), format, mimeType);
                            try {
                                // A read failure here is only printed; the toast is shown only on
                                // the stream's error path below.
                                mAttachEncodedFile = String.format("%s,%s", format, SecurityUtils.getBase64EncodeData(FileUtils.getBytesFromUri(getContext(), Uri.fromFile(file))));
                                preferences.putString(R.string.pref_attachment, mAttachEncodedFile);
                                mAttachedPath = file.getAbsolutePath();
                                preferences.putString(R.string.pref_comm_attachment_path, mAttachedPath);
                                tvPortionAttachment.setText(file.getName());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        showToast("Please choose valid file...");
                    }
                });
    }

    /**
     * Switches between the placeholder icon and the list. The add button stays visible while the
     * list holds at most two paths, so with 2 it shows and with 3 it hides.
     */
    private void setLayoutAttachment(List<String> pathList) {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        if (pathList.size() == 0) {
            portionAttachement.setVisibility(View.VISIBLE);
            recPortion.setVisibility(View.GONE);
            newLayoutitem.setVisibility(View.GONE);
        } else {
            portionAttachement.setVisibility(View.GONE);
            recPortion.setVisibility(View.VISIBLE);
            recPortion.setAdapter(adapter);
            adapter.setAudioList(mPathList);
            if (pathList.size() <= 2) {
                newLayoutitem.setVisibility(View.VISIBLE);
            } else {
                newLayoutitem.setVisibility(View.GONE);
            }


        }
    }

    private void showSelectSubjectList() {

        // Reuses the attendance bottom-sheet layout with its title bar hidden.
        View sheetView = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);


        RelativeLayout layoutTitle = sheetView.findViewById(R.id.layout_title);
        layoutTitle.setVisibility(View.GONE);
        ListView listStudent = sheetView.findViewById(R.id.listview_attendance_bottom);
        // Final so that the click listener can map the tapped position i into this same list.
        final List<MasterClassModel> modelList = MasterClassModel.getSubjects();
        SubjectListAdapter listAdapter = new SubjectListAdapter(getActivity(), R.layout.item_school, modelList);
        listStudent.setAdapter(listAdapter);

        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(true);

        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        listStudent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                // The id goes to preferences, where the create click reads it, while only the
                // description is shown on screen.
                preferences.putString(R.string.pref_selected_subject_trans_id, "" + modelList.get(i).getTransID());
                mSubjectTV.setText(modelList.get(i).getDescription());

                mBottomSheetDialog.dismiss();
            }
        });


    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled here; returning false lets other handlers process any
        // other item.
        if (item.getItemId() == android.R.id.home) {
            setCommunicationBackNavigation(15, true);
            return true;
        }
        return false;
    }



    @Override
    public void onAttachmentSelected(Uri image, int type) {


    }

    /**
     * Adapter callback for removing an attachment. Playback stops first, and which views show is
     * decided by the removed position, not by the number left: removing position 0 hides the list,
     * and removing position 1 or 2 shows the add button.
     */
    @Override
    public void onClickManager(int position) {

        stopPlayer();
        mPathList.remove(position);
        if (position == 0) {

            mAttachmentTV.setVisibility(View.VISIBLE);
            recPortion.setVisibility(View.GONE);
            newLayoutitem.setVisibility(View.GONE);

        } else {

            mAttachmentTV.setVisibility(View.GONE);
            recPortion.setVisibility(View.VISIBLE);
            if (position <= 2) {
                newLayoutitem.setVisibility(View.VISIBLE);
            } else {
                newLayoutitem.setVisibility(View.GONE);
            }

        }
        adapter.setAudioList(mPathList);

    }

    /**
     * Routes by case-sensitive suffix: .m4a to setAudioPlay, .txt or .pdf to showPdf, .mp3 to
     * callAudio, and anything else, such as "clip.MP3", opens in ImageZoomActivity under the
     * "Attachment" extra.
     */
    @Override
    public void onImageZoomManager(String path) {

        if (path.endsWith(".m4a")) {
            setAudioPlay(path);
        } else if (path.endsWith(".txt") || path.endsWith(".pdf")) {
            showPdf(getContext(), path);
        } else if (path.endsWith(".mp3")) {
            callAudio(path);
        } else {
            Intent intent = new Intent(getContext(), ImageZoomActivity.class);
            intent.putExtra("Attachment", path);
            startActivity(intent);
        }


    }

    /**
     * Stops playback only if it is running; the player is kept, so later callAudio calls reuse the
     * same instance.
     */
    public void stopPlayer() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
    }


    /**
     * The first call creates the player, loads mFileName, prepares it synchronously and starts it;
     * later calls only call start on the existing player and ignore their argument. A prepare
     * failure is logged and the player stays non-null.
     */
    private void callAudio(String mFileName) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            try {
                mPlayer.setDataSource(mFileName);
                mPlayer.setOnCompletionListener(this);
                mPlayer.prepare();
                mPlayer.start();
            } catch (IOException e) {
                Log.e("MPAndroidChart", "prepare() failed");
            }
        } else {
            mPlayer.start();
        }


    }


    /**
     * Stops the player only if it still reports that it is playing.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != null && mp.isPlaying()) {
            mp.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus, matching the register in onCreate.
        bus.unregister(this);
    }
}
