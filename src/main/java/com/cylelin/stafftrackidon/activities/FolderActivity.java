/*
 * Queries image buckets from the external MediaStore, keeps one entry per bucket, and shows their
 * names in a simple list. Tapping a folder opens ImageListActivity with the bucket's id and name.
 * The screen registers on the application bus in onCreate and unregisters in onDestroy. A
 * ClassFinishEvent whose isFinish is true closes it, so it leaves along with the image list once
 * an image is picked. Folders are loaded once, before the adapter is set.
 */
package com.cylelin.stafftrackidon.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.eventbus.ClassFinishEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the device's image folders; a folder opens ImageListActivity, and this screen closes when
 * an image has been picked there.
 */
public class FolderActivity extends BaseActivity {

    /**
     * Each entry is {bucket id, display name}: index 0 is passed to the image list, and index 1 is
     * shown.
     */
    private final List<String[]> folders = new ArrayList<>();

    /**
     * Starts the screen without asking for a result.
     */
    public static void getCallingInstance(Context context) {
        context.startActivity(new Intent(context, FolderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder);
        setBackButton();
        setTitle(R.string.title_choose_folder);
        loadFolders();
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new FolderAdapter());
        // Registered after the views are ready; the matching unregister is in onDestroy.
        TrackidonStaffApplication.getInstance().getBus().register(this);
    }

    private void loadFolders() {
        // The query returns one row per image, so rows repeat buckets. Keying by bucket id keeps
        // one entry per bucket in first-seen order, which follows the name sort. For example, rows
        // (1,Camera), (1,Camera), (2,Shots) give two folders.
        Map<String, String> buckets = new LinkedHashMap<>();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
        // A null cursor leaves the folder list empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                buckets.put(cursor.getString(0), cursor.getString(1));
            }
            cursor.close();
        }
        for (Map.Entry<String, String> bucket : buckets.entrySet()) {
            folders.add(new String[]{bucket.getKey(), bucket.getValue()});
        }
    }

    @Subscribe
    public void onImagePicked(ClassFinishEvent event) {
        // Events whose isFinish is false are ignored.
        if (event.isFinish()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding or calling this screen after it is destroyed.
        TrackidonStaffApplication.getInstance().getBus().unregister(this);
    }

    /**
     * Reads the outer folders list directly; it is not refreshed after loading.
     */
    private class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The root of android.R.layout.simple_list_item_1 is a TextView, which the bind step
            // relies on when it casts.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // An anonymous subclass because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Final so that the click listener can capture this row's entry.
            final String[] folder = folders.get(position);
            ((TextView) holder.itemView).setText(folder[1]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ImageListActivity.getCallingIntent(FolderActivity.this, folder[0], folder[1]));
                }
            });
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }
    }
}
