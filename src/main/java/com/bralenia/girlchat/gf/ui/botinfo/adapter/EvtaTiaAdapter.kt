package com.bralenia.girlchat.gf.ui.botinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.bean.EvtaTiaBean
import com.bralenia.girlchat.gf.databinding.ItemEvtaTiaBinding
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class EvtaTiaAdapter: VfAdapter<EvtaTiaBean, ItemEvtaTiaBinding>() {
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemEvtaTiaBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(holder: BaseViewHolder, data: Any, position: Int) {
        // Throws ClassCastException if the item is not a EvtaTiaBean.
        val bean = data as EvtaTiaBean
        // Skips binding when the position is past the end of items, leaving the recycled holder
        // unchanged.
        if (position >= items.size) {
            return
        }
        val binding = holder.binding as ItemEvtaTiaBinding
        holder.itemView.click {
        }

        binding.ivDelete.click {
        }

        binding.ivReport.click {
        }

        // Unlike locked cards in BotCardAdapter, moments always pass 0 as the last argument.
        ImageLoadTool.display(binding.ivCard.context, binding.ivCard, bean.img_url, R.mipmap.vf_default_list, R.mipmap.vf_default_list, 0)
    }
}
