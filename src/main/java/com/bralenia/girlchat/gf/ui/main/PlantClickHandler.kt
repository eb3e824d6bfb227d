/*
 * Handles the card-stack screen's buttons and page results, chosen by the index given at
 * construction. Indexes 0 and 1 are the start and chat buttons: on the first use of a day each
 * records today's date, saves it under show_plant_in_date1 and plays a 1.8-second animation that
 * erases the cover through CoverEraseListener; later taps either swipe the top card away or open a
 * chat for it. Any other index treats the argument as a page result and updates the adapter, the
 * empty and error views, and PlantActivity's paging fields.
 */
package com.bralenia.girlchat.gf.ui.main

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.os.bundleOf
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.FindBean
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.getTodayDate
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting

class PlantClickHandler(
    private val activity: PlantActivity,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (index) {
            0 -> {
                // 开始 / 下一步
                if (Tools.showPlantInDate1 != getTodayDate()) {
                    Tools.showPlantInDate1 = getTodayDate()
                    Tools.putString("show_plant_in_date1", Tools.showPlantInDate1)

                    ValueAnimator.ofFloat(1f, 0f).apply {
                        duration = 1800
                        addUpdateListener(CoverEraseListener(activity))
                        start()
                    }
                } else {
                    // 下一步：以代码滑走当前卡片
                    val setting = SwipeAnimationSetting.Builder()
                        .setDirection(Direction.Left)
                        .setDuration(Duration.Normal.duration)
                        .setInterpolator(AccelerateInterpolator())
                        .build()
                    // The setting is applied before the scroll, because scrolling to the position
                    // after the top card is what makes the layout manager play this left swipe.
                    activity.cardManager.setSwipeAnimationSetting(setting)
                    activity.binding.cardView.apply {
                        if (layoutManager is CardStackLayoutManager) {
                            smoothScrollToPosition((layoutManager as CardStackLayoutManager).getTopPosition() + 1)
                        }
                    }
                    try {
                        val index = activity.cardManager.topPosition
                    } catch (e: Exception) { }
                }
            }

            1 -> {
                // 立即聊天
                if (Tools.showPlantInDate1 != getTodayDate()) {
                    Tools.showPlantInDate1 = getTodayDate()
                    Tools.putString("show_plant_in_date1", Tools.showPlantInDate1)

                    ValueAnimator.ofFloat(1f, 0f).apply {
                        duration = 1800
                        addUpdateListener(CoverEraseListener(activity, 1))
                        start()
                    }
                } else {
                    // If the top position lies past the loaded items, for example on an empty
                    // list, the lookup throws, the exception is swallowed and no chat opens.
                    try {
                        val item = activity.cardManager.let {
                            activity.adapter.itemOrEmpty[it.getTopPosition()]
                        }
                        activity.startActivity(
                            Intent(activity, BotChatActivity::class.java).apply {
                                putExtras(bundleOf("botId" to item.id))
                            }
                        )
                    } catch (e: Exception) {
                    }
                }
            }

            else -> {
                // Unchecked cast: the argument is expected to be the value emitted by
                // plantLiveData.
                val bean = o as BaseBean<FindBean>
                
                if (bean.data != null) {
                    activity.binding.layNetError.visibility = View.GONE
                    // Page 1 replaces the whole list and shows the empty view for an empty result;
                    // later pages append and release the isLoading lock set by cardListener.
                    if (activity.page == 1) {
                        if (bean.data?.list?.isEmpty() == true) activity.binding.layEmpty.visibility = View.VISIBLE
                        bean.data?.list?.let {
                            activity.adapter.replaceItems(it.toMutableList())
                        }
                    } else {
                        activity.isLoading = false
                        bean.data?.list?.let { activity.adapter.addItems(it) }
                    }

                    // A null or empty list marks the end; otherwise page moves on, so a first load
                    // of 20 items leaves page at 2 and a following empty result sets isEnd.
                    if (bean.data!!.list.isNullOrEmpty()) { // 没有更多数据
                        activity.isEnd = true
                    } else {
                        activity.page++
                    }
                } else {
                    // Null data counts as a failed request: the lock is released so a later load
                    // can run, and the error view appears only when no cards are shown.
                    activity.isLoading = false
                    if (activity.adapter.itemOrEmpty.isEmpty()) {
                        activity.binding.layNetError.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
