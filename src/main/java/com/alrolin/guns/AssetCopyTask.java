/*
 * Copies an asset folder tree to external storage on a background thread and reports to the
 * launching context, which must implement InstallListener. execute() takes one asset path.
 * copyPath walks it recursively, creating directories and calling copyFile for each leaf. copyFile
 * streams the bytes and publishes a percentage after each read of up to 1024 bytes. onPreExecute,
 * onProgressUpdate and onPostExecute run on the UI thread and forward to onInstallStart,
 * onProgress and onInstallFinished. Errors set failed rather than stopping the walk, and subtrees
 * whose path starts with images, sounds or webkit are left out.
 */
package com.alrolin.guns;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopyTask extends AsyncTask {

    /**
     * Destination root: the external storage directory plus a trailing slash, fixed when the class
     * is loaded.
     */
    static final String storageRoot = Environment.getExternalStorageDirectory() + "/";
    /**
     * Byte count of the file currently being copied, taken from available() on its asset stream;
     * it is the denominator of every published percentage.
     */
    private int totalBytes;
    
    protected InstallListener listener;
    private Context context;
    /** Set when an asset can't be listed or a file can't be copied. */
    protected boolean failed;

    @Override
    protected Object doInBackground(Object[] params) {
        return copyAssets((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        notifyCopyFinished((Void) result);
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        reportProgress((Integer[])values);
    }

    /**
     * Fails at construction with ClassCastException if the context doesn't implement
     * InstallListener, so no callback later runs against the wrong type.
     */
    public AssetCopyTask(Context context){
        try {
            listener = (InstallListener)context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnTasksListener");
        }
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        listener.onInstallStart();
    }

    /**
     * Only params[0] is copied and any further paths are ignored; the null return is what
     * onPostExecute passes on as the Void result.
     */
    protected Void copyAssets(String... params) {
        copyPath(params[0]);
        return null;
    }

    protected void copyPath(String assetPath) {
        AssetManager assetManager = context.getAssets();
        String[] files = null;

        try {
            // An asset with no children lists as empty and is treated as a file; a folder yields
            // its entry names.
            files = assetManager.list(assetPath);

            if(files.length == 0)
                copyFile(assetPath);
            else {

                String fullPath = destination(assetPath);

                File dir = new File(fullPath);

                // The directory is created only outside the images, sounds and webkit prefixes,
                // which matches the recursion below that also skips those subtrees.
                if (!dir.exists()
                        && !assetPath.startsWith("images")
                        && !assetPath.startsWith("sounds")
                        && !assetPath.startsWith("webkit"))
                    dir.mkdirs();

                for (int i = 0; i < files.length; i++) {
                    // For the root path "" children keep their bare names; otherwise the parent
                    // and a slash are prepended, e.g. "download" with entry "x.zip" gives
                    // "download/x.zip".
                    String path = assetPath.equals("") ? "" : assetPath + "/";
                    if (!assetPath.startsWith("images") && !assetPath.startsWith("sounds") && !assetPath.startsWith("webkit"))
                        copyPath(path + files[i]);
                }
            }
        } catch (IOException e) {
            failed = true;
        }
    }

    private void copyFile(String filename) {
        AssetManager assetManager = context.getAssets();

        InputStream is = null;
        OutputStream out = null;
        try {
            Log.e("DATA", "try");
            is = assetManager.open(filename);
            totalBytes = is.available();

            String destination;
            if (filename.endsWith(".jpg")) // the ".jpg" suffix is dropped from the copied file
                destination = destination(filename.substring(0, filename.length() - 4));
            else
                destination = destination(filename);

            out = new FileOutputStream(destination);

            byte[] buffer = new byte[1024];
            int read;
            long bytesCopied = 0;
            while((read = is.read(buffer)) != -1){
                out.write(buffer, 0, read);
                bytesCopied += read;
                // Percentage of bytes copied so far, e.g. 512 of 2048 gives 512*100/2048 = 25; the
                // long product keeps the multiplication from overflowing int before the division.
                publishProgress(new Integer[]{(int) (bytesCopied * 100 / totalBytes)});
            }

            is.close();

            out.flush();
            out.close();
        } catch(Exception e) {
            // A failure is logged and marked in failed, and the walk continues with the next entry.
            Log.e("DATA", e.toString());
            failed = true;
        } finally {
            // Closes what a failure left open; closing again after a copy does nothing.
            try {
                if (is != null)
                    is.close();
            } catch (IOException ignored) {
            }
            try {
                if (out != null)
                    out.close();
            } catch (IOException ignored) {
            }
        }

    }

    /**
     * Where an asset path is copied to.
     */
    protected String destination(String assetPath) {
        return storageRoot + assetPath;
    }

    protected void reportProgress(Integer... values) {
        listener.onProgress(values[0]);
    }

    /**
     * Runs on the UI thread through onPostExecute, and the listener is told the copy finished even
     * when failed is set.
     */
    protected void notifyCopyFinished(Void aVoid){
        super.onPostExecute(aVoid);
        listener.onInstallFinished();
    }
}
