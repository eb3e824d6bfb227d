/*
 * Shows a single-choice list of models, each with an image loaded through ImageLoadTool and a
 * name. The chosen row's name is tinted color_main and the rest are white. Tapping a different row
 * moves selectedIndex, tells styleChangeListener and redraws the list, while updateModels swaps
 * the data and resets the choice to the first row.
 */
package com.bralenia.girlchat.gf.ui.create.img.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.l.CreateImageParamEntity.ModelListBean.RealBean
import com.bralenia.girlchat.gf.ui.create.img.MakeImgActivity
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class VfSAdapter(
    private val activity: MakeImgActivity,
    models: ArrayList<RealBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var models: MutableList<RealBean> = models
    var styleChangeListener: OnItemClickListener? = null
    /**
     * This starts at 0, so the first row shows as chosen before any tap.
     */
    var selectedIndex = 0
    fun updateModels(models: MutableList<RealBean>) {
        this.models = models
        this.selectedIndex = 0
        notifyDataSetChanged()
    }
    interface OnItemClickListener {
        fun onItemClick(position: Int, item: RealBean?)
    }
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var nameText: TextView
        lateinit var imageView: ImageView
    }
    override fun getItemCount(): Int {
        return models.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_s,
                parent, false
            )
        )
        viewHolder.imageView = viewHolder.itemView.findViewById<ImageView>(R.id.ivImage)!!
        viewHolder.nameText = viewHolder.itemView.findViewById<TextView>(R.id.tvName)!!
        return viewHolder
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A tap on the row already chosen does nothing. Otherwise the listener hears before the
        // redraw and gets the model at the position captured by this bind.
        ViewExt.setOnClick(holder.itemView) {
            if (selectedIndex != position) {
                selectedIndex = position
                styleChangeListener?.onItemClick(position, models[position])
                notifyDataSetChanged()
            }
        }
        holder as MyViewHolder
        ImageLoadTool.loadImage(activity, holder.imageView, (models[position]).image)
        val nameText = holder.nameText
        nameText.text = (models[position]).name
        val textColor = if (position == selectedIndex) R.color.color_main else R.color.white
        nameText.setTextColor(activity.getColor(textColor))
    }
}
