/*
 * Decodes the image at the intent's data path into a bitmap and shows it. The done button returns
 * the same Uri under UCrop.EXTRA_OUTPUT_URI with result code 100. startWithUri starts it for a
 * result with REQUEST_CROP_RESULT, and BaseActivity.onActivityResult forwards that request code to
 * the fragment in the content container.
 */
package com.cylelin.stafftrackidon.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cylelin.stafftrackidon.R;
import com.yalantis.ucrop.UCrop;

/**
 * Shows the cropped photo; "Use photo" hands it back with result code 100 (the crop's output Uri,
 * read with UCrop.getOutput).
 */
public class CustomImageCropActivity extends BaseActivity {

    /**
     * Shared by startWithUri and BaseActivity.onActivityResult, which forwards only this code.
     */
    public static final int REQUEST_CROP_RESULT = 4321;

    public static void startWithUri(Activity activity, Uri uri) {
        activity.startActivityForResult(new Intent(activity, CustomImageCropActivity.class).setData(uri), REQUEST_CROP_RESULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_image_crop);
        setBackButton();
        ((ImageView) findViewById(R.id.crop_image)).setImageBitmap(BitmapFactory.decodeFile(getIntent().getData().getPath()));
        findViewById(R.id.crop_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result code is 100, not RESULT_OK (-1), so receivers must compare against
                // 100.
                setResult(100, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, getIntent().getData()));
                finish();
            }
        });
    }
}
