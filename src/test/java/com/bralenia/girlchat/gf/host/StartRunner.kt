package com.bralenia.girlchat.gf.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Gravity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, for a person at the command line (see the README): launches the app from its
 * launcher entry against the stand-in backend, then does the steps of the property app.tap in
 * order, each once the screen has settled: `viewIdName` taps that view (`viewIdName#2` the third
 * one on screen), `long:viewIdName` long-presses it, `viewIdName=text` types into it, `back` presses
 * back. After the start and after
 * each step it prints the screen and writes its PNG to app/target/screens/.
 * Its name keeps it out of the test run: it runs with -Dtest=StartRunner.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartRunner {
    private val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }

    @Test
    fun run() {
        val driver = AppDriver().launch()
        report(driver, 0, "start")
        val steps = System.getProperty("app.tap", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { i, step ->
            when {
                step == "back" -> driver.back()
                step.startsWith("long:") -> driver.longTap(step.removePrefix("long:").substringBefore("#"), step.substringAfter("#", "0").toInt())
                step.contains("=") -> driver.type(step.substringBefore("="), step.substringAfter("="))
                step.contains("#") -> driver.tap(step.substringBefore("#"), step.substringAfter("#").toInt())
                else -> driver.tap(step)
            }
            report(driver, i + 1, step)
        }
    }

    private fun report(driver: AppDriver, n: Int, step: String) {
        val file = File(dir, "%02d-%s.png".format(n, step.replace(Regex("[^A-Za-z0-9]"), "_").take(40)))
        println("==== step $n: $step")
        println("activity: ${driver.current.javaClass.name}")
        println("dialog:   ${driver.dialog?.javaClass?.name ?: "-"}")
        println("toast:    ${driver.toast ?: "-"}")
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
            canvas.save()
            canvas.translate(x, y)
            d.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    }
}
