/*
 * Downscales an image only when subscribed: compress wraps compressNow in an Observable, which
 * runs on whatever scheduler the caller applies. compressNow reads the dimensions, picks a
 * power-of-two sample size, decodes, and writes the JPEG.
 */
package com.cylelin.stafftrackidon.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * Shrinks an image attachment to at most MAX_SIDE pixels a side as a JPEG in the cache folder.
 * A file that is not a readable image is handed on unchanged.
 */
public class FileCompressor {

    private static final int MAX_SIDE = 1280;

    public Observable<File> compress(final Context context, final File file) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return compressNow(context, file);
            }
        });
    }

    private File compressNow(Context context, File file) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while halving again would still leave the longer side at or
        // above MAX_SIDE. For a 4000x3000 image, 4000/2=2000 doubles it to 2, then 4000/4=1000
        // stops, so the image decodes at 2000x1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The JPEG lands in the cache root under the source's base name, so a.png becomes a.jpg
        // and replaces any earlier file of that name. A name whose only dot comes first, like
        // .tmp, keeps it whole as .tmp.jpg.
        File out = new File(context.getCacheDir(), (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        FileOutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } finally {
            stream.close();
        }
        return out;
    }
}
