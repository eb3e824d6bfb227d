/*
 * Binds hot-search keywords into ranked rows: each row shows its keyword and its 1-based rank, and
 * the first three ranks swap the number for a medal image. A row tap passes its position to
 * onItemClickListener.
 */
package com.bralenia.girlchat.gf.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.databinding.ItemHotSearchBinding

class HotSearchAdapter : VfAdapter<String, ItemHotSearchBinding>() {

    /**
     * Set by FindActivity to a FindClickHandler; while it is null, row taps do nothing.
     */
    var onItemClickListener: FindClickHandler? = null

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemHotSearchBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(holder: BaseViewHolder, item: String, position: Int) {
        val keyword = item
        // Skips binding for a position past the current items.
        if (position >= items.size) {
            return
        }
        val binding = holder.binding as ItemHotSearchBinding
        ViewExt.onClick(binding.root) { onItemClickListener?.invoke(position) }
        binding.tvKey.setText(keyword)
        // The rank text is set on every row, even medal rows where it is hidden, so a reused row
        // always shows the right number.
        binding.tvTop.setText((position + 1).toString())
        // The first three entries show a medal image instead of the rank number
        when (position) {
            0 -> {
                binding.tvNo.setVisibility(View.VISIBLE)
                binding.tvTop.setVisibility(View.GONE)
                binding.tvNo.setImageResource(R.mipmap.hot_1)
            }
            1 -> {
                binding.tvNo.setVisibility(View.VISIBLE)
                binding.tvTop.setVisibility(View.GONE)
                binding.tvNo.setImageResource(R.mipmap.hot_2)
            }
            2 -> {
                binding.tvNo.setVisibility(View.VISIBLE)
                binding.tvTop.setVisibility(View.GONE)
                binding.tvNo.setImageResource(R.mipmap.hot_3)
            }
            else -> {
                // Rows reused from the top three must hide the medal image and show the number
                // again here, because views are recycled.
                binding.tvNo.setVisibility(View.GONE)
                binding.tvTop.setVisibility(View.VISIBLE)
            }
        }
    }

}
