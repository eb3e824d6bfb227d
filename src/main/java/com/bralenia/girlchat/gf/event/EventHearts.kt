/*
 * Mutable event data that pairs a bot id with a heart count.
 */
package com.bralenia.girlchat.gf.event

data class EventHearts(var botId: Int, var heartNumber: Int)
