/*
 * Shows one row per photo and loads each photo's url into the row's image view with Glide, using
 * the preview activity as the context. The list passed in is read directly by position, so any
 * change to it needs a matching notify call on the adapter.
 */
package com.bralenia.girlchat.gf.ui.create.role.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.l.PhotoEntity
import com.bralenia.girlchat.gf.ui.create.role.PreviewRoleActivity
import java.util.ArrayList

class SureCardAdapter(val activity: PreviewRoleActivity, val photos: ArrayList<PhotoEntity>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
    }
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var ivImage: ImageView
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_sure_card, parent, false)
        return MyViewHolder(inflate).apply {
            ivImage = inflate.findViewById<ImageView>(R.id.ivImage)!!

        }
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder){
            holder.itemView.click{

            }
            // Each bind starts a new load into the same image view. Glide replaces an earlier
            // request on that view, so a recycled row does not keep loading its old photo.
            Glide.with(activity as Context)
                .load(photos[position].url)
                .into(holder.ivImage)
        }
    }
}
