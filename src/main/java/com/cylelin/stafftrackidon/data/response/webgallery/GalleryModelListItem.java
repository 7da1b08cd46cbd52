/*
 * Gson binds each entry of a gallery folder list from JSON into this bean by the keys in the
 * annotations, writing the fields directly rather than through the setters. It is Serializable, so
 * an instance can be written with Java serialization, which requires every field value, including
 * the list Gson fills (an ArrayList by default), to be serializable too.
 */
package com.cylelin.stafftrackidon.data.response.webgallery;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GalleryModelListItem implements Serializable {

    @SerializedName("EventName")
    private String eventName;

    /**
     * Nothing ties this count to folderImageList.size(): both come from the server as sent, so a
     * response with count 5 and a three-item list keeps both values as they are.
     */
    @SerializedName("FolderImageCount")
    private int folderImageCount;

    /**
     * Null when the JSON omits the key or sends null, so check it before iterating.
     */
    @SerializedName("FolderImageList")
    private List<String> folderImageList;

    @SerializedName("FrontImagePath")
    private String frontImagePath;

    public void setFolderImageList(List<String> folderImageList){
        this.folderImageList = folderImageList;
    }

    public List<String> getFolderImageList(){
        return folderImageList;
    }

    public void setEventName(String eventName){
        this.eventName = eventName;
    }

    public String getEventName(){
        return eventName;
    }

    public void setFolderImageCount(int folderImageCount){
        this.folderImageCount = folderImageCount;
    }

    public int getFolderImageCount(){
        return folderImageCount;
    }

    public void setFrontImagePath(String frontImagePath){
        this.frontImagePath = frontImagePath;
    }

    public String getFrontImagePath(){
        return frontImagePath;
    }
}
