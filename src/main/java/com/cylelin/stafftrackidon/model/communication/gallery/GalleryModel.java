/*
 * Stores one row per gallery of a student, holding its title and front image, and passes each
 * gallery's folder images to GalleryFolderModel. saveGalleryDetail replaces a student's galleries
 * using parsed GallerySelectAll objects. getGalleryDetails reads them back by student id. A
 * gallery row and its folder rows share StudentTransID and TransID, which is how the two tables
 * are linked.
 */
package com.cylelin.stafftrackidon.model.communication.gallery;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.cylelin.stafftrackidon.parser.communication.gallery.GallerySelectAll;

import java.util.List;

public class GalleryModel extends Model {

    @Column(name = "GalleryTitle")
    private String galleryTitle;

    @Column(name = "FrontImages")
    private String frontImages;

    @Column(name = "StudentTransID")
    private String studentTransID;

    @Column(name = "TransID")
    private String transID;


    public GalleryModel() {
    }

    public GalleryModel(String galleryTitle, String frontImages, String studentTransID, String transID) {
        this.galleryTitle = galleryTitle;
        this.frontImages = frontImages;
        this.studentTransID = studentTransID;
        this.transID = transID;
    }

    public static void saveGalleryDetail(List<GallerySelectAll> gallerySelectAlls, String studentTransId) {

        // Removes only this student's gallery rows. It runs before the transaction begins, so it
        // is not rolled back if a later save fails. Folder rows are not deleted here; they are
        // replaced per gallery inside the loop, so folder rows for galleries absent from the new
        // list remain.
        new Delete().from(GalleryModel.class)
                .where("StudentTransID =?", studentTransId)
                .execute();

        try {

            ActiveAndroid.beginTransaction();

            GalleryModel galleryModel;

            for (GallerySelectAll gallerySelectAll : gallerySelectAlls) {

                galleryModel = new GalleryModel(gallerySelectAll.getGalleryTitle(),
                        gallerySelectAll.getFrontImages(),
                        studentTransId,
                        gallerySelectAll.getTransID());

                // This call opens its own transaction while this one is still open. Under SQLite's
                // nested transactions on Android, its delete and saves commit only when the outer
                // transaction commits. An exception thrown in it propagates out of this method,
                // rolling back everything saved in the loop.
                GalleryFolderModel.saveFolderImages(gallerySelectAll.getFolderImages(),
                        gallerySelectAll.getTransID(),
                        studentTransId);

                galleryModel.save();
            }

            // Without this call, endTransaction rolls back every gallery row and folder row saved
            // in the loop.
            ActiveAndroid.setTransactionSuccessful();

        } finally {

            ActiveAndroid.endTransaction();

        }

    }

    /**
     * Returns this student's galleries, with no ordering clause.
     */
    public static List<GalleryModel> getGalleryDetails(String studentTransId) {

        return new Select().from(GalleryModel.class)
                .where("StudentTransID =?", studentTransId)
                .execute();
    }

    public String getGalleryTitle() {
        return galleryTitle;
    }

    public void setGalleryTitle(String galleryTitle) {
        this.galleryTitle = galleryTitle;
    }

    public String getFrontImages() {
        return frontImages;
    }

    public void setFrontImages(String frontImages) {
        this.frontImages = frontImages;
    }

    public String getStudentTransID() {
        return studentTransID;
    }

    public void setStudentTransID(String studentTransID) {
        this.studentTransID = studentTransID;
    }

    public String getTransID() {
        return transID;
    }

    public void setTransID(String transID) {
        this.transID = transID;
    }
}
