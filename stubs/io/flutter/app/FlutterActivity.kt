// Stand-in for Flutter's Activity: it runs no Dart.
package io.flutter.app

import io.flutter.view.FlutterView

open class FlutterActivity : android.app.Activity() {
    val flutterView = FlutterView()
}
