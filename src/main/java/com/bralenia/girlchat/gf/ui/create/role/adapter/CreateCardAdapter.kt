/*
 * Shows a list of photo cards and, when price data is present, each card's price. Each photo URL
 * is loaded with Glide into the card image. Page and delete taps are passed to an optional
 * itemListener along with the row position. The optional priceInfo list is matched to photos by
 * index. onCreateViewHolder looks up every child view once and stores it in MyViewHolder, so
 * onBindViewHolder only assigns values and visibility.
 */
package com.bralenia.girlchat.gf.ui.create.role.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.kotlin.extensions.view.oneClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.l.CreateCardPriceEntity
import com.bralenia.girlchat.gf.bean.l.PhotoEntity

/**
 * priceInfo may be null, and its list may be null or shorter than mList. Rows with no matching
 * price entry simply show no price section.
 */
class CreateCardAdapter (private val context: Context, private val mList: MutableList<PhotoEntity>, private val priceInfo: CreateCardPriceEntity?) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * These lateinit fields are all set in onCreateViewHolder right after construction. Reading
     * one before that throws UninitializedPropertyAccessException.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var cardImage: ImageView
        lateinit var firstImage: ImageView
        lateinit var secondImage: ImageView

        lateinit var pageLayout: RelativeLayout
        lateinit var deleteButton: ImageView

        lateinit var priceLayout: LinearLayout
        lateinit var heartLayout: ViewGroup
        lateinit var heartText: TextView
        lateinit var orText: TextView
        lateinit var coinsText: TextView
        lateinit var coinsLayout: RelativeLayout

    }

    var itemListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onPageClick(position: Int)
        fun onDeleteClick(position: Int)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns MyViewHolder, so this check always passes for
        // holders this adapter creates.
        if (holder is MyViewHolder) {

            holder.pageLayout.oneClick {
                itemListener?.onPageClick(position)
            }

            holder.deleteButton.oneClick {
                itemListener?.onDeleteClick(position)
            }

            // Both small images are selected only on the first row, which lets selector drawables
            // mark the first card differently from the rest.
            holder.firstImage.isSelected = (position == 0)
            holder.secondImage.isSelected = (position == 0)
            // The stored URL string is parsed into a Uri. Glide then loads it asynchronously into
            // the card image.
            Glide.with(context).load(Uri.parse(mList[position].url)).into(holder.cardImage)

            // The price section is hidden first, so a recycled row that showed prices does not
            // keep them when priceInfo is null or has no entry for this position.
            holder.priceLayout.visibility = View.GONE
            priceInfo?.let {
                val priceList = it.list
                if (priceList != null && position < priceList.size) {
                    if (priceList[position].intimacy > 0) {
                        holder.heartLayout.visibility = View.VISIBLE
                    } else {
                        holder.heartLayout.visibility = View.GONE
                    }
                    if (priceList[position].point > 0) {
                        holder.coinsLayout.visibility = View.VISIBLE
                    } else {
                        holder.coinsLayout.visibility = View.GONE
                    }

                    // The separator shows only when both costs apply. For example, intimacy 5 and
                    // point 10 shows heart, separator and coins, while intimacy 0 and point 10
                    // shows only the coins section.
                    if (priceList[position].intimacy > 0 && priceList[position].point > 0) {
                        holder.orText.visibility = View.VISIBLE
                    } else {
                        holder.orText.visibility = View.GONE
                    }
                    // The whole price section appears if at least one cost is positive. With both
                    // at 0 the row shows no price at all.
                    if (priceList[position].intimacy > 0 || priceList[position].point > 0) {
                        holder.priceLayout.visibility = View.VISIBLE
                    } else {
                        holder.priceLayout.visibility = View.GONE
                    }

                    // Both texts are set even when their section is hidden, so the values stay
                    // current if visibility changes later.
                    holder.heartText.text = priceList[position].intimacy.toString()
                    holder.coinsText.text = priceList[position].point.toString()
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is inflated without attaching, because RecyclerView attaches item views itself.
        // The return inside apply leaves onCreateViewHolder directly, since apply is inline.
        LayoutInflater.from(parent.context).inflate(R.layout.item_create_card, parent, false).apply {
            val holder = MyViewHolder(this)
            holder.cardImage = findViewById<ImageView>(R.id.ivImage)!!
            holder.firstImage = findViewById<ImageView>(R.id.img1)!!
            holder.secondImage = findViewById<ImageView>(R.id.img2)!!
            holder.pageLayout = findViewById<RelativeLayout>(R.id.ivPage)!!
            holder.deleteButton = findViewById<ImageView>(R.id.ivDelete)!!
            holder.priceLayout = findViewById<LinearLayout>(R.id.layPrice)!!
            holder.heartLayout = findViewById<ViewGroup>(R.id.layHeart)!!
            holder.heartText = findViewById<TextView>(R.id.tvHeart)!!
            holder.orText = findViewById<TextView>(R.id.tvOr)!!
            holder.coinsText = findViewById<TextView>(R.id.tvCoins)!!
            holder.coinsLayout = findViewById<RelativeLayout>(R.id.layCoins)!!
            return holder
        }
    }

}
