/*
 * Holds a named entry with an int image; the constructor leaves mKm, mMins, mAddress and mPrice
 * null.
 */
package com.cylelin.stafftrackidon.pojo;

public class MoreListItem {
    public String mShopName, mKm, mMins, mAddress, mPrice;
    public int mShopImage;

    public MoreListItem(String mShopName, int mShopImage) {
        this.mShopName = mShopName;
        this.mShopImage = mShopImage;
    }
}
