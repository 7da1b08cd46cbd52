/*
 * Shows one image file with pinch zoom and panning: the file path arrives in the "Attachment"
 * intent extra, and a PhotoViewAttacher adds gestures to the bound ImageView.
 */
package com.cylelin.stafftrackidon.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.cylelin.stafftrackidon.R;

import java.io.File;

public class ImageZoomActivity extends BaseActivity {

    PhotoViewAttacher photoViewAttacher;
    String path;
    @BindView(R.id.imageView)
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagezoom);
        ButterKnife.bind(this);

        if(getIntent() != null){
            path = getIntent().getExtras().getString("Attachment");
        }

        // The plain path becomes a Uri without a scheme for setImageURI. The attacher is created
        // after the image is set, and update() recomputes its view for that image.
        imageView.setImageURI(Uri.parse(new File(path).toString()));

        photoViewAttacher = new PhotoViewAttacher(imageView);
        photoViewAttacher.update();
    }
}
