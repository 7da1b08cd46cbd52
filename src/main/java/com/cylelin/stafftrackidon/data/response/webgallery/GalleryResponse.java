/*
 * Top-level gallery response that only unwraps the FetchGaleryFilesResult object; the key must
 * match the server's spelling exactly, or Gson leaves the field null.
 */
package com.cylelin.stafftrackidon.data.response.webgallery;

import com.google.gson.annotations.SerializedName;

public class GalleryResponse{

    @SerializedName("FetchGaleryFilesResult")
    private FetchGaleryFilesResult fetchGaleryFilesResult;

    public void setFetchGaleryFilesResult(FetchGaleryFilesResult fetchGaleryFilesResult){
        this.fetchGaleryFilesResult = fetchGaleryFilesResult;
    }

    public FetchGaleryFilesResult getFetchGaleryFilesResult(){
        return fetchGaleryFilesResult;
    }
}
