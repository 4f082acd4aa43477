/*
 * Hosts the Flutter UI and bridges Dart calls to native plugins: after the generated plugins are
 * registered, one method channel routes each named call to a badge, local or RongCloud plugin
 * singleton. The same channel is handed to RongCloudPlugin so native code can also call back into
 * Dart.
 */
package com.daltarex.linktalk

import android.app.Activity
import android.os.Bundle

import com.daltarex.linktalk.badgenumber.BadgeNumberPlugin
import com.daltarex.linktalk.im.RongCloudPlugin
import com.daltarex.linktalk.local.LocalPlugin

import io.flutter.app.FlutterActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity : FlutterActivity() {

    /**
     * Must match the channel name the Dart side uses, or calls never arrive.
     */
    private val channelName = "com.daltarex.linktalk"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GeneratedPluginRegistrant.registerWith(this)

        // Runs after super.onCreate, which creates the flutterView the channel is bound to.
        pluginCallMethods(this)
    }

    private fun pluginCallMethods(activity: Activity) {
        val channel = MethodChannel(flutterView, channelName)
        RongCloudPlugin.getInstance().setChannel(channel)
        channel.setMethodCallHandler(object : MethodChannel.MethodCallHandler {
            override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
                if (call.method == "setBadgeNumber") {
                    // Dart must send a bare integer; any other argument fails the cast.
                    BadgeNumberPlugin.getInstance(activity).setBadgeNumber(call.arguments as Int)
                } else if (call.method == "startSetting") {
                    LocalPlugin.getInstance().startSetting(activity)
                } else if (call.method == "setPushConfig") {
                    RongCloudPlugin.getInstance().setPushConfig()
                } else if (call.method == "sendReadReceiptMessage") {
                } else if (call.method == "setOnMessageReceiptResponse") {
                    RongCloudPlugin.getInstance().setOnMessageReceiptResponse()
                } else if (call.method == "openFile") {
                    // The path is read from a map argument and is null when the key is absent.
                    LocalPlugin.getInstance().openFile(activity, call.argument<String>("path"))
                } else {
                    result.notImplemented()
                    // Returning here keeps the reply to one answer per call.
                    return
                }
                // Each handled method replies null once its plugin call returns.
                result.success(null)
            }
        })
    }
}
