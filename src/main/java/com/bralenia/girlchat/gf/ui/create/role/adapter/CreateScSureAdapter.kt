/*
 * Shows a read-only summary of entries, one row per item. Each row has two numbered labels
 * followed by the item's scenario and first_message text. A tap anywhere on a row sends its
 * position to onEditClick. items is a public var; replacing it changes what getItemCount and
 * onBindViewHolder read, but the caller must notify the adapter.
 */
package com.bralenia.girlchat.gf.ui.create.role.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.kotlin.extensions.view.oneClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.l.ScCreateEntity
import com.bralenia.girlchat.gf.ui.create.role.PreviewRoleActivity

class CreateScSureAdapter(private val activity: PreviewRoleActivity, list: ArrayList<ScCreateEntity>) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * This holds the constructor's list reference itself rather than a copy, so changes to that
     * list show here after a notify.
     */
    var items: MutableList<ScCreateEntity> = list

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var tipOneText: TextView
        lateinit var tipTwoText: TextView
        lateinit var scenarioText: TextView
        lateinit var openerText: TextView
    }

    var itemListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onEditClick(position: Int)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemHolder = holder as MyViewHolder

        itemHolder.itemView.oneClick {
            itemListener?.onEditClick(position)
        }
        // Labels are 1-based: position 0 is labelled "1:".
        val num = (position + 1).toString()

        itemHolder.tipOneText.text = "${activity.getString(R.string.sc_txt)} $num:"
        itemHolder.tipTwoText.text = "${activity.getString(R.string.op_txt)} $num:"
        itemHolder.scenarioText.text = items[position].scenario
        itemHolder.openerText.text = items[position].first_message

    }

    /**
     * activity is only used for string lookups in binding; views are inflated from the parent's
     * context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.item_create_sc_sure, parent, false).apply {
            val holder = MyViewHolder(this)
            holder.tipOneText = findViewById<TextView>(R.id.tvTip1)!!
            holder.tipTwoText = findViewById<TextView>(R.id.tvTip2)!!
            holder.scenarioText = findViewById<TextView>(R.id.tvScenario)!!
            holder.openerText = findViewById<TextView>(R.id.tvOpener)!!

            return holder
        }
    }
}
