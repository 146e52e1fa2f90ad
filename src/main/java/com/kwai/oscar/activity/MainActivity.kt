package com.kwai.oscar.activity

import android.content.Intent
import android.os.Bundle
import com.kwai.oscar.proto.UpgradeChannelGrpc
import com.kwai.oscar.push.OscarPushManager
import com.kwai.oscar.upgrade.UpgradeChannel
import com.melroro.FlutterGrpcPlugin
import io.flutter.app.FlutterActivity

class MainActivity : FlutterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The other plugins read FlutterGrpcPlugin's callback channel while they register.
        FlutterGrpcPlugin.registerWith(registrarFor("com.melroro.FlutterGrpcPlugin"))
        FlutterGrpcPlugin.addService(UpgradeChannelGrpc.SERVICE_NAME, UpgradeChannel(this))
        handlePush(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handlePush(intent)
    }

    override fun onResume() {
        super.onResume()
        OscarPushManager.clear(application)
    }

    /** A deep link or a tapped push notification: report the click, then go where the link points. */
    private fun handlePush(intent: Intent) {
        OscarPushManager.onPushClicked(intent, null)
        OscarPushManager.processIntent(intent)
    }
}
