/*
 * Shows the album's image records in a full-screen swipe pager, opened at the image the user
 * tapped in the grid. onCreate takes the list and start position from the arguments,
 * onActivityCreated hides the action bar, and onCreateView builds the pager and a close button
 * that ends the hosting activity.
 */
package com.cylelin.stafftrackidon.fragments.communication.gallery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.adapters.communication.FullScreenImageAdapter;
import com.cylelin.stafftrackidon.animations.ZoomOutPageTransformer;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.model.communication.gallery.GalleryFolderModel;

import java.util.ArrayList;

public class GalleryImageViewerFragment extends BaseFragment {

    ViewPager mPager;
    /**
     * Kept in the grid's order, so the "Position" argument selects the tapped image.
     */
    ArrayList<GalleryFolderModel> imageList = new ArrayList<>();
    Button close_btn;
    int position = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast is unchecked; it relies on "GALLERYDETAILGRID" holding the list of
        // GalleryFolderModel that the grid screen stored.
        imageList = (ArrayList<GalleryFolderModel>) getArguments().getSerializable("GALLERYDETAILGRID");
        position = getArguments().getInt("Position");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) mActivity).getSupportActionBar().hide();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout parameters are not resolved against
        // container.
        View rootView = View.inflate(mActivity, R.layout.fragment_gallery_image_viwer, null);
        mPager = (ViewPager) rootView.findViewById(R.id.gallery_pager);

        close_btn = (Button) rootView.findViewById(R.id.btnClose);
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole activity rather than popping this fragment, so anything else
                // it shows closes as well.
                mActivity.finish();
            }
        });
        // True asks the pager to draw pages from last to first, as this transformer's overlapping
        // zoom effect needs.
        mPager.setPageTransformer(true, new ZoomOutPageTransformer());
        mPager.setAdapter(new FullScreenImageAdapter(imageList, mActivity));
        // Called after setAdapter, because before that the pager has no pages to move to.
        mPager.setCurrentItem(position);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return rootView;
    }

}
