/*
 * Handles the actions of the chat info screen, with one instance for each action code. Code 0
 * fills the name, gender and description fields from a BotEntity carried in a response. Code 2
 * checks the name and passes the bot id, the selected gender, the name and the description to the
 * view model. Code 1 shows a saved toast and closes the screen. Codes 3 and 4 select gender 1 and
 * 2, and every other code selects gender 0.
 */
package com.bralenia.girlchat.gf.ui.botchat.otherset

import android.view.View
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.db.bot.BotEntity
import com.bralenia.girlchat.gf.vftools.Tools

class ChatInfoCallback(
    private val activity: ChatInfoActivity,
    private val action: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            // [0] 获取到角色信息后回显
            0 -> {
                // A null response or null data leaves the form unchanged, but data of any other
                // type fails the BotEntity cast.
                val response = value as BaseBean<*>?
                if (response != null) {
                    val bean = response.data as BotEntity?
                    bean?.let {
                        activity.binding.etName.setText(it.chat_name)
                        activity.updateGenderSelection(it.chat_gender)
                        activity.binding.etContent.setText(it.chat_dec)
                    }
                }
            }

            // [1] 保存成功后关闭当前页面
            1 -> {
                // 保存成功
                val response = value as BaseBean<*>
                Tools.showToast(R.string.save_ok)
                activity.finish()
            }

            // [2] 点击保存按钮
            2 -> {
                val view = value as View
                // Only an empty name is refused, so a name made of spaces passes this check.
                if (activity.binding.etName.text.toString().isNotEmpty()) {
                    val name = activity.binding.etName.text.toString()
                    val content = activity.binding.etContent.text.toString()
                    // The gender comes from the activity's current selection, which codes 0 and 3
                    // to 5 set.
                    activity.viewModel.changeChatUserInfo(
                        activity.argValue.value, activity.gender, name, content
                    )
                } else {
                    // An empty name shows this hint and nothing is sent.
                    Tools.showToast(R.string.full_name)
                }
            }

            // [3] 选择性别 1
            3 -> activity.updateGenderSelection(1)
            // [4] 选择性别 2
            4 -> activity.updateGenderSelection(2)
            // [5] 选择性别 0
            else -> activity.updateGenderSelection(0)
        }
    }
}
