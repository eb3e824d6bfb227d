/*
 * Shows each LifeTimeContentBean as a row with its content text and its 1-based position number.
 * All rows use one layout and one holder type, and each holder looks up its two TextViews once
 * when it is created. The items list is public and mutable, so its owner can swap it and must call
 * a notify method afterwards.
 */
package com.bralenia.girlchat.gf.ui.life

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.LifeTimeContentBean

class LifetimeAdapter(val context: Context, var items: MutableList<LifeTimeContentBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnItemClickListener

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates MyViewHolder, so this check passes for every row.
        if (holder is MyViewHolder) {
            val dataBean: LifeTimeContentBean = items[position]
            holder.contentView.text = dataBean.content
            // Numbering starts at 1, so position 0 shows "1".
            holder.posView.text = (position + 1).toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_lifetime_content, parent, false)
        val viewHolder = MyViewHolder(view)
        // Views are looked up once per holder rather than on every bind, and a missing id throws
        // here.
        viewHolder.contentView = view.findViewById<TextView>(R.id.tvContent)!!
        viewHolder.posView = view.findViewById<TextView>(R.id.tvPos)!!
        return viewHolder
    }

    /**
     * Its fields are filled in by onCreateViewHolder right after it is built, before any bind
     * reads them.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var contentView: TextView
        lateinit var posView: TextView
    }

}
