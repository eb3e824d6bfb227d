/*
 * Shows bots as rows with a name and an image, and passes row taps to a listener. The listener
 * must be set through setOnItemClickListener before the first tap, since clickListener is
 * lateinit.
 */
package com.bralenia.girlchat.gf.ui.mycard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.extensions.view.singleClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.MyCardBotBean
import com.bralenia.girlchat.gf.ui.mycard.MyCardActivity
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class MyCardBotAdapter(val activity: MyCardActivity, val bots: ArrayList<MyCardBotBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var clickListener: OnItemClickListener
    /**
     * This is the same list object as bots, not a copy.
     */
    val data get() = bots
    fun setOnItemClickListener(listener: OnItemClickListener) { clickListener = listener }
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var nameText: TextView
        lateinit var image: ImageView
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_my_card_bot, parent, false)
        val vh = MyViewHolder(itemView)
        vh.nameText = itemView.findViewById<TextView>(R.id.tvName)!!
        vh.image = itemView.findViewById<ImageView>(R.id.ivImage)!!
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            val h = holder as MyViewHolder
            // The whole row is the tap target, and the listener gets the position captured when
            // the row was bound.
            h.itemView.singleClick {
                clickListener.onItemClick(position)
            }
            // The name comes from role_name and the image from img_url of the same bot.
            h.nameText.text = bots[position].role_name
            ImageLoadTool.display(activity, h.image, bots[position].img_url, R.mipmap.vf_default_list, R.mipmap.vf_default_list, 0)
        }
    }

    override fun getItemCount(): Int {
        return bots.size
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
