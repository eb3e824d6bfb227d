/*
 * Mutable event data that pairs a bot id with an image string.
 */
package com.bralenia.girlchat.gf.event

data class EventChangeBg(var botId: Int, var image: String)
