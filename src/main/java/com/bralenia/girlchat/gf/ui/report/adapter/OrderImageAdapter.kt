/*
 * Shows the order's images as a row of up to five slots, with a leading picker slot while fewer
 * than five images are present. The adapter only reads the caller's imageUrls list, and maps each
 * position to a list index, shifted by one when the picker slot is shown. Taps on a row go to
 * OrderImageClickListener with action code 1, and taps on its delete button with code 0, both
 * carrying the bound position.
 */
package com.bralenia.girlchat.gf.ui.report.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.orderimage.OrderImageClickListener
import com.bumptech.glide.Glide
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.ui.report.fragment.OrderFragment

class OrderImageAdapter(
    val context: Context,
    val imageUrls: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Gives click handling a way back to the owning OrderFragment, which sets this in its
     * initView.
     */
    interface OnItemClickListener {
        val fragment: OrderFragment
    }

    var itemClickListener: OnItemClickListener? = null

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var imageView: ImageView
        lateinit var deleteButton: ImageView
        lateinit var background: View
        lateinit var selectIcon: ImageView
    }

    // Below five images the first slot is the "add image" entry.
    override fun getItemCount(): Int {
        // For example, 3 URLs give 4 rows (the picker plus 3 images), while 5 or more give exactly
        // 5, so any URL past the fifth is never shown.
        return if (imageUrls.size < 5) {
            imageUrls.size + 1;
        } else {
            5
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders made by onCreateViewHolder are bound; any other holder type is left as it
        // is.
        if (holder !is MyViewHolder) return
        // Listeners are set again on every bind because holders are recycled.
        // Removes the slot's image (the index shift matches getItemCount), rebinds every row and
        // updates the submit state.
        holder.deleteButton.onClick {
            OrderImageClickListener(this, position, 0)(it)
        }
        holder.itemView.onClick {
            OrderImageClickListener(this, position, 1)(it)
        }

        val size = imageUrls.size
        val selectIcon = holder.selectIcon
        val bgView = holder.background
        val delView = holder.deleteButton
        val imageView = holder.imageView
        // With 2 URLs, position 0 is the picker and positions 1 and 2 load imageUrls[0] and
        // imageUrls[1]; at 5 or more there is no picker, so the position is the index. Each branch
        // sets all four visibilities because a recycled holder may still show the other state.
        if (size < 5) {
            if (position == 0) {
                delView.visibility = View.GONE
                imageView.visibility = View.GONE
                bgView.visibility = View.GONE
                selectIcon.visibility = View.VISIBLE
            } else {
                delView.visibility = View.VISIBLE
                imageView.visibility = View.VISIBLE
                bgView.visibility = View.VISIBLE
                selectIcon.visibility = View.GONE
                Glide.with(context).load(imageUrls[position - 1]).into(imageView)
            }
        } else {
            delView.visibility = View.VISIBLE
            imageView.visibility = View.VISIBLE
            bgView.visibility = View.VISIBLE
            selectIcon.visibility = View.GONE
            Glide.with(context).load(imageUrls[position]).into(imageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_image, parent, false)
        val viewHolder = MyViewHolder(view)
        // The lateinit fields are filled here before any bind, and the !! makes inflation fail at
        // once with an exception if the layout lacks one of these ids.
        viewHolder.imageView = view.findViewById<ImageView>(R.id.ivImage)!!
        viewHolder.deleteButton = view.findViewById<ImageView>(R.id.ivDelete)!!
        viewHolder.background = view.findViewById<View>(R.id.vBg)!!
        viewHolder.selectIcon = view.findViewById<ImageView>(R.id.ivSelect)!!
        return viewHolder
    }
}
