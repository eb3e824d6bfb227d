/*
 * Event data that holds one read-only card id and compares by value.
 */
package com.bralenia.girlchat.gf.event

data class EventUnLockOne(val cardId: Int)
