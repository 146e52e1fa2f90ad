// Stand-in for the KSUploader SDK (Kwai's native uploader, not on Maven Central): on its own thread it takes the token
// and servers from the INetAgent, sends the file over HTTP (whatever the server's protocol) to the first server's
// /upload?token= endpoint, reports progress while it writes, and completes with the file key the server answers.
package com.ks.ksuploader;

import android.content.Context;

import com.ks.ksapi.INetAgent;
import com.ks.ksapi.RickonTokenResponse;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class KSUploader {
    private static final int CHUNK = 64 * 1024;

    private final INetAgent mAgent;
    private KSUploaderEventListener mListener;

    /**
     * This stub does not keep the context.
     */
    public KSUploader(Context context, INetAgent agent) {
        mAgent = agent;
    }

    public void setEventListener(KSUploaderEventListener listener) {
        mListener = listener;
    }

    /** Uploads {@code filePath}; with {@code resume} the token comes from the agent's resume info for resumeKey. */
    public void startUploadFile(String filePath, String resumeKey, boolean resume) {
        KSUploaderEventListener listener = mListener;
        new Thread(() -> upload(filePath, resume ? mAgent.fetchResumeInfo(resumeKey) : mAgent.fetchRickonToken(),
                listener), "ksuploader").start();
    }

    private void upload(String filePath, RickonTokenResponse token, KSUploaderEventListener listener) {
        long start = System.currentTimeMillis();
        File file = new File(filePath);
        if (token.mServers == null || token.mServers.isEmpty()) {
            complete(listener, KSUploaderCloseReason.NO_SERVER, 0, "", 0, start, "");
            return;
        }
        if (!file.isFile()) {
            complete(listener, KSUploaderCloseReason.FILE_ERROR, 0, "", 0, start, "");
            return;
        }
        // Only the first server is tried and mFragIndex is never read, so a resumed upload sends
        // the whole file again from its first byte.
        RickonTokenResponse.ServerInfo server = token.mServers.get(0);
        long length = file.length();
        long sent = 0;
        HttpURLConnection connection = null;
        try {
            URL url = new URL("http", server.mHost, server.mPort & 0xffff, "/upload?token="
                    + URLEncoder.encode(token.mToken == null ? "" : token.mToken, "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(length);
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[CHUNK];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    long elapsed = System.currentTimeMillis() - start;
                    listener.onProgress((double) sent / length, (int) (elapsed * (length - sent) / sent));
                }
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                complete(listener, KSUploaderCloseReason.SERVER_ERROR, status, "", sent, start, "");
                return;
            }
            String response = read(connection.getInputStream());
            complete(listener, KSUploaderCloseReason.SUCCESS, status, response, sent, start,
                    new JSONObject(response).getString("fileKey"));
        } catch (Exception e) {
            complete(listener, KSUploaderCloseReason.NETWORK_ERROR, 0, String.valueOf(e), sent, start, "");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void complete(KSUploaderEventListener listener, KSUploaderCloseReason reason, long status,
            String response, long sent, long start, String fileKey) {
        String stats = "{\"sentBytes\":" + sent + ",\"costMs\":" + (System.currentTimeMillis() - start) + "}";
        listener.onComplete(reason, status, response, stats, fileKey);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[CHUNK];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
