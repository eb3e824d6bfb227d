/*
 * Shows a list of moments as image cards, each with report and delete buttons and a "look" marker,
 * and passes taps to a listener. onCreateViewHolder finds the four image views once per holder,
 * and onBindViewHolder fills them from moments at the bound position and sets the click handlers.
 * setOnItemClickListener must be called before any card is tapped, because clickListener is
 * lateinit and a click on an unset listener throws.
 */
package com.bralenia.girlchat.gf.ui.mycard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.extensions.view.singleClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.EvtaTiaBean
import com.bralenia.girlchat.gf.ui.mycard.CardAndMomentFragment
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class CardAndMomentAdapter(val context: Context, var moments: ArrayList<EvtaTiaBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var clickListener: OnItemClickListener
    /**
     * Returns the same list object as moments, so changes made through it show up in the adapter,
     * and reassigning moments changes what data returns.
     */
    val data get() = moments
    fun setOnItemClickListener(listener: OnItemClickListener) { clickListener = listener }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var cardImage: ImageView
        lateinit var reportImage: ImageView
        lateinit var deleteImage: ImageView
        lateinit var lookImage: ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_card_and_moment, parent, false)
        val vh = MyViewHolder(itemView)
        vh.cardImage = itemView.findViewById<ImageView>(R.id.ivCard)!!
        vh.reportImage = itemView.findViewById<ImageView>(R.id.ivReport)!!
        vh.deleteImage = itemView.findViewById<ImageView>(R.id.ivDelete)!!
        vh.lookImage = itemView.findViewById<ImageView>(R.id.ivLook)!!
        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            val h = holder as MyViewHolder
            // Each handler passes the position captured at bind time, not the holder's current
            // adapter position.
            h.itemView.singleClick {
                clickListener.onItemClick(position)
            }
            h.reportImage.singleClick {
                clickListener.onReportClick(position)
            }
            h.deleteImage.singleClick {
                clickListener.onDeleteClick(position)
            }
            // The "look" marker is only shown for moments that have chat records
            val chat_rec = moments[position].chat_rec
            if (chat_rec != null && chat_rec.isNotEmpty()) {
                h.lookImage.visibility = View.VISIBLE
            } else {
                // The visibility is set on both branches because holders are recycled. GONE rather
                // than INVISIBLE also frees the marker's space in the layout.
                h.lookImage.visibility = View.GONE
            }
            ImageLoadTool.display(context, h.cardImage, moments[position].img_url, R.mipmap.vf_default_list, R.mipmap.vf_default_list, 0)
        }
    }

    override fun getItemCount(): Int {
        return moments.size
    }

    /**
     * Each callback receives the list index of the tapped card, and implementers also expose the
     * fragment that handles the clicks.
     */
    interface OnItemClickListener {
        val fragment: CardAndMomentFragment

        fun onItemClick(position: Int)

        fun onReportClick(position: Int)

        fun onDeleteClick(position: Int)
    }
}
