/*
 * Shows a fixed run of five keyword slots. Slots below the keyword count get a row with the
 * keyword and a delete icon, and the rest get a placeholder row. getItemViewType picks the layout
 * used in onCreateViewHolder. onBindViewHolder fills only keyword rows and reports delete taps to
 * itemListener with the slot position.
 */
package com.bralenia.girlchat.gf.ui.create.role.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R

class KeyWordAdapter(val context: Context?, var keywords: MutableList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is read on each bind, so a change only shows after the rows are rebound.
     */
    var showDelete = true

    //点击监听
    var itemListener: OnItemClickListener? = null

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var ivDelete: ImageView
        lateinit var tvKey: TextView
    }

    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var tvKey: TextView
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val inflate =
                LayoutInflater.from(parent.context).inflate(R.layout.item_key_words_n, parent, false)
            EmptyViewHolder(inflate).apply {
                tvKey = inflate.findViewById<TextView>(R.id.tvKey)!!
            }
        } else {
            val inflate =
                LayoutInflater.from(parent.context).inflate(R.layout.item_key_words_bot, parent, false)
            MyViewHolder(inflate).apply {
                ivDelete = inflate.findViewById<ImageView>(R.id.ivDelete)!!
                tvKey = inflate.findViewById<TextView>(R.id.tvKey)!!
            }
        }
    }

    override fun getItemCount(): Int {
        // The count is five whatever the list size, so with more than five keywords only the first
        // five appear.
        return 5
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with two keywords, positions 0 and 1 are type 0 and positions 2 to 4 are
        // type 1 placeholders.
        return if (position < keywords.size) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is EmptyViewHolder) {
            holder.itemView.post {

            }
            return
        }

        if (holder is MyViewHolder) {
            holder.ivDelete.click {
                // This passes the position captured at bind time, so after a keyword is removed
                // the rows must be rebound for later rows to report the right position.
                itemListener?.onDeleteClick(position)
            }
            if (showDelete) {
                holder.ivDelete.visibility = View.VISIBLE
            } else {
                holder.ivDelete.visibility = View.GONE
            }
            holder.tvKey.text = keywords[position]
        }
    }


    interface OnItemClickListener {
        fun onDeleteClick(position: Int)
    }


}
