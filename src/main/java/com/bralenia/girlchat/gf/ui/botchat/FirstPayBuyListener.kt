/*
 * Receives FirstPayDialog purchase callbacks for the given chat screen.
 */
package com.bralenia.girlchat.gf.ui.botchat

import com.bralenia.girlchat.gf.ui.botchat.dialog.FirstPayDialog

class FirstPayBuyListener(val activity: BotChatActivity) : FirstPayDialog.OnBuyListener
