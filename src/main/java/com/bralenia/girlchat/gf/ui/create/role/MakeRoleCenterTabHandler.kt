/*
 * Moves MakeRoleCenterActivity's pager to page 0, 1 or 2 when a tab view is clicked, chosen by the
 * action fixed at construction.
 */
package com.bralenia.girlchat.gf.ui.create.role

import android.view.View

class MakeRoleCenterTabHandler(
    private val activity: MakeRoleCenterActivity,
    private val action: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val root = p1 as View
        when (action) {
            0 -> {
                activity.binding.vPager.setCurrentItem(0, false)
            }
            1 -> {
                activity.binding.vPager.setCurrentItem(1, false)
            }
            else -> {
                // Any action other than 0 or 1 selects page 2. Passing false skips the scroll
                // animation.
                activity.binding.vPager.setCurrentItem(2, false)
            }
        }
        return Unit
    }
}
