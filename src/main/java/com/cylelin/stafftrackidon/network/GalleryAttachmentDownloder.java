/*
 * Downloads one URL into a subfolder of the Trackidon directory on external storage while a
 * progress dialog that cannot be cancelled is shown. The result goes to a RequestListener on the
 * UI thread. Bytes are written to a .part file, which is renamed only after the stream ends. An
 * existing target file is therefore treated as a finished download and returned as success without
 * a request.
 */
package com.cylelin.stafftrackidon.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.cylelin.stafftrackidon.interfaces.RequestListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class GalleryAttachmentDownloder extends AsyncTask<String, String, Boolean> {
    final int BUFFER_SIZE = 23 * 1024;
    String PATH = Environment.getExternalStorageDirectory() + "/Trackidon/";
    RequestListener<Boolean> mListener;

    public String url;
    public String filename;
    private Context context;
    private ProgressDialog dialog;
    File folderPath, downloadedFile;

    public GalleryAttachmentDownloder(Context context, String url, String filename, RequestListener<Boolean> listener) {
        this.mListener = listener;
        this.url = url;
        this.filename = filename;
        this.context = context;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        dialog = new ProgressDialog(context);
        dialog.setMessage("loading...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);

        dialog.show();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            String[] str = url.split("/");
            // The sixth URL segment names the local subfolder
            String path = Environment.getExternalStorageDirectory() + "/Trackidon/" + str[5] + "/";
            folderPath = new File(path);
            downloadedFile = new File(folderPath, str[str.length - 1]);

            // Both checks are needed. The first stops a segment such as ".." from moving the
            // folder out of PATH, and the second keeps the file inside that folder.
            if (!isInside(new File(PATH), folderPath) || !isInside(folderPath, downloadedFile))
                return false;

            if (!folderPath.exists())
                folderPath.mkdirs();

            // Already downloaded earlier
            if (downloadedFile.exists())
                return true;

            URL url = new URL(this.url);
            URLConnection conection = url.openConnection();
            conection.connect();
            InputStream input = new BufferedInputStream(url.openStream());

            // If an earlier attempt failed and left a .part file, this FileOutputStream truncates
            // and rewrites it.
            File partFile = new File(folderPath, downloadedFile.getName() + ".part");
            OutputStream output = new FileOutputStream(partFile);

            byte data[] = new byte[1024];
            int count;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
            // renameTo returns false instead of throwing, so the result is checked to avoid
            // reporting success when the target was never created.
            if (!partFile.renameTo(downloadedFile))
                return false;
        } catch (Exception e) {

            return false;
        }
        return true;
    }

    private static boolean isInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        dialog.dismiss();

        mListener.onRequestCompleted(result);
    }
}
