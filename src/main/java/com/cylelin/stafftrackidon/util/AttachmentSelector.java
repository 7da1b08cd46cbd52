/*
 * Launches camera capture, document picking or audio recording from an activity or a fragment,
 * then turns the result into a FileProvider content Uri that is handed to a listener. Each select
 * method starts its activity with its own request code (1234, 3456 or 9095), and the host must
 * forward its onActivityResult to this same instance, which matches those codes. Using the same
 * instance matters because camera capture keeps its output Uri in mCameraUri, and copied documents
 * are named from uniqueId. Each constructor sets at most one of activity and fragment, and that
 * field decides both the launcher and getContext().
 */
package com.cylelin.stafftrackidon.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.AudioRecordActivity;

import java.io.File;
import java.io.IOException;

public class AttachmentSelector {

    private String uniqueId;
    private Uri mCameraUri;
    private Fragment fragment;
    private AppCompatActivity activity;
    private AttachmentSelectionListener listener;
    private File mAudioFile;

    /**
     * Used by the fragment constructor; activity stays null there, so getContext() and every
     * launch branch fall through to the fragment.
     */
    private AttachmentSelector(String uniqueId,
                               AttachmentSelectionListener listener) {
        this.uniqueId = uniqueId;
        this.listener = listener;
    }

    public AttachmentSelector(String uniqueId,
                              AppCompatActivity activity, AttachmentSelectionListener listener) {
        this.uniqueId = uniqueId;
        this.activity = activity;
        this.listener = listener;
    }

    public AttachmentSelector(String uniqueId, Fragment fragment,
                              AttachmentSelectionListener listener) {
        this(uniqueId, listener);
        this.fragment = fragment;
    }

    /**
     * The folder is a relative child of getFilesDir(), so it sits in app-private storage. The file
     * is named uniqueId.jpg, so repeated captures with one id reuse one file; uniqueId "42" gives
     * 42.jpg.
     */
    private Uri createUriForCameraIntent(Context context) throws IOException {

        File folder = new File(context.getFilesDir(), "storage/emulated/0/Trackidonstaff");

        folder.mkdirs();
        String fileName = String.format("%s.jpg", new Object[]{uniqueId});
        Log.e("Camera File Name", fileName);
        File file = new File(folder, fileName);
        if (!file.exists()) {
            file.createNewFile();
        }
        return FileProvider.getUriForFile(context, "com.cylelin.stafftrackidon.files", file);
    }
    /**
     * Returns a plain path, not a Uri; the millisecond timestamp gives each recording a fresh
     * audio_<millis>.m4a name.
     */
    public String createUriForAudioIntent(Context context) throws IOException {

        File folder = new File(context.getFilesDir(), "Attachments");

        folder.mkdirs();
        File file = new File(folder, "audio_" + System.currentTimeMillis() + ".m4a");
        if (!file.exists()) {
            file.createNewFile();
        }
        return file.getPath();
    }
    public String createUriForAudio(Context context) throws IOException {

        File folder = new File(context.getFilesDir(), "Attachments");

        folder.mkdirs();
        File file = new File(folder, "audiostore_" + System.currentTimeMillis() + ".mp3");
        if (!file.exists()) {
            file.createNewFile();
        }
        return file.getPath();
    }
    /**
     * The activity takes priority; for a fragment this returns whatever fragment.getContext()
     * gives, which is null when the fragment is detached.
     */
    public Context getContext() {
        if (activity != null) {
            return activity;
        } else {
            return fragment.getContext();
        }
    }

    /**
     * mCameraUri is stored before launch so that onActivityResult can fall back to it when the
     * camera returns no output extra.
     */
    public void selectCameraAttachment() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            mCameraUri = createUriForCameraIntent(getContext());
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
            if (activity != null) {
                activity.startActivityForResult(takePictureIntent, 1234);
            } else {
                fragment.startActivityForResult(takePictureIntent, 1234);
            }
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        }
    }

    public void selectDocumentAttachment() {
        Intent intent = FileUtils.getContentIntent();
        if (FileUtils.isAvailable(getContext(), intent)) {
            if (activity != null) {
                activity.startActivityForResult(intent, 3456);
            } else {
                fragment.startActivityForResult(intent, 3456);
            }
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.no_app_to_perform), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates the recording file first and passes its path as the AUDIO_URI extra; if creation
     * throws IOException, the stack trace is printed and nothing is launched.
     */
    public void selectAudioAttachment(Context context) {
        try {
            String filPath = createUriForAudioIntent(context);
            Intent intent = new Intent(getContext(), AudioRecordActivity.class);
            intent.putExtra("AUDIO_URI",filPath);
            intent.setFlags(3);
            if (activity != null) {
                activity.startActivityForResult(intent, 9095);
            } else {
                fragment.startActivityForResult(intent, 9095);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false only for a non-OK result or an unrecognised code, so the host can handle those
     * itself; every handled code returns true, even when attaching failed and a toast was shown.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return false;
        }

        // 1234 camera, 2345 gallery, 3456 document, 9095 audio recorder, 4567 audio picker
        if (requestCode != 1234 &&
                requestCode != 2345 &&
                requestCode != 3456 &&
                requestCode!= 9095 && requestCode!= 4567) {
            return false;
        }

        try {
            File fileUri = null;
            File resultFile;
            String fileName;
            if (requestCode == 1234) {
                if (listener != null) {
                    Bundle bundle = data != null ? data.getExtras() : null;
                    // Reads the output URI back from the result extras, falling back to
                    // mCameraUri.
                    Uri uri = bundle != null ? (Uri) bundle.getParcelable(MediaStore.EXTRA_OUTPUT) : null;
                    if (uri == null) {
                        uri = mCameraUri;
                    }
                    listener.onAttachmentSelected(uri, 1234);
                }
            }
            else if (requestCode==9095) {
                try {
                    if (listener != null) {
                        // Expects the recorder to return a Uri under AUDIO_URI, whose path is
                        // rewrapped as a content Uri; any exception, including missing extras,
                        // ends in a failure toast.
                        Bundle bundle = data.getExtras();
                        Uri uri = bundle.getParcelable("AUDIO_URI");
                        Uri contentUri = FileProvider.getUriForFile(getContext(), "com.cylelin.stafftrackidon.files", new File(uri.getPath()));
                        Log.e("FilePAth", "onActivityResult: "+contentUri.toString());
                        listener.onAttachmentSelected(contentUri, 9095);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), getContext().getString(R.string.failed_to_attach), Toast.LENGTH_SHORT).show();
                }
            }else {
                // Codes 2345, 3456 and 4567 all arrive here; the picked content is copied, and the
                // listener receives type 0 for each of them.
                Uri uri = data.getData();
                String resultFileUri = lastPathSegment(FileUtils.getFileName(getContext(), uri));
                // Example: uniqueId "42" and the name "docs/report.pdf" give "report.pdf" and then
                // "42_report.pdf"; a null name formats as "42_null".
                fileName = String.format("%s_%s", new Object[]{uniqueId, resultFileUri});
                resultFile = FileUtils.createAttachmentFile(getContext(), fileName);
                boolean isSuccess = FileUtils
                        .copyFile(getContext(), uri, resultFile);
                if (isSuccess) {
                    // The Uri is built from the Trackidonstaff folder under getFilesDir() plus
                    // resultFile's name, not from resultFile's own path.
                    fileUri = new File(getContext().getFilesDir(),"storage/emulated/0/Trackidonstaff/"+resultFile.getName());
                    Uri fileUri1 = FileProvider.getUriForFile(getContext(),
                            "com.cylelin.stafftrackidon.files", fileUri);
                    if (listener != null) {
                        listener.onAttachmentSelected(fileUri1, 0);
                    }
                } else {
                    Toast.makeText(getContext(), getContext().getString(R.string.support_gps_id), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), getContext().getString(R.string.failed_to_attach), Toast.LENGTH_SHORT).show();
        }

        return true;
    }

    /**
     * Keeps only the last name component, so "a/b/c.pdf" becomes "c.pdf"; null passes through
     * unchanged.
     */
    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        return new File(name).getName();
    }

    /**
     * type is 1234 for a camera capture, 9095 for a recording and 0 for every copied result.
     */
    public interface AttachmentSelectionListener {
        void onAttachmentSelected(Uri fileUri, int type);
    }
}
