/*
 * Stores the image strings of each gallery folder, one row per image, keyed by a student id and a
 * gallery id. saveFolderImages replaces the images of one (StudentTransID, TransID) pair. The two
 * getters read images back either for one pair or for all of a student's galleries.
 * GalleryModel.saveGalleryDetail calls saveFolderImages once for each gallery it stores.
 */
package com.cylelin.stafftrackidon.model.communication.gallery;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.io.Serializable;
import java.util.List;

public class GalleryFolderModel extends Model implements Serializable {

    @Column(name = "Image")
    private String image;

    @Column(name = "StudentTransID")
    private String studentTransID;

    @Column(name = "TransID")
    private String transID;

    public GalleryFolderModel(String image, String studentTransID, String transID) {
        this.image = image;
        this.studentTransID = studentTransID;
        this.transID = transID;
    }

    public GalleryFolderModel() {

    }

    /**
     * The parameters come as (transId, studentTransID), the reverse of the where-clause order, so
     * the query arguments below are swapped to match the placeholders.
     */
    public static void saveFolderImages(List<String> folderImages, String transId, String studentTransID) {

        // Deletes only this pair's rows, so images belonging to the student's other galleries are
        // kept.
        new Delete().from(GalleryFolderModel.class)
                .where("StudentTransID =? and TransID =?", studentTransID, transId)
                .execute();

        try {

            ActiveAndroid.beginTransaction();

            GalleryFolderModel galleryFolderModel;

            // An empty list just clears the pair. A null list throws, and since nothing catches it
            // here, the exception reaches the caller after endTransaction has run.
            for (String image : folderImages) {

                galleryFolderModel = new GalleryFolderModel(image,
                        studentTransID,
                        transId);

                galleryFolderModel.save();
            }

            ActiveAndroid.setTransactionSuccessful();

        } finally {

            ActiveAndroid.endTransaction();

        }
    }


    /**
     * studentTransID fills the first placeholder, the same swap as in saveFolderImages.
     */
    public static List<GalleryFolderModel> getFolderImagesByTransId(String transId, String studentTransID) {

        return new Select().from(GalleryFolderModel.class)
                .where("StudentTransID =? and TransID =?", studentTransID, transId)
                .execute();

    }

    /**
     * Returns the images of every gallery of the student, across all TransID values.
     */
    public static List<GalleryFolderModel> getAllFolderImagesByTransId(String studentTransID) {

        return new Select().from(GalleryFolderModel.class)
                .where("StudentTransID =?", studentTransID)
                .execute();

    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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
