package com.bralenia.girlchat.gf.ui.biglook.moment

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.ui.biglook.BigVm
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity

// 0: open the chat, 1: use the current image as chat background, else: save the current image
class BigMomentClickAction(val activity: BigMomentActivity, val modeinfoitem:Int) :
    Function1<Any?, Unit> {
    /**
     * In mode 0 the argument must be the background URL, in other modes a View, or the cast throws.
     */
    override fun invoke(any: Any?) {
        when (modeinfoitem) {
            0 -> {
                val url = any as String
                val intent = Intent(activity, BotChatActivity::class.java).also {
                    it.putExtra("botId", activity.botId)
                }
                activity.startActivity(intent)
            }

            1->{
                val view = any as View
                // Uses the moment on the pager's current page, so the current item must be a valid
                // index into moments.
                val cardId = activity.moments[activity.binding.viewPager.currentItem].card_id
                val url = activity.moments[activity.binding.viewPager.currentItem].img_url
                // An empty image URL leaves the chat background unchanged.
                if (url.isNotEmpty()) {
                    (activity.viewModel as BigVm).setChatBg(activity.botId, cardId, 1,url)

                }
            }
            else -> {
                val view = any as View
                val uri = activity.moments[activity.binding.viewPager.currentItem].img_url
                activity.showLoading()
                Glide.with(activity)
                    .asBitmap()
                    .load(uri)
                    .into(BigMomentSaveImageTarget(activity))
            }
        }


    }


}
