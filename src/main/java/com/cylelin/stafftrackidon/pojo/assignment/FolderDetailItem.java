package com.cylelin.stafftrackidon.pojo.assignment;

import java.io.File;

/**
 * One image of a media-store folder: its media id, file, display name, readable size and path.
 */
public class FolderDetailItem {

    private String imageId;
    private File file;
    private String displayName;
    private String fileSize;
    private String path;

    public FolderDetailItem(String imageId, File file, String displayName, String fileSize, String path) {
        this.imageId = imageId;
        this.file = file;
        this.displayName = displayName;
        this.fileSize = fileSize;
        this.path = path;
    }

    public File getFile() {
        return file;
    }
}
