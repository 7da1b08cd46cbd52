/*
 * Downloads one URL into the app's internal storage folder on a background thread while a modal
 * progress dialog covers the screen, then reports true or false to a RequestListener. The local
 * file name is the last path segment of the URL. A file that already exists under that name counts
 * as done, and no request is made. onRequestCompleted runs on the UI thread after the dialog is
 * dismissed.
 */
package com.cylelin.stafftrackidon.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.cylelin.stafftrackidon.interfaces.RequestListener;
import com.cylelin.stafftrackidon.utils.AppConstants;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class AttachmentDownloader extends AsyncTask<String, String, Boolean> {
    final int BUFFER_SIZE = 23 * 1024;
    RequestListener<Boolean> mListener;

    public String url;
    public String filename;
    private Context context;
    private ProgressDialog dialog;
    File folderPath, downloadedFile;

    public AttachmentDownloader(Context context, String url, String filename, RequestListener<Boolean> listener) {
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
        // Because the dialog is not cancelable, it stays until onPostExecute dismisses it.
        dialog.setCancelable(false);

        dialog.show();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        InputStream input = null;
        OutputStream output = null;
        try {
            // split drops trailing empty parts, so "h/a/b/" gives "b" as the name. Any query
            // string stays part of the name.
            String[] str = url.split("/");

            folderPath = new File(AppConstants.Internal_Storage_Path);
            downloadedFile = new File(folderPath, str[str.length - 1]);

            if (!isInside(folderPath, downloadedFile))
                return false;

            if (!folderPath.exists())
                folderPath.mkdirs();

            // Already downloaded earlier
            if (downloadedFile.exists())
                return true;

            URL url = new URL(this.url);
            URLConnection conection = url.openConnection();
            conection.connect();
            input = new BufferedInputStream(conection.getInputStream());

            output = new FileOutputStream(downloadedFile);

            byte data[] = new byte[1024];
            int count;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            output = null;
            input.close();
        } catch (Exception e) {
            // output is still non-null only if the copy failed before the close above. The partial
            // file is then deleted, because otherwise the exists check would return it as complete
            // next time.
            if (output != null) {
                closeQuietly(output);
                downloadedFile.delete();
            }

            return false;
        } finally {
            closeQuietly(input);
            closeQuietly(output);
        }
        return true;
    }

    private static void closeQuietly(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Compares canonical paths with a separator added to the base. A sibling such as /x/docs2 does
     * not pass for the base /x/docs. A last segment of ".." resolves above the base and "."
     * resolves to the base itself, and both are rejected.
     */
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
