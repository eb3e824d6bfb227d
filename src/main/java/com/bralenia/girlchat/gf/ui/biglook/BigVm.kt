package com.bralenia.girlchat.gf.ui.biglook

import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoVm
import com.bralenia.girlchat.gf.vftools.VfLiveData

@Suppress("unused")
class BigVm : BotInfoVm() {

    val bgLiveData = VfLiveData<String>()

    fun setChatBg(botId: Int, cardId: Int, cardType: Int, image: String) {
        showLoading()
        val params = VfParams.create().apply {
            this.params["bot_id"] = botId
            this.params["card_id"] = cardId
            this.params["type"] = cardType
        }
        // The local chat's bg_card changes only after the server accepts the update; bgLiveData
        // then passes the image URL to observers.
        launchRequest({ api.updateCard(params.toRequestBody()) }, {
            // When no local chat exists for botId, only bgLiveData is set.
            val localChat = localDaoManager.getLocalChatByBotId(botId)
            if (localChat != null) {
                localChat.bg_card = image
                LocalChatDaoManager.updateLocalChat(localChat)
            }
            setLiveDataValue(bgLiveData, image)
        }, {
            dismissLoading()
        })
    }
}
