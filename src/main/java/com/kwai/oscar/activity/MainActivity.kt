package com.kwai.oscar.activity

import android.os.Bundle
import com.kwai.flutter.videoplayer.VideoPlayerPlugin
import com.kwai.oscar.proto.SystemChannelGrpc
import com.kwai.oscar.system.SystemChannel
import com.melroro.FlutterGrpcPlugin
import io.flutter.app.FlutterActivity

class MainActivity : FlutterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The other plugins read FlutterGrpcPlugin's callback channel while they register.
        FlutterGrpcPlugin.registerWith(registrarFor("com.melroro.FlutterGrpcPlugin"))
        FlutterGrpcPlugin.addService(SystemChannelGrpc.SERVICE_NAME, SystemChannel(this))
        VideoPlayerPlugin.registerWith(registrarFor("com.kwai.flutter.videoplayer.VideoPlayerPlugin"))
    }
}
