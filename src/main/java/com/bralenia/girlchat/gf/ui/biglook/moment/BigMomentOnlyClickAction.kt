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
     * In mode 0 the argument must be a BaseBean, in other modes a View, or the cast throws.
     */
    override fun invoke(any: Any?) {
        when (modeinfoitem) {
            0 -> {
                val bean = any as BaseBean
                val intent = Intent(activity, BotChatActivity::class.java).also {
                    it.putExtra("botId", activity.cardId.value)
                }
                activity.startActivity(intent)
            }

            1 -> {
                val view = any as View
                // The image URL is passed as is, with no empty check.
                activity.getViewModel().setChatBg(activity.cardId.value, activity.botId.value, 1, activity.imageUrl.value)

            }
            else -> {
                val view = any as View
                val uri = activity.imageUrl.value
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
