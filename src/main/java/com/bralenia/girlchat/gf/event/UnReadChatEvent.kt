/*
 * Declares an empty class whose instances carry no data, only their type.
 */
package com.bralenia.girlchat.gf.event

class UnReadChatEvent
