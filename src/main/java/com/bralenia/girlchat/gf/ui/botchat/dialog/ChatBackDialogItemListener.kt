package com.bralenia.girlchat.gf.ui.botchat.dialog

import android.view.View
import com.zhpan.bannerview.BannerViewPager

/**
 * A tap on a banner page chats with that page's bot, the same as the chat button once the page is
 * the current one.
 */
class ChatBackDialogItemListener(val dialog: ChatBackDialog) : BannerViewPager.OnPageClickListener {

    override fun onPageClick(clickedView: View, position: Int) {
        dialog.currentPage = position
        ChatBackDialogHandler(dialog, 3).invoke(clickedView)
    }
}
