/*
 * One full-screen, zoomable image page. onCreateView builds a PhotoView in code and binds it
 * through ButterKnife so that imgPhotoview points at it. onViewCreated then loads the URL from the
 * "image" argument with Glide, and onDestroyView releases the binding.
 */
package com.cylelin.stafftrackidon.newdesign;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cylelin.stafftrackidon.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * One zoomable pager page showing the image URL given under the "image" argument.
 */
public class PhotoViewFragment extends Fragment {

    @BindView(R.id.img_photoview)
    PhotoView imgPhotoview;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PhotoView view = new PhotoView(getContext());
        // This id must match the @BindView id, or ButterKnife cannot find the view in the bind
        // call below.
        view.setId(R.id.img_photoview);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the page stays blank.
        if (getArguments() != null) {
            // DiskCacheStrategy.ALL keeps both the original and the resized image on disk, so a
            // page shown again loads from cache.
            Glide.with(this).load(getArguments().getString("image"))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imgPhotoview);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears imgPhotoview so the fragment holds no view after its view is destroyed.
        unbinder.unbind();
    }
}
