// Stand-in for Flutter's view: the Dart side.
package io.flutter.view

import io.flutter.plugin.common.*

class FlutterView {
    @JvmField val handlers = HashMap<String, MethodChannel.MethodCallHandler>()
    @JvmField val sentToDart = ArrayList<MethodCall>()
}
