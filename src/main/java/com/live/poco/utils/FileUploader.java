/*
 * Uploads one local file as a multipart POST and reports start, progress, the resulting file URL
 * or failure to a listener. Callers get an instance from instance(listener) and then call
 * upload(file). The anonymous response handler reads the shared listener field on each callback
 * and turns a successful JSON reply into a URL through getFileUrlFromResponse.
 */
package com.live.poco.utils;

import com.live.poco.App;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONObject;

public class FileUploader {

    /**
     * Read at the moment each callback fires, so replacing it after upload() redirects later
     * callbacks, and null silences them.
     */
    UploadListener uploadListener = null;

    public interface UploadListener {
        void onStart();

        void onProgress(float p);

        void onDone(String url);

        void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable);
    }

    private FileUploader() {
    }

    private SSLContext createSslContext() throws Exception {
        // Create a trust manager that does not validate certificate chains
        TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
            public X509Certificate[] getAcceptedIssuers() {
                return null;
            }

            public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException { }

            public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException { }
        }};

        // Install the all-trusting trust manager
        SSLContext sc = SSLContext.getInstance("TLS");
        sc.init(null, trustAllCerts, null);
        return sc;
    }

    /**
     * Any status except "false", in any letter case, yields the fileurl field. Unparsable JSON or
     * a missing key keeps the default, so {"status":"FALSE"} gives default.png and
     * {"status":"ok","fileurl":"a.jpg"} gives a.jpg.
     */
    public String getFileUrlFromResponse(String s) {
        String url = "default.png";
        try {
            JSONObject object = new JSONObject(s);

            if (!object.getString("status").equalsIgnoreCase("false")) {
                url = object.getString("fileurl");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;

    }


    /**
     * A null or absent file posts nothing and fires no callback. Otherwise the request runs
     * asynchronously and this returns at once.
     */
    public FileUploader upload(File file) {
        if (file != null && file.exists()) {

            AsyncHttpClient client = new AsyncHttpClient();
            // Uses the standard https.proxyHost and https.proxyPort system properties when a proxy
            // host is set.
            if (System.getProperty("https.proxyHost") != null) client.setProxy(System.getProperty("https.proxyHost"), Integer.getInteger("https.proxyPort"));

            client.addHeader("Accept", "application/json");
            client.addHeader("Authorization", "Bearer " + App.preference().getAccessToken());

            RequestParams params = new RequestParams();
            try {
                // If the file can't be opened here, type and user_id are never added, yet the post
                // below still goes out.
                params.put("file", file);
                params.put("type", "user");
                params.put("user_id", App.preference().getUserId());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // Value in milliseconds, so two seconds.
            client.setTimeout(2000);

            if (uploadListener != null) {
                uploadListener.onStart();
            }

            client.post("https://uploads.example/public/fileupload", params,
                    new AsyncHttpResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            // The listener gets "" rather than null when no body arrived.
                            if (responseBody == null) {
                                responseBody = new byte[0];
                            }

                            if (uploadListener != null) {
                                uploadListener.onFailure(statusCode, headers, new String(responseBody), error);
                            }

                        }

                        @Override
                        public void onProgress(long bytesWritten, long totalSize) {
                            super.onProgress(bytesWritten, totalSize);
                            // The ratio is taken in double and then scaled, so 512 of 2048 bytes
                            // gives 0.25 and then 25.0.
                            float percent = (float) ((double) bytesWritten / (double) totalSize) * 100.0F;
                            if (uploadListener != null) {
                                uploadListener.onProgress(percent);
                            }
                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            String ret = new String(responseBody);
                            // onDone receives the extracted URL, never the raw JSON.
                            ret = getFileUrlFromResponse(ret);

                            if (uploadListener != null) {
                                uploadListener.onDone(ret);
                            }
                        }
                    });
        }

        return this;
    }

    public static FileUploader instance(UploadListener uploadListener) {
        return new FileUploader().setUploadListener(uploadListener);
    }

    /**
     * Returns this so the call can chain with upload().
     */
    public FileUploader setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
        return this;
    }

}
