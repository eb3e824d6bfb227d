/*
 * Pairs a bot id with a scenario id, and VfEvents.chatRefreshFlow carries it.
 */
package com.bralenia.girlchat.gf.event

data class EventScen(var botId: Int, var scenarioId: Int)
