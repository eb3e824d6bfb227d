/*
 * Handles the pay-history screen's events, one instance per action code, all acting on
 * CoinsSpeedRecordActivity's paging state. page is the next page to load and isRefreshing is set
 * once a page comes back empty; choosing a date, confirming a type and refreshing each reset both
 * and call loadPayHistory, and the result comes back through action 1, which replaces the list for
 * page 1 and appends otherwise. The type panel keeps a pending choice in the adapter's
 * selectedIndex and the confirmed one in the activity's typeId.
 */
package com.bralenia.girlchat.gf.ui.coins

import android.view.View
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.PayListHisEntity
import com.bralenia.girlchat.gf.databinding.ActivityCoinsSpeedRecordBinding
import com.bralenia.girlchat.gf.ui.coins.dialog.DateChose

class CoinsSpeedRecordCallback(
    val activity: CoinsSpeedRecordActivity,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                p1 as String

                with(activity.binding) {
                    tvDate.text = p1
                }

                // Resetting to page 1 before loading makes action 1 replace the list instead of
                // appending to it.
                activity.isRefreshing = false
                activity.page = 1

                activity.loadPayHistory()
            }

            1 -> {
                p1 as BaseBean<List<PayListHisEntity>>?

                with(activity.binding) {
                    refreshLay.isRefreshing = false

                    // Null data is the failure case: existing rows are kept, paging flags are
                    // cleared and the error layout shows only when nothing has loaded yet.
                    if (p1?.data == null) {
                        refreshLay.isRefreshing = false
                        activity.isLoadingMore = false
                        activity.updateFootView()
                        if (activity.adapter.items.isEmpty()) {
                            layNetError.visibility = View.VISIBLE
                        }
                        return
                    }

                    layNetError.visibility = View.GONE

                    if (activity.page == 1) {
                        if (p1.data?.isEmpty() == true) {
                            layEmpty.visibility = View.VISIBLE
                        }
                        activity.adapter.replaceItems(p1.data!!.toMutableList())
                    } else {
                        activity.isLoadingMore = false
                        activity.updateFootView()
                        activity.adapter.addItems(p1.data?.toMutableList() ?: mutableListOf())
                    }

                    // An empty page marks the end by setting isRefreshing and leaves page
                    // unchanged; e.g. page 1 with 20 rows advances page to 2, and an empty page 2
                    // keeps it at 2.
                    if (p1.data!!.isEmpty()) {
                        activity.isRefreshing = true
                    } else {
                        activity.page++
                    }
                }
            }

            2 -> {
                p1 as View?

                with(DateChose()) {
                    // Action 0 of a new callback receives the chosen date string, shows it and
                    // reloads from page 1.
                    callback = CoinsSpeedRecordCallback(this@CoinsSpeedRecordCallback.activity, 0)
                    show(this@CoinsSpeedRecordCallback.activity.supportFragmentManager, "")
                }
            }

            3 -> {
                //type cancel, restore the confirmed selection
                p1 as View?

                with(activity.payTypeAdapterLazy.value) {
                    // Only when the pending row differs from typeId are the two affected rows
                    // redrawn.
                    if (this.selectedIndex != activity.typeId) {
                        val oldIndex = this.selectedIndex
                        this.selectedIndex = activity.typeId
                        this.notifyItemChanged(oldIndex)
                        this.notifyItemChanged(this.selectedIndex)
                    }
                }
                activity.binding.layChoseType.visibility = View.GONE
            }

            4 -> {
                //type sure
                p1 as View?

                activity.isRefreshing = false
                activity.page = 1

                with(activity.payTypeAdapterLazy) {
                    // The pending row becomes the confirmed typeId, and the type label shows that
                    // item's name.
                    activity.typeId = value.selectedIndex
                    activity.binding.tvType.text =
                        value.items[activity.typeId].name
                }
                activity.binding.layChoseType.visibility = View.GONE

                activity.loadPayHistory()
            }

            5 -> {
                p1 as View?
                activity.binding.layChoseType.visibility = View.VISIBLE
            }

            6 -> {
                p1 as View?
                activity.isRefreshing = false
                activity.page = 1

                activity.loadPayHistory()
            }

            else -> { //back
                p1 as View?
                activity.finish()

            }
        }
    }
}
