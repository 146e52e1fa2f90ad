/*
 * Adapts OkHttp to FileDownloader's connection interface and throttles the response body per url.
 * The caller sets headers and the method, calls execute, then reads the code, headers and input
 * stream, and finally calls ending to close the body and reset. The request is built lazily once
 * and reused until ending. The Creator shares one OkHttpClient across all the connections it
 * makes. When Content-Disposition gives no file name, one is made from the url path and the
 * Content-Type, so the downloader still gets a name.
 */
package com.velbeno.download;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.velbeno.download.bandwidth.BandwidthController;
import com.velbeno.download.bandwidth.DownloadLimitInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttp3Connection implements FileDownloadConnection {

    private final OkHttpClient mClient;
    private final Request.Builder mRequestBuilder;

    /**
     * Built from mRequestBuilder on the first getRequestHeaderFields or execute; headers added
     * after that are not sent until ending clears it.
     */
    private Request mRequest;
    private Response mResponse;
    private final BandwidthController mBandwidthController;

    private OkHttp3Connection(String url, OkHttpClient okHttpClient, BandwidthController bandwidthController) {
        this(new Request.Builder().url(url), okHttpClient, bandwidthController);
    }

    private OkHttp3Connection(Request.Builder builder, OkHttpClient okHttpClient, BandwidthController bandwidthController) {
        mRequestBuilder = builder;
        mClient = okHttpClient;
        mBandwidthController = bandwidthController;
    }

    @Override
    public void addHeader(String name, String value) {
        mRequestBuilder.addHeader(name, value);
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (mResponse == null) {
            throw new IllegalStateException("Please invoke #execute first!");
        }
        InputStream originStream = mResponse.body().byteStream();
        // The wrapper is keyed by the request url string, the same key that BandwidthController
        // matches against its limited set.
        return new DownloadLimitInputStream(originStream, mBandwidthController, mRequest.url().toString());
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        if (null == mRequest) {
            mRequest = mRequestBuilder.build();
        }

        return mRequest.headers().toMultimap();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return mResponse == null ? null : mResponse.headers().toMultimap();
    }

    @Override
    public String getResponseHeaderField(String name) {
        if ("Content-Disposition".equals(name)) {
            String contentDispositionName = "";

            try {
                // If the header is absent or yields no file name, the last url path segment is
                // used instead; when mResponse is null the thrown exception is swallowed and an
                // empty name is passed on.
                if (TextUtils.isEmpty(FileDownloadUtils.parseContentDisposition(mResponse.header(name)))) {
                    List<String> segmentList = mResponse.request().url().pathSegments();
                    contentDispositionName = segmentList.get(segmentList.size() - 1);
                } else {
                    return mResponse.header(name);
                }
            } catch (Exception e) {
            }

            return "attachment; filename=\"" + revisedFileNameExtension(contentDispositionName) + "\"";
        }

        return mResponse == null ? null : mResponse.header(name);
    }

    /**
     * Keeps a name that already has an extension. Example: "download" with Content-Type image/png
     * → "<millis>.png"; a type MimeTypeMap doesn't know → "<millis>.apk"; an empty name with no
     * Content-Type → "<millis>.apk".
     */
    private String revisedFileNameExtension(String contentDispositionName) {
        String contentDispositionContentType = getResponseHeaderField("Content-Type");
        String extensionName = com.velbeno.utility.TextUtils.getExtension(contentDispositionName);

        if (!TextUtils.isEmpty(contentDispositionContentType) && TextUtils.isEmpty(extensionName)) {
            String conTypeExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentDispositionContentType);
            return System.currentTimeMillis() + (TextUtils.isEmpty(conTypeExtension) ? ".apk" : "." + conTypeExtension);
        }

        return TextUtils.isEmpty(contentDispositionName) ? System.currentTimeMillis() + ".apk" : contentDispositionName;
    }

    @Override
    public boolean setRequestMethod(String method) {
        mRequestBuilder.method(method, null);
        return true;
    }

    @Override
    public void execute() throws IOException {
        if (null == mRequest) {
            mRequest = mRequestBuilder.build();
        }

        // Synchronous call; the response body stays open until ending closes it.
        mResponse = mClient.newCall(mRequest).execute();
    }

    @Override
    public int getResponseCode() throws IOException {
        if (mResponse == null) {
            throw new IllegalStateException("Please invoke #execute first!");
        }
        return mResponse.code();
    }

    @Override
    public void ending() {
        // Clearing the request lets a later execute on this connection rebuild it with the current
        // builder.
        mRequest = null;
        if (mResponse != null && mResponse.body() != null) {
            mResponse.body().close();
        }
        mResponse = null;
    }

    @Override
    public boolean dispatchAddResumeOffset(String s, long l) {
        // Reports that this connection does not apply the resume offset itself.
        return false;
    }

    public static class Creator implements FileDownloadHelper.ConnectionCreator {

        private OkHttpClient mClient;
        private OkHttpClient.Builder mBuilder;
        private BandwidthController mBandwithController;

        public Creator() {
        }

        public Creator(OkHttpClient.Builder builder, BandwidthController bandwidthController) {
            mBuilder = builder;
            mBandwithController = bandwidthController;
        }

        /**
         * Must be called before the first create: the builder is consumed and dropped when the
         * client is built, so later changes are never applied.
         */
        public OkHttpClient.Builder customize() {
            if (mBuilder == null) {
                mBuilder = new OkHttpClient.Builder();
            }

            return mBuilder;
        }

        @Override
        public FileDownloadConnection create(final String url) throws IOException {
            if (null == mClient) {
                // Double-checked so concurrent create calls build only one client.
                synchronized (Creator.class) {
                    if (null == mClient) {
                        mClient = mBuilder != null ? mBuilder.build() : new OkHttpClient();
                        mBuilder = null;
                    }
                }
            }

            return new OkHttp3Connection(url, mClient, mBandwithController);
        }
    }
}
