// Stand-in for the private library com.zhpan.bannerview (not served by any registry): a paged
// banner (a ViewPager2 in a FrameLayout) with auto play, looping, page clicks and a page indicator,
// written from this app's calls.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.IndicatorView

class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnPageClickListener {
        /** [position] is the index in the list given to create. */
        fun onPageClick(clickedView: View, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private var bannerAdapter: BaseBannerAdapter<T>? = null
    private var indicatorView: IndicatorView? = null
    private var indicatorSlideMode = 0
    private var indicatorStyle = 0
    private var autoPlay = true
    private var interval = 3000
    private var canLoop = true
    private var pageClickListener: OnPageClickListener? = null
    private val loopTask = Runnable { a(this) }
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> startLoop()
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> stopLoop()
            else -> Unit
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val adapter = bannerAdapter ?: return
                indicatorView?.onPageScrolled(adapter.realPosition(position), positionOffset)
            }

            override fun onPageSelected(position: Int) {
                val adapter = bannerAdapter ?: return
                indicatorView?.onPageSelected(adapter.realPosition(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
                // A finger on the banner holds the auto play until the page settles.
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> stopLoop()
                    ViewPager2.SCROLL_STATE_IDLE -> startLoop()
                }
            }
        })
    }

    /** Pauses the auto play while [lifecycle] is paused and stops it when destroyed. */
    fun addBannerLifecycleObserver(lifecycle: Lifecycle): BannerViewPager<T> = apply {
        lifecycle.addObserver(lifecycleObserver)
    }

    fun setIndicatorView(indicatorView: IndicatorView): BannerViewPager<T> = apply {
        this.indicatorView = indicatorView
    }

    /** See IndicatorView.setSlideMode. */
    fun setIndicatorSlideMode(mode: Int): BannerViewPager<T> = apply { indicatorSlideMode = mode }

    /** See IndicatorView.setIndicatorStyle. */
    fun setIndicatorStyle(style: Int): BannerViewPager<T> = apply { indicatorStyle = style }

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T> = apply {
        this.autoPlay = autoPlay
        if (autoPlay) startLoop() else stopLoop()
    }

    /** Time in milliseconds each page stays before auto play moves on. */
    fun setInterval(interval: Int): BannerViewPager<T> = apply { this.interval = interval }

    /** Whether paging runs round from the last page to the first. */
    fun setCanLoop(canLoop: Boolean): BannerViewPager<T> = apply { this.canLoop = canLoop }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> = apply { bannerAdapter = adapter }

    fun setOnPageClickListener(listener: OnPageClickListener): BannerViewPager<T> = apply {
        pageClickListener = listener
    }

    /** [callback] hears of page changes with the position in the list given to create. */
    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback): BannerViewPager<T> = apply {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                callback.onPageSelected(bannerAdapter?.realPosition(position) ?: position)
            }
        })
    }

    /** Shows [list] with the adapter set before, from its first page. */
    fun create(list: List<T>?) {
        val adapter = checkNotNull(bannerAdapter) { "setAdapter must be called before create" }
        stopLoop()
        adapter.data.clear()
        list?.let { adapter.data.addAll(it) }
        adapter.canLoop = canLoop
        adapter.pageClickListener = pageClickListener
        viewPager.adapter = adapter
        adapter.notifyDataSetChanged()
        val pages = adapter.pageCount
        indicatorView?.setup(pages, indicatorStyle, indicatorSlideMode)
        // A looping banner starts in the middle of its repeats so it can page both ways.
        val start = if (adapter.itemCount > pages) adapter.itemCount / 2 / pages * pages else 0
        viewPager.setCurrentItem(start, false)
        indicatorView?.onPageSelected(0)
        startLoop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    private fun startLoop() {
        removeCallbacks(loopTask)
        if (autoPlay && (bannerAdapter?.pageCount ?: 0) > 1) postDelayed(loopTask, interval.toLong())
    }

    private fun stopLoop() {
        removeCallbacks(loopTask)
    }

    companion object {
        /** One auto play step: shows the next page and schedules the step after it. */
        @JvmStatic
        fun a(banner: BannerViewPager<*>) {
            val adapter = banner.bannerAdapter ?: return
            if (!banner.autoPlay || adapter.pageCount <= 1) return
            val next = banner.viewPager.currentItem + 1
            if (next < adapter.itemCount) {
                banner.viewPager.currentItem = next
            } else {
                banner.viewPager.setCurrentItem(0, false)
            }
            banner.startLoop()
        }
    }
}
