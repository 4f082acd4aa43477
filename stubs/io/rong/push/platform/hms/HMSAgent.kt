// Stand-in for Huawei's HMS agent; its resolution screen is a device service.
package io.rong.push.platform.hms

object HMSAgent {
    @JvmField var lastError = 0L
    @JvmStatic fun resolveError(code: Long) { lastError = code }
}
