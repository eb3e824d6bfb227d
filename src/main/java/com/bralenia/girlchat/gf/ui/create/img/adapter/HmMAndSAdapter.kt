/*
 * A plain RecyclerView adapter that shows RealBean entries as a single-select list of images with
 * names. selectedPosition drives the look of each row: the selected row gets the main text color
 * and a visible tag, and the others get white text and a hidden tag. Tapping an unselected row
 * reports it to itemClickListener and selects it. Tapping the selected row clears the selection to
 * -1. updateItems swaps the list and resets the selection to the first row.
 */
package com.bralenia.girlchat.gf.ui.create.img.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.extensions.view.setOnClick
import com.bravonor.shape.widget.ShapeFrameLayout
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.l.CreateImageParamEntity
import com.bralenia.girlchat.gf.ui.create.img.MakeImgActivity
import com.bralenia.girlchat.gf.vftools.ImageLoadTool
import java.util.ArrayList

class HmMAndSAdapter(activity: MakeImgActivity, items: ArrayList<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null
    /**
     * It starts at 0, so the first row is highlighted before any tap; -1 means that no row is
     * selected.
     */
    var selectedPosition = 0
    /**
     * Every element must be a RealBean, because binding casts each element to that type.
     */
    var items: List<*> = items
    val activity = activity

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(items: List<*>) {
        this.items = items
        selectedPosition = 0
        // A full refresh is used because both the list and the selection change at once.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_m_and_s, parent, false)
        val holder = MyViewHolder(view)
        // Each holder looks up its views once here, not on every bind; the !! makes a layout
        // without these ids fail when the holder is created.
        holder.imageView = view.findViewById<ImageView>(R.id.ivImage)!!
        holder.nameView = view.findViewById<TextView>(R.id.tvName)!!
        holder.tagView = view.findViewById<ShapeFrameLayout>(R.id.flTag)!!
        return holder
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder.itemView.setOnClick {
            // For example, with row 2 selected, tapping row 5 notifies the listener with row 5 and
            // sets the selection to 5. Tapping row 2 again sets it to -1 without a callback.
            selectedPosition = if (selectedPosition != position) {
                if (itemClickListener != null) {
                    val entity = items[position]
                    // The callback fires only for RealBean entries; the row is still selected for
                    // any other type.
                    if (entity is CreateImageParamEntity.ModelListBean.RealBean) {
                        itemClickListener!!.onItemClick(position, entity)
                    }
                }
                position
            } else {
                -1
            }
        }

        val viewHolder = holder as MyViewHolder

        ImageLoadTool.display(
            activity,
            viewHolder.imageView,
            (items[position] as CreateImageParamEntity.ModelListBean.RealBean).image,
            R.drawable.bg_63_r14,
            R.drawable.bg_63_r14,
            0)

        viewHolder.nameView.text = (items[position] as CreateImageParamEntity.ModelListBean.RealBean).name
        viewHolder.nameView.setTextColor(activity.getColor(if (position == selectedPosition) R.color.color_main else R.color.white))

        // INVISIBLE keeps the tag's space, so selected and unselected rows keep the same layout.
        viewHolder.tagView.visibility =
            if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The three lateinit views are assigned in onCreateViewHolder right after the holder is built,
     * before any bind reads them.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var imageView: ImageView
        lateinit var nameView: TextView
        lateinit var tagView: ShapeFrameLayout
    }

    interface OnItemClickListener {
        /**
         * Receives the row index and its RealBean.
         */
        fun onItemClick(position: Int, item: CreateImageParamEntity.ModelListBean.RealBean?)
    }
}
