package com.bralenia.girlchat.gf.ui.botchat

import com.bralenia.girlchat.gf.db.chat.ChatEntity
import com.bralenia.girlchat.gf.ui.botchat.dialog.RefLastDialog

/**
 * What the regenerate tip's confirm needs: the chat screen, the row to regenerate and its entity,
 * and the tip dialog to close after the resend has started.
 */
class ShowLastRefreshDialogCallback(
    val activity: BotChatActivity,
    val index: Int,
    val entity: ChatEntity,
    val dialog: RefLastDialog
) : RefLastDialog.OnSureListener
