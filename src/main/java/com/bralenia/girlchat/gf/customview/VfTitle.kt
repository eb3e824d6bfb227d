/*
 * Title bar that inflates ViewTitleBinding into itself and pads its top by the system status bar
 * height. The back button finishes the host Activity until setBackEvent replaces that. The title
 * comes from the VfTitle_name XML attribute or from setTitle. showRightIcon makes the right icon
 * visible and sets its click.
 */
package com.bralenia.girlchat.gf.customview

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.kotlin.extensions.view.setOnClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.databinding.ViewTitleBinding

class VfTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle) {

    var binding: ViewTitleBinding

    init {
        binding = ViewTitleBinding.inflate(LayoutInflater.from(context), this, true)

        // The layout editor skips resource lookups and styled attributes.
        if (!isInEditMode) {
            initAttributes(context, attrs)
        }

    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // If no system status_bar_height dimension is found, the padding is 0.
        val statusBarHeight =
            if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
        binding.titleParent.setPadding(0, statusBarHeight, 0, 0)

        binding.ivBack.setOnClick {
            // This only works when the constructor context is itself an Activity; a wrapped
            // context leaves the default back click doing nothing.
            if (context is Activity) {
                context.finish()
            }
        }

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.VfTitle)
            val title = ta.getString(R.styleable.VfTitle_name)
            ta.recycle()
            // A missing or empty attribute keeps the layout's own text.
            if (!title.isNullOrEmpty()) {
                binding.tvTitle.text = title
            }
        }
    }

    fun showRightIcon(
        @DrawableRes
        icon: Int,
        callback: (() -> Any?)?
    ) {
        binding.ivRight.apply {
            visibility = VISIBLE
            setImageResource(icon)
        }
        // Each call replaces the previous right click; a null callback leaves a click that does
        // nothing.
        binding.ivRight.setOnClick(TitleClickAction(callback, 1))
    }

    /**
     * Other callers' names for showRightIcon. A value the callback returns is ignored.
     */
    fun setRightIcon(@DrawableRes icon: Int, callback: (() -> Any?)?) = showRightIcon(icon, callback)

    fun setRightAction(@DrawableRes resId: Int, callback: (() -> Any?)?) = setRightIcon(resId, callback)

    fun setBackEvent(onClick: (() -> Any?)?) {
        // This replaces the default finish; a null callback leaves back doing nothing.
        binding.ivBack.setOnClick(TitleClickAction(onClick, 0))
    }

    fun setTitle(title: String?) {
        // A null or empty title keeps the current text, while the resource overload below always
        // sets it.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.text = title
        }
    }

    fun setTitle(@StringRes id: Int) {
        binding.tvTitle.setText(id)
    }
}
