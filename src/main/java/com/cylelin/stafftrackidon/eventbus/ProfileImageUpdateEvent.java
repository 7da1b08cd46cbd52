/*
 * Bus event carrying one picked FolderDetailItem to whatever screen subscribes to it; the item is
 * set once at construction.
 */
package com.cylelin.stafftrackidon.eventbus;

import com.cylelin.stafftrackidon.pojo.assignment.FolderDetailItem;

/**
 * Event carrying the image picked in ImageListActivity.
 */
public class ProfileImageUpdateEvent {

    private FolderDetailItem item;

    public ProfileImageUpdateEvent(FolderDetailItem item) {
        this.item = item;
    }

    public FolderDetailItem getItem() {
        return item;
    }
}
