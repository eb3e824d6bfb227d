package com.bralenia.girlchat.gf.host

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Walks the app as a person would: starts it from its launcher, shows each activity that it starts
 * (dropping those that finish), lets the main looper and the background threads run, and taps or
 * types into views by their id names, on the dialog shown over the screen first.
 */
class AppDriver {
    val app: Application = ApplicationProvider.getApplicationContext()
    private val stack = ArrayList<ActivityController<out Activity>>()

    /** What the app asked other apps to open (links, share sheets, settings), in order. */
    val external = ArrayList<Intent>()

    companion object {
        private val opened = ArrayList<ActivityController<out Activity>>()

        /** Closes every activity the drivers of a test opened, so none outlives it. */
        fun closeAll() {
            for (c in opened) runCatching { if (!c.get().isDestroyed) c.pause().stop().destroy() }
            opened.clear()
        }
    }

    /** The activity on top. */
    val current: Activity get() = stack.last().get()

    /** The dialog shown over the screen on top, if any. */
    val dialog: Dialog?
        get() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context) === current }

    /** The popup window (a long-press menu, say) shown over the screen on top, if any. */
    val popup: PopupWindow?
        get() = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing && owner(it.contentView?.context) === current }

    private fun owner(context: Context?): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.baseContext?.let { owner(it) }

    /** Starts the app from its launcher entry and lets it settle. */
    fun launch(): AppDriver = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Shows the activity of [intent] on top, as the system does after startActivity, and lets it settle. */
    fun open(intent: Intent): AppDriver {
        show(intent)
        return settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(intent: Intent) {
        stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack += Robolectric.buildActivity(type, intent).setup().also { opened += it }
    }

    /** Hands the result of a finished activity to the one that started it for a result, as the system does. */
    private fun deliverResult(finished: Activity, caller: Activity) {
        val shadow = shadowOf(finished)
        runCatching { shadowOf(caller).receiveResult(finished.intent, shadow.resultCode, shadow.resultIntent) }
    }

    /** Answers the last thing the app asked another app for (a photo picker, say) with this result. */
    fun answerExternal(data: Intent?, resultCode: Int = Activity.RESULT_OK): AppDriver {
        shadowOf(current).receiveResult(external.last(), resultCode, data)
        return settle()
    }

    /**
     * Runs the main looper in small steps with real sleeps between, so network and coroutine
     * threads run too; follows started and finished activities on the way.
     */
    fun settle(seconds: Double = 4.0): AppDriver {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((seconds * 10).toInt()) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
            follow()
        }
        return this
    }

    /** Lets the app run for [seconds] of real time, the clock of its network threads and of the stand-in backend, the looper keeping pace. */
    fun runFor(seconds: Double): AppDriver {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.nanoTime() + (seconds * 1e9).toLong()
        var last = System.nanoTime()
        while (last < end) {
            Thread.sleep(25)
            val now = System.nanoTime()
            looper.idleFor(Duration.ofNanos(now - last))
            last = now
            follow()
        }
        return this
    }

    /** Lets the app run until [done] holds (a slow machine may need longer than a settle), at most [seconds] of looper time. */
    fun until(seconds: Double = 30.0, done: () -> Boolean): AppDriver {
        var left = seconds
        while (!done() && left > 0) {
            settle(0.5)
            left -= 0.5
        }
        return this
    }

    private fun follow() {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component?.packageName == app.packageName) show(next) else external += next
        }
        var top = stack.lastOrNull()
        while (top != null && top.get().isFinishing) {
            top.pause().stop().destroy()
            stack.remove(top)
            stack.lastOrNull()?.let { deliverResult(top!!.get(), it.get()) }
            top = stack.lastOrNull()
            if (top != null && !top.get().isFinishing) top.restart().resume()
        }
        // A popup that may not leave the screen (clipping on, the default) is moved back inside it, as a phone's window manager does.
        popup?.takeIf { it.isClippingEnabled }?.let { p ->
            val root = p.contentView.rootView
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            val screen = app.resources.displayMetrics
            val x = at[0].coerceAtMost(screen.widthPixels - root.width).coerceAtLeast(0)
            val y = at[1].coerceAtMost(screen.heightPixels - root.height).coerceAtLeast(0)
            if (x != at[0] || y != at[1]) p.update(x, y, -1, -1)
        }
    }

    /** The screen covered for a moment by a window of the system (a permission prompt) and shown again. */
    fun coverAndReturn(): AppDriver {
        stack.last().pause().resume()
        return settle()
    }

    /**
     * Whether the view lies within the screen's width: a page of a pager beside the one shown is out,
     * content scrolled below the fold is in (a person scrolls to it).
     */
    private fun onScreenWidth(v: View): Boolean {
        if (v.width == 0 || v.height == 0) return false
        val at = IntArray(2)
        v.getLocationOnScreen(at)
        return at[0] < app.resources.displayMetrics.widthPixels && at[0] + v.width > 0
    }

    /** Views with this id name that are shown within the screen's width (see [onScreenWidth]), on the shown popup or dialog if there is one. */
    fun views(idName: String): List<View> {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        require(id != 0) { "no view id $idName" }
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown || !onScreenWidth(v)) return
            if (v.id == id) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        popup?.contentView?.rootView?.let { walk(it) }
        if (found.isEmpty()) dialog?.window?.decorView?.let { walk(it) }
        if (found.isEmpty()) walk(current.window.decorView)
        return found
    }

    fun view(idName: String, index: Int = 0): View =
        views(idName).getOrNull(index) ?: error("no view $idName#$index on screen (${current.javaClass.simpleName}, dialog ${dialog?.javaClass?.simpleName})")

    /**
     * A tap on the view, as a finger's touch: it goes to the view or, where that takes no clicks, to
     * the nearest one around it that does; one that is disabled takes it and does nothing.
     */
    fun tap(idName: String, index: Int = 0): AppDriver {
        var v: View? = view(idName, index)
        while (v != null && !v.isClickable) v = v.parent as? View
        when {
            v == null -> println("$idName takes no tap")
            !v.isEnabled -> println("$idName is disabled")
            else -> v.performClick()
        }
        return settle()
    }

    /** A long press on the view, or on the nearest one around it that takes long presses. */
    fun longTap(idName: String, index: Int = 0): AppDriver {
        var v: View? = view(idName, index)
        while (v != null && !v.isLongClickable) v = v.parent as? View
        (v ?: view(idName, index)).performLongClick()
        return settle()
    }

    fun type(idName: String, text: String): AppDriver {
        (view(idName) as EditText).setText(text)
        return settle(0.5)
    }

    /** The back key, pressed and released on the shown dialog or else the screen. */
    fun back(seconds: Double = 4.0): AppDriver {
        val d = dialog
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val event = KeyEvent(action, KeyEvent.KEYCODE_BACK)
            if (d != null) d.dispatchKeyEvent(event) else current.dispatchKeyEvent(event)
        }
        return settle(seconds)
    }

    fun text(idName: String, index: Int = 0) = (view(idName, index) as TextView).text.toString()

    /** The text of the last toast, plain or with its own view (the app's toasts have an icon beside the text). */
    val toast: String?
        get() {
            val latest = ShadowToast.getLatestToast() ?: return null
            ShadowToast.getTextOfLatestToast()?.let { return it.toString() }
            val texts = ArrayList<String>()
            fun walk(v: View) {
                if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            latest.view?.let { walk(it) }
            return texts.joinToString(" ").ifEmpty { null }
        }

    /** The texts on screen, in order. */
    fun texts(): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString().replace('\n', ' ')
            else if (v is EditText && !v.hint.isNullOrBlank()) out += "[${v.hint}]"
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(current.window.decorView)
        dialog?.window?.decorView?.let { walk(it) }
        popup?.contentView?.rootView?.let { walk(it) }
        return out
    }
}
