/*
 * Pages through gallery images full screen, loading each one from a file on external storage
 * rather than from its stored path. For each page, instantiateItem takes a folder name from the
 * image path into the static folderName. convertBitmap then builds the file location through
 * getFilePath, which reads that same field, so the folder has to be set before the bitmap loads.
 * isViewFromObject and destroyItem both treat the page root as a RelativeLayout.
 */
package com.cylelin.stafftrackidon.adapters.communication;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cylelin.stafftrackidon.R;
import com.cylelin.stafftrackidon.model.communication.gallery.GalleryFolderModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FullScreenImageAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    Button btnClose;

    ArrayList<GalleryFolderModel> mList = new ArrayList<>();
    ImageView imgDisplay;
    /**
     * Overwritten on each page load; null after a failed load.
     */
    Bitmap bitmap = null;
    /**
     * Static, so every instance shares it, and it holds the folder of the page created most
     * recently.
     */
    static String folderName = "";
    Context context;


    public FullScreenImageAdapter(ArrayList<GalleryFolderModel> list, FragmentActivity activity) {
        mList = list;
        context = activity;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity check; instantiateItem returns the inflated view itself as the page object.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
                false);

        imgDisplay = (ImageView) viewLayout.findViewById(R.id.imgDisplay);
        btnClose = (Button) viewLayout.findViewById(R.id.btnClose);

        // The local folder name is taken from the sixth segment of the image path
        if (mList.get(position).getImage().contains(" ")) {
            // Spaces become "%20" before splitting, so the folder and file names keep "%20". For
            // "/a/b/c/d/My Pics/x.jpg" the parts are "", "a", "b", "c", "d", "My%20Pics", "x.jpg",
            // and index 5 gives "My%20Pics".
            folderName = mList.get(position).getImage().replaceAll(" ", "%20").split("/")[5];
            convertBitmap(mList.get(position).getImage().replaceAll(" ", "%20"));
            imgDisplay.setImageBitmap(bitmap);
        } else {
            folderName = mList.get(position).getImage().split("/")[5];
            convertBitmap(mList.get(position).getImage());
            imgDisplay.setImageBitmap(bitmap);
        }
        ((ViewPager) container).addView(viewLayout);
        return viewLayout;
    }

    private void convertBitmap(String image) {
        String temp[] = image.split("/");
        // Only the last path segment is kept, so "x.jpg" is read from the external storage
        // directory under Trackidon/My%20Pics/x.jpg.
        File imgFile = new File(getFilePath() + temp[temp.length - 1]);
        Uri myUri = Uri.fromFile(imgFile);
        try {
            // An IOException is logged and leaves bitmap null.
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), myUri);
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
    }

    public static String getFilePath() {
        return Environment.getExternalStorageDirectory() + "/Trackidon/" + folderName + "/";
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((RelativeLayout) object);

    }
}
