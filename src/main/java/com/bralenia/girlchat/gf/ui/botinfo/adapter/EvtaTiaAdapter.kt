/*
 * Binds EvtaTiaBean items into cells that hold an image, a delete icon and a report icon. Taps on
 * the whole row and taps on the delete icon both go through an EvtaTiaClickListener built from
 * this adapter and the position, with 0 for a row tap and 1 for a delete tap. The report tap needs
 * itemClickListener to supply a fragment. It opens ReportActivity from that fragment with the
 * fragment's botId under "botId", and does nothing when no listener is set.
 */
package com.bralenia.girlchat.gf.ui.botinfo.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.evtatia.EvtaTiaClickListener
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.bean.EvtaTiaBean
import com.bralenia.girlchat.gf.databinding.ItemEvtaTiaBinding
import com.bralenia.girlchat.gf.ui.botinfo.fragment.EvtaTiaFragment
import com.bralenia.girlchat.gf.ui.report.ReportActivity
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class EvtaTiaAdapter: VfAdapter<EvtaTiaBean, ItemEvtaTiaBinding>() {
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        val fragment: EvtaTiaFragment
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemEvtaTiaBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(holder: BaseViewHolder, data: EvtaTiaBean, position: Int) {
        // Throws ClassCastException if the item is not a EvtaTiaBean.
        val bean = data as EvtaTiaBean
        // Binding is skipped for positions past the item list, which leaves the recycled cell
        // unchanged.
        if (position >= items.size) {
            return
        }
        val binding = holder.binding as ItemEvtaTiaBinding
        holder.itemView.click {
            // A new listener is built on each tap and invoked right away with the tapped view.
            EvtaTiaClickListener(this, position, 0)(it)
        }

        binding.ivDelete.click {
            EvtaTiaClickListener(this, position, 1)(it)
        }

        binding.ivReport.click {
            // Both the context and the botId come from the listener's fragment, not from the bound
            // item, so every row reports the same bot.
            itemClickListener?.fragment?.let { f -> f.startActivity(Intent(f.requireContext(), ReportActivity::class.java).putExtra("botId", f.botId)) }
        }

        // The image always loads with 0 as the last argument, unlike the locked cards in
        // BotCardAdapter.
        ImageLoadTool.display(binding.ivCard.context, binding.ivCard, bean.img_url, R.mipmap.vf_default_list, R.mipmap.vf_default_list, 0)
    }
}
