/*
 * Lists short text snippets that the user can tap to insert. By default these are nine built-in
 * tokens and punctuation marks. A tap reports only the row position, so the listener reads
 * items[position] to get the text. The secondary constructor swaps the defaults for a
 * caller-supplied list.
 */
package com.bralenia.girlchat.gf.ui.create.role.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.kotlin.extensions.view.oneClick
import com.bralenia.girlchat.gf.R

class FastInputAdapter(private val context: Context?) : RecyclerView.Adapter<ViewHolder>() {
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var nameText: TextView
    }

    var itemListener: OnItemClickListener? = null

    /**
     * The defaults are filled when the property initializes, which happens before any secondary
     * constructor body runs.
     */
    val items = mutableListOf<String>().apply {
        add("{{user}}")
        add("{{char}}")
        add("{}")
        add("{")
        add("}")
        add(":")
        add(",")
        add(".")
        add(";")
    }

    /**
     * Offers the given snippets instead of the built-in ones.
     */
    constructor(list: List<String>) : this(null) {
        // The defaults are already present at this point, so they are cleared first; otherwise the
        // given snippets would be appended after the nine built-ins.
        items.clear()
        items.addAll(list)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemHolder = holder as MyViewHolder

        itemHolder.itemView.oneClick {
            // Only the position is reported; the listener must look up the snippet text itself.
            itemListener?.onItemClick(position)
        }

        itemHolder.nameText.text = items[position]

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.item_fast_input, parent, false).apply {
            val holder = MyViewHolder(this)
            holder.nameText = findViewById<TextView>(R.id.tvName)!!

            return holder
        }
    }
}
