/*
 * Builds a screen for writing a class note with a title, a description and one optional
 * attachment, then posts it to the server. Board, class, section and subject are picked in order
 * from bottom-sheet lists, and each pick is stored in the shared preferences; picking a higher
 * level clears the lower ones. Attachments come from the camera, the gallery bus event, the
 * document or audio pickers, or the audio attachment screen. Each path ends in
 * encodeAttachmentToBase64, which stores the result as a data-URI string in attachmentBase64. When
 * the create button passes its checks, createClassNote reads the preferences and that string into
 * a request, saves the returned note locally and goes back.
 */
package com.cylelin.stafftrackidon.fragments.communication.classnotes;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.AudioAttachmentActivity;
import com.cylelin.stafftrackidon.activities.FolderActivity;
import com.cylelin.stafftrackidon.adapters.communication.NotesSelectionAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.entity.NotesSelectionItem;
import com.cylelin.stafftrackidon.eventbus.MainThreadBus;
import com.cylelin.stafftrackidon.eventbus.ProfileImageUpdateEvent;
import com.cylelin.stafftrackidon.model.SchoolListModels;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.board.BoardModel;
import com.cylelin.stafftrackidon.model.communication.board.ClassListModel;
import com.cylelin.stafftrackidon.model.communication.board.SectionListModel;
import com.cylelin.stafftrackidon.model.communication.classnotes.ClassNotesModel;
import com.cylelin.stafftrackidon.model.masters.MasterClassModel;
import com.cylelin.stafftrackidon.parser.createClassNotes.request.AttachmentItem;
import com.cylelin.stafftrackidon.parser.createClassNotes.request.CreateClassNotesRequestParser;
import com.cylelin.stafftrackidon.parser.createClassNotes.request.Entity;
import com.cylelin.stafftrackidon.parser.createClassNotes.response.CreateClassNoteResponseParser;
import com.cylelin.stafftrackidon.util.AttachmentSelector;
import com.cylelin.stafftrackidon.util.FileUtils;
import com.cylelin.stafftrackidon.util.Utils;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.functions.Action1;

/**
 * A simple {@link Fragment} subclass.
 */
public class CreateClassNotesFragment extends BaseFragment
        implements View.OnClickListener, AttachmentSelector.AttachmentSelectionListener {


    /**
     * Event bus taken from the application in onCreateView; the fragment stays registered until
     * onDestroyView so that getGalleryImage can receive gallery picks.
     */
    private MainThreadBus bus;
    /**
     * Holds the encoded attachment as "data:<type>;base64,<bytes>". Each successful encoding
     * replaces it, so only the last attachment picked is sent. It starts empty, and
     * getCreateClassParam still sends it when nothing was picked.
     */
    private String attachmentBase64 = "";

    @BindView(R.id.select_bord_layout)
    LinearLayout selectBordLayout;
    @BindView(R.id.txt_bord)
    TextView txtBord;

    @BindView(R.id.class_layout)
    LinearLayout classLayout;
    @BindView(R.id.txt_class)
    TextView txtClass;

    @BindView(R.id.section_layout)
    LinearLayout sectionLayout;
    @BindView(R.id.txt_section)
    TextView txtSection;

    @BindView(R.id.subject_layout)
    LinearLayout subjectLayout;
    @BindView(R.id.txt_subject)
    TextView txtSubject;
    @BindView(R.id.tv_attachment)
    TextView tvAttachment;

    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.edt_description)
    EditText edtDescription;
    @BindView(R.id.create_btn)
    Button createBtn;

    Unbinder unbinder;

    /**
     * Request code for AudioAttachmentActivity; onActivityResult reads the "AUDIO_ATTACHMENT"
     * extra under this code.
     */
    public static final int REQUEST_AUDIO_RECORD = 9098;
    /**
     * Kept as a field because onClick dismisses it after any of the five options is tapped.
     */
    private Dialog audioDialog;
    /**
     * Created in onViewCreated, so the document and audio-recorder options in onClick depend on
     * the view having been created first.
     */
    private AttachmentSelector attachmentSelector;


    public CreateClassNotesFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_create_class_notes, container, false);
        // Binding must happen before the bound layouts are hidden below, or those fields would
        // still be null.
        unbinder = ButterKnife.bind(this, view);
        bus = TrackidonStaffApplication.getInstance().getBus();
        // Registration is paired with the unregister in onDestroyView, so each create/destroy
        // cycle of the view registers exactly once.
        bus.register(this);

        // All four picker rows start hidden. Until they are shown, the board, class, section and
        // subject values sent by createClassNote are whatever the preference store already holds.
        selectBordLayout.setVisibility(View.GONE);
        classLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        subjectLayout.setVisibility(View.GONE);


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        attachmentSelector = new AttachmentSelector(String.valueOf(System.currentTimeMillis()),
                this, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; bus events and dialogs that arrive after this would
        // touch views that no longer exist.
        unbinder.unbind();
        bus.unregister(this);
    }

    /**
     * One handler for the picker rows, the attachment label and the create button. The ids 1, 2, 3
     * and 8 passed to showSelectSubjectList select board, class, section and subject in
     * setSelectedDatas.
     */
    @OnClick({R.id.select_bord_layout, R.id.class_layout, R.id.section_layout, R.id.subject_layout, R.id.tv_attachment, R.id.create_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_bord_layout:
                showSelectSubjectList(getBoardList(), 1);
                break;
            case R.id.class_layout:
                // Each picker requires the level above it to be stored first: class needs a board,
                // section needs a class and subject needs a section, because the class and section
                // lists are filtered by those stored ids.
                if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_board_desc_single))) {
                    showToast("Please Select Board");
                    return;
                }

                showSelectSubjectList(getClassList(), 2);
                break;
            case R.id.section_layout:
                if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_class_desc_single))) {
                    showToast("Please Select Class");
                    return;
                }

                showSelectSubjectList(getSectionList(), 3);
                break;
            case R.id.subject_layout:

                if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_section_desc_single))) {
                    showToast("Please Select Section");
                    return;
                }

                showSelectSubjectList(getSubjectList(), 8);
                break;
            case R.id.tv_attachment:
                getRuntimePermissionsOfAttachment();
                break;
            case R.id.create_btn:

                // Only an empty field is rejected; a title of just spaces has length greater than
                // zero and passes.
                if (edtTitle.length() == 0) {
                    showToast("Please enter valid Title");
                    return;
                }

                if (edtDescription.length() == 0) {
                    showToast("Please enter valid Description");
                    return;
                }

                createClassNote();

                break;

        }
    }

    /**
     * Every permission must already be granted to skip the prompt. The request code
     * REQUEST_RUNTIME_PERMISSION must match the one checked in onRequestPermissionsResult.
     */
    private void getRuntimePermissionsOfAttachment() {
        // Below API 23, permissions are granted at install time, so the options dialog opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean permissionGranted = true;
            // Stops at the first permission not granted. One missing permission is enough to
            // request the whole M_PERMISSIONS set again.
            for (String permission : M_PERMISSIONS) {
                permissionGranted = ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
                if (!permissionGranted) break;
            }

            if (!permissionGranted) {
                requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);
            } else {
                showOptionAudioItem();
            }
        } else {
            showOptionAudioItem();
        }
    }

    /**
     * Handles the answer to the request made in getRuntimePermissionsOfAttachment; results for
     * other request codes are left to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_RUNTIME_PERMISSION) {
            // An empty result array, as when the request is interrupted, counts as denied. So does
            // any mismatch between the permission and result counts.
            boolean permissionGranted = grantResults.length > 0 && grantResults.length == permissions.length;

            if (permissionGranted) {
                for (int result : grantResults) {
                    permissionGranted = result == PackageManager.PERMISSION_GRANTED;
                    if (!permissionGranted) break;
                }
            }

            // A single refusal shows a message whose OK button finishes the whole host activity,
            // not just this fragment.
            if (!permissionGranted) {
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
     * Sends the note only when subject, board, class and section ids are all stored. If any one is
     * empty it returns silently, with no toast and no request, even though the title and
     * description were already checked.
     */
    private void createClassNote() {
        if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_subject_desc_single))){
            return;
        }

        if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_board_desc_single))){
            return;
        }

        if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_class_desc_single))){
            return;
        }

        if (TextUtils.isEmpty(preferences.getString(R.string.pref_selected_section_desc_single))){
            return;
        }

        // The loading dialog is shown before the asynchronous call and dismissed in both
        // callbacks.
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null)
            pDialog.show();



        // Retrofit's enqueue runs the call off the calling thread and delivers onResponse or
        // onFailure later.
        Call<CreateClassNoteResponseParser> call = TrackidonStaffApplication.getInstance()
                .getDynamicService().getCreateClassNote(getCreateClassParam());
        call.enqueue(new Callback<CreateClassNoteResponseParser>() {
            @Override
            public void onResponse(Call<CreateClassNoteResponseParser> call, Response<CreateClassNoteResponseParser> response) {
                if (response.isSuccessful()) {
                    showToast("Notes Created");

                    // The server's result object is stored locally before going back, so the note
                    // is in the database before the previous screen is shown.
                    ClassNotesModel.saveSingleClassNoteToDB(response.body().getUpdateClassNotesResult().getResultObject());

                    // Going back happens only on success; on an error response the user stays on
                    // the form with the input kept.
                    mActivity.onBackPressed();
                } else
                    showToast("Something Went wrong");

                // Dismissal happens after the success branch has run, including the back
                // navigation.
                pDialog.dismiss();
            }

            @Override
            public void onFailure(Call<CreateClassNoteResponseParser> call, Throwable t) {
                showToast(t.getMessage());
                pDialog.dismiss();
            }
        });
    }

    /**
     * Builds the request entity from the stored picker ids, the two text fields, the selected
     * school, the logged-in user's academic and user ids, and today's date.
     */
    private CreateClassNotesRequestParser getCreateClassParam() {
        List<AttachmentItem> attachmentItemList;
        CreateClassNotesRequestParser mRequestParser = new CreateClassNotesRequestParser();
        attachmentItemList = new ArrayList<>();

        // Exactly one attachment item is always added, with media type "2" and the current
        // attachmentBase64, which may be empty.
        AttachmentItem attachmentItem = new AttachmentItem();
        attachmentItem.setAttachmentURL(attachmentBase64);
        attachmentItem.setMediaType("2");
        attachmentItemList.add(attachmentItem);
        Entity entity = new Entity();
        entity.setSubjectTransID(preferences.getString(R.string.pref_selected_subject_desc_single));
        entity.setDescription(edtDescription.getText().toString());
        entity.setSchoolTransID(SchoolListModels.getSelectSchool().getSchoolTransID());
        entity.setSectionTransID(preferences.getString(R.string.pref_selected_section_desc_single));
        entity.setTitle(edtTitle.getText().toString());
        entity.setBoardTransID(preferences.getString(R.string.pref_selected_board_desc_single));
        entity.setClassTransID(preferences.getString(R.string.pref_selected_class_desc_single));
        entity.setAcadamicTransID(UserDetailsModel.getUser().getAcadamicTransID());
        // The note date is derived from the device clock at send time, not from any field on the
        // form.
        entity.setClassNotesDate(MethodUtils.getCurrentDate(System.currentTimeMillis()));
        entity.setUserCreated(UserDetailsModel.getUser().getTransID());
        entity.setAttachment(attachmentItemList);

        mRequestParser.setEntity(entity);

        new Gson().toJson(mRequestParser);

        return mRequestParser;
    }


    /**
     * Converts every stored board into a (name, trans id) pair for the shared picker; the id
     * becomes the value saved in preferences.
     */
    private List<NotesSelectionItem> getBoardList() {
        List<BoardModel> modelList = BoardModel.getBoardsList();
        List<NotesSelectionItem> temp = new ArrayList<>();
        for (BoardModel boardModel : modelList) {
            temp.add(new NotesSelectionItem(boardModel.getBoardName(), boardModel.getBoardTransID()));
        }

        return temp;
    }

    /**
     * Sections are filtered by the stored class id. If that id is empty, the list depends on how
     * getSectionByBoardClass handles an empty key, which onViewClicked prevents by checking it
     * first.
     */
    private List<NotesSelectionItem> getSectionList(){
        List<SectionListModel> modelList = SectionListModel.getSectionByBoardClass(preferences.getString(R.string.pref_selected_class_desc_single));
        List<NotesSelectionItem> temp = new ArrayList<>();
        for (SectionListModel sectionListModel : modelList) {
            temp.add(new NotesSelectionItem(sectionListModel.getSectionName(), sectionListModel.getSectionTransID()));
        }

        return temp;
    }

    /**
     * Classes are filtered by the stored board id, which onViewClicked requires to be non-empty
     * before this is called.
     */
    private List<NotesSelectionItem> getClassList() {
        List<ClassListModel> modelList = ClassListModel.getClassByBoard(preferences.getString(R.string.pref_selected_board_desc_single));
        List<NotesSelectionItem> temp = new ArrayList<>();
        for (ClassListModel classListModel : modelList) {
            temp.add(new NotesSelectionItem(classListModel.getClassName(), classListModel.getClassTransID()));
        }

        return temp;
    }

    /**
     * Subjects are not filtered by board, class or section; the full subject list is offered.
     */
    private List<NotesSelectionItem> getSubjectList() {
        List<MasterClassModel> modelList = MasterClassModel.getSubjects();
        List<NotesSelectionItem> temp = new ArrayList<>();
        for (MasterClassModel masterClassModel : modelList) {
            temp.add(new NotesSelectionItem(masterClassModel.getDescription(), masterClassModel.getTransID()));
        }

        return temp;
    }

    /**
     * Shows one of the four lists as a full-width dialog at the bottom of the screen. Tapping a
     * row stores the choice through setSelectedDatas and closes the dialog.
     */
    private void showSelectSubjectList(final List<NotesSelectionItem> subjectList, final int selectedId) {

        // Every list except classes (id 2) is sorted by title with String.compareTo, which is
        // case-sensitive. For example, "Zoology" sorts before "art" because uppercase letters come
        // first; classes keep the order getClassByBoard returned.
        if (selectedId != 2)
            Collections.sort(subjectList, new Comparator<NotesSelectionItem>() {
                @Override
                public int compare(NotesSelectionItem h1, NotesSelectionItem h2) {
                    return h1.getTitle().compareTo(h2.getTitle());
                }
            });

        View view = layoutInflater.inflate(R.layout.fragment_attendance_bottomsheet, null);

        RelativeLayout layoutTitle = (RelativeLayout) view.findViewById(R.id.layout_title);
        layoutTitle.setVisibility(View.GONE);

        ListView listView = (ListView) view.findViewById(R.id.listview_attendance_bottom);
        NotesSelectionAdapter mAdapter = new NotesSelectionAdapter(getActivity(), R.layout.item_school, subjectList);
        listView.setAdapter(mAdapter);

        final Dialog mBottomSheetDialog = new Dialog(mActivity, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list given to the adapter, which is already
                // sorted, so the row tapped and the item stored match.
                setSelectedDatas(subjectList.get(position), selectedId);

                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Saves the chosen trans id under the preference for its level and shows the title. The id is
     * concatenated with "" so it is stored as a string whatever its declared type.
     */
    private void setSelectedDatas(NotesSelectionItem item, int selectedId) {
        switch (selectedId) {
            case 1:
                preferences.putString(R.string.pref_selected_board_desc_single, item.getTransID() + "");
                txtBord.setText(item.getTitle());
                break;
            case 2:
                preferences.putString(R.string.pref_selected_class_desc_single, item.getTransID() + "");
                txtClass.setText(item.getTitle());
                break;
            case 3:
                preferences.putString(R.string.pref_selected_section_desc_single, item.getTransID() + "");
                txtSection.setText(item.getTitle());
                break;
            case 8:
                preferences.putString(R.string.pref_selected_subject_desc_single, item.getTransID() + "");
                txtSubject.setText(item.getTitle());
                break;
        }

        // Clearing runs after the new value is saved. For example, picking a new board (1) removes
        // the stored class, section and subject, so an old class cannot stay paired with a
        // different board.
        clearDatas(selectedId);
    }

    /**
     * Removes the stored levels below the one just chosen and blanks their labels: board clears
     * three levels, class clears two, section clears only the subject, and subject (8) clears
     * nothing.
     */
    public void clearDatas(int selectedId){
        switch (selectedId) {
            case 1:
                preferences.remove(R.string.pref_selected_subject_desc_single);
                preferences.remove(R.string.pref_selected_class_desc_single);
                preferences.remove(R.string.pref_selected_section_desc_single);

                txtSection.setText("");
                txtClass.setText("");
                txtSubject.setText("");
                break;

            case 2:
                preferences.remove(R.string.pref_selected_subject_desc_single);
                preferences.remove(R.string.pref_selected_section_desc_single);

                txtSection.setText("");
                txtSubject.setText("");
                break;
            case 3:
                preferences.remove(R.string.pref_selected_subject_desc_single);
                txtSubject.setText("");
                break;
        }
    }

    /**
     * Builds a new options dialog on each call and keeps it in audioDialog. All five options route
     * back to this fragment's onClick.
     */
    private void showOptionAudioItem() {
        audioDialog = new Dialog(getContext());
        audioDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        audioDialog.setContentView(R.layout.dialogue_camera_options);

        audioDialog.setCancelable(true);

        TextView txtCamera = (TextView) audioDialog.findViewById(R.id.camera);
        TextView txtGallery = (TextView) audioDialog.findViewById(R.id.gallery);
        TextView txtDocument = (TextView) audioDialog.findViewById(R.id.document);
        TextView txtAudioRecorder = (TextView) audioDialog.findViewById(R.id.audio_recorder);
        TextView txtAudioAttachment = (TextView) audioDialog.findViewById(R.id.audio_options_attachment);

        txtCamera.setOnClickListener(this);
        txtGallery.setOnClickListener(this);
        txtDocument.setOnClickListener(this);
        txtAudioRecorder.setOnClickListener(this);
        txtAudioAttachment.setOnClickListener(this);

        audioDialog.show();
    }

    /**
     * Handles the options-dialog taps and dismisses the dialog after launching each choice.
     * Results return through onActivityResult, or through getGalleryImage for the gallery option.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.camera:
                // Camera results come back under request code 1, which onActivityResult reads as a
                // thumbnail bitmap from the "data" extra.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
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
                startActivityForResult(new Intent(mActivity, AudioAttachmentActivity.class), REQUEST_AUDIO_RECORD);
                audioDialog.dismiss();
                break;

        }
    }

    /**
     * Routes each returned result by request code into encodeAttachmentToBase64. A cancelled pick
     * shows "Nothing selected" for codes 3456, 9095 and 9098; a cancelled camera shot (code 1) is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == mActivity.RESULT_OK) {
                    try {
                        // The bitmap is written out by Utils.getImageUri so that it has a Uri. Any
                        // failure, including missing extras, is caught and only printed.
                        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                        encodeAttachmentToBase64(Utils.getImageUri(getActivity(), bitmap), 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // The picked item's Uri is encoded with code 3456, which falls through to the
            // MIME-type branch of encodeAttachmentToBase64.
            case 3456:
                if (resultCode == mActivity.RESULT_OK) {
                    if (data != null) {
                        Uri selectedImageUri = data.getData();
                        if (selectedImageUri != null) {
                            encodeAttachmentToBase64(selectedImageUri, requestCode);
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "Nothing selected", Toast.LENGTH_SHORT).show();
                }
                break;
            // Audio from code 9095 arrives as the "AUDIO_URI" parcelable and is encoded with a
            // fixed m4a data type.
            case 9095:
                if (resultCode == mActivity.RESULT_OK) {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        Uri audioUri = bundle.getParcelable("AUDIO_URI");
                        if (audioUri != null) {
                            encodeAttachmentToBase64(audioUri, 9095);
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "Nothing selected", Toast.LENGTH_SHORT).show();
                }
                break;
            // Unlike the 9095 case, data is not null-checked before its extras are read here.
            case REQUEST_AUDIO_RECORD:
                if (resultCode == mActivity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    Uri audioUri = bundle.getParcelable("AUDIO_ATTACHMENT");
                    if (audioUri != null) {
                        encodeAttachmentToBase64(audioUri, REQUEST_AUDIO_RECORD);
                    }
                } else {
                    Toast.makeText(getContext(), "Nothing selceted", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Receives gallery picks posted on the bus and encodes the picked file with code 2, which uses
     * the file path taken directly from the Uri.
     */
    @Subscribe
    public void getGalleryImage(ProfileImageUpdateEvent profileImageUpdateEvent) {
        if (profileImageUpdateEvent != null) {
            if (profileImageUpdateEvent.getItem() != null) {
                encodeAttachmentToBase64(Uri.fromFile(profileImageUpdateEvent.getItem().getFile()), 2);
            }
        }
    }

    @Override
    public void onAttachmentSelected(Uri uri, int requestCode) {

    }

    /**
     * Turns the picked file into the data-URI string in attachmentBase64 and shows the file name
     * in tvAttachment. Codes 1 and 2 send images through compression; code 9095 always labels the
     * data as audio/m4a; other codes choose by MIME type. A read failure (IOException) shows
     * "Please choose valid file...".
     */
    private void encodeAttachmentToBase64(Uri fileUri, int requestCode) {
        try {
            // Camera Uris from Utils.getImageUri need FileUtils.getPath to become a file path; an
            // empty path means the file could not be located.
            if (requestCode == 1) {
                String filePath = FileUtils.getPath(getContext(), fileUri);
                if (!TextUtils.isEmpty(filePath)) {
                    compressGalleryAndCameraFiles(filePath);
                } else {
                    showToast("Please choose valid file...");
                }
            } else if (requestCode == 2) {
                // For encoding image file from gallery activity
                if (!TextUtils.isEmpty(fileUri.getPath())) {
                    // Uri.fromFile produced this Uri in getGalleryImage, so getPath already
                    // returns a plain file path.
                    compressGalleryAndCameraFiles(fileUri.getPath());
                } else {
                    showToast("Please choose valid file...");
                }
            } else if (requestCode == 9095) {
                // Default-locale formatting has no effect here because the pattern has no
                // arguments. The result is "data:audio/m4a;base64", joined below to the bytes with
                // a comma.
                String MEDIA_TYPE_FORMAT = String.format(Locale.getDefault(), "data:audio/m4a;base64");
                File file = new File(fileUri.getPath());
                // The file is read through a FileProvider content Uri under the
                // "com.cylelin.stafftrackidon.files" authority, which must match a provider
                // declared for the app.
                Uri audioUri = FileProvider.getUriForFile(getContext(), "com.cylelin.stafftrackidon.files", file);
                attachmentBase64 = String.format("%s,%s", MEDIA_TYPE_FORMAT, SecurityUtils.getBase64EncodeData(FileUtils.getBytesFromUri(getContext(), audioUri)));
                tvAttachment.setText(new File(fileUri.getPath()).getName());
            } else {
                // Other request codes are resolved to a real path so that the extension, and from
                // it the MIME type, can be derived.
                String filePath = FileUtils.getPath(mActivity, fileUri);
                if (!TextUtils.isEmpty(filePath)) {
                    String extension = MethodUtils.getFileExtension(filePath);
                    if (TextUtils.isEmpty(extension)) {
                        showToast("This attachment not allowed... Please choose another file!");
                        return;
                    }

                    // The MIME type comes from the extension alone, for example "pdf" gives
                    // "application/pdf". Types containing "video" are refused before any bytes are
                    // read.
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    if (!TextUtils.isEmpty(mimeType) && mimeType.contains("video")) {
                        showToast("Video attachment not allowed... Please choose another file!");
                        return;
                    }

                    // Images are compressed before encoding; any other allowed type is read and
                    // encoded as it is.
                    if (!TextUtils.isEmpty(mimeType) && mimeType.contains("image")) {
                        compressGalleryAndCameraFiles(filePath);
                    } else {
                        // For "application/pdf" the stored value becomes
                        // "data:application/pdf;base64," followed by the encoded bytes.
                        String MEDIA_TYPE_FORMAT = String.format(Locale.getDefault(), "data:%s;base64", mimeType);
                        attachmentBase64 = String.format("%s,%s", MEDIA_TYPE_FORMAT, SecurityUtils.getBase64EncodeData(FileUtils.getBytesFromUri(getContext(), fileUri)));
                        tvAttachment.setText(new File(filePath).getName());
                    }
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
     * Compresses the file with the application's compressor, then encodes the compressed copy. The
     * work runs through RxJava with the schedulers set by RxJavaUtils, and attachmentBase64 and
     * the label change only inside the success callback.
     */
    private void compressGalleryAndCameraFiles(String filePath) {
        TrackidonStaffApplication.getInstance().getFileCompress()
                .compress(getActivity(), new File(filePath))
                .compose(RxJavaUtils.applyObserverSchedulers())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(final File mFile) {
                        // A compressed result ending in ".mp4" is dropped without any message, and
                        // the previous attachment stays in place.
                        if (mFile.getAbsolutePath().endsWith(".mp4"))
                            return;

                        String extension = MethodUtils.getFileExtension(mFile.getAbsolutePath());
                        if (TextUtils.isEmpty(extension)) {
                            showToast("This attachment not allowed... Please choose another file!");
                            return;
                        }

                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        // The MIME type is taken from the compressed file's extension, so it
                        // reflects the format the compressor wrote, not the original file's.
                        String MEDIA_TYPE_FORMAT = String.format(Locale.getDefault(), "data:%s;base64", mimeType);
                        try {
                            attachmentBase64 = String.format("%s,%s", MEDIA_TYPE_FORMAT, SecurityUtils.getBase64EncodeData(FileUtils.getBytesFromUri(getContext(), Uri.fromFile(mFile))));
                            tvAttachment.setText(mFile.getName());
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToast("Please choose valid file...");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Compression errors arrive here instead of being thrown, so they are
                        // reported with the same "Please choose valid file..." message.
                        throwable.printStackTrace();
                        showToast("Please choose valid file...");
                    }
                });
    }

    private void uploadFileToS3(Uri fileUri, boolean encodeToBase64) {
        try {
            byte[] mFileData = FileUtils.getBytesFromUri(getContext(), fileUri);

            //Check video or not
            String filePath = FileUtils.getPath(mActivity, fileUri);
            if (filePath == null || filePath.endsWith(".mp4")) return;

            attachmentBase64 = String.format("%s%s", MethodUtils.getExtensionType(filePath), SecurityUtils.getBase64EncodeData(mFileData));
            tvAttachment.setText(new File(fileUri.getPath()).getName());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
