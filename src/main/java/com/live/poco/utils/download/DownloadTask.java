/*
 * The constructor resolves the private gifts directory and queues the download on a single
 * background thread, so downloads run one at a time in the order they were created. download
 * streams the response body into a ".part" file beside the target. It renames that file to the
 * gift's name only after the whole body is written, and every failure path deletes the partial
 * file.
 */
package com.live.poco.utils.download;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads one gift file in the background into the app's private "gifts" directory, under the
 * gift's name, where the gift animations look for it. The file appears only once it is complete.
 */
public class DownloadTask {

    /**
     * Static, so every task shares this one thread and queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public DownloadTask(Context context, String fileName, String fileUrl) {
        File directory = new ContextWrapper(context.getApplicationContext()).getDir("gifts", Context.MODE_PRIVATE);
        EXECUTOR.execute(() -> download(fileUrl, new File(directory, fileName)));
    }

    private static void download(String fileUrl, File target) {
        File partial = new File(target.getParentFile(), target.getName() + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(fileUrl).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // A response other than 200 writes no file at all.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // When the rename fails the partial file is removed and the target stays absent.
            if (!partial.renameTo(target)) {
                partial.delete();
            }
        } catch (IOException e) {
            // A read or write error midway removes the truncated file, so it never takes the
            // gift's name.
            partial.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
