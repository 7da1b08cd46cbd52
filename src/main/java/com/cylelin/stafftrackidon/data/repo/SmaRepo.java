/*
 * Fetches gallery updates through the application's dynamic service with Retrofit's asynchronous
 * enqueue and reports the parsed GalleryResponse or an error message to the given ResponseHandler.
 */
package com.cylelin.stafftrackidon.data.repo;

import com.cylelin.stafftrackidon.TrackidonStaffApplication;
import com.cylelin.stafftrackidon.base.ResponseHandler;
import com.cylelin.stafftrackidon.data.response.webgallery.GalleryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The school website's data, fetched from the school's service.
 */
public class SmaRepo {

    public void getGalleryImages(final ResponseHandler handler) {
        TrackidonStaffApplication.getInstance().getDynamicService().getGalleryUpdate().enqueue(new Callback<GalleryResponse>() {
            @Override
            public void onResponse(Call<GalleryResponse> call, Response<GalleryResponse> response) {
                // An HTTP error reply also arrives here with a null body, so it is reported with
                // the generic message rather than the server's own error.
                if (response.body() != null) {
                    handler.onResponse(response.body());
                } else {
                    handler.onFailure("Unable to process your request");
                }
            }

            @Override
            public void onFailure(Call<GalleryResponse> call, Throwable t) {
                // Network and parsing failures pass on the throwable's message, which can be null.
                handler.onFailure(t.getMessage());
            }
        });
    }
}
