/*
 * Connects the app to the Huawei Mobile Services push API and asks for a push token once the
 * connection is up, logging the outcome in readable form. register builds the single static client
 * and starts the connection; its onConnected callback calls getTokenAsyn, while connection
 * failures go to KwaiPushManager's logger as init failures. The token-request callback here only
 * logs the return code; tokens reach KwaiPushManager through HuaweiPushReceiver.onToken. sClient
 * is shared with HuaweiReConnectFragment, which reconnects it after an error-resolution activity
 * finishes, and unregister disconnects it.
 */
package com.velbeno.gifshow.push.huawei;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.util.Log;

import com.google.gson.Gson;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.velbeno.gifshow.push.KwaiPushManager;
import com.velbeno.gifshow.push.PushChannel;

public final class HuaweiPushManager {
    private static final String TAG_RECONNECT_FRAFMENT = "tag_huawei_push_reconnect";
    /**
     * Null until register runs; each register call replaces it with a newly built client.
     */
    static HuaweiApiClient sClient;

    /**
     * Key that HuaweiReConnectFragment reads from the resolution activity's result intent; a value
     * of 0 there leads to a reconnect.
     */
    static final String EXTRA_RESULT = "intent.extra.RESULT";
    /**
     * Request code that HuaweiReConnectFragment checks before acting on any activity result.
     */
    static final int REQUEST_HMS_RESOLVE_ERROR = 579;


    /**
     * The activity only serves as the builder's context. connect() returns at once; the outcome
     * arrives later through the callbacks registered here.
     */
    public static void register(Activity activity) {
        sClient = new HuaweiApiClient.Builder(activity)
            .addApi(HuaweiPush.PUSH_API)
            .addConnectionCallbacks(new HuaweiApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected() {
                    if (KwaiPushManager.getInstance().isDebug()) {
                        Log.i("push", "huawei push onConnected");
                    }
                    // The token is requested only after the connection exists, so getTokenAsyn
                    // normally passes its isConnected check on this path.
                    getTokenAsyn();
                }

                @Override
                public void onConnectionSuspended(int i) {
                    if (KwaiPushManager.getInstance().isDebug()) {
                        Log.i("push", "huawei push onConnectionSuspended: " + i);
                    }
                }
            })
            .addOnConnectionFailedListener(result -> {
                if (KwaiPushManager.getInstance().isDebug()) {
                    Log.e("push", "huawei push onConnectionFailed: " + result.getErrorCode());
                }

                // Unlike the debug-only log lines, this report to the logger is made on every
                // connection failure.
                KwaiPushManager.getInstance().getLogger().onInitFailed(
                    PushChannel.HUAWEI,
                    new Exception("huawei push onConnectionFailed: " + result.getErrorCode())
                );
            })
            .build();

        sClient.connect();
    }

    /**
     * The tag lookup keeps at most one reconnect fragment per fragment manager.
     * commitAllowingStateLoss lets the commit go through even after the activity has saved its
     * state, and executePendingTransactions attaches the fragment before this method returns.
     */
    private static void addReconnectFragment(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        Fragment fragment = manager.findFragmentByTag(TAG_RECONNECT_FRAFMENT);
        if (fragment == null) {
            fragment = new HuaweiReConnectFragment();
            manager.beginTransaction()
                .add(fragment, TAG_RECONNECT_FRAFMENT)
                .commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
    }

    /**
     * Requires register to have set sClient. If the client is not connected, it calls connect and
     * returns without requesting a token; the next onConnected calls this method again.
     */
    private static void getTokenAsyn() {
        if (!sClient.isConnected()) {
            if (KwaiPushManager.getInstance().isDebug()) {
                Log.i("push", "huawei push 获取token失败，原因：HuaweiApiClient未连接");
            }

            sClient.connect();
            return;
        }

        if (KwaiPushManager.getInstance().isDebug()) {
            Log.i("push", "huawei push 异步接口获取push token");

        }
        HuaweiPush.HuaweiPushApi.getToken(sClient)
            .setResultCallback(result -> {
                // Logged whatever the debug flag, with the whole result serialized through Gson.
                Log.i("push", "huawei push setResultCallback: " + new Gson().toJson(result));
                // Stays -1 when the result or its token response is null, so that case counts as a
                // failure; getErrorMsg has no entry for -1 and returns "unknown".
                int errorCode = -1;
                if (result != null && result.getTokenRes() != null) {
                    errorCode = result.getTokenRes().getRetCode();
                }

                // Only a return code of 0 counts as success; any other code is logged together
                // with its text from getErrorMsg.
                if (errorCode != 0) {
                    Log.e("push", "huawei push setResultCallback: errorCode: " + errorCode + "errorMsg: " + getErrorMsg(errorCode));
                }
            });

    }

    /**
     * Does nothing if register never ran. sClient keeps its reference after disconnecting, so
     * HuaweiReConnectFragment can still reconnect it.
     */
    public static void unregister() {
        if (sClient != null) {
            sClient.disconnect();
        }
    }


    /**
     * Looks up a fixed Chinese description for a code. Codes not listed fall through to "unknown",
     * and some codes share the same text, for example -1003 and -1002.
     */
    private static String getErrorMsg(int code) {
        String msg = "unknown";
        switch (code) {
            case 6:
                msg = "aidl绑定失败";
                break;
            case 21:
                msg = "设备因太老而不支持 设备版本太低，HMS支持的android最低版本为Android4.0.3。";
                break;
            case -1007:
                msg = "HMS连接超时";
                break;
            case -1006:
                msg = "重复调用接口";
                break;
            case -1005:
                msg = "onActivityResult非OK，可能是用户取消了调用";
                break;
            case -1004:
                msg = "Activity拉起异常, 检查activity是否注册。";
                break;
            case -1003:
                msg = "HMSSDK返回异常";
                break;
            case -1002:
                msg = "HMSSDK返回异常";
                break;
            case -1001:
                msg = "接口调用过程中需要使用activity提示用户，但是没有获取到activity";
                break;
            case -1000:
                msg = "没有成功调用HMSAgent的init方法, 在application的onCreate方法里面初始化HMSagent，详细内容请参见“客户端开发指南 > 3.1 调用init接口”。";
                break;
            case 0:
                msg = "成功";
                break;
            case 1:
                msg = "设备上未安装华为移动服务";
                break;
            case 2:
                msg = "设备上安装的华为移动服务需要升级";
                break;
            case 3:
                msg = "设备上的华为移动服务已经不可用 说明华为移动服务被禁用了，请到设备系统设置中启用。";
                break;
            case 8:
                msg = "发生内部错误 内部接口出现异常，请联系华为方支持人员。";
                break;
            case 9:
                msg = "设备上安装的华为移动服务不是真实的 设备上安装的华为移动服务应用有伪造嫌疑，请确认华为移动服务应用来源是否正确。";
                break;
            case 10:
                msg = "aidl连接成功但是获取不到aidl句柄，一般是开发配置错误导致";
                break;
            case 13:
                msg = "取消 华为移动服务版本过低时，弹出升级对话框，此时用户取消了升级。";
                break;
            case 14:
                msg = "超时 华为移动服务版本过低时，弹出升级引导，在下载升级包时超时了。";
                break;
            case 6002:
                msg = "应用的鉴权信息不存在";
                break;
            case 6003:
                msg = "证书指纹校验：证书指纹错误 \n" +
                        "1、检查是否在华为开发者联盟上配置了正确的证书指纹。" +
                        "登录开发者联盟，点击“会员中心”，在“我的产品”点击需要检查证书指纹应用的服务，在“" +
                        "产品服务列表”界面检查“SHA256证书指纹”配置的" +
                        "信息是否和获取的指纹证书一致，如果不一致请修改，修改后请清理华为移动服务缓存。" +
                        " \n" +
                        "2、如果检查都正确，请联系华为方支持人员。";
                break;
            case 6004:
                msg = "接口鉴权：权限不存在，未在联盟上申请 请检查当前应用是否在华为开发者联盟创建并申请相关服务。如果检查都正确，请联系华为方支持人员。";
                break;
            case 6005:
                msg = "接口鉴权：未授权 请检查当前应用是否在华为开发者联盟创建并申请相关服务。如果检查都正确，请联系华为方支持人员。";
                break;
            case 6006:
                msg = "接口鉴权：授权过期";
                break;
            case 907135000:
                msg = "传入的参数错误 请检查相关的配置信息是否正确。比如：manifest文件中的appid；是否使用证书签名等。";
                break;
            case 907135001:
                msg = "内部错误，表示内部出现异常且无法恢复 内部接口出现异常，请联系华为方支持人员。";
                break;
            case 907135002:
                msg = "服务不存在，调用的接口不存在 请检查构建HUAWEIApiClient时设置的API是否正确。";
                break;
            case 907135003:
                msg = "ApiClient对象无效";
                break;
            case 907135004:
                msg = "调用AIDL超时 此错误码只出现在开发者直接调用await接口时，请尝试将超时时间参数加大。如果觉得已经影响业务，请联系华为方支持人员。";
                break;
            case 907135005:
                msg = "当前区域不支持此业务 区域不支持此业务。";
                break;
            case 907135006:
                msg = "AIDL连接session无效 如果觉得已经影响业务，请联系华为方支持人员。";
                break;
            case 907135700:
                msg = "调用网关查询应用scope失败 请检查当前应用是否在华为开发者联盟创建并申请相关服务。如果检查都正确，请联系华为方支持人员。";
                break;
            case 907135701:
                msg = "OpenGW没有配置scope 请检查当前应用是否在华为开发者联盟创建并申请相关服务。如果检查都正确，请联系华为方支持人员。";
                break;
            case 907135702:
                msg = "OpenGW没有配置指纹证书 1、请检查手机网络是否可以正常访问互联网。 \n" +
                        "2、检查是否在华为开发者联盟上配置了正确的证书指纹。" +
                        "登录开发者联盟，点击“会员中心”，在“我的产品”点击需要检查证书指纹应用的服务，在“" +
                        "产品服务列表”界面检查“SHA256证书指纹” 配置的信息是否和获取的指纹证书一致，如果不一致请修改。\n" +
                        "3、如果检查都正确，请联系华为方支持人员。";
                break;
            case 907135703:
                msg = "OpenGW没有配置Permission 请检查当前应用是否在华为开发者联盟创建并申请相关服务。如果检查都正确，请联系华为方支持人员。";
                break;
        }

        return msg;
    }
}
