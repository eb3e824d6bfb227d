/*
 * Shows one row per ScenarioBean and keeps a single highlighted row at expandedPosition, whose own
 * isOpen flag decides whether its text is shown in full with scrolling and a taller image, or cut
 * to two lines like every other row. Taps on a row or its more icon report the position to
 * itemClickListener, update isOpen on the beans in the shared list, move the highlight and redraw
 * every row with notifyDataSetChanged. Each row's status label comes from selectedScenarioId
 * first, then from is_unlock.
 */
package com.bralenia.girlchat.gf.ui.botchat.scene

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.db.bot.ScenarioBean
import com.bralenia.girlchat.gf.vftools.Tools

class SceneAdapter(private val context: Context, val scenarios: ArrayList<ScenarioBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted before any
     * tap.
     */
    var expandedPosition = 0
    /**
     * Compared against each row's scenario_id; a match shows the selected label with no price,
     * whatever the lock state.
     */
    var selectedScenarioId = 0
    var itemClickListener: OnItemClickListener? = null
    /**
     * Starts at -1, which matches no row, since positions start at 0.
     */
    var unlockPosition=-1

    override fun getItemCount(): Int {
        return scenarios.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            // The listener runs before the highlight moves, so during the callback
            // expandedPosition still holds the old row. The old row is then collapsed, and the new
            // row keeps its own isOpen flag: with row 2 open, tapping row 5 closes row 2 and shows
            // row 5 in full only if its flag was already true.
            holder.itemView.onClick {
                itemClickListener?.onItemSelected(position)
                scenarios[expandedPosition].isOpen = false
                expandedPosition = position
                notifyDataSetChanged()
            }

            // On the highlighted row the icon only toggles isOpen; on any other row it selects
            // that row, collapses the old one and opens the new one in one step.
            holder.moreIcon.onClick {
                if (expandedPosition == position) {
                    if (scenarios[position].isOpen) {
                        scenarios[position].isOpen = false
                    } else {
                        scenarios[position].isOpen = true
                    }
                    notifyDataSetChanged()
                } else {
                    itemClickListener?.onItemSelected(position)
                    scenarios[expandedPosition].isOpen = false
                    expandedPosition = position
                    scenarios[position].isOpen = true
                    notifyDataSetChanged()
                }
            }

            // A new listener is built on every bind with this adapter and the row's current
            // position.
            holder.contentText.setOnTouchListener(SceneTouchListener(this, position))

            val scenarioId = scenarios[position].scenario_id
            val tvCoins = holder.coinsText
            val tvText = holder.statusText
            // Precedence: selected, then unlocked, then locked, and only a locked row shows a
            // price.
            if (selectedScenarioId == scenarioId) {
                tvText.text = context.getText(R.string.selected_txt)
                tvCoins.text = ""
            } else {
                if (scenarios[position].is_unlock) {
                    tvText.text = context.getText(R.string.unlocked)
                    tvCoins.text = ""
                } else {
                    tvText.text = context.getText(R.string.locked)
                    // A point value of 50 gives " (50 Coins)" next to the locked label.
                    tvCoins.text = " (" + scenarios[position].point + " Coins)"
                }
            }

            if (expandedPosition == position) {
                holder.bottomLayout.setBackgroundResource(R.drawable.bg_sc_main)
                holder.parentLayout.setBackgroundResource(R.drawable.bg_r13_s1_main)
                if (scenarios[position].isOpen) {
                    // An open row scrolls inside the TextView, has no line limit and points its
                    // icon upward.
                    holder.contentText.movementMethod = ScrollingMovementMethod.getInstance()
                    holder.contentText.maxLines = Int.MAX_VALUE
                    holder.contentText.ellipsize = null
                    holder.moreIcon.rotation = 180f
                    holder.contentText.gravity = Gravity.TOP
                } else {
                    holder.contentText.movementMethod = null
                    holder.contentText.maxLines = 2
                    holder.contentText.ellipsize = TextUtils.TruncateAt.END
                    holder.moreIcon.rotation = 0f
                    holder.contentText.gravity = Gravity.CENTER_VERTICAL
                }
            } else {
                // Every property is set on both paths because holders are recycled, and a view
                // reused from an open row would otherwise keep its scrolling, rotation and top
                // gravity.
                holder.bottomLayout.setBackgroundResource(R.drawable.bg_sc_90)
                holder.contentText.movementMethod = null
                holder.parentLayout.setBackgroundResource(R.color.color_no)
                holder.contentText.maxLines = 2
                holder.contentText.ellipsize = TextUtils.TruncateAt.END
                holder.moreIcon.rotation = 0f
                holder.contentText.gravity = Gravity.CENTER_VERTICAL
            }
            holder.contentText.text = scenarios[position].scenario

            // The image is 208 only for the highlighted row while it is open, and 99 otherwise,
            // both passed through Tools.dpToPx.
            val imageLayoutParams = holder.backgroundImage.layoutParams as ConstraintLayout.LayoutParams
            imageLayoutParams.height =
                Tools.dpToPx(if (expandedPosition == position && scenarios[position].isOpen) 208 else 99)
            holder.backgroundImage.layoutParams = imageLayoutParams
            holder.backgroundImage.setImageResource(if (expandedPosition == position) R.drawable.bg_4dff_r13 else R.drawable.bg_31_r13)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false leaves attaching the row view to the RecyclerView itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.listitem_scene, parent, false)
        val holder = MyViewHolder(itemView)
        // Each !! throws if listitem_scene lacks that id, so the layout and these ids must stay in
        // step.
        holder.backgroundImage = itemView.findViewById(R.id.ivBg)!!
        holder.moreIcon = itemView.findViewById(R.id.ivMore)!!
        holder.parentLayout = itemView.findViewById(R.id.layParent)!!
        holder.bottomLayout = itemView.findViewById(R.id.layBottom)!!
        holder.contentText = itemView.findViewById(R.id.tvContent)!!
        holder.statusText = itemView.findViewById(R.id.tvText)!!
        holder.coinsText = itemView.findViewById(R.id.tvCoins)!!
        return holder
    }

    /**
     * The fields are filled in onCreateViewHolder right after construction; reading one before
     * that throws.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var backgroundImage: ImageView
        lateinit var moreIcon: ImageView
        lateinit var parentLayout: ViewGroup
        lateinit var bottomLayout:  ViewGroup
        lateinit var contentText: TextView
        lateinit var statusText: TextView
        lateinit var coinsText: TextView

    }

    /**
     * Receives the adapter position of the tapped row.
     */
    interface OnItemClickListener {
        fun onItemSelected(position: Int)
    }
}
