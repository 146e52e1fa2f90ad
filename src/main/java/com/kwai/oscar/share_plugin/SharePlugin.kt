/*
 * Serves share requests from Flutter over gRPC, either through ShareSDK for WeChat, WeChat
 * Moments, QQ and QZone, or through the system share chooser. registerWith creates one
 * ShareChannel for the current activity, keeps it in shareChannelInstance and registers it as the
 * service. share and shareMore store their response observer in the channel and return at once.
 * The result comes later, from the ShareSDK listener callbacks or from onShareMoreFinished, and
 * goes to whichever call was stored last. bindContext must run before isAppInstalled is called.
 */
package com.kwai.oscar.share_plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.melroro.FlutterGrpcPlugin
import com.kwai.oscar.share_plugin.channel.InstallCheckRequest
import com.kwai.oscar.share_plugin.channel.InstallCheckResult
import com.kwai.oscar.share_plugin.channel.Platform as ChannelPlatform
import com.kwai.oscar.share_plugin.channel.ShareChannelGrpc
import com.kwai.oscar.share_plugin.channel.ShareRequest
import com.kwai.oscar.share_plugin.channel.ShareResult
import com.kwai.oscar.share_plugin.channel.ShareResultType
import io.flutter.plugin.common.PluginRegistry
import io.grpc.stub.StreamObserver
import java.util.HashMap

/**
 * @Description 分享
 */
class SharePlugin(val mRegistrar: PluginRegistry.Registrar) {

    companion object {
        /**
         * Set by registerWith; until then onShareMoreFinished does nothing.
         */
        var shareChannelInstance: ShareChannel? = null

        var requestCode = 2046

        /**
         * Set only by bindContext; isAppInstalled asserts it non-null, and shareMore gets a null
         * chooser title while it is unset.
         */
        var appContext: Context? = null

        const val TAG = "SharePlugin"

        @JvmStatic
        fun registerWith(registrar: PluginRegistry.Registrar) {
            val activity = registrar.activity()
            shareChannelInstance = ShareChannel(activity)
            FlutterGrpcPlugin.addService("oscar.ShareChannel", shareChannelInstance!!)
        }

        @JvmStatic
        fun bindContext(context: Context) {
            appContext = context
        }

        /**
         * Lets code outside the channel finish a pending shareMore call, which has no listener of
         * its own, with SHARE_COMPLETE.
         */
        @JvmStatic
        fun onShareMoreFinished() {
            shareChannelInstance?.onShareMoreFinished()
        }
    }

    class ShareChannel(private val activity: Activity) : ShareChannelGrpc.ShareChannelImplBase(), PlatformActionListener {

        /**
         * Holds the observer of the most recent share or shareMore call; a new call replaces it,
         * so only one pending share can be answered at a time.
         */
        var responseObserver: StreamObserver<ShareResult>? = null

        /**
         * Reports SHARE_COMPLETE whatever happened in the chooser, since no outcome is passed in.
         */
        fun onShareMoreFinished() {
            val result = ShareResult.newBuilder()
                .setResult(ShareResultType.SHARE_COMPLETE)
                .build()
            responseObserver?.onNext(result)
            responseObserver?.onCompleted()
        }

        /**
         * The three PlatformActionListener callbacks map the ShareSDK outcome to SHARE_ERROR,
         * SHARE_CANCEL or SHARE_COMPLETE and finish the stored call; platform, action and the
         * result map are ignored.
         */
        override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
            val result = ShareResult.newBuilder()
                .setResult(ShareResultType.SHARE_ERROR)
                .build()
            responseObserver?.onNext(result)
            responseObserver?.onCompleted()
        }

        override fun onCancel(platform: Platform?, action: Int) {
            val result = ShareResult.newBuilder()
                .setResult(ShareResultType.SHARE_CANCEL)
                .build()
            responseObserver?.onNext(result)
            responseObserver?.onCompleted()
        }

        override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
            val result = ShareResult.newBuilder()
                .setResult(ShareResultType.SHARE_COMPLETE)
                .build()
            responseObserver?.onNext(result)
            responseObserver?.onCompleted()
        }

        override fun share(request: ShareRequest?, responseObserver: StreamObserver<ShareResult>?) {
            Log.d(TAG, "share ${request?.url}")
            var targetPlatform: Platform? = null;
            // Maps the channel's platform enum to a ShareSDK platform; any other value, or a null
            // request, leaves targetPlatform null, and that request is answered with SHARE_ERROR
            // below.
            when (request?.platform) {
                ChannelPlatform.WECHAT -> {
                    targetPlatform = ShareSDK.getPlatform(Wechat.NAME)
                }
                ChannelPlatform.WECHAT_MOMENT -> {
                    targetPlatform = ShareSDK.getPlatform(WechatMoments.NAME)
                }
                ChannelPlatform.QQ -> {
                    targetPlatform = ShareSDK.getPlatform(QQ.NAME)
                }
                ChannelPlatform.QZONE -> {
                    targetPlatform = ShareSDK.getPlatform(QZone.NAME)
                }
                else -> {

                }
            }
            if (targetPlatform == null) {
                Log.e(TAG, "platform can't be null, return and check the input platform")
                val result = ShareResult.newBuilder()
                    .setResult(ShareResultType.SHARE_ERROR)
                    .build()
                responseObserver?.onNext(result)
                responseObserver?.onCompleted()
                return
            }
            if (request?.shareTypeValue == null) {
                Log.e(TAG, "shareType can't be null, return and check the input shareType")
                val result = ShareResult.newBuilder()
                    .setResult(ShareResultType.SHARE_ERROR)
                    .build()
                responseObserver?.onNext(result)
                responseObserver?.onCompleted()
                return
            }
            // One params object serves all four platforms; url fills both titleUrl and url, and
            // imageUrl is passed through unchanged.
            val shareParamsWeChat = Platform.ShareParams();
            shareParamsWeChat.setText(request?.text);
            shareParamsWeChat.setTitle(request?.title);
            shareParamsWeChat.setTitleUrl(request?.url);
            shareParamsWeChat.setUrl(request?.url);
            // request is non-null here, because a null request already failed the platform lookup
            // and returned.
            shareParamsWeChat.setShareType(request!!.shareTypeValue);
            shareParamsWeChat.setImageUrl(request?.imageUrl);
            // The listener and the call are set before share starts, so the SDK's outcome reaches
            // the callbacks above, which finish the call.
            this.responseObserver = responseObserver
            targetPlatform.setPlatformActionListener(this);
            targetPlatform.share(shareParamsWeChat);
        }

        /**
         * Opens the system chooser with a plain-text intent whose text joins text and url, e.g.
         * "Hi" and "u" give "Hi : u". The chooser's result never reaches this method, so the
         * stored observer stays open until onShareMoreFinished is called.
         */
        override fun shareMore(request: ShareRequest?, responseObserver: StreamObserver<ShareResult>?) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, request?.title)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "${request?.text} : ${request?.url}")
            shareIntent.putExtra(Intent.EXTRA_TITLE, request?.title)
            activity?.startActivityForResult(
                Intent.createChooser(shareIntent, appContext?.getString(R.string.share_name)),
                requestCode
            )
            this.responseObserver = responseObserver
        }

        override fun isAppInstalled(
            request: InstallCheckRequest?,
            responseObserver: StreamObserver<InstallCheckResult>?
        ) {
            // Answers synchronously, unlike share and shareMore.
            val installCheckResult = InstallCheckResult.newBuilder()
                .setResult(
                    checkAppInstalled(appContext!!, request?.packageName)
                ).build()
            responseObserver?.onNext(installCheckResult);
            responseObserver?.onCompleted();
        }

        /**
         * 检测指定包名的应用是否已安装
         */
        fun checkAppInstalled(context: Context, pkgName: String?): Boolean {
            // A null or empty package name counts as not installed, and the package manager is not
            // queried.
            if (pkgName == null || pkgName.isEmpty()) {
                return false
            }
            // Scans every installed package for an exact name match, so the cost grows with the
            // number of installed apps; a null list counts as not installed.
            val packageInfos = context.packageManager
                .getInstalledPackages(0) ?: return false
            for (info in packageInfos) {
                if (pkgName == info.packageName) {
                    return true
                }
            }
            return false
        }
    }
}
