package com.cylelin.stafftrackidon.pojo;

/**
 * Plain holder; both fields are public and can change after construction.
 */
public class CommunicationListItem {
    public String mShopName;
    public int mShopImage;

    public CommunicationListItem(String mShopName, int mShopImage) {
        this.mShopName = mShopName;
        this.mShopImage = mShopImage;
    }
}
