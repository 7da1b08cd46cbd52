/*
 * Connects the gallery view to the website repository. setView stores the view and gets the
 * repository from the application singleton. getGalleryImages shows loading and asks the
 * repository for images, with this presenter as the callback. setView must run first, because it
 * sets both fields that getGalleryImages uses.
 */
package com.cylelin.stafftrackidon.websiteActivities.gallery;

import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.base.AbstractBasePresenter;
import com.cylelin.stafftrackidon.data.repo.SmaRepo;
import com.cylelin.stafftrackidon.data.response.webgallery.GalleryResponse;

public class GalleryImagePresenter extends AbstractBasePresenter<GalleryImageView> {
    GalleryImageView galleryImageView;
    private SmaRepo smaRepo;

    @Override
    public void setView(GalleryImageView view) {
        galleryImageView = view;
        smaRepo = TrackidonStaffApplication.getInstance().getsmaWebsiteRepo();

    }


    @Override
    public void onResponse(Object object) {
        // The result is cast to GalleryResponse and handed to the view before loading is hidden.
        GalleryResponse response = (GalleryResponse) object;
        galleryImageView.GalleryImageResponse(response);
        galleryImageView.hideLoading();

    }

    @Override
    public void onFailure(String message) {
        super.onFailure(message);

    }

    @Override
    public void destroyView() {
        super.destroyView();

    }

    @Override
    public void destroy() {
        super.destroy();

    }

    @Override
    public boolean isViewAttached() {
        return super.isViewAttached();
    }


    public void getGalleryImages() {
        galleryImageView.showLoading();
        smaRepo.getGalleryImages(this);
    }
}
