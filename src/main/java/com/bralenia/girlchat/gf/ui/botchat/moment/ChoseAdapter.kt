/*
 * RecyclerView adapter for choosing chat lines: each ChatStringBean is shown as a left bot bubble
 * or a right user bubble depending on its type, with a selection icon and a highlight background.
 * Styled text and bubble colours come from StyleRepository.style when a style is loaded. Each bind
 * attaches a SelectClickHandler that toggles the item in selectedItems, which ChoseActivityHandler
 * later returns as the activity result. ChoseActivityHandler also appends pages to items and
 * reports the inserted range.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.extensions.view.viewClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.ChatStringBean
import com.bralenia.girlchat.gf.core.VfConfig
import com.bralenia.girlchat.gf.db.style.StyleEntity
import com.bralenia.girlchat.gf.db.style.StyleRepository
import com.bralenia.girlchat.gf.vftools.buildStyledTextWithDefaults
import com.bralenia.girlchat.gf.vftools.mirrorForRtl

class ChoseAdapter(
    activity: ChoseActivity,
    val items: ArrayList<ChatStringBean>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared selection state: SelectClickHandler adds and removes entries, and
     * ChoseActivityHandler returns the list as the result. Entries are matched by id and type, not
     * by object identity.
     */
    val selectedItems = arrayListOf<ChatStringBean>()
    /**
     * Called by SelectClickHandler after every toggle with the live selectedItems list.
     */
    var selectListener: SelectionListener? = null

    interface SelectionListener {
        fun onSelectionChanged(selected: List<ChatStringBean>)
    }
    interface OnItemClickListener {
    }

    fun isSelected(item: ChatStringBean): Boolean {
        // Both fields are needed because one chat row yields a reply (type 0) and a question (type
        // 1) with the same id; matching on id alone would select both.
        return selectedItems.any { it.id == item.id && it.type == item.type }
    }
    override fun getItemViewType(position: Int): Int {
        // Type 0 items map to view type 1 (bot bubble, left layout) and every other type to 2
        // (user bubble, right layout); onCreateViewHolder relies on these numbers.
        return if (items[position].type == 0) 1 else 2
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == items.size) return  //占位置
        if (holder is BotViewHolder) {

            holder.bgView.mirrorForRtl()
            holder.selectIcon.visibility = View.VISIBLE
            // Plain trimmed text first; the styled text and bubble background only when a style
            // is loaded.
            holder.contentView.text = items[position].content.trim()
            StyleRepository.style?.let {s: StyleEntity->
                val content = items[position].content.run {
                    trim()
                }.buildStyledTextWithDefaults(isReceived = true)
                holder.contentView.setText(content)
                // The background resource is looked up in VfConfig.configList by the style's
                // role_bg_color, and alpha is stored as a percentage, so 80 gives 0.8.
                val bgColor=VfConfig.configList[s.role_bg_color] as Int
                holder.bgView.setBackgroundResource(bgColor)
                holder.bgView.alpha=s.role_bg_alpha/100F
            }
            // Icon and background are set on every bind, for both states, because a recycled
            // holder still shows the previous item's look.
            val isSelected=isSelected(items[position])
            holder.selectIcon.visibility = View.VISIBLE
            holder.selectIcon.setImageResource(
                if (isSelected) R.mipmap.agree_yes else R.mipmap.agree_no
            )
            val bgResId = if (isSelected) {
                 R.drawable.bg_r10_s2_main // 选中背景
            } else {
                 R.color.color_no // 默认背景
            }
            holder.selectBg.setBackgroundResource(bgResId)
            // caseId 0 makes SelectClickHandler cast the holder to BotViewHolder; a new handler is
            // attached on every bind.
            holder.itemView.viewClick(SelectClickHandler(adapter=this@ChoseAdapter, position=position,holder=holder,0))
        }
        if (holder is UserViewHolder) {

            holder.bgView.mirrorForRtl()
            holder.selectIcon.visibility = View.VISIBLE
            holder.contentView.text = items[position].content.trim()
            StyleRepository.style?.let {s: StyleEntity->
                val content = items[position].content.run {
                    trim()
                }.buildStyledTextWithDefaults(isReceived = false)
                holder.contentView.setText(content)
                val bgColor=VfConfig.configList[s.user_bg_color] as Int
                holder.bgView.setBackgroundResource(bgColor)
                // Same percentage-to-alpha conversion as the bot branch, using the style's user_
                // fields.
                holder.bgView.alpha=s.user_bg_alpha/100F
            }
            val isSelected=isSelected(items[position])
            holder.selectIcon.visibility = View.VISIBLE
            holder.selectIcon.setImageResource(
                if (isSelected) R.mipmap.agree_yes else R.mipmap.agree_no
            )
            val bgResId = if (isSelected) {
                R.drawable.bg_r10_s2_main // 选中背景
            } else {
                R.color.color_no // 默认背景
            }
            holder.selectBg.setBackgroundResource(bgResId)
            // caseId 1 selects the UserViewHolder cast in SelectClickHandler.
            holder.itemView.viewClick(SelectClickHandler(adapter=this@ChoseAdapter, position=position,holder=holder,1))
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The holder fields are lateinit and are assigned right after inflation; the !! throws if
        // a layout lacks one of the ids.
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_string_l, parent, false)
            val holder=BotViewHolder(view)
            holder.contentView=view.findViewById<TextView>(R.id.tvContent)!!
            holder.bgView = view.findViewById<View>(R.id.view)!!
            holder.selectIcon=view.findViewById<ImageView>(R.id.ivSelect)!!
            holder.selectBg=view.findViewById<View>(R.id.view1)!!
            holder

        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_string_r, parent, false)
            val holder=UserViewHolder(view)
            holder.contentView=view.findViewById<TextView>(R.id.tvContent)!!
            holder.bgView = view.findViewById<View>(R.id.view)!!
            holder.selectIcon=view.findViewById<ImageView>(R.id.ivSelect)!!
            holder.selectBg=view.findViewById<View>(R.id.view1)!!
            holder
        }
    }

    /**
     * Holds the right-hand bubble's views; the fields are filled in onCreateViewHolder, not in the
     * constructor.
     */
    inner class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var bgView: View
        lateinit var contentView: TextView
        lateinit var selectIcon: ImageView
        lateinit var selectBg: View

    }
    inner class BotViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var bgView: View
        lateinit var contentView: TextView
        lateinit var selectIcon: ImageView
        lateinit var selectBg: View

    }

}
