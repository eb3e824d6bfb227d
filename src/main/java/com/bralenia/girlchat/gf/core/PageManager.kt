package com.bralenia.girlchat.gf.core

import android.app.Activity
import java.util.Stack

/**
 * The open pages, oldest first: every VfActivity adds itself in onCreate and removes itself in
 * onDestroy, so the last element is the page on top.
 */
object PageManager {
    val pages = Stack<Activity>()
    val activityStack get() = pages
    val pageStack get() = pages

    /**
     * Finishes every open page and forgets them, as on logout. Pages started just before stay,
     * because they add themselves only when created.
     */
    fun finishAll() {
        pages.toList().forEach { it.finish() }
        pages.clear()
    }

    fun clear() = finishAll()
}
