/*
 * Displays a chat conversation in a RecyclerView as three kinds of row: view type 0 shows a text
 * exchange (the user's question, the bot's reply, and an optional translation), type 1 shows an
 * image card, and type 2 shows a header description. The activity owns the list in chats and
 * passes it in; new items are inserted at index 0, so index 0 is always the newest row. A full
 * bind sets the whole row from its ChatEntity flags. A bind with a payload only refreshes the menu
 * of a text row. Taps and long presses are forwarded to eventListener and BotChatLongClickListener
 * with the row's position.
 */
package com.bralenia.girlchat.gf.ui.botchat

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.kotlin.extensions.view.a
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.core.VfConfig
import com.bralenia.girlchat.gf.db.chat.ChatEntity
import com.bralenia.girlchat.gf.db.style.StyleRepository
import com.bralenia.girlchat.gf.vftools.ImageLoadTool
import com.bralenia.girlchat.gf.vftools.buildStyledTextWithDefaults

/**
 * The chats list is used directly, not copied, so the activity and the adapter change the same
 * list; any change made outside this class needs its own notify call.
 */
class BotChatAdapter(
    val activity: BotChatActivity,
    val chats: ArrayList<ChatEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both fields are reassigned every time the row at position 0 is bound. Because holders are
     * recycled, they point at whichever holder most recently showed position 0.
     */
    var firstReceiveText: TextView? = null
    var firstLoadingView: LottieAnimationView? = null
    var eventListener: OnItemClickListener? = null
    /**
     * The number of lines the header description collapses to when it is tapped.
     */
    var limit = 6

    /**
     * Inserting at index 0 makes the new message the first row. notifyDataSetChanged rebinds every
     * row, which also refreshes the positions captured by each row's click handlers after the
     * shift.
     */
    fun addChat(chatAsk: ChatEntity) {
        chats.add(0, chatAsk)
        notifyDataSetChanged()
    }

    /**
     * 是否达到最小的消息数量
     */
    fun hasMinimumMessages(): Boolean {
        // Only text rows (type 0) are counted, and each non-empty question and each non-empty
        // reply counts as one. For example, two text rows that each have a question and a reply
        // reach 4 and return true. Three rows with only replies stop at 3 and return false.
        var number = 0
        for (index in 0..<chats.size) {
            if (chats[index].type != 0) {
                continue
            }
            if (chats[index].reply.isNotEmpty()) {
                number++
            }
            if (chats[index].question.isNotEmpty()) {
                number++
            }
            if (number >= 4) {
                return true
            }
        }
        return false
    }

    /**
     * An index at or past the end returns a new, empty ChatEntity instead of throwing, so callers
     * holding an old position still get an object back.
     */
    fun getChat(position: Int): ChatEntity {
        return if (position < chats.size) {
            chats[position]
        } else {
            ChatEntity()
        }
    }

    // only the first item with the menu flag shows the menu
    fun isMenuPosition(position: Int): Boolean {
        // The scan stops at the first flagged entry. With flags at indices 2 and 5, position 2
        // returns true and position 5 returns false. If no entry is flagged, every position
        // returns false.
        for (index in 0..<chats.size) {
            if (chats[index].isShowMenu) {
                return position == index
            }
        }
        return false
    }

    /**
     * Only acts when the newest row is still loading. It swaps loading for error, and the full
     * rebind triggered by notifyItemChanged(0) then hides the loading animation and shows the
     * resend icon, provided the question is not empty.
     */
    fun markFirstSendError() {
        if (chats.isNotEmpty() && chats[0].isLoading) {
            chats[0].isLoading = false
            chats[0].isSendError = true
            notifyItemChanged(0)
        }
    }

    override fun getItemCount(): Int {
        return chats.size
    }

    /**
     * The stored type is passed through unchanged; onCreateViewHolder decides which layout each
     * value gets.
     */
    override fun getItemViewType(position: Int): Int {
        return chats[position].type
    }

    /**
     * Full bind. Each branch sets the visibility of every view it controls, because a recycled
     * holder still has the state of the row it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < 0 || position >= chats.size) {
            return
        }

        if (holder is TextHolder) {
            if (position >= 0 && position < chats.size) {
                val receiveLoading = holder.loadingAnimation
                val receiveTextView = holder.receiveText
                if (position == 0) {
                    firstReceiveText = receiveTextView
                    firstLoadingView = receiveLoading
                }
                // Click and long-click handlers are attached on every bind, so that they capture
                // the current position and not the one from an earlier bind of this holder.
                holder.resendIcon.a {
                    eventListener?.onResend(position)
                }
                // chat item long click
                holder.sendText.setOnLongClickListener(
                    BotChatLongClickListener(position, this, 0)
                )
                holder.receiveText.setOnLongClickListener(
                    BotChatLongClickListener(position, this, 1)
                )

                // When no style is loaded, the backgrounds keep whatever the layout or the
                // previous bind gave them. Each color field is an index into VfConfig's config
                // list, and the entry found there is used as a background resource id.
                StyleRepository.styleEntity?.let { styleEntity ->
                    // user bg color
                    val userColor = VfConfig.getConfigList()[styleEntity.user_bg_color] as Int
                    holder.sendBackground.setBackgroundResource(userColor)
                    // The alpha is stored as a percentage, so 80 becomes 0.8f.
                    holder.sendBackground.alpha = styleEntity.user_bg_alpha / 100f
                    // role bg color
                    val roleColor = VfConfig.getConfigList()[styleEntity.role_bg_color] as Int
                    holder.receiveBackground.setBackgroundResource(roleColor)
                    holder.receiveBackground.alpha = styleEntity.role_bg_alpha / 100f
                }

                if (position < chats.size) {
                    val question = chats[position].question
                    if (!TextUtils.isEmpty(question)) {
                        holder.sendLayout.visibility = View.VISIBLE
                        // The resend icon only appears next to a question whose send failed.
                        if (chats[position].isSendError) {
                            holder.resendIcon.visibility = View.VISIBLE
                        } else {
                            // no error: hide resend button
                            holder.resendIcon.visibility = View.GONE
                        }
                        holder.sendText.text = buildStyledTextWithDefaults(
                            chats[position].question.trim(),
                            false
                        )
                    } else {
                        holder.sendLayout.visibility = View.GONE
                    }
                    // translation is not displayed by default
                    holder.translateView.visibility = View.GONE
                    holder.translateText.visibility = View.GONE
                } else {
                    holder.sendLayout.visibility = View.GONE
                }

                val receiveText = chats[position].reply
                // With a reply present, the loading animation is hidden and the reply replaces it.
                if (position < chats.size && !TextUtils.isEmpty(receiveText)) {
                    receiveLoading.visibility = View.GONE
                    holder.receiveLayout.visibility = View.VISIBLE
                    holder.receiveText.text = buildStyledTextWithDefaults(
                        chats[position].reply.trim(),
                        true
                    )
                    // display translation content
                    if (TextUtils.isEmpty(chats[position].trans)) {
                        holder.translateView.visibility = View.GONE
                        holder.translateText.visibility = View.GONE
                    } else {
                        holder.translateView.visibility = View.VISIBLE
                        holder.translateText.visibility = View.VISIBLE
                        holder.translateText.text = buildStyledTextWithDefaults(
                            chats[position].trans.trim(),
                            true
                        )
                    }

                    // The menu is shown only on the first flagged row, and only when that row has
                    // a reply.
                    if (chats[position].isShowMenu && isMenuPosition(position)) {
                        if (TextUtils.isEmpty(chats[position].reply)) {
                            holder.menuLayout.visibility = View.GONE
                        } else {
                            holder.menuLayout.visibility = View.VISIBLE
                        }
                    } else {
                        holder.menuLayout.visibility = View.GONE
                    }
                    //重新生成
                    holder.regenerateLayout.a {
                        eventListener?.onRegenerate(position)
                    }
                    // 修改
                    holder.editLayout.a {
                        eventListener?.onEdit(position)
                    }
                } else {
                    // With no reply yet, a loading row shows the receive bubble with the animation
                    // and empty text. Any other row hides the whole receive side.
                    holder.menuLayout.visibility = View.GONE
                    holder.receiveLayout.visibility = View.GONE
                    if (position < chats.size && chats[position].isLoading) {
                        holder.receiveLayout.visibility = View.VISIBLE
                        receiveLoading.visibility = View.VISIBLE
                        receiveTextView.text = ""
                    } else {
                        holder.receiveLayout.visibility = View.GONE
                        receiveLoading.visibility = View.GONE
                    }
                }
            }
        }

        if (holder is ImageHolder) {
            if (position >= 0 && position < chats.size) {
                holder.cardImage.a {
                    eventListener?.onCardClick(position)
                }
                // long click listener
                holder.cardImage.setOnLongClickListener(
                    BotChatLongClickListener(this, position)
                )

                // The same placeholder is passed for both image slots. The reply field holds the
                // image source for card rows, and the last argument is 0 for unlocked cards and 25
                // for locked ones.
                val ph = R.mipmap.vf_default_list
                ImageLoadTool.display(
                    activity,
                    holder.cardImage,
                    chats[position].reply,
                    ph,
                    ph,
                    if (chats[position].unlock) 0 else 25
                )
                val isUnlock = chats[position].unlock
                if (isUnlock) {
                    holder.unlockLayout.visibility = View.GONE
                } else {
                    holder.unlockLayout.visibility = View.VISIBLE
                }
                // All three views are shown first, then hidden by value. The divider hides if
                // either number is zero. For example, intimacy 5 and point 0 keep the heart and
                // hide both the divider and the coins.
                holder.lineText.visibility = View.VISIBLE
                holder.heartLayout.visibility = View.VISIBLE
                holder.coinsLayout.visibility = View.VISIBLE
                if (chats[position].intimacy_value == 0) {
                    holder.lineText.visibility = View.GONE
                    holder.heartLayout.visibility = View.GONE
                }
                if (chats[position].point == 0) {
                    holder.lineText.visibility = View.GONE
                    holder.coinsLayout.visibility = View.GONE
                }
                // 心形
                holder.heartNumber.text = chats[position].intimacy_value.toString()
                // 钻石
                holder.diamondNumber.text = chats[position].point.toString()
            }
        }

        if (holder is HeadHolder) {
            if (position >= 0 && position < chats.size) {
                // Only a reply longer than six characters shows the description, with its first
                // six characters in bold. A ten-character reply gets characters 0 to 5 in bold. A
                // reply of six characters or fewer hides the description entirely.
                val limitLength = 6
                val title = chats[position].reply.length
                if (title > limitLength) {
                    val spannable = SpannableStringBuilder(chats[position].reply)
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        limitLength,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.descText.text = spannable
                    holder.descLayout.visibility = View.VISIBLE
                    holder.descText.maxLines = Int.MAX_VALUE
                    // The expand state is a local captured by the click handler, so every rebind
                    // resets the text to fully expanded. The first tap collapses it to limit lines
                    // and the next tap expands it again.
                    var isExpand = true
                    // expand text click
                    holder.descText.a {
                        if (isExpand) {
                            holder.descText.maxLines = limit
                        } else {
                            holder.descText.maxLines = Int.MAX_VALUE
                        }
                        isExpand = !isExpand
                    }
                } else {
                    holder.descLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 0 inflates the text layout, type 1 the image layout, and type 2 the header layout.
        // Every lookup uses !!, so a layout missing an id fails as soon as its holder is created.
        when (viewType) {
            // 0-文字
            0 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_botchat_text, parent, false)
                val textHolder = TextHolder(itemView)
                // 发送
                textHolder.sendLayout = itemView.findViewById(R.id.laySend)!!
                // 接收
                textHolder.receiveLayout = itemView.findViewById(R.id.layReceive)!!
                // 菜单
                textHolder.menuLayout = itemView.findViewById(R.id.layMenu)!!
                // 重新生成
                textHolder.regenerateLayout = itemView.findViewById(R.id.layRegenerate)!!
                // 编辑
                textHolder.editLayout = itemView.findViewById(R.id.layEdit)!!
                // 重发
                textHolder.resendIcon = itemView.findViewById(R.id.ivResend)!!
                // 背景
                textHolder.sendBackground = itemView.findViewById(R.id.vSendBg)!!
                textHolder.receiveBackground = itemView.findViewById(R.id.vReceiveBg)!!
                // 翻译
                textHolder.translateView = itemView.findViewById(R.id.vTranslate)!!
                // text
                textHolder.sendText = itemView.findViewById(R.id.tvSend)!!
                textHolder.receiveText = itemView.findViewById(R.id.tvReceive)!!
                textHolder.translateText = itemView.findViewById(R.id.tvTranslate)!!
                // loading
                textHolder.loadingAnimation = itemView.findViewById(R.id.lotLoading)!!
                return textHolder
            }

            // 1-图片
            1 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_botchat_image, parent, false)
                val imageHolder = ImageHolder(itemView)
                // 心形-数字
                imageHolder.heartNumber = itemView.findViewById(R.id.tvHeartNumber)!!
                // 钻石-数字
                imageHolder.diamondNumber = itemView.findViewById(R.id.tvDiamondNumber)!!
                // 线条
                imageHolder.lineText = itemView.findViewById(R.id.tvLine)!!
                // 未解锁
                imageHolder.unlockLayout = itemView.findViewById(R.id.layUnLock)!!
                imageHolder.cardImage = itemView.findViewById(R.id.ivCard)!!
                // 心形
                imageHolder.heartLayout = itemView.findViewById(R.id.layHeart)!!
                // 金币
                imageHolder.coinsLayout = itemView.findViewById(R.id.layCoins)!!
                return imageHolder
            }

            2 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_botchat_head, parent, false)
                val headHolder = HeadHolder(itemView)
                // 展开的内容
                headHolder.descText = itemView.findViewById(R.id.tvDesc)!!
                // 展开的容器
                headHolder.descLayout = itemView.findViewById(R.id.layDesc)!!
                return headHolder
            }
        }

        // Any view type other than 0, 1 or 2 falls through to the header layout.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_botchat_head, parent, false)
        val headHolder = HeadHolder(itemView)
        // 展开的内容
        headHolder.descText = itemView.findViewById(R.id.tvDesc)!!
        // 展开的容器
        headHolder.descLayout = itemView.findViewById(R.id.layDesc)!!
        return headHolder
    }

    /**
     * Partial bind. An empty payload list delegates to super, which calls the full bind above. Any
     * non-empty payload is treated the same way without looking at its contents: only text rows
     * update their menu visibility and click handlers, and image and header rows are left as they
     * were.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (position < 0 || position >= chats.size) {
            return
        }
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder is TextHolder) {
                if (chats[position].isShowMenu && isMenuPosition(position)) {
                    if (TextUtils.isEmpty(chats[position].reply)) {
                        holder.menuLayout.visibility = View.GONE
                    } else {
                        holder.menuLayout.visibility = View.VISIBLE
                    }
                } else {
                    holder.menuLayout.visibility = View.GONE
                }
                // 重新生成
                holder.regenerateLayout.a {
                    eventListener?.onRegenerate(position)
                }
                // 修改
                holder.editLayout.a {
                    eventListener?.onEdit(position)
                }

            }
        }
    }

    /**
     * Its lateinit fields are filled in onCreateViewHolder right after construction. Reading one
     * that was never assigned throws UninitializedPropertyAccessException.
     */
    inner class TextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var sendLayout: ConstraintLayout
        lateinit var receiveLayout: LinearLayout
        lateinit var menuLayout: ViewGroup
        lateinit var regenerateLayout: LinearLayout
        lateinit var editLayout: LinearLayout
        lateinit var resendIcon: ImageView
        lateinit var sendBackground: View
        lateinit var receiveBackground: View
        lateinit var translateView: View
        lateinit var sendText: TextView
        lateinit var receiveText: TextView
        lateinit var translateText: TextView
        lateinit var loadingAnimation: LottieAnimationView
    }

    /**
     * Filled in by the type 1 branch of onCreateViewHolder; the binder toggles its heart, coin and
     * divider views by value.
     */
    inner class ImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var heartNumber: TextView
        lateinit var diamondNumber: TextView
        lateinit var lineText: TextView
        lateinit var unlockLayout: ConstraintLayout
        lateinit var cardImage: ImageView
        lateinit var heartLayout: LinearLayout
        lateinit var coinsLayout: LinearLayout
    }

    /**
     * Only the header description text and its container are held; both are filled by the type 2
     * branch and by the fallback in onCreateViewHolder.
     */
    inner class HeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var descText: TextView
        lateinit var descLayout: ConstraintLayout
    }

    /**
     * Each default row action builds a BotChatItemClick from the position, the activity's adapter
     * and an action code (2 for resend, 0 for regenerate, 1 for edit, 5 for card), then invokes it
     * with the activity's list view. Implementers only have to supply activity and the five
     * abstract methods.
     */
    interface OnItemClickListener {
        val activity: BotChatActivity

        // The row buttons go through BotChatItemClick, which checks coins and sending state first.
        fun onResend(position: Int) = BotChatItemClick(position, activity.getAdapter(), 2)(activity.binding.rvList)

        fun onRegenerate(position: Int) = BotChatItemClick(position, activity.getAdapter(), 0)(activity.binding.rvList)

        fun onEdit(position: Int) = BotChatItemClick(position, activity.getAdapter(), 1)(activity.binding.rvList)

        fun onCardClick(position: Int) = BotChatItemClick(position, activity.getAdapter(), 5)(activity.binding.rvList)

        /**
         * The remaining members have no default body, so every implementation must provide them.
         */
        fun refreshMomentAlpha()

        fun showEditor(position: Int)

        fun showPopup(view: View?, type: Int, position: Int)

        fun regenerate(position: Int, bean: ChatEntity)

        fun showNoMoney()
    }



}
