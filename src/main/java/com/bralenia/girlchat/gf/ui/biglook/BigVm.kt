package com.bralenia.girlchat.gf.ui.biglook

import androidx.compose.runtime.CallbackHandler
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
        // The cached bot's background changes only after the server accepts the update; bgLiveData
        // then passes the image URL to observers.
        launchRequest({ api.updateCard(params.toRequestBody()) }, CallbackHandler(botId, this, image, 1), {
            hideLoading()
        })
    }
}
