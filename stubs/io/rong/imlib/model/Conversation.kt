// Stand-in for RongCloud's conversation.
package io.rong.imlib.model

class Conversation {
    enum class ConversationType { PRIVATE }
}
