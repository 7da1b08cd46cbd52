/*
 * Sets up a screen with the gallery-images layout, looks up its RecyclerView, and takes the list
 * of gallery items passed to it through the intent extra "key".
 */
package com.cylelin.stafftrackidon.websiteActivities.gallery;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.data.response.webgallery.GalleryModelListItem;

import java.util.ArrayList;
import java.util.List;

public class ImageViewActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private GalleryAdapter galleryAdapter;
    private int numberofColumns = 3;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager layoutManager;
    /**
     * Starts as an empty list, so the emptiness checks in onCreate never meet null when the extra
     * is absent.
     */
    private List<GalleryModelListItem> galleryModelListItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        recyclerView = findViewById(R.id.rv_gallery_images);
        if (getIntent() != null) {
            // Reads the list under "key"; a missing or empty list, or an empty first folder, is skipped.
            List<GalleryModelListItem> items = (List<GalleryModelListItem>) getIntent().getSerializableExtra("key");
            if (items != null) {
                galleryModelListItems = items;
            }
            // The && chain stops at the first check that fails, so get(0) on either list runs only
            // once that list is known to be non-empty.
            if (!galleryModelListItems.isEmpty() && galleryModelListItems.get(0) != null
                    && galleryModelListItems.get(0).getFolderImageList() != null
                    && !galleryModelListItems.get(0).getFolderImageList().isEmpty()) {
                galleryModelListItems.get(0).getFolderImageList().get(0);
            }
        }

    }
}
