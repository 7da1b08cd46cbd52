/*
 * Copies the bytes at a URL on a background thread into the app's graphics cache folder as a .jpg
 * named by the caller, replacing any file with that name. The task returns true after a complete
 * copy and false on any exception.
 */
package com.cylelin.stafftrackidon.network;

import android.content.Context;
import android.os.AsyncTask;

import com.cylelin.stafftrackidon.util.GraphicsUtil;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ImageDownloader extends AsyncTask<String, Void, Boolean> {
    Context context;

    public ImageDownloader(Context context) {
        this.context = context;
    }

    // param[0] is the image URL, param[1] the cache file name without extension
    @Override
    protected Boolean doInBackground(String... param) {
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            URL url = new URL(param[0]);
            url.openConnection();

            // This stream uses a 10 KB buffer, while the copy loop still reads at most 1024 bytes
            // per call.
            inputStream = new BufferedInputStream(url.openStream(),
                    10 * 1024);
            File dir = GraphicsUtil.getCacheFolder(context);
            File f = new File(dir, param[1] + ".jpg");
            outputStream = new FileOutputStream(f);

            byte data[] = new byte[1024];

            int count;

            while ((count = inputStream.read(data)) != -1) {
                outputStream.write(data, 0, count);
            }

            // Closing here turns a write failure into false. The second close in finally is
            // harmless, because FileOutputStream.close does nothing once the stream is closed.
            outputStream.close();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }
    }

    /**
     * Prints close errors and swallows them, so cleanup cannot replace the result already chosen
     * in try or catch.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
