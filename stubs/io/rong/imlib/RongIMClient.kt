// Stand-in for RongCloud's IM client; its server fills unreadCounts and calls readReceiptListener.
package io.rong.imlib

import io.rong.imlib.model.*

class RongIMClient {
    @JvmField val unreadCounts = HashMap<String, Int>()
    // Calls back before returning, from the local map; RongCloud's client looks the count up in
    // its own storage.
    fun getUnreadCount(type: Conversation.ConversationType, targetId: String, callback: ResultCallback<Int>) =
        callback.onSuccess(unreadCounts["$type:$targetId"] ?: 0)
    abstract class ResultCallback<T> {
        abstract fun onSuccess(t: T)
        abstract fun onError(e: ErrorCode)
    }
    enum class ErrorCode
    fun interface ReadReceiptListener { fun onReadReceiptReceived(message: Message) }
    companion object {
        private val instance = RongIMClient()
        @JvmField var readReceiptListener: ReadReceiptListener? = null
        @JvmStatic fun getInstance() = instance
        @JvmStatic fun setReadReceiptListener(listener: ReadReceiptListener) { readReceiptListener = listener }
    }
}
