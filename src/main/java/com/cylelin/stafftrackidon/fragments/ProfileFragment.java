/*
 * Shows the signed-in staff member's name, phone, email, address and profile photo, and lets them
 * replace the photo. Tapping the photo checks camera and storage permissions, then offers the
 * camera or the gallery. The image from either source goes to a UCrop screen that writes a JPEG
 * into the cache directory, and the crop output is handed to CustomImageCropActivity. When a
 * result arrives with result code 100, the cropped file's path is encoded and sent by
 * updateProfilePhoto, whose response stores the new image link and reloads the photo.
 */
package com.cylelin.stafftrackidon.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.CustomImageCropActivity;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.network.NetworkHelper;
import com.cylelin.stafftrackidon.parser.profile.UpdateProfilePhotoParser;
import com.cylelin.stafftrackidon.util.FileUtils;
import com.cylelin.stafftrackidon.util.PreferenceHelper;
import com.cylelin.stafftrackidon.util.Utils;
import com.cylelin.stafftrackidon.utils.Analytics;
import com.cylelin.stafftrackidon.utils.PopUp;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Fixed file name in the cache directory, so each crop overwrites the previous one.
     */
    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage.jpeg";
    /**
     * Assigned in onCreateView. onClick reads the school code from it.
     */
    private PreferenceHelper preferenceHelper;

    private CircleImageView mStaffProfileIV;
    private TextView mStaffName, mStaffMobileNo, mStaffEmailID, mAddress;

    private RelativeLayout mStaffLayout;

    /**
     * mSelectedFileMimeType receives a file extension from getFileMIMEType, such as "jpg", not a
     * full MIME type string.
     */
    private String selectedFilePath = "", mSelectedFileMimeType = "";

    private Uri mDestinationUri;
    /**
     * Must match the case in onRequestPermissionsResult so the grant result is routed back to
     * showPhotoSourceOptions.
     */
    private final int REQUEST_RUNTIME_PERMISSION = 1423;
    /**
     * Both permissions must be granted before the photo source options appear.
     */
    private final String[] M_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The text views and image view are bound here because setStaffDetails, called from
        // onViewCreated, writes into them.
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        mStaffProfileIV = (CircleImageView) view.findViewById(R.id.staff_profile_photo);
        mStaffProfileIV.setOnClickListener(this);

        setParentProfileWidgets(view);

        preferenceHelper = PreferenceHelper.getInstance();

        Analytics.event("[Profile]Home Screen").logScreen();
        Analytics.event("[Profile]OpenedProfile").logEvent();

        return view;
    }


    private void setParentProfileWidgets(View v) {
        mStaffLayout = (RelativeLayout) v.findViewById(R.id.staff_profile_layout);

        mStaffName = (TextView) v.findViewById(R.id.staff_name);
        mStaffMobileNo = (TextView) v.findViewById(R.id.staff_phoneno);
        mStaffEmailID = (TextView) v.findViewById(R.id.staff_mailid);
        mAddress = (TextView) v.findViewById(R.id.staff_address);

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If user details are missing, the exception is printed and the profile fields stay empty.
        try {
            setStaffDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Below Android M, permissions are granted at install, so the options open directly. From M
     * on, a single missing permission triggers a request for the whole set, and the answer arrives
     * in onRequestPermissionsResult.
     */
    private void getRuntimePermissionsOfAttachment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean mCurrentPermission = true;
            for (String M_PERMISSION : M_PERMISSIONS) {
                if (ActivityCompat.checkSelfPermission(getActivity(), M_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
                    mCurrentPermission = false;
                    break;
                }
            }

            // The fragment's own requestPermissions is used so the callback reaches this fragment
            // rather than only the activity.
            if (!mCurrentPermission)
                requestPermissions(M_PERMISSIONS, REQUEST_RUNTIME_PERMISSION);
            else
                showPhotoSourceOptions();

        } else showPhotoSourceOptions();
    }

    private void showPhotoSourceOptions() {
        Analytics.event("ClickedChangeProfileImage").logEvent();
        // Passes this fragment as both click listeners, so the popup's choices arrive in onClick,
        // where they are handled as R.id.camera and R.id.gallery.
        PopUp.chooseGalleryOption(mActivity, "Camera", "Drive", "Choose", this, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_RUNTIME_PERMISSION:
                // Starts false when the arrays differ in length. If both are empty, the request was
                // cancelled and the result counts as not accepted.
                boolean allAccepted = grantResults.length > 0 && grantResults.length == permissions.length;
                // A single denial fails the whole request. For example, grantResults of GRANTED
                // then DENIED leaves allAccepted false.
                for (int grantResult : grantResults)
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allAccepted = false;
                        break;
                    }

                if (!allAccepted) {
                    // On denial, tapping OK finishes the hosting activity, not just this fragment.
                    PopUp.messageSingleBtn(mActivity, "Permission Denied", "OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().finish();
                        }
                    });
                } else {
                    showPhotoSourceOptions();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.staff_profile_photo:
                // For school code "sjccnr" combined with user role 8, tapping the photo does
                // nothing.
                if (preferenceHelper.getString(R.string.pred_school_code).equalsIgnoreCase("sjccnr") && UserDetailsModel.getUser().getUserRole().intValue() == 8)
                    return;

                getRuntimePermissionsOfAttachment();

                break;

            case R.id.camera:
                // Both sources check for a connection first. Without one, a snackbar is shown and
                // no picker opens.
                if (!NetworkHelper.isNetworkAvailable(getContext())) {
                    Utils.showSnackBar(getView(), "No Internet Connection...");
                    return;
                }
                Analytics.event("ClickedProfileImageOption")
                        .prop("source", "Camera")
                        .logEvent();

                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Request code 1 selects the camera branch in onActivityResult. With no output
                // extra, the camera app returns only a small thumbnail bitmap under the "data"
                // extra.
                startActivityForResult(cameraIntent, 1);

                break;

            case R.id.gallery:
                if (!NetworkHelper.isNetworkAvailable(getContext())) {
                    Utils.showSnackBar(getView(), "No Internet Connection...");
                    return;
                }
                // pickFromGallery starts its picker with request code 2.
                pickFromGallery();

                break;

        }

    }


    private void setStaffDetails() {
        mStaffName.setText(UserDetailsModel.getUser().getName());
        mStaffMobileNo.setText(UserDetailsModel.getUser().getMobileNo());
        mStaffEmailID.setText(UserDetailsModel.getUser().getEmail());
        // The three address parts are joined with " , ". A null part prints as "null", for example
        // "A , null , C".
        mAddress.setText(UserDetailsModel.getUser().getAddress1() + " , " + UserDetailsModel.getUser().getAddress2() + " , " + UserDetailsModel.getUser().getAddress3());

        setProfilePhoto();

    }


    private void setProfilePhoto() {
        String imageLink = UserDetailsModel.getUser().getProfileimage();

        // The time-based signature gives each load a new cache key, so Glide fetches the image
        // again instead of reusing a cached copy of the same link.
        Glide.with(getContext())
                .load(imageLink)
                .asBitmap()
                .placeholder(R.drawable.ic_no_image)
                .signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                .error(R.drawable.ic_no_image)
                .into(mStaffProfileIV);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is checked before the request code, so any result with code 100 is
        // treated as a finished crop. Its UCrop output is resolved to a path, encoded and
        // uploaded.
        if (resultCode == 100) {
            final Uri actualUri = UCrop.getOutput(data);

            selectedFilePath = FileUtils.getPath(mActivity, actualUri);
            String fileRequest = onEncodeFileAttachment(selectedFilePath);
            updateProfilePhoto(fileRequest);


        } else {
            switch (requestCode) {

                case 1:
                    try {
                        // When the capture is cancelled, data is null and this line throws. The
                        // catch below absorbs it, so nothing happens.
                        Bitmap photo = (Bitmap) data.getExtras().get("data");
                        // The thumbnail is saved as a content Uri so it can be passed to the crop
                        // screen, like a gallery pick.
                        Uri tempUri = Utils.getImageUri(getActivity(), photo);
                        mSelectedFileMimeType = getFileMIMEType(getActivity(), tempUri);

                        if (tempUri != null)
                            startCropActivity(tempUri);
                        else
                            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 2:
                    Activity activity = getActivity();
                    // Only an OK result that carries data moves on to cropping. A cancelled pick
                    // does nothing.
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            try {
                                Uri mUri = data.getData();
                                if (mUri != null)
                                    startCropActivity(mUri);
                                else
                                    Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;


                case UCrop.REQUEST_CROP:
                    try {
                        // Any exception while reading the crop output is printed and the flow
                        // stops without an upload.
                        handleCropResult(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    }


    /**
     * Sends the staff TransID, the encoded image and the TypeID as strings while a loading dialog
     * shows. If the server's response code is nonzero, the returned image link is stored and the
     * photo reloads. A code of 0 only logs a failure event and returns without reloading. An
     * unsuccessful HTTP response, an exception or a network failure all reload the photo from the
     * stored link.
     */
    private void updateProfilePhoto(String mImageRequest) {

        final Dialog pDialog = Utils.showLoadingDialog(getContext());

        // Shown only when not already showing, so a repeated call does not stack a second show on
        // the same dialog.
        if(pDialog != null && !pDialog.isShowing()) {
            pDialog.show();
        }

        HashMap<String, String> mDatumParms = new HashMap<>();
        mDatumParms.put("guidTransID", UserDetailsModel.getUser().getTransID());
        mDatumParms.put("strProfileImage", mImageRequest);
        mDatumParms.put("TypeID", ""+ UserDetailsModel.getUser().getTypeID());

        TrackidonStaffApplication.getInstance().getDynamicService().updateProfilePhoto(mDatumParms).enqueue(new Callback<UpdateProfilePhotoParser>() {
            @Override
            public void onResponse(Call<UpdateProfilePhotoParser> call, Response<UpdateProfilePhotoParser> response) {
                try {

                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }

                    if (response.isSuccessful()) {
                        UpdateProfilePhotoParser updateProfile = response.body();

                        // Returning here skips setProfilePhoto, so the view keeps the photo it
                        // already shows.
                        if (updateProfile.getUpdateProfilePhotoResult().getResponseCode().intValue() == 0) {
                            Analytics.event("UploadProfileImage")
                                    .prop("updateStatus", "Failure")
                                    .prop("responseMessage", updateProfile.getUpdateProfilePhotoResult().getResponseMessage())
                                    .logEvent();

                            return;
                        }
                        Analytics.event("UploadProfileImage")
                                .prop("updateStatus", "Success")
                                .prop("responseMessage", updateProfile.getUpdateProfilePhotoResult().getResponseMessage())
                                .logEvent();
                        // The new link is stored before setProfilePhoto runs, because that method
                        // reads the link from UserDetailsModel.
                        UserDetailsModel.updateProfilePhoto(updateProfile.getUpdateProfilePhotoResult().getProfileImage(), UserDetailsModel.getUser().getTransID());
                    }
                    setProfilePhoto();

                } catch (Exception e) {
                    e.printStackTrace();
                    setProfilePhoto();
                }

            }

            @Override
            public void onFailure(Call<UpdateProfilePhotoParser> call, Throwable t) {

                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                setProfilePhoto();

            }
        });
    }

    /**
     * Turns the Uri's content type into a file extension, for example "image/jpeg" into "jpg".
     */
    private String getFileMIMEType(Context mContext, Uri uri) {
        ContentResolver cR = mContext.getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        return mime.getExtensionFromMimeType(cR.getType(uri));
    }

    private void pickFromGallery() {
        Analytics.event("ClickedProfileImageOption")
                .prop("source", "Gallery")
                .logEvent();

        // Before KitKat a GET_CONTENT chooser is used, and from KitKat on an OPEN_DOCUMENT picker.
        // Both use request code 2, so one branch in onActivityResult handles them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {

            Intent mIntent = new Intent();
            mIntent.setType("image/*");
            mIntent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(mIntent, "Choose File"), 2);

        } else {

            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, 2);

        }
    }

    private void startCropActivity(@NonNull Uri uri) {
        // The destination is rebuilt on every crop and points at the same cache file each time.
        mDestinationUri = Uri.fromFile(new File(getActivity().getCacheDir(), SAMPLE_CROPPED_IMAGE_NAME));

        UCrop uCrop = UCrop.of(uri, mDestinationUri);
        uCrop = basisConfig(uCrop);
        uCrop = advancedConfig(uCrop);

        uCrop.start(getActivity(), this, UCrop.REQUEST_CROP);
    }

    private UCrop basisConfig(@NonNull UCrop uCrop) {
        // Keeps the crop frame at the source image's aspect ratio instead of a fixed ratio.
        uCrop = uCrop.useSourceImageAspectRatio();

        return uCrop;
    }

    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        // JPEG output matches the .jpeg extension of the destination file name.
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        return uCrop.withOptions(options);
    }

    /**
     * Passes the cropped Uri to CustomImageCropActivity without uploading it. The upload runs only
     * in onActivityResult, when a result with code 100 arrives.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            CustomImageCropActivity.startWithUri(getActivity(), resultUri);
        } else {
            Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
        }
    }
}
