/*
 * Shows the image locations passed in the launching intent as a two-column grid, and on a tap
 * opens GalleryPagerActivity at that image. The list read in onCreate is kept in modellist, so the
 * click handler can pass the whole list and the tapped position to the pager.
 */
package com.cylelin.stafftrackidon.newdesign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.data.response.webgallery.GalleryModelListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GalleryListActivity extends BaseActivity implements GalleryListAdapter.GalleryClickManager {

    @BindView(R.id.rv_gallerylist)
    RecyclerView rvGallerylist;

    private GalleryListAdapter galleryListAdapter;

    private List<GalleryModelListItem> galleryimagelist = new ArrayList<>();
    private List<String> modellist = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_list);
        ButterKnife.bind(this);


        if (getIntent() != null) {

            // If the "key" extra is absent this is null. setGalleryList then ignores it and the
            // grid stays empty.
            modellist = getIntent().getStringArrayListExtra("key");
            rvGallerylist.setHasFixedSize(true);

            rvGallerylist.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
            galleryListAdapter = new GalleryListAdapter(this, this);
            rvGallerylist.setAdapter(galleryListAdapter);
            galleryListAdapter.setGalleryList(modellist);
        }

    }


    @Override
    public void onGalleryClickListener(String model, int position) {
        Intent intent = new Intent(getApplicationContext(),GalleryPagerActivity.class);
        // The list is sent as a Serializable extra under "image". It is an ArrayList from
        // getStringArrayListExtra, so it can be serialized. GalleryPagerActivity reads both keys
        // back with getSerializable.
        intent.putExtra("image", (Serializable) modellist);
        intent.putExtra("imageposition", position);
        startActivity(intent);
    }

}
