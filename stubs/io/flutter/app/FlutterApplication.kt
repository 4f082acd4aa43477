// Stand-in for Flutter's Application.
package io.flutter.app

open class FlutterApplication : android.app.Application()
