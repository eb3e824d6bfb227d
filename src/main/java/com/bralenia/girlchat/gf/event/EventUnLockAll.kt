/*
 * Mutable event data that holds only a bot id and compares by value.
 */
package com.bralenia.girlchat.gf.event

data class EventUnLockAll(var botId: Int)
