/*
 * Applies a model picked in ChatModelDialog: it stores the model on the activity and in
 * preferences under chat_model_<botId>, and resets the bot's chat when restartChat is true.
 */
package com.bralenia.girlchat.gf.ui.botchat

import com.bralenia.girlchat.gf.ui.botchat.dialog.ChatModelDialog
import com.bralenia.girlchat.gf.vftools.Tools

class ChatModelSaveListener(val activity: BotChatActivity) : ChatModelDialog.OnSaveListener{
    override fun onSave(chatModel: Int, restartChat: Boolean) {
        activity.chatModel = chatModel
        Tools.putInt("chat_model_${activity.botId}", chatModel)
        if (restartChat) {
            activity.viewModel.resetChat(activity.botId)
        }
    }
}
