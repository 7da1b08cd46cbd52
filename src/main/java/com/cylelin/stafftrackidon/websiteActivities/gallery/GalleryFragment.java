/*
 * Shows gallery folders in a two-column grid. onViewCreated creates the presenter, points it at
 * this fragment, starts the fetch and then attaches a GalleryAdapter. The presenter calls
 * showLoading, then GalleryImageResponse and hideLoading when data arrives. A non-empty folder
 * list is kept here and passed to the adapter. Tapping a folder opens GalleryListActivity with
 * that folder's image list under the extra "key".
 */
package com.cylelin.stafftrackidon.websiteActivities.gallery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.baseclass.BaseFragment;
import com.cylelin.stafftrackidon.data.response.webgallery.GalleryModelListItem;
import com.cylelin.stafftrackidon.data.response.webgallery.GalleryResponse;
import com.cylelin.stafftrackidon.newdesign.GalleryListActivity;
import com.cylelin.stafftrackidon.util.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * Gallery screen showing the gallery folders in a grid
 */

public class GalleryFragment extends BaseFragment implements GalleryImageView, GalleryAdapter.OnClickManager {

    @BindView(R.id.rv_image_fragment)
    RecyclerView rvImageFragment;
    private int numberofColumns = 2;
    private Dialog dialog;
    private GalleryImagePresenter galleryImagePresenter;
    private GalleryAdapter galleryAdapter;
    private Unbinder unbinder;
    private List<GalleryModelListItem> galleryModelListItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity.setTitle("Gallery");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, null, false);
        // The Unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        galleryImagePresenter = new GalleryImagePresenter();
        galleryImagePresenter.setView(this);
        galleryImagePresenter.getGalleryImages();
        rvImageFragment.setLayoutManager(new GridLayoutManager(getActivity(), numberofColumns));
        galleryAdapter = new GalleryAdapter(getContext(), this);
        rvImageFragment.setAdapter(galleryAdapter);


    }

    @Override
    public void GalleryImageResponse(GalleryResponse response) {
        // The response can arrive after the view has been destroyed. getView() is then null, and
        // the cleared views are not touched.
        if (getView() == null) {
            return;
        }
        // A null or empty folder list leaves the adapter untouched, so an empty result keeps
        // whatever grid was already shown rather than clearing it.
        if (response != null && response.getFetchGaleryFilesResult() != null &&
                response.getFetchGaleryFilesResult().getGalleryModelList() != null &&
                response.getFetchGaleryFilesResult().getGalleryModelList().size() > 0) {
            // Kept so that GalleryManager can look up a tapped folder by its position; the adapter
            // holds a copy of the same elements.
            galleryModelListItems = response.getFetchGaleryFilesResult().getGalleryModelList();
            galleryAdapter.setList(galleryModelListItems);
        }
    }




    @Override
    public void showError(String message) {

    }


    @Override
    public Context context() {
        return getContext();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed before the view goes away and nulled so that the next
        // showLoading builds a new one.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        unbinder.unbind();

    }

    @Override
    public void showLoading() {
        // The progress dialog is created once on first use and reused on later calls.
        if (dialog == null) {
            dialog = Utils.showNewProgressDialog(getContext());
            dialog.show();
        } else {
            dialog.show();
        }

    }

    @Override
    public void hideLoading() {
        // The dialog is only dismissed here and not nulled, so showLoading can show the same
        // instance again.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void GalleryManager(GalleryModelListItem obj, int pos) {
        Intent intent = new Intent(getContext(), GalleryListActivity.class);
        // The folder is looked up by pos in the fragment's own list rather than taken from obj.
        // The cast needs the image list's runtime type to be Serializable for putExtra to accept
        // it.
        intent.putExtra("key", (Serializable) galleryModelListItems.get(pos).getFolderImageList());
        startActivity(intent);
    }
}
