/*
 * Registers the app with the OPPO push SDK at most once per process, and only in the main process.
 * It reads the app key and secret from manifest meta-data. The SDK callback either hands the
 * register id to KwaiPushManager or, when registration is not wanted, unregisters right away. A
 * failed registration code is logged with a fixed text message.
 */
package com.velbeno.gifshow.push.oppo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.coloros.mcssdk.PushManager;
import com.coloros.mcssdk.callback.PushAdapter;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;
import com.velbeno.gifshow.push.utils.SystemUtil;

public class OppoPushUtils {
    /**
     * Set before calling the SDK, so a registration that later fails is not retried in this
     * process.
     */
    private static boolean mInitialized;

    public static void init(final Context context, final boolean register) {
        if (mInitialized || !PushManager.isSupportPush(context)) {
            return;
        }
        // Returns before the flag is set, so a later call from the main process can still
        // initialize.
        if(!SystemUtil.isInMainProcess(context)) return;
        mInitialized = true;
        PushAdapter pushAdapter = new PushAdapter() {
            @Override
            public void onRegister(int code, String registerId) {
                // Only code 0 counts as success. Any other code goes to the error log.
                if(code == 0 && register){
                    KwaiPushManager.getInstance().register(PushChannel.OPPO, registerId);
                } else if (code == 0) {
                    try {
                        PushManager.getInstance().unRegister();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("push", "Oppo push init failed, errorCode: " + code + " , errorMsg: " + getErrorMsg(code));
                }
            }
        };

        try {
            PackageManager loadManager = context.getPackageManager();
            ApplicationInfo appInfo = loadManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            // If the manifest has no meta-data, bundle is null. The resulting NullPointerException
            // is caught below and reported as an init failure.
            PushManager.getInstance().register(context, bundle.getString("PUSH_OPPO_APP_KEY"),
                    bundle.getString("PUSH_OPPO_APP_SECRET"), pushAdapter);
        } catch (Exception e) {
            if (KwaiPushManager.getInstance().isDebug()) Log.e("push", "Oppo push init fail", e);
            KwaiPushManager.getInstance().getLogger().onInitFailed(PushChannel.OPPO, e);
        }
    }


    /**
     * Maps a registration code to a fixed message and returns "unknown" for unlisted codes. Codes
     * 40 and 41 are matched in the nested switch under default. For example, 41 misses every outer
     * case and matches the inner case 41, while 99 misses both switches and stays "unknown".
     */
    private static  String getErrorMsg(int code) {
        String ret = "unknown";
        switch (code) {
            case -1:
                ret = "Service Currently Unavailable  服务不可用，此时请开发者稍候再试";
                break;
            case 11:
                ret = "Insufficient ISV Permissions 无此API调用权限，开发者权限不足";
                break;
            case 12:
                ret = "Http Action Not Allowed HTTP 方法不正确";
                break;
            case 13:
                ret = "App Call Limited 应用调用次数超限，包含调用频率超限";
                break;
            case 14:
                ret = "Invalid App Key 无效的AppKey参数";
                break;
            case 15:
                ret = "Missing App Key 缺少AppKey参数";
                break;
            case 16:
                ret = "Invalid Signature sign校验不通过，无效签名";
                break;
            case 17:
                ret = "Missing Signature 缺少签名参数";
                break;
            case 18:
                ret = "Missing Timestamp 缺少时间戳参数";
                break;
            case 19:
                ret = "Invalid Timestamp 非法的时间戳参数";
                break;
            case 20:
                ret = "Invalid Method 不存在的方法名";
                break;
            case 21:
                ret = "Missing Method 缺少方法名参数";
                break;
            case 22:
                ret = "Missing Version 缺少版本参数";
                break;
            case 23:
                ret = "Invalid Version 非法的版本参数，用户传入的版本号格式错误，必需为数字格式";
                break;
            case 24:
                ret = "Unsupported Version 不支持的版本号，用户传入的版本号没有被提供";
                break;
            case 25:
                ret = "Invalid encoding 编码错误，一般是用户做http请求的时候没有用UTF-8编码请求造成";
                break;
            case 26:
                ret = "IP Black List IP黑名单";
                break;
            case 0:
                ret = "成功，只表明接口调用成功";
                break;
            default:
                switch (code) {
                    case 40:
                        ret = "Missing Required Arguments 缺少必选参数 ，API文档中设置为必选的参数是必传的，请仔细核对文档";
                        break;
                    case 41:
                        ret = "Invalid Arguments 参数错误，一般是用户传入参数非法引起的，请仔细检查入参格式、范围是否一一对应";
                        break;
                }
        }
        return ret;
    }
}
