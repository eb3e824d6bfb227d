/*
 * A single handler class covers the chat-back dialog, and the action fixed at construction picks
 * its role. Action 0 is the data observer: it turns a list response into the dialog's item list
 * and builds the banner pager and its indicator over it. Action 1 shows loading and asks the view
 * model for a list. Action 2 closes the dialog and its activity. Any other action opens a chat
 * with the bot on the current page, which relies on action 0 having filled items first.
 */
package com.bralenia.girlchat.gf.ui.botchat.dialog

import android.content.Intent

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.FixListDataBean
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.vftools.Tools

/** Data observer and click handlers of [ChatBackDialog], selected by [action]. */
class ChatBackDialogHandler(
    @JvmField val dialog: ChatBackDialog,
    @JvmField val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (action) {
            0 -> {
                // The generic cast is unchecked at runtime, and a null response only hides the
                // loading state.
                val result = it as BaseBean<FixListDataBean>?
                dialog.vm.hideLoading()
                // If the response, its data or its list is null, the pager is not built, but
                // loading was already hidden above.
                result?.data?.list?.let { list ->
                    dialog.items = list.toMutableList()
                    // The builder ties the pager to the dialog's lifecycle and its indicator, and
                    // create takes the items only after all settings are applied.
                    dialog.binding.vpBanner.addBannerLifecycleObserver(dialog.lifecycle).setIndicatorView(dialog.binding.indicator)
                        .setIndicatorSlideMode(3)
                        .setIndicatorStyle(4)
                        .setAutoPlay(false)
                        .setInterval(3000)
                        .setCanLoop(false)
                        .setAdapter(ChatBackAdapter())
                        .setOnPageClickListener(ChatBackDialogItemListener(dialog))
                        .create(dialog.items)
                    // The page-change callback is registered after create and is given the dialog
                    // itself.
                    dialog.binding.vpBanner.registerOnPageChangeCallback(ChatBackDialogPageCallback(dialog))

                    dialog.binding.indicator.apply {
                        apply {
                            setSliderColor(
                                ContextCompat.getColor(Utils.getApp(), R.color.color_80ff),
                                ContextCompat.getColor(Utils.getApp(), R.color.white)
                            )
                            // Sizes are given in dp, converted to pixels by Tools.dpToPx and then
                            // to float for the indicator setters.
                            setSliderGap(Tools.dpToPx(4).toFloat())
                            setSliderWidth(Tools.dpToPx(17).toFloat(), Tools.dpToPx(6).toFloat())
                            setSliderHeight(Tools.dpToPx(4).toFloat())
                        }
                    }
                }
            }
            1 -> {
                dialog.vm.showLoading()
                // The request carries the dialog's chatType, and the loading shown here is hidden
                // when action 0 handles a response.
                dialog.vm.getList(0, dialog.chatType, 10)
            }
            2 -> {
                dialog.dismiss()
                // The host activity is finished as well, so leaving this dialog also leaves the
                // chat screen behind it.
                dialog.requireActivity().finish()
            }
            else -> {
                // This guards the index below: with 3 items, page 2 opens a chat, while page 3
                // does nothing and the dialog stays open.
                if (dialog.currentPage < (dialog.items?.size!!)) {
                    val intent =
                        Intent(dialog.context, BotChatActivity::class.java)
                    intent.putExtra("botId", dialog.items!![dialog.currentPage].id)
                    dialog.startActivity(intent)
                    dialog.dismiss()
                }
            }
        }
    }
}
