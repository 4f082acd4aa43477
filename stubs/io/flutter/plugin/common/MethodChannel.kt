// Stand-in for Flutter's MethodChannel.
package io.flutter.plugin.common

import io.flutter.view.FlutterView

class MethodChannel(private val view: FlutterView, private val name: String) {
    fun setMethodCallHandler(handler: MethodCallHandler) { view.handlers[name] = handler }
    /**
     * Only records the call; Flutter sends it to Dart.
     */
    fun invokeMethod(method: String, arguments: Any?) { view.sentToDart.add(MethodCall(method, arguments)) }
    interface MethodCallHandler { fun onMethodCall(call: MethodCall, result: Result) }
    interface Result { fun success(result: Any?); fun notImplemented() }
}
