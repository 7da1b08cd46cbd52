/*
 * Shows the device images from one media-store bucket in a three-column grid and sends the tapped
 * image to other screens through the application's event bus. Callers build the launch intent with
 * getCallingIntent. onCreate reads the folder id and name from that intent, registers with the bus
 * and attaches the adapter, then runs the media query directly. onImageClicked closes the screen
 * and posts two events for subscribers elsewhere. The bus registration made in onCreate is undone
 * in onDestroy.
 */
package com.cylelin.stafftrackidon.activities;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.adapters.FolderDetailAdapter;
import com.cylelin.stafftrackidon.eventbus.ClassFinishEvent;
import com.cylelin.stafftrackidon.eventbus.MainThreadBus;
import com.cylelin.stafftrackidon.eventbus.ProfileImageUpdateEvent;
import com.cylelin.stafftrackidon.pojo.assignment.FolderDetailItem;
import com.cylelin.stafftrackidon.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageListActivity extends BaseActivity implements FolderDetailAdapter.CallbackManager {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private String folderID, folderName;
    private List<FolderDetailItem> fileList = new ArrayList<>();
    private FolderDetailAdapter adapter;
    private MainThreadBus bus;

    /**
     * The extra keys "folder_id" and "folder_name" must match the ones read in onCreate, or both
     * fields stay null.
     */
    public static Intent getCallingIntent(Context context, String folderId, String folderName) {
        Intent intent = new Intent(context, ImageListActivity.class);
        intent.putExtra("folder_id", folderId);
        intent.putExtra("folder_name", folderName);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setBackButton();

        // With no extras, folderID stays null, so the query below has no bucket filter and lists
        // images from every bucket.
        if (getIntent().getExtras() != null) {
            folderID = getIntent().getExtras().getString("folder_id");
            folderName = getIntent().getExtras().getString("folder_name");
        }

        setTitle(folderName);

        bus = TrackidonStaffApplication
                .getInstance()
                .getBus();
        // Registered before the adapter exists, so the bus is ready by the time onImageClicked can
        // post.
        bus.register(this);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // With no item animator, grid updates appear without change animations.
        recyclerView.setItemAnimator(null);
        adapter = new FolderDetailAdapter(this, this);
        recyclerView.setAdapter(adapter);
        getImagesFromFolderID();
    }

    /**
     * Reads the id, file path and display name of each matching row, wraps each one in a
     * FolderDetailItem with a File and a size string, and hands the whole list to the adapter in
     * one call.
     */
    private void getImagesFromFolderID() {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        final String[] projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.ImageColumns.BUCKET_ID};
        ContentResolver contentResolver = getContentResolver();

        // the folder id selects the images of one bucket
        String selection = null;
        String[] selectionArgs = null;
        if (folderID != null) {
            selection = MediaStore.Images.ImageColumns.BUCKET_ID + " = ?";
            selectionArgs = new String[]{folderID};
        }
        // Newest images come first; the column name is given as a literal string.
        String sortByDateTime = "datetaken DESC";
        Cursor imageCursor = contentResolver.query(uri, projection, selection, selectionArgs, sortByDateTime);
        // A null cursor returns before setFolderItem, so the adapter is never given a list.
        if (imageCursor == null) {
            return;
        }
        // An empty result makes moveToFirst false, so the loop is skipped and the adapter receives
        // an empty list.
        if (imageCursor.moveToFirst()) {
            int idColumn = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int image_path_column = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int displayNameColumn = imageCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
            do {
                String imageId = imageCursor.getString(idColumn);
                String imagePath = imageCursor.getString(image_path_column);
                String displayName = imageCursor.getString(displayNameColumn);

                // File.length() returns 0 when the path no longer exists, so such an entry still
                // gets a size string, built from 0 bytes.
                File file = new File(imagePath);
                String fileSize = FileUtils.getSizeFromFile(file.length());
                fileList.add(new FolderDetailItem(imageId, file, displayName, fileSize, file.getAbsolutePath()));
            } while (imageCursor.moveToNext());
        }

        // The cursor is closed before the list goes to the adapter, after every row has been
        // copied out.
        imageCursor.close();

        adapter.setFolderItem(fileList);
    }

    @Override
    public void onImageClicked(FolderDetailItem item) {
        if (item != null) {
            finish();
            bus.post(new ClassFinishEvent(true));
            bus.post(new ProfileImageUpdateEvent(item));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }
}
