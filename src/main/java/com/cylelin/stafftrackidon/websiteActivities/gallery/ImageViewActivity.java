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

/**
 * Shows the gallery items passed in the launching intent under "key".
 */
public class ImageViewActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private GalleryAdapter galleryAdapter;
    private int numberofColumns = 3;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager layoutManager;
    private List<GalleryModelListItem> galleryModelListItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        recyclerView = findViewById(R.id.rv_gallery_images);
        if (getIntent() != null) {
            // Expects a non-empty list under "key" whose first item has at least one folder image.
            // Otherwise the next line throws.
            galleryModelListItems = (List<GalleryModelListItem>) getIntent().getSerializableExtra("key");
            galleryModelListItems.get(0).getFolderImageList().get(0);
        }

    }
}
