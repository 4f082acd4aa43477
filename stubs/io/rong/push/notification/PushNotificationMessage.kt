// Stand-in for RongCloud's push message.
package io.rong.push.notification

class PushNotificationMessage(val targetId: String?)
