/*
 * Shows MomentTaskInfoBean images as a RecyclerView list, one cover image per item.
 * onCreateViewHolder inflates item_mom_result and binds ivCover to the holder, then
 * onBindViewHolder loads the item's url into it.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.MomentTaskInfoBean
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

/*
 * 类描述: 图片
 */
class ResultAdapter(val context: Context, items: ArrayList<MomentTaskInfoBean>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list here does not notify the adapter, so the caller must trigger a refresh.
     */
    var items: List<MomentTaskInfoBean> = items

    interface OnItemClickListener {
    }

    internal inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var coverView: ImageView

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            ViewExt.setOnClick(holder.itemView) {
            }
            val defRes = R.mipmap.vf_default_big
            // vf_default_big is passed as both of the two drawable arguments, shown in place of
            // the item's url image.
            ImageLoadTool.display(context, holder.coverView, items[position].url, defRes, defRes, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_mom_result, parent, false)
        val holder = MyViewHolder(inflate)
        holder.apply {
            // coverView is lateinit and is set right after inflation, so onBindViewHolder can use
            // it. The !! throws if the layout has no ivCover.
            coverView = inflate.findViewById(R.id.ivCover)!!
        }
        return holder
    }

}
