/*
 * Switches the vpContent pager of CardAndMomentActivity with a smooth scroll when a tab is
 * clicked: tab position 0 selects page 0, and any other position selects page 1.
 */
package com.bralenia.girlchat.gf.ui.mycard

import android.view.View

class TabSwitchListener(private val activity: CardAndMomentActivity, private val tabPosition: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (tabPosition) {
            0 -> {
                activity.binding.vpContent.setCurrentItem(0, true)
            }

            else -> {
                activity.binding.vpContent.setCurrentItem(1, true)
            }
        }
    }

}
