/*
 * Shows gallery albums as grid cells with a title and a cover image cached on local storage. For
 * each cell, getView checks whether the cover file, named by the last segment of its URL, is
 * already on disk. If it is, convertBitmap decodes it into the shared bitmap field and the cell
 * shows it; otherwise a download starts and the image stays empty. When the download reports
 * success, the adapter decodes the file and calls notifyDataSetChanged, so getView runs again and
 * this time finds the file.
 */
package com.cylelin.stafftrackidon.adapters.communication;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.interfaces.RequestListener;
import com.cylelin.stafftrackidon.model.communication.gallery.GalleryModel;
import com.cylelin.stafftrackidon.network.AttachmentDownloader;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GalleryHomeGridAdapter extends BaseAdapter{
    LayoutInflater layoutInflater;
    /**
     * Scratch slot written by convertBitmap and read by getView right after it. Its value only
     * belongs to the cell being drawn at that moment.
     */
    Bitmap bitmap = null;
    List<GalleryModel> mGalleryList = new ArrayList<>();
    Context context;
    public GalleryHomeGridAdapter(Context context,List<GalleryModel> galleryList) {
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
            convertView = layoutInflater.inflate(R.layout.item_grid_home, null);
        }
        ImageView galleryImg = (ImageView) convertView.findViewById(R.id.grid_home_image);
        TextView galleryTitleTV = (TextView)convertView.findViewById(R.id.grid_home_text);
        galleryTitleTV.setText(mGalleryList.get(position).getGalleryTitle());
        String[] split = mGalleryList.get(position).getFrontImages().split("/");
        if (checkAttachment(split)) {
            convertBitmap(mGalleryList.get(position).getFrontImages());
            galleryImg.setImageBitmap(bitmap);
        } else {
            // Every getView call that finds the file absent starts its own download, so a cell
            // redrawn before the file arrives asks for it again.
            getAttachments(mGalleryList.get(position).getFrontImages());
            galleryImg.setImageBitmap(null);
        }

        return convertView;
    }


    private void convertBitmap(String url) {
        final String[] split = url.split("/");
        final int result = split.length;
        // Same naming rule as checkAttachment. On IOException the bitmap field is left null.
        Uri uri = Uri.fromFile(new File(getFilePath() + split[result - 1]));
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
    }

    public static boolean checkAttachment(String[] attachStrings) {

        // True exactly when a file with that name exists in the cache folder. Neither its size nor
        // whether it decodes is checked.
        File file = new File(getFilePath() + attachStrings[attachStrings.length - 1]);
        if (file.exists()) {
            // Yes
            return true;
        } else {
            // no
            return false;
        }
    }

    /**
     * Saves url to a local file named after its last segment. Decoding runs only after the
     * download reports success, and the grid is then drawn again to show it.
     */
    public void getAttachments(final String url) {
        String[] urlPath = url.split("/");
        AttachmentDownloader attachmentDownloader = new AttachmentDownloader(context, url, urlPath[urlPath.length - 1], new RequestListener<Boolean>() {
            @Override
            public void onRequestCompleted(Boolean isCompleted) {
                if(isCompleted) {
                    // The redraw triggered next runs getView, which finds the file now present and
                    // decodes it again for the cell.
                    convertBitmap(url);
                    notifyDataSetChanged();
                }
            }
        });
        // The download runs asynchronously, so this method returns before the file exists.
        attachmentDownloader.execute();
    }

    public static String getFilePath() {
        // Root folder for cached images, where AttachmentDownloader saves them. Callers append a
        // bare file name, so the trailing slash is needed.
        return AppConstants.Internal_Storage_Path + "/";
    }

}
