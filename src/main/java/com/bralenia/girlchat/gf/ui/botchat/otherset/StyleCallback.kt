/*
 * Turns taps on the chat style screen into edits of the activity's chatSet and then redraws the
 * preview. editTarget picks which set of italic flags the italic codes change: 0 means role, and
 * any other value means user. Codes 8 and 14 switch the target, restyle the two tabs and call
 * applyRoleStyle or applyUserStyle. Code 7 loads the bot's background image, and code 13 swaps in
 * a default StyleEntity. Edits stay in memory until code 12 stores chatSet in StyleRepository and
 * the database, emits a style change event and closes the screen. Leaving by any other way drops
 * the edits.
 */
package com.bralenia.girlchat.gf.ui.botchat.otherset

import android.view.View
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.core.applyFont
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.bralenia.girlchat.gf.db.bot.BotEntity
import com.bralenia.girlchat.gf.db.style.StyleEntity
import com.bralenia.girlchat.gf.db.style.StyleRepository
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class StyleCallback(
    private val activity: StyleActivity,
    private val action: Int,
) : (Any?) -> Unit {
    // editTarget: 0 为角色, 其他为用户
    override fun invoke(value: Any?): Unit = with(activity) {
        when (action) {
            // [0] 字号 13
            0 -> {
                val view = value as View
                // Text size is one shared value, so codes 0 to 3 and the fallback code ignore
                // editTarget.
                chatSet.text_size = 13
                refreshPreview()
            }

            // [1] 字号 15
            1 -> {
                val view = value as View
                chatSet.text_size = 15
                refreshPreview()
            }

            // [2] 字号 17
            2 -> {
                val view = value as View
                chatSet.text_size = 17
                refreshPreview()
            }

            // [3] 字号 19
            3 -> {
                val view = value as View
                chatSet.text_size = 19
                refreshPreview()
            }

            // [4] 点击 正文斜体
            4 -> {
                val view = value as View
                // Only editTarget 0 edits the role; every other value edits the user fields.
                if (editTarget == 0) {
                    chatSet.role_dialogue_italic = true
                } else {
                    chatSet.user_dialogue_italic = true
                }
                refreshPreview()
            }

            // [5] 点击 正文正向
            5 -> {
                val view = value as View
                if (editTarget == 0) {
                    chatSet.role_dialogue_italic = false
                } else {
                    chatSet.user_dialogue_italic = false
                }
                refreshPreview()
            }

            // [6] 点击 动作斜体
            6 -> {
                val view = value as View
                if (editTarget == 0) {
                    chatSet.role_desc_italic = true
                } else {
                    chatSet.user_desc_italic = true
                }
                refreshPreview()
            }

            // [7] 页面背景图片
            7 -> {
                val response = value as BaseBean<*>?
                if (response != null) {
                    // A null response or null data loads no background, but non-BotEntity data
                    // fails the cast.
                    val bean = response.data as BotEntity?
                    bean?.let {
                        ImageLoadTool.displaySimple(activity, binding.ivBg, it.background_img)
                    }
                }
            }

            // [8] 点击角色按钮
            8 -> {
                val view = value as View
                // editTarget is set before the tab is restyled, so the italic codes that follow
                // change the role fields.
                editTarget = 0
                binding.layRole.setBackgroundResource(R.drawable.bg_ff_r30)
                binding.layUser.setBackgroundResource(R.color.color_no)
                binding.tvRole.setTextColor(resources.getColor(R.color.color_34, null))
                binding.tvRole.applyFont(R.font.roboto_bold)
                binding.tvUser.applyFont(R.font.roboto_medium)
                binding.tvUser.setTextColor(resources.getColor(R.color.color_7F8586, null))
                binding.ivRoleSan.visibility = View.VISIBLE
                binding.ivUserSan.visibility = View.INVISIBLE
                // applyRoleStyle runs after the tab colours and fonts are set, and chatSet is left
                // unchanged.
                applyRoleStyle()
            }

            // [9] 点击 动作正向
            9 -> {
                val view = value as View
                if (editTarget == 0) {
                    chatSet.role_desc_italic = false
                } else {
                    chatSet.user_desc_italic = false
                }
                refreshPreview()
            }

            // [10] 点击 旁白斜体
            10 -> {
                val view = value as View
                if (editTarget == 0) {
                    chatSet.role_other_italic = true
                } else {
                    chatSet.user_other_italic = true
                }
                refreshPreview()
            }

            // [11] 点击 旁白样式正向
            11 -> {
                val view = value as View
                if (editTarget == 0) {
                    chatSet.role_other_italic = false
                } else {
                    chatSet.user_other_italic = false
                }
                refreshPreview()
            }

            // [12] 保存样式设置
            12 -> {
                val view = value as View
                // The in-memory repository and the database get the same chatSet object, so both
                // hold the values just edited.
                StyleRepository.styleEntity = chatSet
                // The save is called directly inside this click handler, before the event is
                // emitted and the screen closes.
                VfDbHelper.getDatabase().styleDao().save(chatSet)
                // tryEmit's result is ignored on both calls, and the same value 0 is sent twice.
                VfEvents.styleChangedFlow.tryEmit(0)
                VfEvents.styleChangedFlow.tryEmit(0)
                finish()
            }

            // [13] 点击恢复默认
            13 -> {
                val view = value as View
                // A fresh StyleEntity resets size and every italic flag for both role and user
                // together, not just the current target, and nothing is saved until code 12.
                chatSet = StyleEntity()
                refreshPreview()
            }

            // [14] 点击用户按钮
            14 -> {
                val view = value as View
                // Any value other than 0 counts as user for the italic codes; this branch uses 1.
                editTarget = 1
                binding.layRole.setBackgroundResource(R.color.color_no)
                binding.layUser.setBackgroundResource(R.drawable.bg_ff_r30)
                binding.tvRole.applyFont(R.font.roboto_medium)
                binding.tvUser.applyFont(R.font.roboto_bold)
                binding.tvRole.setTextColor(resources.getColor(R.color.color_7F8586, null))
                binding.tvUser.setTextColor(resources.getColor(R.color.color_34, null))
                binding.ivRoleSan.visibility = View.INVISIBLE
                binding.ivUserSan.visibility = View.VISIBLE
                applyUserStyle()
            }

            // [15] 字号 11
            else -> {
                // Every code outside 0 to 14 lands here and sets size 11, so an unknown code also
                // changes the text size.
                val view = value as View
                chatSet.text_size = 11
                refreshPreview()
            }
        }
    }
}
