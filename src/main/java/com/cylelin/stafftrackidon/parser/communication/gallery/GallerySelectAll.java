/*
 * Gson data holder for one gallery record: title, creation time, a front image, a list of folder
 * images, and school, student and target identifiers. Most values stay as raw strings and several
 * keys are left as untyped Object. Each accessor only reads or replaces one field, so any
 * interpretation happens in callers.
 */
package com.cylelin.stafftrackidon.parser.communication.gallery;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GallerySelectAll {

    /**
     * Typed as Object, so Gson decides the Java type from the JSON itself: a string becomes
     * String, a number Double, an object a map and an array a list. Callers must check the runtime
     * type before casting.
     */
    @SerializedName("ClassSection")
    private Object classSection;

    @SerializedName("DateTimeCreated")
    private String dateTimeCreated;

    /**
     * Also untyped, so a plain text description comes back as a String but is declared Object and
     * needs a cast.
     */
    @SerializedName("Description")
    private Object description;

    /**
     * A single string, while FolderImages is a list; this class neither splits nor combines them.
     */
    @SerializedName("FrontImages")
    private String frontImages;

    @SerializedName("GalleryTitle")
    private String galleryTitle;

    @SerializedName("ImagesItems")
    private String imagesItems;

    /**
     * Both PA_ class keys are untyped too, so a nested object here arrives as a generic map rather
     * than a typed class.
     */
    @SerializedName("PA_GalleryDetailsClass")
    private Object pAGalleryDetailsClass;

    @SerializedName("PA_GalleryItemsClass")
    private Object pAGalleryItemsClass;
    @SerializedName("SchoolTransID")
    private String schoolTransID;
    @SerializedName("StudentTransID")
    private String studentTransID;
    @SerializedName("ToTransID")
    private Object toTransID;
    /**
     * Integer, unlike the Object-typed ToTransID, so Gson needs a whole JSON number here and fails
     * the whole parse on a fractional value; an absent key stays null.
     */
    @SerializedName("ToTypeID")
    private Integer toTypeID;
    @SerializedName("TransID")
    private String transID;

    /**
     * The list starts empty, so a record without this key yields no images rather than null; an
     * explicit JSON null still sets it to null.
     */
    @SerializedName("FolderImages")
    private List<String> folderImages = new ArrayList<>();

    @SerializedName("ClassSection")
    public Object getClassSection() {
        return classSection;
    }

    @SerializedName("ClassSection")
    public void setClassSection(Object classSection) {
        this.classSection = classSection;
    }

    @SerializedName("DateTimeCreated")
    public String getDateTimeCreated() {
        return dateTimeCreated;
    }

    @SerializedName("DateTimeCreated")
    public void setDateTimeCreated(String dateTimeCreated) {
        this.dateTimeCreated = dateTimeCreated;
    }

    @SerializedName("Description")
    public Object getDescription() {
        return description;
    }

    @SerializedName("Description")
    public void setDescription(Object description) {
        this.description = description;
    }

    /**
     * Returns the live list, so edits by a caller change this record.
     */
    @SerializedName("FolderImages")
    public List<String> getFolderImages() {
        return folderImages;
    }

    @SerializedName("FolderImages")
    public void setFolderImages(List<String> folderImages) {
        this.folderImages = folderImages;
    }

    @SerializedName("FrontImages")
    public String getFrontImages() {
        return frontImages;
    }

    @SerializedName("FrontImages")
    public void setFrontImages(String frontImages) {
        this.frontImages = frontImages;
    }

    @SerializedName("GalleryTitle")
    public String getGalleryTitle() {
        return galleryTitle;
    }

    @SerializedName("GalleryTitle")
    public void setGalleryTitle(String galleryTitle) {
        this.galleryTitle = galleryTitle;
    }

    @SerializedName("ImagesItems")
    public String getImagesItems() {
        return imagesItems;
    }

    @SerializedName("ImagesItems")
    public void setImagesItems(String imagesItems) {
        this.imagesItems = imagesItems;
    }

    @SerializedName("PA_GalleryDetailsClass")
    public Object getPAGalleryDetailsClass() {
        return pAGalleryDetailsClass;
    }

    @SerializedName("PA_GalleryDetailsClass")
    public void setPAGalleryDetailsClass(Object pAGalleryDetailsClass) {
        this.pAGalleryDetailsClass = pAGalleryDetailsClass;
    }

    @SerializedName("PA_GalleryItemsClass")
    public Object getPAGalleryItemsClass() {
        return pAGalleryItemsClass;
    }

    @SerializedName("PA_GalleryItemsClass")
    public void setPAGalleryItemsClass(Object pAGalleryItemsClass) {
        this.pAGalleryItemsClass = pAGalleryItemsClass;
    }

    @SerializedName("SchoolTransID")
    public String getSchoolTransID() {
        return schoolTransID;
    }

    @SerializedName("SchoolTransID")
    public void setSchoolTransID(String schoolTransID) {
        this.schoolTransID = schoolTransID;
    }

    @SerializedName("StudentTransID")
    public String getStudentTransID() {
        return studentTransID;
    }

    @SerializedName("StudentTransID")
    public void setStudentTransID(String studentTransID) {
        this.studentTransID = studentTransID;
    }

    @SerializedName("ToTransID")
    public Object getToTransID() {
        return toTransID;
    }

    @SerializedName("ToTransID")
    public void setToTransID(Object toTransID) {
        this.toTransID = toTransID;
    }

    @SerializedName("ToTypeID")
    public Integer getToTypeID() {
        return toTypeID;
    }

    @SerializedName("ToTypeID")
    public void setToTypeID(Integer toTypeID) {
        this.toTypeID = toTypeID;
    }

    @SerializedName("TransID")
    public String getTransID() {
        return transID;
    }

    @SerializedName("TransID")
    public void setTransID(String transID) {
        this.transID = transID;
    }

}
