/*
 * Routes one kind of task-center event into TaskCenterActivity, with the caseId fixed at
 * construction choosing the event, so one class serves as several separate callbacks. Each call
 * casts its argument to the type its case expects, then updates the activity's loading state, coin
 * dialog, task adapter, hasLoaded flag or shareInfo. The task-list case reads hasLoaded, so that
 * flag only affects the chat-page item if case 3 sets it before the list arrives.
 */
package com.bralenia.girlchat.gf.ui.set.task

import android.view.View

import com.bralenia.girlchat.gf.ads.VfAdControl
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.ShareInfoEntity
import com.bralenia.girlchat.gf.bean.l.TaskEntity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog

class TaskCenterCallback (private val activity: TaskCenterActivity,private val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        activity.run {
            when(caseId){
                // 0loadingView
                0->{
                    // Only the type is checked here, and a non-View argument throws
                    // ClassCastException before loading starts.
                    p1 as View
                    showLoading()
                    VfCoreData.refreshUserInfo()
                }
                // 1 pay
                1->{
                    p1 as View
                    CoinsDialog().show(supportFragmentManager,"pay")
                }
                // 2  taskRV
                2->{
                    p1 as BaseBean<List<TaskEntity>>?
                    p1?.data?.let {
                        // A null bean or null data leaves the adapter untouched; otherwise the
                        // list is copied into a new ArrayList that becomes the adapter's items,
                        // and the num and max_num edits below go into those entries.
                        val data = ArrayList(it)
                        adapter.apply {
                            items = data
                            data.forEach { item ->
                                when(item.type){
                                    "ad_buy_page"->{
                                        item.max_num = VfCoreData.userInfo?.ad_buy_page_max_num?:0
                                        // num is capped at the daily maximum: with a max of 5 and
                                        // 7 ads watched today it becomes 5, and with 3 watched it
                                        // stays 3. A missing userInfo makes max_num 0, which the
                                        // adapter shows as unlimited.
                                        item.num = if(VfAdControl.getBuyPageAdCountToday() > (VfCoreData.userInfo?.ad_buy_page_max_num?:0))(VfCoreData.userInfo?.ad_buy_page_max_num?:0) else VfAdControl.getBuyPageAdCountToday()
                                    }
                                    "ad_normal"->{
                                        item.num = VfAdControl.getNormalAdCountToday()
                                        item.max_num = VfCoreData.userInfo?.ad_normal_max_num?:0
                                        item.num = if(VfAdControl.getNormalAdCountToday() > (VfCoreData.userInfo?.ad_normal_max_num?:0))(VfCoreData.userInfo?.ad_normal_max_num?:0) else VfAdControl.getNormalAdCountToday()
                                    }
                                    "ad_chat_page"->{
                                        // With hasLoaded true the item reads 0/1 and its button
                                        // stays enabled, because the adapter enables it only when
                                        // max_num exceeds num; otherwise it reads 1/1 and is
                                        // disabled.
                                        if(hasLoaded){
                                            item.num = 0
                                            item.max_num = 1
                                        }else{
                                            item.num = 1
                                            item.max_num = 1
                                        }
                                    }
                                }
                            }
                        }
                        // A full refresh is needed because items was replaced as a whole.
                        adapter.notifyDataSetChanged()
                    }

                }
                // 3 hasLoaded
                3->{
                    p1 as Boolean
                    // The flag is only stored, so the chat-page item keeps its state until case 2
                    // delivers the next task list.
                    hasLoaded = p1
                }
                // default shareInfo
                else->{
                    p1 as BaseBean<ShareInfoEntity>?
                    shareInfo = p1?.data
                }
            }
        }
    }

}
