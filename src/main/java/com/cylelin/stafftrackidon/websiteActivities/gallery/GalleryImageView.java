/*
 * Callbacks that the gallery presenter drives: showLoading before a fetch, then
 * GalleryImageResponse and hideLoading when the response arrives.
 */
package com.cylelin.stafftrackidon.websiteActivities.gallery;

import com.cylelin.stafftrackidon.base.BaseView;
import com.cylelin.stafftrackidon.data.response.webgallery.GalleryResponse;

public interface GalleryImageView extends BaseView {

    void showLoading();

    void hideLoading();


    void showError(String message);
    void GalleryImageResponse(GalleryResponse response);
}
