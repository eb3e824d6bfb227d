/*
 * Stores the tapped row's position in the activity's pageTotal and asks MsgVm to delete that row's
 * message; SysMsgCenterCallback2's delete-result branch later removes the row at that index.
 */
package com.bralenia.girlchat.gf.ui.set

import com.bralenia.girlchat.gf.bean.l.SysMsgListEntity

class SysMsgReadHandler(private val activity: SysMsgCenterActivity) :
    Function2<SysMsgListEntity.SysMsgBean, Int, Unit> {
    override fun invoke(data: SysMsgListEntity.SysMsgBean, position: Int) {
        activity.pageTotal = position
        val mViewModel=activity.mViewModel as MsgVm
        mViewModel.deleteMsg(activity.adapter.items[position].id)
    }
}
