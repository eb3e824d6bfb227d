package com.bralenia.girlchat.gf.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Gravity
import android.widget.Toast
import androidx.core.graphics.withTranslation
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer

/**
 * The app's start, for a person at the command line (see the README): launches the app from its
 * launcher entry against the stand-in backend, then does the steps of the property app.tap in
 * order, each once the screen has settled: `viewIdName` taps that view (`viewIdName#2` the third
 * one on screen), `long:viewIdName` long-presses it, `viewIdName=text` types into it, `back` presses
 * back, `wait:N` lets the app run for N seconds. After the start and after each step it prints the
 * screen (with a toast shown during the step) and writes its PNG to app/target/screens/.
 * Its name keeps it out of the test run: it runs with -Dtest=StartRunner.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [RunnerImageReaderShadow::class])
class StartRunner {
    private val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }

    @Test
    fun run() {
        // Native graphics look up their JNI helper classes once, at the first pixel copy from a
        // buffer; done here, on the test's thread, and not first on an image loader's thread (the
        // blur of a locked card), where that lookup fails now and then and aborts the process.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsFromBuffer(ByteBuffer.allocate(4))
        val driver = AppDriver().launch()
        report(driver, 0, "start", null)
        val steps = System.getProperty("app.tap", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { i, step ->
            val toastBefore = ShadowToast.getLatestToast()
            when {
                // A quick press, as a person's: two in a row on the main screen are within its exit window.
                step == "back" -> driver.back(1.0)
                step.startsWith("wait:") -> driver.runFor(step.removePrefix("wait:").toDouble())
                step.startsWith("long:") -> driver.longTap(step.removePrefix("long:").substringBefore("#"), step.substringAfter("#", "0").toInt())
                step.contains("=") -> driver.type(step.substringBefore("="), step.substringAfter("="))
                step.contains("#") -> driver.tap(step.substringBefore("#"), step.substringAfter("#").toInt())
                else -> driver.tap(step)
            }
            report(driver, i + 1, step, toastBefore)
        }
    }

    /** Prints the screen after step [n]; a toast counts only if it is not [toastBefore], the last one before the step. */
    private fun report(driver: AppDriver, n: Int, step: String, toastBefore: Toast?) {
        val file = File(dir, "%02d-%s.png".format(n, step.replace(Regex("[^A-Za-z0-9]"), "_").take(40)))
        println("==== step $n: $step")
        println("activity: ${driver.current.javaClass.name}")
        println("dialog:   ${driver.dialog?.javaClass?.name ?: "-"}")
        println("popup:    ${driver.popup?.contentView?.javaClass?.name ?: "-"}")
        println("toast:    ${driver.toast.takeIf { ShadowToast.getLatestToast() !== toastBefore } ?: "-"}")
        println("texts:    ${driver.texts().joinToString(" | ")}")
        println("png:      ${file.absolutePath}")
        shot(driver, file)
    }

    companion object {
    /** Writes a PNG of the screen, with the dialog shown over it. */
    fun shot(driver: AppDriver, file: File) {
        val decor = driver.current.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        driver.dialog?.window?.let { window ->
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            val d = window.decorView
            val x = (bitmap.width - d.width) / 2f
            val y = when (window.attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.BOTTOM -> (bitmap.height - d.height).toFloat()
                Gravity.TOP -> 0f
                else -> (bitmap.height - d.height) / 2f
            }
            canvas.withTranslation(x, y) { d.draw(this) }
        }
        driver.popup?.contentView?.rootView?.let { p ->
            val at = IntArray(2).also { p.getLocationOnScreen(it) }
            canvas.withTranslation(at[0].toFloat(), at[1].toFloat()) { p.draw(this) }
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    }
}
