// Stand-in for RongCloud's push receiver: push broadcasts become its callbacks.
package io.rong.push.notification

import android.content.*
import io.rong.push.PushType

abstract class PushMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val type = PushType.valueOf(intent.getStringExtra("pushType")!!)
        if (intent.action == "io.rong.push.intent.MESSAGE_ARRIVED") {
            onNotificationMessageArrived(context, type, PushNotificationMessage(intent.getStringExtra("targetId")))
        } else {
            // Any action other than MESSAGE_ARRIVED lands here; this stub never calls
            // onNotificationMessageClicked, unlike RongCloud's receiver.
            onThirdPartyPushState(type, intent.getStringExtra("action"), intent.getLongExtra("resultCode", 0))
        }
    }
    open fun onThirdPartyPushState(pushType: PushType, action: String?, resultCode: Long) {}
    abstract fun onNotificationMessageArrived(context: Context, pushType: PushType, message: PushNotificationMessage): Boolean
    abstract fun onNotificationMessageClicked(context: Context, pushType: PushType, message: PushNotificationMessage): Boolean
}
