// Stand-in: Flutter's tool writes it from pubspec.yaml, absent here.
package io.flutter.plugins

object GeneratedPluginRegistrant {
    @JvmStatic fun registerWith(activity: io.flutter.app.FlutterActivity) {}
}
