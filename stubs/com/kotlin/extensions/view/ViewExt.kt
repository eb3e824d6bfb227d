// Stand-in for the private library com.kotlin.extensions (not served by any registry): view click
// helpers, written from this app's calls.
package com.kotlin.extensions.view

import android.os.SystemClock
import android.view.View
import com.yanzhenjie.recyclerview.SwipeRecyclerView

// A second click within this many milliseconds is dropped by the debounced helpers.
private const val CLICK_INTERVAL = 500L

// Calls the action for a click unless the previous accepted click was less than CLICK_INTERVAL ago.
private class DebouncedClickListener(private val action: (View) -> Unit) : View.OnClickListener {
    private var lastClick = 0L
    private var clicked = false

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (clicked && now - lastClick < CLICK_INTERVAL) return
        clicked = true
        lastClick = now
        action(v)
    }
}

private fun View.setDebounced(action: (View) -> Unit) = setOnClickListener(DebouncedClickListener(action))

// Plain click helpers: every click runs the action with the clicked view. Some take (View) -> Any?
// because the app passes handler classes that return a value; the value is ignored.

fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.onClick(action: (View) -> Any?) = setOnClickListener { action(it) }

fun View.setOnClick(action: (View) -> Any?) = setOnClickListener { action(it) }

fun View.setClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.a(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.viewClick(action: (View) -> Any?) = setOnClickListener { action(it) }

fun View.vfClick(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.clicks(action: (View) -> Unit) = setOnClickListener { action(it) }

fun View.applyClickAction(action: (View) -> Unit) = setOnClickListener { action(it) }

fun bindClicks(vararg views: View, action: (View) -> Unit) {
    for (view in views) view.setOnClickListener { action(it) }
}

// Adds a footer view (e.g. a "loading more" row) below the list's items.
fun SwipeRecyclerView.a(footer: View) = addFooterView(footer)

// Debounced click helpers: a repeated click within CLICK_INTERVAL is ignored.

fun View.oneClick(action: (View) -> Unit) = setDebounced(action)

fun View.singleClick(action: (View) -> Unit) = setDebounced(action)

fun View.onSingleClick(callback: (View) -> Unit) = setDebounced(callback)

fun View.setOnDebouncedListener(action: (View) -> Unit) = setDebounced(action)

fun View.clickNoRepeat(action: (View) -> Unit) = setDebounced(action)

fun View.clickNoMultiple(action: (View) -> Unit) = setDebounced(action)

fun View.clickWithTrigger(action: (View) -> Unit) = setDebounced(action)

// The same plain click helpers called with the view as the first argument.
object ViewExt {
    fun click(view: View, action: (View) -> Unit) = view.click(action)

    fun onClick(view: View, action: (View) -> Any?) = view.onClick(action)

    fun setOnClick(view: View, action: (View) -> Any?) = view.setOnClick(action)

    fun a(view: View, action: (View) -> Unit) = view.a(action)
}
