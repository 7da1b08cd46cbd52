/*
 * Shows the images of one gallery album as a grid of bitmaps decoded from files already saved on
 * external storage, and opens a full-screen pager when one is tapped. onCreate reads the album
 * keys from the arguments and loads that album's image records. If any records were found,
 * onViewCreated has setDetails decode each one into imageList and bind the adapter. The file path
 * comes from the static folderName, which setDetails sets from each image URL just before
 * convertBitmap reads it, so those two steps must stay in that order.
 */
package com.cylelin.stafftrackidon.fragments.communication.gallery;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.activities.DetailsActivity;
import com.cylelin.stafftrackidon.adapters.communication.GalleryDetailGridAdapter;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.communication.gallery.GalleryFolderModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class GalleryGridDetailFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    GalleryDetailGridAdapter mAdapter;
    GridView mDetailGrid;
    ArrayList<GalleryFolderModel> mGaleryDetailList = new ArrayList<>();
    /**
     * Filled from the "TransId" and "StudentTransID" arguments; together they select which image
     * records are loaded.
     */
    String transId = "", studentTransId = "";
    /**
     * Holds the result of the latest convertBitmap call, which setDetails reads right after each
     * call; it is null when decoding failed.
     */
    Bitmap bitmap = null;
    /**
     * Each loop pass adds exactly one entry, null included, so grid position i matches
     * mGaleryDetailList position i, which is the index passed to the viewer.
     */
    ArrayList<Bitmap> imageList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance and read by the static getFilePath; it names the
     * folder of the image being decoded right now.
     */
    static String folderName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_grid_detail, container, false);
        mDetailGrid = (GridView) view.findViewById(R.id.detail_gallery_grid);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments are missing or loading fails, the exception is printed and the list
        // stays empty, so onViewCreated binds no adapter.
        try {
            setHasOptionsMenu(true);
            transId = getArguments().getString("TransId");
            studentTransId = getArguments().getString("StudentTransID");
            mGaleryDetailList.addAll(GalleryFolderModel.getFolderImagesByTransId(transId, studentTransId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) mActivity).getSupportActionBar().setTitle(getArguments().getString("TITLE"));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setDetails needs mDetailGrid, which onCreateView has already set by the time this
        // callback runs.
        if (mGaleryDetailList.size() != 0) {
            setDetails();
        }
    }

    private void setDetails() {

        for (int i = 0; i < mGaleryDetailList.size(); i++) {
            // the sixth segment of the image URL names the local folder holding the downloaded file
            if (mGaleryDetailList.get(i).getImage().contains(" ")) {
                // Spaces become %20 before splitting and before decoding, so the local file name
                // looked up keeps "%20" where the URL had a space.
                folderName = mGaleryDetailList.get(i).getImage().replaceAll(" ", "%20").split("/")[5];
                convertBitmap(mGaleryDetailList.get(i).getImage().replaceAll(" ", "%20"));
                imageList.add(bitmap);
            } else {
                folderName = mGaleryDetailList.get(i).getImage().split("/")[5];
                convertBitmap(mGaleryDetailList.get(i).getImage());
                imageList.add(bitmap);
            }
        }
        mAdapter = new GalleryDetailGridAdapter(mActivity, imageList);
        mDetailGrid.setAdapter(mAdapter);
        mDetailGrid.setOnItemClickListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Only the Up arrow is handled, by the base class's back navigation. Any other item
            // returns false, so other handlers can still take it.
            if (item.getItemId() == android.R.id.home) {
                setCommunicationBackNavigation(35, true);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Takes the last "/" segment as the file name and resolves it under getFilePath(), so
     * folderName must already hold this image's folder. Decoding is synchronous on the calling
     * thread.
     */
    private void convertBitmap(String attachmentUrl) {
        Uri uri;
        String[] str = attachmentUrl.split("/");
        uri = Uri.fromFile(new File(getFilePath() + str[str.length - 1]));
        try {
            // On IOException the field is set to null, so no earlier image is reused. The
            // caller adds that value to imageList.
            bitmap = MediaStore.Images.Media.getBitmap(mActivity.getContentResolver(), uri);
        } catch (IOException e) {
            bitmap = null;
            e.printStackTrace();
        }
    }

    /**
     * With folderName "Album", this returns the external storage root followed by
     * "/Trackidon/Album/".
     */
    public static String getFilePath() {
        return Environment.getExternalStorageDirectory() + "/Trackidon/" + folderName + "/";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            Bundle bundle = new Bundle();
            // The whole list goes to the viewer, not just the tapped record, so it can page
            // through every image starting at position.
            bundle.putSerializable("GALLERYDETAILGRID", mGaleryDetailList);
            bundle.putInt("Position", position);
            GalleryImageViewerFragment galleryImageViewerFragment = new GalleryImageViewerFragment();
            galleryImageViewerFragment.setArguments(bundle);
            ((DetailsActivity) mActivity).setNewFragment(galleryImageViewerFragment, "Gallery Detail", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
