/*
 * Binds image URL strings into ItemImageDownBinding rows through VfAdapter. A row shows its
 * selection overlay only when its string is in selectedImages, and nothing in this adapter adds to
 * that list. A tap on the row sends code 5 to the listener's onImgDownBack, and a tap on the
 * report area sends code 9; both calls pass the item and the row binding.
 */
package com.bralenia.girlchat.gf.ui.create.img.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.setOnClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.databinding.ItemImageDownBinding
import com.bralenia.girlchat.gf.ui.create.img.ImgDownCallback
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class ImageDetailAdapter : VfAdapter<String, ItemImageDownBinding>() {

    var listener: ImgDownCallback? = null

    /**
     * Lookup uses string equality, so duplicate URLs share one selection state.
     */
    val selectedImages = arrayListOf<String>()

    override fun createItemBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        return ItemImageDownBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(
        holder: BaseViewHolder, item: String, position: Int
    ) {
        // A stale position past the end of items skips binding entirely.
        if (position >= items.size) {
            return
        }
        val binding = holder.binding as ItemImageDownBinding

        binding.root.setOnClick {
            listener?.onImgDownBack(item, binding, 5)

        }

        if (selectedImages.contains(item)) {
            binding.ivSelect.visibility = View.VISIBLE
            binding.vSelect.visibility = View.VISIBLE
        } else {
            binding.ivSelect.visibility = View.GONE
            binding.vSelect.visibility = View.GONE
        }

        // The same default image serves as both the placeholder and the error image.
        ImageLoadTool.display(
            binding.ivImage.context,
            binding.ivImage,
            item,
            R.mipmap.vf_default_big,
            R.mipmap.vf_default_big,
            0
        )

        binding.layReport.setOnClick {
            listener?.onImgDownBack(item, binding, 9)
        }
    }
}
