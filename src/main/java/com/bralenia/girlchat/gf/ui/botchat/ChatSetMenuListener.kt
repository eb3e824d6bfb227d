/*
 * Receives ChatSetDialog menu events for the given chat screen.
 */
package com.bralenia.girlchat.gf.ui.botchat

import com.bralenia.girlchat.gf.ui.botchat.dialog.ChatSetDialog

class ChatSetMenuListener(val activity: BotChatActivity) : ChatSetDialog.OnMenuListener
