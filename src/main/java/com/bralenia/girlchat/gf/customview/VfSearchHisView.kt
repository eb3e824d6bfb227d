/*
 * Wrapping layout that shows search-history strings as item views, either collapsed to at most two
 * lines or fully expanded. setData stores the strings and calls relayoutItems once the view has a
 * width. relayoutItems rebuilds every child from scratch each time. Collapsed, it measures each
 * item and packs items greedily into lines, then adds an expand button when some items were left
 * out. Expanded, it shows all items and adds the button only when they need more than two lines.
 * Item clicks go to onItemClick, and long clicks go through HistoryLongClickListener to
 * onDeleteClick.
 */
package com.bralenia.girlchat.gf.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.kotlin.extensions.view.setOnClick
import com.bralenia.girlchat.gf.databinding.ItemHisSaerchMoreBinding
import com.bralenia.girlchat.gf.databinding.ItemHisSearchBinding

class VfSearchHisView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FlexboxLayout(context, attrs) {
    private var expanded = false
    /**
     * This is the only store of the strings; dataList returns this same list, not a copy.
     */
    private val historyItems = ArrayList<String>()

    val dataList: List<String>
        get() = historyItems

    /**
     * Read when an item is clicked, so a listener set after the items are built still applies.
     */
    var onItemClick: ((String) -> Unit)? = null
    var onDeleteClick: ((View, String) -> Unit)? = null

    /**
     * onItemClick as the click dispatcher reads it; a null text is not passed on.
     */
    val itemClickCallback: ((String?) -> Unit)?
        get() = onItemClick?.let { click -> { text: String? -> text?.let(click) } }

    init {
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
        alignItems = AlignItems.FLEX_START
    }

    private fun createExpandButton(): FrameLayout {
        val expandButton = ItemHisSaerchMoreBinding.inflate(LayoutInflater.from(context), this, false)

        // The arrow is turned 180 degrees while collapsed and 0 while expanded.
        expandButton.ivUp.rotation = if (expanded) 0f else 180f
        expandButton.root.setOnClick {
            // Toggling the mode rebuilds every child.
            expanded = !expanded
            relayoutItems()
        }

        return expandButton.root
    }

    private fun createHistoryItem(text: String): FrameLayout {
        val itemView = ItemHisSearchBinding.inflate(LayoutInflater.from(context), this, false)

        itemView.tvName.text = text
        itemView.root.setOnClick {
            onItemClick?.invoke(text)
        }
        itemView.root.setOnLongClickListener(HistoryLongClickListener(this, itemView, text))

        return itemView.root
    }

    fun relayoutItems() {
        // All children are dropped, and the items and click lambdas are built anew.
        removeAllViews()

        // Width is unknown before layout (or while hidden), so this waits for the next layout pass.
        if (width == 0) {
            // This passes a copy because setData clears historyItems before adding; passing the
            // list itself would leave it empty.
            setData(ArrayList(historyItems))
            return
        }

        val availableWidth = width - paddingLeft - paddingRight
        val firstLine = ArrayList<View>()
        val secondLine = ArrayList<View>()
        var currentLine = 1
        var lineWidth = 0

        if (expanded) {
            val allItems = historyItems.map { createHistoryItem(it) }
            allItems.forEach(::addView)

            var totalWidth = 0
            // Items wrap greedily on measured width; with 300 available and five items of 120, the
            // lines hold 2, 2 and 1, so currentLine reaches 3.
            allItems.forEach { view ->
                view.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                if (totalWidth + view.measuredWidth > availableWidth) {
                    totalWidth = view.measuredWidth
                    currentLine++
                } else {
                    totalWidth += view.measuredWidth
                }
            }

            // The button appears only past two lines, so there is something to collapse back to.
            if (currentLine > 2) {
                addView(createExpandButton())
            }
        } else {
            // Collapsed: show at most two lines, then the expand button
            historyItems.forEach { text ->
                val item = createHistoryItem(text)
                item.measure(
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                val width = item.measuredWidth

                if (lineWidth + width > availableWidth) {
                    lineWidth = 0
                    currentLine++
                }

                if (currentLine == 1) firstLine.add(item)
                else if (currentLine == 2) secondLine.add(item)

                lineWidth += width
            }

            firstLine.forEach(::addView)
            secondLine.forEach(::addView)

            // The expand button is added only when some items were left out.
            if (historyItems.size > firstLine.size + secondLine.size) {
                val expandButton = createExpandButton().apply {
                    measure(
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    )
                }

                val totalSecondLineWidth = secondLine.sumOf { it.measuredWidth }
                // If the second line plus the button overflow, its last item is removed: 120 + 120
                // + 80 = 320 > 300 leaves one item and the button. The isNotEmpty check keeps
                // last() from throwing.
                if (totalSecondLineWidth + expandButton.measuredWidth > availableWidth && secondLine.isNotEmpty()) {
                    removeView(secondLine.last())
                }

                addView(expandButton)
            }
        }
    }

    /**
     * Replaces the items. Before the first layout, rebuilding waits for the global-layout pass that
     * gives the view its width.
     */
    fun setData(list: List<String>) {
        historyItems.clear()
        // Copies the caller's items, so later changes to their list do not show here.
        historyItems.addAll(list)

        if (width == 0) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Stays registered while the view is still hidden, since a rebuild at width 0
                    // would ask for another layout pass; then unregistered so it runs only once.
                    if (width == 0) return
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    relayoutItems()
                }
            })
        } else {
            relayoutItems()
        }
    }

    fun setOnItemClickListener(listener: (String) -> Unit) {
        onItemClick = listener
    }

    fun setOnDeleteClickListener(listener: (View, String) -> Unit) {
        onDeleteClick = listener
    }
}
