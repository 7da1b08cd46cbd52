/*
 * Supplies one PhotoViewFragment per image string, passing the string as the "image" argument. As
 * a FragmentStatePagerAdapter it may destroy fragments that are off screen and rebuild them
 * through getItem, so each call creates a fresh fragment.
 */
package com.cylelin.stafftrackidon.newdesign;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class GalleryPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> imageshow;

    public GalleryPagerAdapter(FragmentManager fm, List<String> imageshow) {
        super(fm);
        // The list is held by reference, not copied. getCount reads its current size each time.
        this.imageshow = imageshow;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new PhotoViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("image", imageshow.get(position));

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return imageshow.size();
    }
}
