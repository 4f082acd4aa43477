// Stand-in for Flutter's MethodCall.
package io.flutter.plugin.common

@Suppress("UNCHECKED_CAST")
class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?) {
    /**
     * Null arguments throw here, unlike Flutter, which returns null.
     */
    fun <T> argument(key: String) = (arguments as Map<String, T>)[key]
}
