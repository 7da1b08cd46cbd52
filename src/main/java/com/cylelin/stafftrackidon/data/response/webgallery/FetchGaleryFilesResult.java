package com.cylelin.stafftrackidon.data.response.webgallery;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The gallery folders; the list is null when the key is absent.
 */
public class FetchGaleryFilesResult {

    @SerializedName("GalleryModelList")
    private List<GalleryModelListItem> galleryModelList;

    public List<GalleryModelListItem> getGalleryModelList(){
        return galleryModelList;
    }
}
