/*
 * Hosts the Flutter UI. onCreate registers the Flutter plugins and adds gRPC services to
 * FlutterGrpcPlugin, then handles the launching intent as a push or deep link. onNewIntent handles
 * later intents the same way. onResume clears pushes, onDestroy tears down the navigator plugin,
 * and onActivityResult reports when sharing finishes.
 */
package com.kwai.oscar.activity

import android.content.Intent
import android.os.Bundle
import com.kwai.flutter.videoplayer.VideoPlayerPlugin
import com.kwai.oscar.image_clip_plugin.ImageClipPlugin
import com.kwai.oscar.image_upload_plugin.ImageUploadPlugin
import com.kwai.oscar.kanas_report_plugin.KanasReportPlugin
import com.kwai.oscar.kwai_navigator_plugin.KwaiNavigatorPlugin
import com.kwai.oscar.login.LoginChannel
import com.kwai.oscar.proto.LoginChannelGrpc
import com.kwai.oscar.proto.SecurityChannelGrpc
import com.kwai.oscar.proto.SystemChannelGrpc
import com.kwai.oscar.proto.UpgradeChannelGrpc
import com.kwai.oscar.push.OscarPushManager
import com.kwai.oscar.report_bugly_plugin.ReportBuglyPlugin
import com.kwai.oscar.security.SecurityChannel
import com.kwai.oscar.share_plugin.SharePlugin
import com.kwai.oscar.system.SystemChannel
import com.kwai.oscar.upgrade.UpgradeChannel
import com.melroro.FlutterGrpcPlugin
import io.flutter.app.FlutterActivity

class MainActivity : FlutterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The other plugins read FlutterGrpcPlugin's callback channel while they register.
        FlutterGrpcPlugin.registerWith(registrarFor("com.melroro.FlutterGrpcPlugin"))
        // The system service is added right after the gRPC plugin registers and before the other
        // plugins. The login, security and upgrade services are added only after all plugins are
        // registered.
        FlutterGrpcPlugin.addService(SystemChannelGrpc.SERVICE_NAME, SystemChannel(this))
        // Each registrar key is the plugin's fully qualified class name, so every plugin gets its
        // own registrar.
        VideoPlayerPlugin.registerWith(registrarFor("com.kwai.flutter.videoplayer.VideoPlayerPlugin"))
        ImageClipPlugin.registerWith(registrarFor("com.kwai.oscar.image_clip_plugin.ImageClipPlugin"))
        ImageUploadPlugin.registerWith(registrarFor("com.kwai.oscar.image_upload_plugin.ImageUploadPlugin"))
        ReportBuglyPlugin.registerWith(registrarFor("com.kwai.oscar.report_bugly_plugin.ReportBuglyPlugin"))
        KwaiNavigatorPlugin.registerWith(registrarFor("com.kwai.oscar.kwai_navigator_plugin.KwaiNavigatorPlugin"))
        SharePlugin.registerWith(registrarFor("com.kwai.oscar.share_plugin.SharePlugin"))
        KanasReportPlugin.registerWith(registrarFor("com.kwai.oscar.kanas_report_plugin.KanasReportPlugin"))
        FlutterGrpcPlugin.addService(LoginChannelGrpc.SERVICE_NAME, LoginChannel(this))
        FlutterGrpcPlugin.addService(SecurityChannelGrpc.SERVICE_NAME, SecurityChannel())
        FlutterGrpcPlugin.addService(UpgradeChannelGrpc.SERVICE_NAME, UpgradeChannel(this))
        // The launching intent is handled only after every plugin and service is wired up.
        handlePush(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Calling setIntent makes later getIntent() calls return this intent instead of the one
        // that launched the activity.
        setIntent(intent)
        handlePush(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another app.
        OscarPushManager.clear(application)
    }

    /** A deep link or a tapped push notification: report the click, then go where the link points. */
    private fun handlePush(intent: Intent) {
        // The click is reported before the intent is processed.
        OscarPushManager.onPushClicked(intent, null)
        OscarPushManager.processIntent(intent)
    }

    override fun onDestroy() {
        // Dart has to initialize the navigator again before it gets another uri.
        KwaiNavigatorPlugin.destroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the share request code is forwarded. Every other result goes to super alone.
        if (requestCode == SharePlugin.requestCode) {
            SharePlugin.onShareMoreFinished()
        }
    }
}
