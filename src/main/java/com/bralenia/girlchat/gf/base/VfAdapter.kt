/*
 * Base RecyclerView adapter that keeps its data in an ArrayList and uses a single BaseViewHolder
 * wrapping a subclass-created binding. Subclasses supply createItemBinding and bindItem, and the
 * add, replace and remove helpers send the matching change notifications.
 */
package com.bralenia.girlchat.gf.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class VfAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<T> = ArrayList()

    fun addItems(data: List<T>) {
        // An empty list returns without notifying.
        if (data.isEmpty()) return
        val start = items.size
        items.addAll(data)
        // With 3 items, adding 2 notifies an insert at positions 3 and 4.
        notifyItemRangeInserted(start, data.size)
    }

    fun replaceItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        // Replacing the items triggers a full rebind instead of granular animations.
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // Out-of-range positions are ignored.
        if (position in 0 until items.count()) {
            items.removeAt(position)
            notifyItemRemoved(position)
            // Rebinds the shifted rows so each one gets its new position; removing index 1 of 5
            // refreshes 3 rows starting at index 1.
            notifyItemRangeChanged(position, items.size - position)
        }
    }

    abstract fun bindItem(holder: BaseViewHolder, item: T, position: Int)
    abstract fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding

    inner class BaseViewHolder(val binding: VB) : RecyclerView.ViewHolder(binding.root) {
    }

    final override fun getItemCount(): Int {
        return items.size
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseViewHolder = holder as VfAdapter<T, VB>.BaseViewHolder
        val item = items[position]
        bindItem(baseViewHolder, item, position)
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // createItemBinding must return a VB; the cast is unchecked.
        return BaseViewHolder(createItemBinding(inflater, parent) as VB)
    }
}
