// Stand-in for RongCloud's push client.
package io.rong.push

import io.rong.push.pushconfig.PushConfig

object RongPushClient {
    @JvmField var pushConfig: PushConfig? = null
    @JvmStatic fun setPushConfig(config: PushConfig) { pushConfig = config }
}
