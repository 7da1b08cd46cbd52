/*
 * Shows the image list from its intent in a swipeable ViewPager with a zoom-out page transition,
 * starting at the tapped position. It expects "image" as a serializable list of strings and
 * "imageposition" as an integer, the way GalleryListActivity puts them.
 */
package com.cylelin.stafftrackidon.newdesign;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.activities.BaseActivity;
import com.cylelin.stafftrackidon.animations.ZoomOutPageTransformer;

import java.util.List;

public class GalleryPagerActivity extends BaseActivity {
    @BindView(R.id.pager_gallery_image)
    ViewPager pagerGalleryImage;


    private GalleryPagerAdapter galleryPagerAdapter;
    private List<String> pagerItem;
    private int currentposition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_image);
        ButterKnife.bind(this);

        if (getIntent().getExtras() != null) {

            pagerItem = (List<String>) getIntent().getExtras().getSerializable("image");
            // The extra is read as a Serializable and cast to Integer before unboxing, so
            // "imageposition" must be present whenever there are any extras.
            currentposition=(Integer)getIntent().getExtras().getSerializable("imageposition");


            // An absent or empty list leaves the pager without an adapter, so no page is shown.
            if (pagerItem != null && pagerItem.size() > 0) {
                galleryPagerAdapter = new GalleryPagerAdapter(getSupportFragmentManager(),pagerItem);
                pagerGalleryImage.setPageTransformer(true, new ZoomOutPageTransformer());
                pagerGalleryImage.setAdapter(galleryPagerAdapter);
                // Called after setAdapter because setCurrentItem needs the page count. ViewPager
                // clamps an out-of-range index to the first or last page.
                pagerGalleryImage.setCurrentItem(currentposition);
            }
        }
    }
}
