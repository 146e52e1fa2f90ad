// Stand-in for ShareSDK's (Mob, not on Maven Central) platform: there is no QQ or WeChat app, so authorize() signs in
// at the stand-in server's sign-in page ({oscar.server}oauth/authorize), which issues the access token, and keeps the
// account it got for the next sign-in. share() reports, after it has returned, the outcome ShareSDK.setShareOutcome
// chose (completed unless told otherwise): there is no app to share to.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 2;

    private final String mName;
    private final PlatformDb mDb = new PlatformDb();
    private PlatformActionListener mListener;

    Platform(String name) {
        mName = name;
    }

    public PlatformDb getDb() {
        return mDb;
    }

    public PlatformActionListener getPlatformActionListener() {
        return mListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void authorize() {
        PlatformActionListener listener = mListener;
        new Thread(() -> {
            try {
                HttpUrl url = HttpUrl.get(System.getProperty("oscar.server")).newBuilder("oauth/authorize")
                        .addQueryParameter("platform", mName)
                        .addQueryParameter("openId", mDb.getUserId()).build();
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    JSONObject json = new JSONObject(response.body().string());
                    mDb.put(json.getString("accessToken"), json.getString("openId"));
                }
                post(() -> listener.onComplete(this, ACTION_AUTHORIZING, null));
            } catch (Exception e) {
                post(() -> listener.onError(this, ACTION_AUTHORIZING, e));
            }
        }, "sharesdk-authorize").start();
    }

    public void share(ShareParams params) {
        PlatformActionListener listener = mListener;
        ShareSDK.ShareOutcome outcome = ShareSDK.getShareOutcome();
        post(() -> {
            if (outcome == ShareSDK.ShareOutcome.COMPLETE) {
                listener.onComplete(this, ACTION_SHARE, new HashMap<>());
            } else if (outcome == ShareSDK.ShareOutcome.ERROR) {
                listener.onError(this, ACTION_SHARE, new IllegalStateException("share to " + mName + " failed"));
            } else {
                listener.onCancel(this, ACTION_SHARE);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** What to share: text, title, link, image and ShareSDK's share type. */
    public static class ShareParams {
        private String mText;
        private String mTitle;
        private String mTitleUrl;
        private String mUrl;
        private String mImageUrl;
        private int mShareType;

        public void setText(String text) {
            mText = text;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public void setTitleUrl(String titleUrl) {
            mTitleUrl = titleUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public void setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            mShareType = shareType;
        }
    }
}
