/*
 * Gson target for the gallery result body: a response code, a message and the list of gallery
 * records.
 */
package com.cylelin.stafftrackidon.parser.communication.gallery;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FetchStudentTransIDResult {

    /**
     * Boxed so a missing code reads as null, not zero.
     */
    @SerializedName("ResponseCode")
    private Integer responseCode;

    @SerializedName("ResponseMessage")
    private String responseMessage;

    /**
     * The implicit no-argument constructor leaves this list empty, so an absent key gives no
     * records; the getter hands out this same list, so caller changes alter the parsed result.
     */
    @SerializedName("GallerySelectAll")
    private List<GallerySelectAll> gallerySelectAll = new ArrayList<GallerySelectAll>();

    @SerializedName("GallerySelectAll")
    public List<GallerySelectAll> getGallerySelectAll() {
        return gallerySelectAll;
    }

    @SerializedName("GallerySelectAll")
    public void setGallerySelectAll(List<GallerySelectAll> gallerySelectAll) {
        this.gallerySelectAll = gallerySelectAll;
    }

    @SerializedName("ResponseCode")
    public Integer getResponseCode() {
        return responseCode;
    }

    @SerializedName("ResponseCode")
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    @SerializedName("ResponseMessage")
    public String getResponseMessage() {
        return responseMessage;
    }

    @SerializedName("ResponseMessage")
    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
