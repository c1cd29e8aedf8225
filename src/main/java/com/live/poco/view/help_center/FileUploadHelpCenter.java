/*
 * Uploads one local file to the help-center upload endpoint, sending the file and the stored user
 * id as multipart form data, and reports the outcome through an UploadListener. Callers get an
 * instance from instance(listener) and then call upload(file). That call returns at once while the
 * request runs asynchronously. The listener receives onStart before the post, then progress
 * percentages, and finally either onDone with the URLs returned by the server or onFailure.
 */
package com.live.poco.view.help_center;

import com.live.poco.App;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONObject;

import timber.log.Timber;

public class FileUploadHelpCenter {

    /**
     * Every callback except the server-error branch of onSuccess checks this for null, so a null
     * listener mostly just silences the reports.
     */
    UploadListener uploadListener = null;

    /**
     * Private constructor, so instances come only from instance(listener).
     */
    private FileUploadHelpCenter() {
    }

    public FileUploadHelpCenter upload(final File file) {

        // A null or missing file skips the request entirely: it is only logged, and the listener
        // gets no callback at all, not even onStart.
        if (file != null && file.exists()) {

            AsyncHttpClient client = new AsyncHttpClient();
            // The proxy host and port are read from the JVM system properties https.proxyHost and
            // https.proxyPort.
            if (System.getProperty("https.proxyHost") != null) client.setProxy(System.getProperty("https.proxyHost"), Integer.getInteger("https.proxyPort"));
            client.addHeader("Authorization", "Bearer " + App.preference().getAccessToken());
            client.addHeader("version", App.preference().getAppVersion() + "");

            RequestParams params = new RequestParams();
            try {
                // If the file cannot be attached, the stack trace is printed and the request is
                // still sent with the remaining params.
                params.put("file", file);
                params.put("user_id",App.preference().getUserId());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // AsyncHttpClient timeouts are in milliseconds, so this is 120000 ms, or two minutes.
            client.setTimeout(120 * 1000);

            if (uploadListener != null)
                uploadListener.onStart();

            client.post("https://files.example/api/help-center-fileupload", params, new AsyncHttpResponseHandler() {
                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                    Timber.tag("onFailure").e(error+"");
                    // A failure can arrive with no body, so it is replaced with empty bytes, and
                    // the listener receives "" instead of null.
                    if (responseBody == null) {
                        responseBody = "".getBytes();
                    }

                    if (uploadListener != null)
                        uploadListener.onFailure(statusCode, headers, new String(responseBody), error);
                }

                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    super.onProgress(bytesWritten, totalSize);
                    // Example: 512 bytes written of 2048 gives 0.25 × 100 = 25.0.
                    float percent = (float) ((double) bytesWritten / (double) totalSize) * 100;
                    Timber.tag("FileUploader").e("bytesWritten: " + bytesWritten + " Total bytes: " + totalSize + " percent: " + percent);
                    if (uploadListener != null)
                        uploadListener.onProgress(percent);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String s = new String(responseBody);

                    // A body that is not JSON, or lacks an expected key, ends up in the catch
                    // below. There it is printed and reported to the listener through onFailure.
                    try {
                        JSONObject jsonObject = new JSONObject(s);

                        // Any status other than "false" (case-insensitive) counts as success, e.g.
                        // "true" or "1". If the key is absent, getString throws and the response
                        // is reported through onFailure.
                        if (!jsonObject.getString("status").equalsIgnoreCase("false")) {
                            String fileUrl = jsonObject.getString("fileurl");
                            String thumbnailUrl = jsonObject.getString("thumburl");

                            if (uploadListener != null)
                                uploadListener.onDone(fileUrl, thumbnailUrl, "");
                        } else {
                            // When the server reports failure, onDone is called with empty URLs
                            // and the server's errors text as msg.
                            String errors = jsonObject.getString("errors");
                            uploadListener.onDone("", "", errors);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (uploadListener != null)
                            uploadListener.onFailure(statusCode, headers, s, e);
                    }

                }
            });

        } else {
            Timber.tag("FileUploader").e("problem in file: " + file);
        }

        // Returns before the upload finishes; all results arrive later through the listener.
        return this;
    }


    public static FileUploadHelpCenter instance(UploadListener uploadListener) {
        return new FileUploadHelpCenter().setUploadListener(uploadListener);
    }


    public FileUploadHelpCenter setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
        return this;
    }

    /**
     * onProgress gives 0–100. onDone means the server answered: either with URLs and an empty msg,
     * or with empty URLs and an error msg. onFailure covers HTTP failures and success responses
     * whose body could not be read.
     */
    public interface UploadListener {
        void onStart();
        void onProgress(float percent);
        void onDone(String fileUrl, String thumbUrl, String msg);
        void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error);
    }

}
