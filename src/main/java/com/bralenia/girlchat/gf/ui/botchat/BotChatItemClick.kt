/*
 * Handles clicks on rows of the bot chat list, with one object built per row and action from the
 * row position, the adapter and a mode number. Modes 0 and 3 compare the point balance with the
 * adapter's limit and either report too few points or hand the row to the listener's regenerate.
 * Modes 1 and 4 open the editor. Mode 2 sends a message again as a new loading row, and any other
 * mode opens or unlocks the row's card. Every mode casts its argument to View, which throws for
 * any other value, and never reads it further.
 */
package com.bralenia.girlchat.gf.ui.botchat

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.card.CardEntity
import com.bralenia.girlchat.gf.ui.biglook.card.BigCardActivity

/**
 * Holds the row position, the adapter whose chats and eventListener are read on each click, and
 * the mode that picks the action.
 */
class BotChatItemClick(val position: Int, val adapter: BotChatAdapter, val mode: Int) :
    Function1<Any?, Unit> {

    /**
     * Takes the adapter first and forwards to the primary constructor, so both argument orders
     * build the same handler.
     */
    constructor(adapter: BotChatAdapter, position: Int, mode: Int) : this(position, adapter, mode)

    override fun invoke(v: Any?) {
        when (mode) {
            0 -> {
                v as View
                // The check is strict: with point 5 and limit 10 the listener shows no money,
                // while point 10 and limit 10 go on to regenerate.
                if (VfCoreData.point < adapter.limit) {
                    adapter.eventListener?.showNoMoney()
                } else {
                    // There is no size check in this mode, so position must be a valid index or
                    // chats[position] throws.
                    val entity = adapter.chats[position]
                    adapter.eventListener?.regenerate(position, entity)
                }
            }
            1 -> {
                v as View
                adapter.eventListener?.showEditor(position)
            }
            2 -> {
                v as View
                // A position equal to or past the list size does nothing, so a row that has
                // already been removed is ignored.
                if (position < adapter.chats.size) {
                    val entity = adapter.chats[position]
                    val listener = adapter.eventListener
                    if (listener != null) {
                        val activity = listener.activity
                        // Sends the removed message again as a new loading item
                        if (activity.inputEnabled) {
                            // The row is removed first, then the same entity is reset and added
                            // back as a loading item. While sending is off, the row stays.
                            adapter.chats.removeAt(position)
                            // The notify call follows removeAt so the adapter's view of the list
                            // matches chats before a new row is added.
                            adapter.notifyItemRemoved(position)
                            hideKeyboard(activity.window.decorView)
                            // Input goes off before sending, and since this block runs only while
                            // inputEnabled is true, a second click during the send does nothing.
                            activity.setInputEnabled(false)
                            // The entity is reset to type 0, the activity's bot id, no send error
                            // and loading, so it shows as a pending message.
                            entity.type = 0
                            entity.bot_id = activity.botId.toString()
                            entity.sendError = false
                            entity.loading = true
                            activity.getAdapter().addChat(entity)
                            // The scroll is posted to the list view so it runs after the queued
                            // add, rather than before the new row is laid out.
                            activity.binding.rvList.post(ScrollToBottomTask(activity, 9))
                            // A null question is sent as an empty string, with the activity's chat
                            // model, scenario id and handler.
                            activity.viewModel.send(
                                activity.botId,
                                entity.question ?: "",
                                activity.chatModel,
                                activity.scenarioId,
                                activity.aiHandler
                            )
                        }
                    }
                }
            }
            3 -> {
                v as View
                if (VfCoreData.point < adapter.limit) {
                    adapter.eventListener?.showNoMoney()
                } else {
                    val entity = adapter.chats[position]
                    // Here the entity leaves chats without a notify call, and regenerate gets the
                    // removed entity with its old position.
                    adapter.chats.removeAt(position)
                    adapter.eventListener?.regenerate(position, entity)
                }
            }
            4 -> {
                v as View
                adapter.eventListener?.showEditor(position)
            }
            else -> {
                v as View
                if (position < adapter.chats.size) {
                    val listener = adapter.eventListener
                    if (listener != null) {
                        val entity = adapter.chats[position]
                        val activity = listener.activity
                        hideKeyboard(activity.window.decorView)
                        // An unlocked row opens the full card screen, and a locked one asks the
                        // view model to unlock it by card id.
                        if (entity.unlock) {
                            val intent = Intent(activity, BigCardActivity::class.java)
                            intent.putExtra("from", 1)
                            val list = ArrayList<CardEntity>()
                            val card = CardEntity()
                            card.intimacy_value = 0
                            card.point = 0
                            card.id = entity.card_id
                            card.is_unlock = true
                            // toInt throws NumberFormatException if the row's bot_id is not a
                            // whole number.
                            card.bot_id = entity.bot_id.toInt()
                            // The card image URL is taken from the row's reply text.
                            card.card_url = entity.reply
                            list.add(card)
                            // The intent carries "from" set to 1 and a one-item "listdata" list
                            // with the row's card.
                            intent.putParcelableArrayListExtra("listdata", ArrayList(list))
                            activity.startActivity(intent)
                        } else {
                            // A null reply is passed as an empty string.
                            activity.viewModel.unLockByCardId(entity.card_id, entity.reply ?: "")
                        }
                    }
                }
            }
        }
    }

    // Hides the soft keyboard; failures on older systems are ignored
    private fun hideKeyboard(decorView: View) {
        // On API 30 and later the decor view's insets controller hides the IME, and a null
        // controller is skipped.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller: WindowInsetsController? = decorView.windowInsetsController
            controller?.hide(WindowInsets.Type.ime())
        } else {
            runCatching {
                // The safe cast gives null rather than throwing, and the call then does nothing.
                val manager = decorView.context.getSystemService("input_method") as? InputMethodManager
                manager?.hideSoftInputFromWindow(decorView.windowToken, 0)
            }
        }
    }
}
