package com.bralenia.girlchat.gf.ui.biglook.moment

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity

// 0: open the chat, 1: use the image as chat background, else: save the image
class BigMomentOnlyClickAction(val activity: BigMomentOnlyActivity, val modeinfoitem: Int) :
    Function1<Any?, Unit> {
    /**
     * In mode 0 the argument must be the background URL, in other modes a View, or the cast throws.
     */
    override fun invoke(any: Any?) {
        when (modeinfoitem) {
            0 -> {
                val url = any as String
                val intent = Intent(activity, BotChatActivity::class.java).also {
                    it.putExtra("botId", activity.cardId)
                }
                activity.startActivity(intent)
            }

            1 -> {
                val view = any as View
                // The image URL is passed as is, with no empty check.
                activity.viewModel.setChatBg(activity.cardId, activity.botId, 1, activity.imageUrl)

            }
            else -> {
                val view = any as View
                val uri = activity.imageUrl
                // Loading is shown before the bitmap download starts.
                activity.showLoading()
                Glide.with(activity)
                    .asBitmap()
                    .load(uri)
                    .into(BigMomentOnlySaveImageTarget(activity))
            }
        }


    }


}
