/*
 * An event with no fields, where every instance equals every other one and hashes to 0, and
 * toString always returns one fixed text.
 */
package com.bralenia.girlchat.gf.event

class RefreshChatListEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshChatListEvent) return false
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "RefreshChatListEvent(botId=0)"
    }

}
