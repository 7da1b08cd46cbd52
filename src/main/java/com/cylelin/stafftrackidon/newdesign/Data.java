/*
 * Simple holder that pairs a name with an ImageView. getImage returns the String.valueOf form of
 * that view, which is "null" when no view was set.
 */
package com.cylelin.stafftrackidon.newdesign;

import android.widget.ImageView;

public class Data {
    private String Name;
    private ImageView Image;

    public Data(String name,ImageView image) {
        Name = name;
        Image=image;
    }

    public Data() { }

    public String getName() { return Name; }

    public void setName(String name) {
        Name = name;
    }

    public String getImage() {
        return String.valueOf(Image);
    }

    public void setImage(ImageView image) {
        Image = image;
    }
}
