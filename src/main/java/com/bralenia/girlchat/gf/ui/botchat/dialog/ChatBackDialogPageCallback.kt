/*
 * Keeps ChatBackDialog.currentPage in step with a ViewPager2; for example, selecting the third
 * page sets it to 2.
 */
package com.bralenia.girlchat.gf.ui.botchat.dialog

import androidx.viewpager2.widget.ViewPager2

class ChatBackDialogPageCallback(val dialog: ChatBackDialog) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        dialog.currentPage = position
    }

}
