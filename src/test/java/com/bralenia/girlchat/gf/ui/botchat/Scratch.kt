package com.bralenia.girlchat.gf.ui.botchat

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Gravity
import backend.Backend
import com.bralenia.girlchat.gf.host.AppDriver
import com.bralenia.girlchat.gf.host.AppTestRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Scratch {
    private val dir = File("target/scratch").apply { deleteRecursively(); mkdirs() }

    @Test
    fun run() {
        guest { it.nsfw = System.getProperty("nsfw", "0").toInt() }
        val d = AppDriver().launch().tap("layOther")
        d.open(Intent(d.app, BotChatActivity::class.java).putExtra("botId", System.getProperty("bot", "1").toInt()))
        report(d, 0, "open")
        val steps = System.getProperty("steps", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { i, step ->
            when {
                step == "back" -> d.back()
                step.startsWith("wait") -> d.settle(step.removePrefix("wait").toDouble())
                step.startsWith("long:") -> d.longTap(step.removePrefix("long:").substringBefore("#"), step.substringAfter("#", "0").toInt())
                step.contains("=") -> d.type(step.substringBefore("="), step.substringAfter("="))
                step.contains("#") -> d.tap(step.substringBefore("#"), step.substringAfter("#").toInt())
                else -> d.tap(step)
            }
            report(d, i + 1, step)
        }
        println("STATE points=" + Backend.state.users.values.map { it.point } + " chats=" + Backend.state.users.values.map { u -> u.chats.mapValues { e -> e.value.map { "${it.id}:${it.question}|${it.reply}" } } })
    }

    private fun report(driver: AppDriver, n: Int, step: String) {
        val file = File(dir, "%02d-%s.png".format(n, step.replace(Regex("[^A-Za-z0-9]"), "_").take(40)))
        println("==== step $n: $step")
        println("activity: ${driver.current.javaClass.name}")
        println("dialog:   ${driver.dialog?.javaClass?.name ?: "-"}")
        println("toast:    ${driver.toast ?: "-"}")
        println("texts:    ${driver.texts().joinToString(" | ")}")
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
            canvas.save(); canvas.translate(x, y); d.draw(canvas); canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
