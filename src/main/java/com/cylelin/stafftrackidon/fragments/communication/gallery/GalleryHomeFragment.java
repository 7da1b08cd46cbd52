/*
 * Shows the signed-in user's gallery albums as a grid, first from the local database and then,
 * when online, refreshed from the server. getGalleryFromDB reloads the albums and all of the
 * user's image records, starts downloads for image files not yet on external storage, and rebinds
 * the adapter. getOverallGallery saves the server's album list and calls getGalleryFromDB(false),
 * where false stops a further network request. A tap opens DetailsActivity, passing the album's
 * keys and title under the same names GalleryGridDetailFragment reads from its arguments.
 */
package com.cylelin.stafftrackidon.fragments.communication.gallery;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.adapters.communication.GalleryHomeGridAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.interfaces.RequestListener;
import com.cylelin.stafftrackidon.interfaces.RetrofitInterface;
import com.cylelin.stafftrackidon.model.UserDetailsModel;
import com.cylelin.stafftrackidon.model.communication.gallery.GalleryFolderModel;
import com.cylelin.stafftrackidon.model.communication.gallery.GalleryModel;
import com.cylelin.stafftrackidon.network.GalleryAttachmentDownloder;
import com.cylelin.stafftrackidon.parser.communication.gallery.GalleryParser;
import com.cylelin.stafftrackidon.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GalleryHomeFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    GridView mFrontGridView;
    GalleryHomeGridAdapter mAdapter;
    List<GalleryModel> mGalleryModelList = new ArrayList<>();
    /**
     * Every image record of the user, across all albums; it is used here to decide which files
     * still need downloading.
     */
    ArrayList<GalleryFolderModel> mGaleryDetailList = new ArrayList<>();
    ArrayList<GalleryFolderModel> mGalleryFolderList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_home, container, false);
        mFrontGridView = (GridView) view.findViewById(R.id.home_gallery_grid);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("Gallery");
        try {
            // A failure is only printed; the grid then keeps whatever was bound before the
            // exception.
            getGalleryFromDB(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True is passed only from onActivityCreated and false from both network callbacks, so each
     * creation makes at most one server request.
     */
    private void getGalleryFromDB(boolean getGalleryOnline) {
        mGalleryModelList.clear();
        mGalleryModelList.addAll(GalleryModel.getGalleryDetails(UserDetailsModel.getUser().getTransID()));
        mGaleryDetailList.clear();
        mGaleryDetailList.addAll(GalleryFolderModel.getAllFolderImagesByTransId(UserDetailsModel.getUser().getTransID()));
        downLoadFolderImages(mGaleryDetailList);
        // A new adapter is built on each call, so after a server refresh the grid shows the rows
        // just saved.
        mAdapter = new GalleryHomeGridAdapter(mActivity, mGalleryModelList);
        mFrontGridView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mFrontGridView.setOnItemClickListener(this);
        if (isConnectingToInternet() && getGalleryOnline) {
            getOverallGallery();
        }
    }

    private void downLoadFolderImages(ArrayList<GalleryFolderModel> mGaleryDetailList) {
        for (int i = 0; i < mGaleryDetailList.size(); i++) {
            // The existence check splits the raw URL, while a URL with spaces is encoded as %20
            // before it is handed to the download.
            if (mGaleryDetailList.get(i).getImage().contains(" ")) {
                if (!checkAttachment(mGaleryDetailList.get(i).getImage().split("/"))) {
                    getAttachments(mGaleryDetailList.get(i).getImage().replaceAll(" ", "%20"));
                }
            } else {
                if (!checkAttachment(mGaleryDetailList.get(i).getImage().split("/"))) {
                    getAttachments(mGaleryDetailList.get(i).getImage());
                }
            }
        }
    }


    private void getOverallGallery() {

        RetrofitInterface retrofitInterface = TrackidonStaffApplication.getInstance().getDynamicService();

        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("StudentTransID", UserDetailsModel.getUser().getTransID());

        // Utils may return no dialog, so every show and dismiss is null-guarded.
        final Dialog pDialog = Utils.showLoadingDialog(mActivity);
        if (pDialog != null) pDialog.show();

        retrofitInterface.getGalleryByTransId(requestParams).enqueue(new Callback<GalleryParser>() {
            @Override
            public void onResponse(Call<GalleryParser> call, Response<GalleryParser> response) {
                // The dialog is dismissed first, whatever the response holds.
                if (pDialog != null) pDialog.dismiss();

                // On an unsuccessful HTTP status nothing more happens, and the grid keeps the
                // database rows already shown.
                if (response.isSuccessful()) {
                    GalleryParser galleryParser = response.body();
                    // Response code 0 shows the server's message and saves nothing; any other code
                    // stores the album list for the user.
                    if (galleryParser.getFetchStudentTransIDResult().getResponseCode() == 0) {
                        Utils.showSnackBar(mActivity.findViewById(android.R.id.content),
                                galleryParser.getFetchStudentTransIDResult().getResponseMessage());
                    } else {
                        GalleryModel.saveGalleryDetail(galleryParser.getFetchStudentTransIDResult().getGallerySelectAll(), UserDetailsModel.getUser().getTransID());
                        // Passing false re-reads the saved rows without starting another request.
                        getGalleryFromDB(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<GalleryParser> call, Throwable t) {
                if (pDialog != null) pDialog.dismiss();
                // On a network failure the stored rows are shown again without retrying.
                getGalleryFromDB(false);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mGalleryFolderList.clear();
        // position indexes mGalleryModelList, the same list the adapter was given, so the tapped
        // cell and the chosen album match.
        mGalleryFolderList.addAll(GalleryFolderModel.getFolderImagesByTransId(mGalleryModelList.get(position).getTransID(), mGalleryModelList.get(position).getStudentTransID()));
        Bundle bundle = new Bundle();
        bundle.putAll(getArguments());
        GalleryGridDetailFragment galleryGridDetailFragment = new GalleryGridDetailFragment();
        bundle.putString("StudentTransID", mGalleryModelList.get(position).getStudentTransID());
        bundle.putString("TransId", mGalleryModelList.get(position).getTransID());
        bundle.putString("TITLE", mGalleryModelList.get(position).getGalleryTitle());
        galleryGridDetailFragment.setArguments(bundle);
        startActivity(new Intent(mActivity, DetailsActivity.class).putExtras(bundle));
    }

    /**
     * Example: for {"...", "p.jpg"} this checks whether "<external storage>/Trackidon/p.jpg"
     * exists, directly in the root folder without an album sub-folder.
     */
    public static boolean checkAttachment(String[] str) {
        File filePath = new File(getFilePath() + str[str.length - 1]);
        if (filePath.exists()) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void getAttachments(String attachmentUrl) {
        String[] str = attachmentUrl.split("/");
        new GalleryAttachmentDownloder(mActivity, attachmentUrl, str[str.length - 1], new RequestListener<Boolean>() {
            @Override
            public void onRequestCompleted(Boolean isResultPositive) {
                if (isResultPositive) {
                    Log.e("response", "success");
                }
            }
        }).execute();
    }

    /**
     * Root folder only, unlike the detail screen's getFilePath, which appends the album folder.
     */
    public static String getFilePath() {
        return Environment.getExternalStorageDirectory() + "/Trackidon/";
    }
}
