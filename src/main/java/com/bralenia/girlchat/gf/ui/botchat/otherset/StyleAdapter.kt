/*
 * Shows a list of drawable resource ids as style icons and outlines the one at selectedPosition.
 * Changing the selection through the property setter or setSelectedPosition redraws every row, so
 * the old highlight is cleared. Taps are passed to listener as the row position, and the adapter
 * itself does not change the selection.
 */
package com.bralenia.girlchat.gf.ui.botchat.otherset

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.extensions.view.vfClick
import com.bralenia.girlchat.gf.R

class StyleAdapter(activity: StyleActivity, mList: ArrayList<Int>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each element goes to setImageResource, so every entry must be a drawable resource id.
     */
    var items = mList
    /**
     * The setter calls notifyDataSetChanged, so the first row starts highlighted and each later
     * assignment rebinds all rows.
     */
    internal var selectedPosition = 0
        set(value) { field = value; notifyDataSetChanged() }


    fun setSelectedPosition(position: Int) {
        // The property setter already refreshes every row, so the notify call below runs a second
        // full refresh.
        selectedPosition = position
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) { this.listener = listener }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            // The lambda keeps the position from this bind, and each full refresh replaces it with
            // a new one.
            holder.itemView.vfClick {
                listener?.onItemClick(position)
            }

            if (selectedPosition == position) {
                holder.selectLayout.setBackgroundResource(R.drawable.bg_r13_s1_main)
            } else {
                // Non-selected rows are reset too, because recycled views may still carry the
                // highlight from another position.
                holder.selectLayout.setBackgroundResource(R.color.color_no)
            }

            holder.normalIcon.setImageResource(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_style_color, parent, false)
        val viewHolder = MyViewHolder(view)

        // The !! throws during view holder creation if listitem_style_color lacks ivNormal or
        // laySelect.
        viewHolder.normalIcon = view.findViewById(R.id.ivNormal)!!
        viewHolder.selectLayout = view.findViewById(R.id.laySelect)!!

        return viewHolder
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var normalIcon: ImageView
        lateinit var selectLayout: FrameLayout
    }
}
