/*
 * Mutable event data that pairs a bot id with a collected flag.
 */
package com.bralenia.girlchat.gf.event

data class EventCollectChange(var botId: Int, var isCollect: Boolean)
