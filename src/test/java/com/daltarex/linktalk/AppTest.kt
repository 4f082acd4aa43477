/*
 * Robolectric tests that build MainActivity, take the handler it registered on the
 * com.daltarex.linktalk channel, and drive it with method calls and push broadcasts. Each test
 * then checks a side effect: the next started activity, the last broadcast, stub push state or
 * calls recorded for Dart; handler results are discarded.
 */
package com.daltarex.linktalk

import android.content.Intent
import android.os.Looper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import io.flutter.plugin.common.*
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.push.RongPushClient
import io.rong.push.platform.hms.HMSAgent
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Null if no handler was registered under that name; start asserts this, and the other tests
     * fail at handler!!.
     */
    private val handler = activity.flutterView.handlers["com.daltarex.linktalk"]

    private fun call(method: String, arguments: Any? = null): String? {
        handler!!.onMethodCall(MethodCall(method, arguments), object : MethodChannel.Result { override fun success(result: Any?) {} override fun notImplemented() {} })
        // Pops the next activity started, as an intent URI, or null if none was started.
        return shadowOf(activity).nextStartedActivity?.toUri(0)
    }

    private fun push(action: String, type: String, resultCode: Long = 0) {
        // Idling the main looper delivers the broadcast to registered receivers before the test
        // checks the badge or HMSAgent.
        activity.sendBroadcast(Intent("io.rong.push.intent.$action").putExtra("pushType", type).putExtra("targetId", "u1").putExtra("resultCode", resultCode))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * URI of the most recent broadcast; throws NoSuchElementException if none was sent.
     */
    private fun badge() = shadowOf(activity.application).broadcastIntents.last().toUri(0)

    @Test
    fun start() {
        assertNotNull(handler)
        val sensors = SensorsDataAPI.sharedInstance()
        // Polls up to 100 times, 50 ms apart, while the super properties are empty, then asserts
        // either way.
        for (i in 1..100) if (sensors.superProperties.length() == 0) Thread.sleep(50)
        assertEquals("""{"appName":"LinkTalk","environment":"online","platform":"Android","channel":"vivo"}""", sensors.superProperties.toString())
    }

    @Test
    fun setBadgeNumber() {
        call("setBadgeNumber", 7)
        assertEquals("#Intent;action=launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM;i.notificationNum=7;" +
                "S.className=com.daltarex.linktalk.MainActivity;S.packageName=com.daltarex.linktalk;end", badge())
    }

    @Test
    fun startSetting() {
        assertEquals("package:com.daltarex.linktalk#Intent;action=android.settings.APPLICATION_DETAILS_SETTINGS;end", call("startSetting"))
    }

    @Test
    fun openFile() {
        assertEquals("file:///sdcard/a%20b.pdf#Intent;type=application/pdf;end", call("openFile", mapOf("path" to "/sdcard/a b.pdf")))
    }

    @Test
    fun setPushConfig() {
        call("setPushConfig")
        RongPushClient.pushConfig!!.run { assertEquals("true YOUR_MI_APP_ID YOUR_MI_APP_KEY", "$hwPush $miAppId $miAppKey") }
    }

    @Test
    fun readReceiptGoesToDart() {
        call("setOnMessageReceiptResponse")
        RongIMClient.readReceiptListener!!.onReadReceiptReceived(Message("u1", 42))
        activity.flutterView.sentToDart.single().run { assertEquals("OnReadReceivedCallback {targetId=u1, sentTime=42}", "$method $arguments") }
    }

    @Test
    fun pushArrivalSetsBadge() {
        // The key format matches the stub getUnreadCount, type:targetId, so the arrival for u1
        // should badge 3.
        RongIMClient.getInstance().unreadCounts["PRIVATE:u1"] = 3
        push("MESSAGE_ARRIVED", "RONG")
        assertTrue(badge().contains(";i.notificationNum=3;"))
    }

    @Test
    fun onlyHuaweiErrorsAreResolved() {
        push("THIRD_PARTY_PUSH_STATE", "HUAWEI", 3)
        push("THIRD_PARTY_PUSH_STATE", "XIAOMI", 1)
        assertEquals(0, HMSAgent.lastError)
        // Only the HUAWEI state with code 6 is expected to reach resolveError.
        push("THIRD_PARTY_PUSH_STATE", "HUAWEI", 6)
        assertEquals(6, HMSAgent.lastError)
    }
}
