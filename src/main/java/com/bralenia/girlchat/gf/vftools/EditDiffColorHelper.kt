/*
 * Colors newly typed text in an EditText with the app's main color. attach registers a watcher
 * that records, before each change, where the change starts and how many characters it adds. After
 * the change, the watcher rebuilds the text with a color span over those characters and sets it
 * back. spanStart and changeCount carry this state from beforeTextChanged to afterTextChanged, so
 * they hold only for the change in progress.
 */
package com.bralenia.girlchat.gf.vftools

import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText

class EditDiffColorHelper(private val editText: EditText) {

    // 新输入文字的高亮颜色
    private val highlightColor: Int = editText.context.getColor(com.bralenia.girlchat.gf.R.color.color_main)

    // 存储变换信息
    private var spanStart = 0
    /**
     * Net characters added by the current change; zero or negative for deletions and same-length
     * replacements.
     */
    private var changeCount = 0

    fun attach() {
        editText.addTextChangedListener(AttachWatcher(this))
    }

    private class AttachWatcher(private val helper: EditDiffColorHelper) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            helper.spanStart = start
            // Replacing 2 characters with 5 at start 4 gives changeCount 3, so the span later
            // covers indices 4 to 7.
            helper.changeCount = after - count
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            s ?: return
            // Deletions and same-length replacements leave the text and its spans as they are.
            if (helper.changeCount <= 0) return

            // Copying the Editable keeps its existing spans, so highlights from earlier edits stay
            // colored.
            val spannable = SpannableStringBuilder(s)
            val start = helper.spanStart
            val end = start + helper.changeCount

            if (start in 0..<end && end <= spannable.length) {
                spannable.setSpan(
                    ForegroundColorSpan(helper.highlightColor),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Saved because setText moves the cursor; it is restored below, clamped to the new
            // length.
            val cursorPos = helper.editText.selectionStart

            // Without removing the watcher first, setText would fire it again and it would react
            // to its own change.
            helper.editText.removeTextChangedListener(this)
            helper.editText.setText(spannable)
            helper.editText.setSelection(minOf(cursorPos, spannable.length))
            helper.editText.addTextChangedListener(this)
        }
    }
}
