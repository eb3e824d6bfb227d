/*
 * Runs one of three list-item actions chosen by the integer kind, casting the fragment to the
 * concrete type that kind needs. Kinds 0 and 1 read the item and its position and open a delete
 * confirmation with the same texts: DeleteChatDialog for Chat1Fragment and RvSureDialog for
 * Chat2Fragment. Any other kind reads a position and a Role and opens BotInfoActivity, passing the
 * role id under "botId".
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.bean.l.MsgChatListBean
import com.bralenia.girlchat.gf.bean.l.Role
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity

class ListActionHandler(val fragment: VfFragment<*,*>, val kind: Int) : Function2<Any?, Any?, Unit>
{
    override fun invoke(p1: Any?, p2: Any?)
    {
        when(kind)
        {
            0 ->
            {
                //删除
                val itemData = p1 as MsgChatListBean
                val position = p2 as Int
                val frag = fragment as Chat1Fragment
                // The dialog receives the row's position and item so that confirming acts on that
                // row; the texts are set inside apply before show.
                DeleteChatDialog(frag, position, itemData, frag.requireActivity()).apply {
                    setCancelText(R.string.cancel)
                    setSureText(R.string.confirm)
                    setContentRes(R.string.delete_chat_tips)
                }.show()
            }
            1->
            {
                //删除
                val itemData = p1 as MsgChatListBean
                val position = p2 as Int
                val frag = fragment as Chat2Fragment
                Chat2Fragment.RvSureDialog(frag, position, itemData, frag.requireActivity()).apply {
                    setCancelText(R.string.cancel)
                    setSureText(R.string.confirm)
                    setContentRes(R.string.delete_chat_tips)
                }.show()
            }
            else->{
                //进入详情
                val position = p1 as Int
                // Here the arguments come in the opposite order from the delete kinds: the
                // position first, then the item.
                val role =  p2 as Role
                val botId = role.id
                val frag = fragment as FindFragment
                val args = bundleOf("botId" to botId)
                val intent = Intent(frag.context, BotInfoActivity::class.java)
                intent.putExtras(args)
                frag.startActivity(intent)
            }
        }
    }
}
