package com.cylelin.stafftrackidon.pojo;

/**
 * Plain holder; both fields are public and can change after construction.
 */
public class InboxListItem {
    public String mShopName;
    public int mShopImage;

    public InboxListItem(String mShopName, int mShopImage) {
        this.mShopName = mShopName;
        this.mShopImage = mShopImage;
    }
}
