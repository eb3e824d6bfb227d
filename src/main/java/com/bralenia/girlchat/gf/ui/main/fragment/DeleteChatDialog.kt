/*
 * Asks for confirmation before deleting one chat. On confirm it stores the row position on the
 * fragment, asks the fragment's Chat1Vm to delete the chat by id, then closes itself.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import androidx.fragment.app.FragmentActivity
import com.bralenia.girlchat.gf.bean.l.MsgChatListBean
import com.bralenia.girlchat.gf.dialog.VfSureDialog
import com.bralenia.girlchat.gf.ui.main.vm.Chat1Vm

class DeleteChatDialog(
    private val fragment: Chat1Fragment,
    private val position: Int,
    private val bean: MsgChatListBean,
    activity: FragmentActivity
) : VfSureDialog(activity) {

    override fun reset() {
        this.fragment.selectedPosition = position
        (this.fragment.vm as Chat1Vm).deleteChat(bean.id)
        dismiss()
    }
}
