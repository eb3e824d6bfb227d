/*
 * Handles the find screen's card stack: kind 0 swipes the top card left, kind 1 opens a chat with
 * the top card's role, and any other kind consumes a page result. Both card actions first check a
 * once-a-day marker. On the first tap of a new day they record today's date and play the 1800 ms
 * cover erase instead of acting. Page results replace or append adapter items and move pageIndex.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.os.bundleOf
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.FindBean
import com.bralenia.girlchat.gf.bean.l.Role
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.getTodayDate
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting

class FindFragmentCallbacks(private val fragment: FindFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // the first tap of a day erases the cover instead of acting
            0 -> { if (Tools.showPlantInDate2 != getTodayDate()) {
                    // apply sets the in-memory Tools.showPlantInDate2 before the same string is
                    // stored under show_plant_in_date2, so a second tap later that day compares
                    // equal and takes the other branch.
                    Tools.putString("show_plant_in_date2", getTodayDate().apply { Tools.showPlantInDate2 = this })
                    ValueAnimator.ofFloat(1f, 0f).apply {
                        duration = 1800
                        addUpdateListener(FindCoverAnimListener(fragment, 0))
                        start()
                    }
                } else {
                    val setting = SwipeAnimationSetting.Builder()
                        .setDirection(Direction.Left)
                        .setDuration(Duration.Normal.duration)
                        .setInterpolator(AccelerateInterpolator())
                        .build()
                    val layoutManager = fragment.cardManager
                    // The swipe direction, duration and interpolator are set before scrolling, so
                    // the scroll to the next position plays as an accelerating left swipe.
                    layoutManager.setSwipeAnimationSetting(setting)
                    val rv = fragment.binding.cardView
                    if (rv.layoutManager is CardStackLayoutManager)
                        (rv.layoutManager as CardStackLayoutManager).apply {
                            rv.smoothScrollToPosition(this.topPosition + 1)
                        }
                    try {
                        fragment.cardManager.topPosition
                    } catch (e: Exception) { }
                }
            }
            1 -> { if (Tools.showPlantInDate2 != getTodayDate()) {
                    Tools.putString("show_plant_in_date2", getTodayDate().apply { Tools.showPlantInDate2 = this })
                    ValueAnimator.ofFloat(1f, 0f).apply {
                        duration = 1800
                        addUpdateListener(FindCoverAnimListener(fragment, 1))
                        start()
                    }
                } else {
                    // Any failure here, such as an empty adapter making items[topPosition] out of
                    // range or a top item that is not a Role, is caught and the tap does nothing.
                    try {
                        val postion = fragment.cardManager.topPosition
                        val botId = (fragment.adapter.items[postion] as Role).id
                        val intent = Intent(fragment.context, BotChatActivity::class.java).apply {
                            putExtras(bundleOf("botId" to botId))
                        }
                        fragment.startActivity(intent)
                    } catch (e: Exception) { }
                }
            }
            else -> { p1 as BaseBean<*>
                if (p1.data != null) {
                    fragment.binding.layNetError.visibility = View.GONE
                    // Page 1 replaces the cards and later pages append, and a null list changes
                    // neither the adapter nor pageIndex.
                    if (fragment.pageIndex == 1) {
                        if ((p1.data as FindBean).list?.isEmpty() == true) {
                            fragment.binding.layEmpty.visibility = View.VISIBLE
                        }
                        (p1.data as FindBean).list?.let { fragment.adapter.replaceItems(it.toMutableList()) }
                    } else {
                        fragment.isLoadingMore = false
                        (p1.data as FindBean).list?.let { fragment.adapter.addItems(it) }
                    }

                    // pageIndex rises only for a non-empty list; for a null list, null == true is
                    // false, so it sets isRequesting just like an empty list does.
                    if ((p1.data!! as FindBean).list?.isNotEmpty() == true) {
                        fragment.pageIndex++
                    } else fragment.isRequesting = true
                } else {
                    fragment.isLoadingMore = false
                    if (fragment.adapter.items.isEmpty()) {
                        fragment.binding.layNetError.visibility = View.VISIBLE
                    }
                }
            }
        }
        return Unit
    }
}
