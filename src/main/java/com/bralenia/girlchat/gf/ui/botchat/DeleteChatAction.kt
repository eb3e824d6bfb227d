/*
 * Runs when the delete item in a chat's popup menu is clicked. It records the clicked row on the
 * activity, shows loading, and sends a delete request for that chat through the view model. The
 * popup is then dismissed.
 */
package com.bralenia.girlchat.gf.ui.botchat

import android.view.View
import android.widget.PopupWindow
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.db.chat.ChatEntity

internal class DeleteChatAction(private val activity: BotChatActivity, private val position: Int, val chat: ChatEntity, private val popupWindow: PopupWindow) :
    (View) -> Unit {

    override fun invoke(view: View) {
        val menuType: Int
        // Stored on the activity before the request starts.
        activity.clickedPosition = position
        val viewModel = activity.viewModel
        val chatId: Int = chat.id
        menuType = activity.menuType
        viewModel.showLoading()
        val vfParams: VfParams = VfParams.create()
        vfParams.params.put("chat_id", chatId)
        // The request type is the activity's current menuType plus 2; for example, menuType 0
        // sends type 2.
        vfParams.params.put("type", menuType + 2)
        // ChatStatusCallback receives the chat id and menu type. The popup is dismissed right
        // after launching, without waiting for the response.
        viewModel.launchRequest({ viewModel.deleteOneChat(vfParams.toRequestBody()) }, ChatStatusCallback(viewModel, chatId, menuType), BotChatVmCallback(viewModel, 5))
        popupWindow.dismiss()
    }
}
