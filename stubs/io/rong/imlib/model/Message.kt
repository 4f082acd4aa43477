// Stand-in for RongCloud's message.
package io.rong.imlib.model

class Message(val targetId: String, val sentTime: Long)
