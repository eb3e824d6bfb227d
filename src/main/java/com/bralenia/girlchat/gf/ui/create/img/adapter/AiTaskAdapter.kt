/*
 * Binds each PhotoTaskEntity into an ItemTaskChildBinding row of a VfAdapter task list. A row
 * shows the task image or a plain color, a status label with its color, the generation type, the
 * count and the id. Taps on the row, report, copy and edit views all go to PhotoTaskClickListener
 * with modes 0, 1, 2 and 3. A long press goes to AiTaskLongClickListener, which receives this
 * adapter, the row binding and the position.
 */
package com.bralenia.girlchat.gf.ui.create.img.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.appContext
import com.kotlin.extensions.view.setOnClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfAdapter
import com.bralenia.girlchat.gf.bean.l.PhotoTaskEntity
import com.bralenia.girlchat.gf.databinding.ItemTaskChildBinding
import com.bralenia.girlchat.gf.ui.create.img.fragment.TaskChildCallback
import com.bralenia.girlchat.gf.vftools.ImageLoadTool
import app.createimg.AiTaskLongClickListener
import app.createimg.PhotoTaskClickListener

class AiTaskAdapter : VfAdapter<PhotoTaskEntity, ItemTaskChildBinding>() {

    var taskListener: TaskChildCallback? = null

    override fun createItemBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        return ItemTaskChildBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(
        holder: BaseViewHolder, item: PhotoTaskEntity, position: Int
    ) {
        // A position at or beyond the end of items returns without binding, which leaves the
        // recycled row showing its old content.
        if (position >= items.size) {
            return
        }
        val binding = holder.binding as ItemTaskChildBinding

        binding.root.setOnClick(PhotoTaskClickListener(item, 0))

        // The listener receives the position captured at bind time, together with the live row
        // binding.
        binding.root.setOnLongClickListener(AiTaskLongClickListener(this, item, binding, position))
        // An empty img string skips loading and shows the grey placeholder color directly; the
        // same color serves as the loading and error image otherwise.
        if (item.img.isEmpty()) {
            binding.ivHead.setImageResource(R.color.color_7F8586)
        } else {
            ImageLoadTool.display(
                binding.ivHead.context,
                binding.ivHead,
                item.img,
                R.color.color_7F8586,
                R.color.color_7F8586,
                0
            )
        }

        // Status 0 shows generating and 1 shows success; every other value, including negatives,
        // shows failed in the error color.
        when (item.status) {
            0 -> {
                binding.tvState.setText(R.string.generating)
                binding.tvState.setTextColor(appContext().getColor(R.color.color_ing))
            }

            1 -> {
                binding.tvState.setText(R.string.success)
                binding.tvState.setTextColor(appContext().getColor(R.color.color_finish))
            }

            else -> {
                binding.tvState.setText(R.string.failed)
                binding.tvState.setTextColor(appContext().getColor(R.color.color_error))
            }
        }

        // Type 0 is labelled text generation, and every other type value is labelled image
        // generation.
        if (item.type == 0) {
            binding.tvType.text = appContext().getString(R.string.text_generation)
        } else {
            binding.tvType.text = appContext().getString(R.string.image_generation)
        }

        binding.tvNumber.text = "${item.num}"
        binding.tvId.text = "${item.id}"

        binding.ivReport.setOnClick(PhotoTaskClickListener(item, 1))

        binding.ivCopy.setOnClick(PhotoTaskClickListener(item, 2))

        binding.ivEdit.setOnClick(PhotoTaskClickListener(item, 3))
    }
}
