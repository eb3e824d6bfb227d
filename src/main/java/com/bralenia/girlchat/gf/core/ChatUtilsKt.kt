/*
 * Top-level helpers used around the chat screens: they turn timestamps and counts into short
 * display strings, convert between JSON and Kotlin objects with Gson, and start system share,
 * clipboard and image-crop actions. The share and clipboard helpers reach the system through the
 * application instance from VfApp.getInstance(), so callers need no Context of their own.
 */
@file:JvmName("Ktx1Kt")

package com.bralenia.girlchat.gf.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity
import com.bralenia.girlchat.gf.ui.start.CutImageActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Takes a "yyyy-MM-dd HH:mm:ss" string or epoch milliseconds as a Long. Any other type, or a parse
 * that yields null, returns any.toString() unchanged.
 */
fun formatTime(any: Any): String {
    val currentCal = Calendar.getInstance()
    val date = when (any) {
        is String -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(any)
        is Long -> Date(any)
        else -> return any.toString()
    } ?: return any.toString()

    val targetCal = Calendar.getInstance().apply {
        time = date
    }

    // Picks the shortest form that still places the date. Today at 14:05 gives "14:05", March 12
    // of this year gives "03-12 14:05", and an earlier year gives "2023-03-12 14:05".
    return when {
        currentCal.get(Calendar.YEAR) == targetCal.get(Calendar.YEAR) && currentCal.get(Calendar.DAY_OF_YEAR) == targetCal.get(Calendar.DAY_OF_YEAR) -> {
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        }

        currentCal.get(Calendar.YEAR) == targetCal.get(Calendar.YEAR) -> {
            SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date)
        }

        else -> {
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
        }
    }
}

fun jsonToList(json: String?): ArrayList<String> {
    val gson = Gson()
    // The anonymous TypeToken subclass keeps the ArrayList<String> element type, which erasure
    // would otherwise lose for Gson.
    val typeToken = object : TypeToken<ArrayList<String>>() {}.type
    return gson.fromJson(json, typeToken)
}

fun TextView.applyFont(@FontRes fontRes: Int) {
    val typeface = ResourcesCompat.getFont(context, fontRes)
    this.typeface = typeface
}

/**
 * Sends plain text to the system share chooser. The activity is started from the application
 * context, which is why FLAG_ACTIVITY_NEW_TASK is set. Any Throwable is swallowed, so a failed
 * share does nothing.
 */
fun shareText(message: String) {
    try {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, message)
        intent.type = "text/plain"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        VfApp.getInstance().startActivity(intent);
    } catch (e: Throwable) {
    }
}

/**
 * Opens CutImageActivity with the source image under "uri" and the caller's mode under "type". The
 * result is delivered to the callback registered with the launcher.
 */
fun launchCutImage(
    activity: FragmentActivity?,
    launcher: ActivityResultLauncher<Intent>,
    sourceUri: Uri,
    type: Int
) {
    val intent = Intent(activity, CutImageActivity::class.java)
    intent.putExtra("uri", sourceUri)
    intent.putExtra("type", type)
    launcher.launch(intent)
}

fun copyToClipboard(content: String) {
    val clipboardManager =
        VfApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText(VfApp.getInstance().getString(R.string.app_name), content)
    clipboardManager.setPrimaryClip(clipData)
}


/**
 * Truncates rather than rounds: 1999 gives "1K", 999_999 gives "999K", and 2_500_000 gives "2M".
 */
fun formatCount(count: Int): String {
    return when {
        count < 1000 -> count.toString()
        count < 1_000_000 -> {
            val thousands = count / 1000
            "${thousands}K"
        }

        else -> {
            val millions = count / 1_000_000
            "${millions}M"
        }
    }
}

/**
 * Makes a deep copy by serialising the entity to JSON and parsing it back, so the copy shares no
 * nested objects with the original. Returns null if Gson throws.
 */
fun cloneRole(entity: CreateRoleEntity): CreateRoleEntity? {
    return try {
        val gson = Gson()
        // 1. 将对象转成 JSON 字符串
        val json = gson.toJson(entity)
        // 2. 从字符串重新创建一个新对象
        gson.fromJson(json, CreateRoleEntity::class.java)
    } catch (e: Exception) {
        null
    }
}
/**
 * Joins with a bare comma and no space, using each item's string form. [1, null, 3] gives
 * "1,null,3", and an empty list gives "".
 */
fun joinWithComma(list: List<*>): String {
    return buildString {
        list.forEachIndexed { index, item ->
            append(item)
            if (index < list.size - 1) append(",")
        }
    }
}
