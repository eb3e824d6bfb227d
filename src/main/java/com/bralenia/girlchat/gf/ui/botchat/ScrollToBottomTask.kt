package com.bralenia.girlchat.gf.ui.botchat

import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.ui.botchat.moment.ChoseActivity

/**
 * Posted to a chat list after its items change or on the go-back button: scrolls to position 0,
 * the newest row, which the reversed layouts of both screens draw at the bottom. kind only tells
 * the posting sites apart.
 */
class ScrollToBottomTask(private val activity: VfActivity<*, *>, private val kind: Int) : Runnable {

    override fun run() {
        val list = when (activity) {
            is BotChatActivity -> activity.binding.rvList
            is ChoseActivity -> activity.binding.rvList
            else -> return
        }
        list.scrollToPosition(0)
    }
}
