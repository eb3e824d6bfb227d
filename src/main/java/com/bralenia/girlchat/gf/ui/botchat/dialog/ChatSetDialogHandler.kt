/*
 * A single handler class serves the chat settings dialog, and the action picks its role. Action 0
 * observes a bot response and fills the header, and the other actions are menu clicks. Most of
 * them start an activity or open another dialog, then dismiss this one. Actions that need the chat
 * screen go through the dialog's callback, which exposes its activity, and they do nothing when
 * that callback is null.
 */
package com.bralenia.girlchat.gf.ui.botchat.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.db.bot.BotEntity
import com.bralenia.girlchat.gf.ui.botchat.ChatModelSaveListener
import com.bralenia.girlchat.gf.ui.botchat.ResetChatDialog
import com.bralenia.girlchat.gf.ui.botchat.otherset.AiLangActivity
import com.bralenia.girlchat.gf.ui.botchat.otherset.ChatInfoActivity
import com.bralenia.girlchat.gf.ui.botchat.otherset.StyleActivity
import com.bralenia.girlchat.gf.ui.botchat.scene.SceneDialog
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

/** Data observer and click handlers of [ChatSetDialog], selected by [action]. */
class ChatSetDialogHandler(
    @JvmField val dialog: ChatSetDialog,
    @JvmField val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when(action){
            0->{
                (it as BaseBean<BotEntity>?)?.data?.let { data ->
                    dialog.binding.tvBotName.text = data.name
                    // The same default image serves as both placeholder and error image.
                    ImageLoadTool.loadImage(
                        dialog.requireContext(),
                        dialog.binding.ivHead,
                        data.avatar?.url,
                        R.mipmap.vf_default_header,
                        R.mipmap.vf_default_header,
                        0
                    )
                    dialog.binding.tvHeartValue.text = data.intimacy_value.toString()
                    // The model row is hidden only when the bot has no chat model, and it is never
                    // shown again here.
                    if (data.chat_model == null) {
                        dialog.binding.layModel.visibility = View.GONE
                    }
                }
            }
            1->{
                val intent =
                    Intent(dialog.requireContext(), ReportActivity::class.java)
                // Each activity that shows one bot receives the dialog's botId under the "botId"
                // extra.
                intent.putExtra("botId", dialog.botId)
                dialog.startActivity(intent)
                dialog.dismiss()
            }
            2->{
                dialog.startActivity(
                    Intent(
                        dialog.requireContext(),
                        AiLangActivity::class.java
                    )
                )
                dialog.dismiss()
            }
            3->{
                dialog.dismiss()
            }
            4->{
                // This branch does not dismiss the dialog, so with a null callback the click has
                // no effect at all.
                dialog.callback?.let { callback ->
                    val oDialog = ResetChatDialog(callback.activity)
                    oDialog.setSureText(R.string.switch_txt)
                    oDialog.setContentRes(R.string.chat_reset_tip)
                    oDialog.show()
                }
            }
            5->{
                val intent =
                    Intent(dialog.requireContext(), BotInfoActivity::class.java)
                intent.putExtra("botId", dialog.botId)
                dialog.startActivity(intent)
                dialog.dismiss()
            }
            6->{
                val intent =
                    Intent(dialog.requireContext(), ChatInfoActivity::class.java)
                intent.putExtra("botId", dialog.botId)
                dialog.startActivity(intent)
                dialog.dismiss()
            }
            7->{
                val intent =
                    Intent(dialog.requireContext(), StyleActivity::class.java)
                intent.putExtra("botId", dialog.botId)
                dialog.startActivity(intent)
                dialog.dismiss()
            }
            8->{
                dialog.callback?.let { callback ->
                    val activity = callback.activity
                    // The model dialog gets the activity's botId and a save listener bound to the
                    // activity. It is shown on the activity's fragment manager so that it outlives
                    // this dialog's dismissal just below.
                    ChatModelDialog().apply {
                        botIndex = activity.botId
                        this.callback = ChatModelSaveListener(activity)
                    }.show(activity.supportFragmentManager,"model")
                }
                // The dialog is dismissed even when the callback is null and nothing was opened.
                dialog.dismiss()
            }
            9->{
                dialog.callback?.let { callback ->
                    callback.activity.openMoment()
                }
                dialog.dismiss()
            }
            10->{
                dialog.callback?.let { callback ->
                    SceneDialog().apply {
                        // The scene dialog reads the bot id from its arguments under the key "id".
                        arguments = Bundle().apply {
                            putInt("id",  callback.activity.botId)
                        }
                    }.show(callback.activity.supportFragmentManager,"scDialog")
                }
                dialog.dismiss()
            }
            else->{
                // Every action not listed above, including 11 or a negative value, falls through
                // to the download-history dialog.
                dialog.callback?.let { callback ->
                    callback.activity.showDownloadHistoryDialog()
                }
                dialog.dismiss()
            }
        }
    }
}
