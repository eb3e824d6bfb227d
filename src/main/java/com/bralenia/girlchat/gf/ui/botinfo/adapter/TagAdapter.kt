/*
 * Shows each TagBean's name in a text view, using a blank text when tag_name is null. Only the
 * text view is clickable, and it hands the tapped bean itself, not its position, to the optional
 * onItemClick callback.
 */
package com.bralenia.girlchat.gf.ui.botinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.databinding.ItemTagBinding
import com.bralenia.girlchat.gf.db.bot.TagBean

class TagAdapter : VfAdapter<TagBean,ItemTagBinding >(){
    var onItemClick: ((TagBean) -> Unit)? = null

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemTagBinding.inflate(inflater,parent,false)
    }

    override fun bindItem(holder: BaseViewHolder, data: TagBean, position: Int) {
        val bean = data as TagBean
        val binding = holder.binding as ItemTagBinding
        binding.txtTag.text = bean.tag_name?:""
        binding.txtTag.click {
            onItemClick?.invoke(bean)
        }
    }

}
