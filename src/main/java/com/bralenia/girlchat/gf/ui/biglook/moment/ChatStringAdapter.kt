/*
 * Shows a list of chat lines as bubbles in a RecyclerView, choosing the side from each item's
 * type. Type 0 uses the left layout and BotViewHolder; any other value uses the right layout and
 * UserViewHolder. Each holder keeps its text view and bubble view from creation. On bind, the text
 * is trimmed, the bubble is mirrored for right-to-left layouts, and, when StyleRepository holds a
 * style entity, the text is restyled and that entity's bubble color and alpha are applied. Callers
 * who change the public items list must notify the adapter themselves.
 */
package com.bralenia.girlchat.gf.ui.biglook.moment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.ChatStringBean
import com.bralenia.girlchat.gf.core.VfConfig
import com.bralenia.girlchat.gf.db.style.StyleRepository
import com.bralenia.girlchat.gf.vftools.buildStyledTextWithDefaults
import com.bralenia.girlchat.gf.vftools.mirrorForRtl

class ChatStringAdapter(
    private val context: Context,
    var items: MutableList<ChatStringBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnItemClickListener {
    }

    companion object {
        private const val VIEW_TYPE_LEFT = 1
        private const val VIEW_TYPE_RIGHT = 2
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only type 0 gives the left bubble; every other value, including unexpected ones, falls to
     * the right bubble.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].type == 0) {
            VIEW_TYPE_LEFT
        } else {
            VIEW_TYPE_RIGHT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BotViewHolder) {
            val background = holder.bubble
            mirrorForRtl(background)
            // Plain trimmed text first, as for the user line; with no style entity stored the
            // background is not set on this bind.
            holder.content.text = items[position].content.trim()
            StyleRepository.styleEntity?.let {
                holder.content.text = buildStyledTextWithDefaults(items[position].content.trim(), isBot = true)
                background.setBackgroundResource(VfConfig.bgColorMap()[it.role_bg_color] as Int)
                background.alpha = it.role_bg_alpha / 100f
            }
        }
        if (holder is UserViewHolder) {
            val background = holder.bubble
            mirrorForRtl(background)
            holder.content.text = items[position].content.trim()
            StyleRepository.styleEntity?.let {
                holder.content.text = buildStyledTextWithDefaults(items[position].content.trim(), isBot = false)
                // The color key is looked up in VfConfig.bgColorMap and cast to a resource id, so
                // a key absent from the map makes the cast fail.
                background.setBackgroundResource(VfConfig.bgColorMap()[it.user_bg_color] as Int)
                // The stored alpha is a percentage scaled to 0..1; for example, 80 becomes 0.8.
                background.alpha = it.user_bg_alpha / 100f
            }
        }
    }

    /**
     * Both layouts must contain the tvContent and view ids, or the !! lookups throw when the
     * holder is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_LEFT) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chat_string_l, parent, false)
            val holder = BotViewHolder(view)
            holder.content = view.findViewById<TextView>(R.id.tvContent)!!
            holder.bubble = view.findViewById<View>(R.id.view)!!
            return holder
        } else {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_string_r, parent, false)
            val holder = UserViewHolder(view)
            holder.content = view.findViewById<TextView>(R.id.tvContent)!!
            holder.bubble = view.findViewById<View>(R.id.view)!!
            return holder
        }
    }


    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var content: TextView
        lateinit var bubble: View

    }


    inner class BotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var content: TextView
        lateinit var bubble: View
    }


}
