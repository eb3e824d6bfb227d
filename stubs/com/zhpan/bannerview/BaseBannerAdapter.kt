// Stand-in for the private library com.zhpan.bannerview (not served by any registry): the banner
// page adapter the app subclasses, written from this app's calls.
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {
    internal val data = ArrayList<T>()
    internal var canLoop = false
    internal var pageClickListener: BannerViewPager.OnPageClickListener? = null

    /** Layout resource of one page. */
    abstract fun b(): Int

    /** Shows [data] in the page held by [holder]. */
    abstract fun a(holder: BaseViewHolder<T>, data: T)

    /** Number of real pages, whatever the looping. */
    internal val pageCount: Int get() = data.size

    /** Page index of an adapter position; looping banners repeat the pages many times over. */
    internal fun realPosition(position: Int): Int = if (data.isEmpty()) 0 else position % data.size

    override fun getItemCount(): Int =
        if (canLoop && data.size > 1) data.size * LOOP_REPEATS else data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(b(), parent, false)
        // ViewPager2 pages must fill the pager.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        val page = realPosition(position)
        a(holder, data[page])
        holder.itemView.setOnClickListener { view -> pageClickListener?.onPageClick(view, page) }
    }

    internal companion object {
        const val LOOP_REPEATS = 500
    }
}
