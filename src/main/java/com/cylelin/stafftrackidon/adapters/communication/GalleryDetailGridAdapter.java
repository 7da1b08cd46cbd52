/*
 * Shows a list of already-decoded bitmaps in a grid, one image per cell. The list given to the
 * constructor is kept by reference, so the grid shows whatever that list holds when it is drawn.
 * getView reuses a recycled cell when one is passed in and only swaps its bitmap. A private helper
 * can also load a bitmap from external storage into a field, using the static folder name and the
 * last segment of a URL.
 */
package com.cylelin.stafftrackidon.adapters.communication;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cylelin.stafftrackidon.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GalleryDetailGridAdapter extends BaseAdapter{
    LayoutInflater layoutInflater;
    Bitmap bitmap = null;
    List<Bitmap> mGalleryList = new ArrayList<>();
    Context context;
    /**
     * Static, so it is shared by every instance. getFilePath reads it, so setting it changes the
     * lookup folder for all adapters at once.
     */
    static String folderName = "";
    public GalleryDetailGridAdapter(Context context,List<Bitmap> galleryList) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.mGalleryList= galleryList;
    }

    @Override
    public int getCount() {
        return mGalleryList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView==null) {
            // Inflates only when no recycled view is passed in. A reused cell keeps its layout and
            // just gets a new bitmap.
            convertView = layoutInflater.inflate(R.layout.item_grid_detail, null);
        }
        ImageView galleryImg = (ImageView) convertView.findViewById(R.id.grid_detail_image);
        galleryImg.setImageBitmap(mGalleryList.get(position));

        return convertView;
    }


    private void convertBitmap(String urlPath) {
        final String[] split = urlPath.split("/");
        final int result = split.length;
        // Only the last "/" segment names the file, e.g. "x/img/a.jpg" gives getFilePath() +
        // "a.jpg". On IOException the bitmap field keeps its previous value.
        Uri uri = Uri.fromFile(new File(getFilePath() + split[result - 1]));
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getFilePath() {
        // Each part ends in a slash so that callers can append a bare file name.
        return Environment.getExternalStorageDirectory() + "/Trackidon/" + folderName + "/";
    }

}
