/*
 * Shows a full-screen, transparent loading dialog that cannot be cancelled, with a message text
 * and a progress text. onCreate sets the content from a lazily inflated binding, and onStart
 * stretches the window behind the system bars. show and dismiss both clear the two texts, so
 * callers must call updateMessage after show for any text to appear.
 */
package com.bralenia.girlchat.gf.ui.create.role.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.bralenia.girlchat.gf.databinding.DialogTxtLoadBinding

class TextLoadDialog(context: Context) : Dialog(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * The binding is inflated on first use, so updateMessage also works before the dialog is
     * created, but show would then clear that text.
     */
    private val binding: DialogTxtLoadBinding by lazy {
        DialogTxtLoadBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = binding.root
        setContentView(rootView)
        setCancelable(false)
    }


    override fun show() {
        super.show()
        updateMessage("","")
    }

    override fun dismiss() {
        // Clearing the texts is guarded so that super.dismiss still runs if updating the views
        // throws.
        try {
            updateMessage("","")
        } catch (e: Exception) {
        } finally {
            super.dismiss()
        }
    }

    fun updateMessage(msg: String,progress: String) {
        binding.apply {
            this.tvFreeMsg.text = msg
            this.tvProgress.text = progress
        }
    }
    override fun onStart() {
        super.onStart()
        val window: Window? = window
        if (window != null) {

            // 设置全屏宽高
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // 背景透明
            window.setBackgroundDrawableResource(android.R.color.transparent)

            // 由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // 内容延伸到导航栏区域
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
            // The transparent navigation bar, together with the layout flags above, lets the
            // content draw behind the navigation bar.
            window.setNavigationBarColor(window.getContext().getColor(android.R.color.transparent))

        }
    }
}
