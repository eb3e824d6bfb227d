/*
 * Provides top-level helpers for chat display: compact counts, today's date, RTL mirroring and,
 * mainly, turning a chat message into styled text. buildStyledText splits the message with one
 * regex into quoted speech, starred text, backtick blocks and plain runs. For each piece it picks
 * a colour and typeface by kind and by side from a StyleEntity and VfConfig's colour tables, and
 * it appends the piece with the style's text size. The wrappers only supply the current
 * StyleRepository style and Java-friendly names.
 */
package com.bralenia.girlchat.gf.vftools

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.core.VfConfig
import com.bralenia.girlchat.gf.db.style.StyleEntity
import com.bralenia.girlchat.gf.db.style.StyleRepository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun formatCount(i: Int): String {
    return when {
        i < 1000 -> i.toString()
        // Division truncates: 1999 gives 1K and 1500000 gives 1M; negative numbers fall in the
        // first branch.
        i < 1000000 -> "${i / 1000}K"
        else -> "${i / 1000000}M"
    }
}

/**
 * Without the JvmName, this extension and the top-level formatCount would both compile to a static
 * formatCount(int) in the same class.
 */
@JvmName("formatCountOf")
fun Int.formatCount(): String = formatCount(this)

fun getTodayDate(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return sdf.format(Date())
}

fun View.mirrorForRtl() {
    // Flipping scaleX mirrors the view when the app's layout direction is right-to-left, and
    // resets it otherwise.
    scaleX = if (VfApp.instance.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1f else 1f
}

fun String.buildStyledText(
    isLeft: Boolean,
    styleEntity: StyleEntity
): SpannedString {
    // Alternatives are tried in order at each position: quoted speech between any of the listed
    // quote marks, single-starred text, double-starred text (reached because a second * cannot
    // start the single-star run), triple-backtick blocks, then plain runs free of those marks.
    // Characters that none of them matches, such as a lone * or an unclosed quote, are left out.
    // Example: Hi *smiles* “hey” gives plain "Hi ", kind 1 "smiles", plain " " and kind 0 "hey".
    val pattern =
        """[“”"„“]([^“”"„“]+)[“”"„“]|\*([^*]+)\*|\*\*([^*]+)\*\*|```([^`]+)```|([^“”"„“*`]+)""".toRegex()
    val builder = SpannableStringBuilder()
    pattern.findAll(this).forEach { match ->
        val (text, type) = when {
            // Quoted speech is rewrapped in straight double quotes whatever marks it came with;
            // the other kinds lose their markers.
            match.groups[1] != null -> Pair("\"${match.groups[1]!!.value}\"", 0)
            match.groups[2] != null -> Pair(match.groups[2]!!.value, 1)
            match.groups[3] != null -> Pair(match.groups[3]!!.value, 2)
            match.groups[4] != null -> Pair(match.groups[4]!!.value, 3)
            else -> Pair(match.groups[5]!!.value, 4)
        }
        val color: Int
        val style: Int
        when (type) {
            0 -> {
                color = if (isLeft) {
                    // The colour fields of StyleEntity index VfConfig's arrays of colour
                    // resources; the left side uses the role_ fields and the right side uses the
                    // user_ fields.
                    VfApp.instance.getColor(VfConfig.getLazyConfigD()[styleEntity.role_dialogue_color])
                } else {
                    VfApp.instance.getColor(VfConfig.getLazyConfigE()[styleEntity.user_dialogue_color])
                }
                style = if (isLeft && styleEntity.isRole_dialogue_italic) {
                    Typeface.ITALIC
                } else if (!isLeft && styleEntity.isUser_dialogue_italic) {
                    Typeface.ITALIC
                } else {
                    Typeface.NORMAL
                }
            }

            1 -> {
                color = if (isLeft) {
                    VfApp.instance.getColor(VfConfig.getLazyConfigC()[styleEntity.role_desc_color])
                } else {
                    VfApp.instance.getColor(VfConfig.getLazyConfigC()[styleEntity.user_desc_color])
                }
                style = if (isLeft && styleEntity.isRole_desc_italic) {
                    Typeface.ITALIC
                } else if (!isLeft && styleEntity.isUser_desc_italic) {
                    Typeface.ITALIC
                } else {
                    Typeface.NORMAL
                }
            }

            // Double-starred text is always bold, and it is also italic when that side's
            // other-italic flag is set.
            2 -> {
                color = if (isLeft) {
                    VfApp.instance.getColor(VfConfig.getLazyConfigA()[styleEntity.role_other_color])
                } else {
                    VfApp.instance.getColor(VfConfig.getLazyConfigB()[styleEntity.user_other_color])
                }
                style =
                    if (if (isLeft) styleEntity.isRole_other_italic else styleEntity.isUser_other_italic) {
                        Typeface.BOLD_ITALIC
                    } else {
                        Typeface.BOLD
                    }
            }

            // Backtick blocks and plain runs (the else branch) use the same colour and italic rule
            // as double-starred text, but without bold.
            3 -> {
                color = if (isLeft) {
                    VfApp.instance.getColor(VfConfig.getLazyConfigA()[styleEntity.role_other_color])
                } else {
                    VfApp.instance.getColor(VfConfig.getLazyConfigB()[styleEntity.user_other_color])
                }
                style = if (isLeft && styleEntity.isRole_other_italic) {
                    Typeface.ITALIC
                } else if (!isLeft && styleEntity.isUser_other_italic) {
                    Typeface.ITALIC
                } else {
                    Typeface.NORMAL
                }
            }

            else -> {
                color = if (isLeft) {
                    VfApp.instance.getColor(VfConfig.getLazyConfigA()[styleEntity.role_other_color])
                } else {
                    VfApp.instance.getColor(VfConfig.getLazyConfigB()[styleEntity.user_other_color])
                }
                style = if (isLeft && styleEntity.isRole_other_italic) {
                    Typeface.ITALIC
                } else if (!isLeft && styleEntity.isUser_other_italic) {
                    Typeface.ITALIC
                } else {
                    Typeface.NORMAL
                }
            }
        }

        // 拼接并设置样式
        val spanList = arrayOf(
            ForegroundColorSpan(color),
            StyleSpan(style),
            AbsoluteSizeSpan(styleEntity.text_size, true)
        )

        // Each piece gets its own colour, style and size spans over just its characters; text_size
        // is in dp because the size span is built with dip set to true.
        val start = builder.length
        builder.append(text)
        val end = builder.length

        spanList.forEach { span ->
            builder.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    return SpannedString(builder)
}

fun String.buildStyledTextWithDefaults(isReceived: Boolean): SpannedString {
    // When no style has been loaded, a default StyleEntity supplies the colours, flags and size.
    return buildStyledText(isReceived, StyleRepository.styleEntity ?: StyleEntity())
}

/**
 * The same for callers that pass the text as an argument; isBot is the received (left) side.
 */
@JvmName("buildStyledTextWithDefaultsOf")
fun buildStyledTextWithDefaults(text: String, isBot: Boolean): SpannedString =
    text.buildStyledTextWithDefaults(isBot)

/**
 * A chat message in the current chat style, as the streaming reply shows it.
 */
fun formatChatText(text: String, isReceived: Boolean): SpannedString =
    text.buildStyledTextWithDefaults(isReceived)

/**
 * The JvmName keeps this from colliding with the extension's static mirrorForRtl(View) signature.
 */
@JvmName("mirrorViewForRtl")
fun mirrorForRtl(view: View) = view.mirrorForRtl()
