// Stand-in for RongCloud's push config.
package io.rong.push.pushconfig

class PushConfig {
    @JvmField var hwPush = false
    @JvmField var miAppId: String? = null
    @JvmField var miAppKey: String? = null
    class Builder {
        private val config = PushConfig()
        fun enableHWPush(enable: Boolean) = apply { config.hwPush = enable }
        fun enableMiPush(appId: String, appKey: String) = apply { config.miAppId = appId; config.miAppKey = appKey }
        fun build() = config
    }
}
