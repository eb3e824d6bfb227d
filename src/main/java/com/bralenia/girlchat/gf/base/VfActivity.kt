/*
 * Base activity for screens built from a view binding and a view model made by subclass factories,
 * with init hooks run in a fixed order in onCreate. It registers itself in PageManager.pages,
 * hides the keyboard on taps outside the focused field, shows a sliding top tip, overlays a faint
 * user-ID watermark, and drives a loading dialog and error handling from the view model's
 * LiveData. logout clears the token and returns to the login screen.
 */
package com.bralenia.girlchat.gf.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.adjust.sdk.Adjust
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.ads.VfAdControl
import com.bralenia.girlchat.gf.core.PageManager
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.dialog.LoadingDialog
import com.bralenia.girlchat.gf.ui.start.StartLoginActivity
import com.bralenia.girlchat.gf.vftools.OtherTools
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.swipeToDismiss

/**
 * createBinding and createViewModel must return instances of VB and VM; the casts in onCreate are
 * unchecked.
 */
abstract class VfActivity<VB : ViewBinding, VM : VfViewModel> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var viewModel: VM
    val vm: VM get() = viewModel
    var loadingDialog: LoadingDialog? = null
    var pageResumed = false

    // 默认点击其它地方自动隐藏键盘
    var hideKeyboardOnTouch = true

    /**
     * Hides the soft keyboard using the window token of the given view.
     */
    fun closeKeyBord(v: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            v.windowToken, 0
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs only on ACTION_DOWN, and only while an EditText has focus.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                // 先算出当前焦点 View 的 rect 区域
                val l = intArrayOf(0, 0)
                v.getLocationInWindow(l)
                val left = l[0]
                val top = l[1]
                // The focused field's rectangle in window coordinates; with left 40 and width 200,
                // right is 240, so a touch at x=250 counts as outside.
                val bottom = top + v.height
                val right = left + v.width
                // 判断坐标是否在焦点 View 里，不在的话隐藏键盘
                val inEdit = ev.x > left && ev.x < right && ev.y > top && ev.y < bottom
                if (!inEdit && hideKeyboardOnTouch) {
                    val contentView = window.decorView
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // 向下兼容，API R+ 可以直接拿到 windowInsetsController
                        contentView?.windowInsetsController?.hide(WindowInsets.Type.ime())
                    } else {
                        try {
                            val inputMethodManager =
                                contentView?.context?.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                            inputMethodManager?.hideSoftInputFromWindow(contentView.windowToken, 0)
                        } catch (e: Throwable) {
                            // 隐藏键盘失败时忽略
                        }
                    }
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev)
    }

    open fun initBeforeData() {}
    private val mAc: VfActivity<VB, VM>
        get() = this
    abstract fun createBinding(): ViewBinding?
    abstract fun createViewModel(): VfViewModel?
    abstract fun initView()
    open fun initEvents() {}
    open fun initEvent() {}
    open fun addObserver() {}
    open fun initData() {}

    /**
     * Does nothing when no dialog was created yet or it is already hidden.
     */
    fun dismissLoading() {
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /** Dismisses the loading dialog, then runs [then]. */
    fun hideLoading(then: () -> Unit) {
        dismissLoading()
        then()
    }

    var tipView: View? = null
    var hideTipRunnable: Runnable? = null
    var tipHandler: Handler? = null

    fun showTip(contentres: Int, onTap: () -> Unit) {
        // Any previous tip is removed first, so at most one tip is on screen at a time.
        removeTipView()
        val root = window.decorView as ViewGroup
        val view = LayoutInflater.from(this).inflate(R.layout.view_custom_notify, root, false)

        val lay = view.findViewById<LinearLayout>(R.id.layNoticeTip)!!
        val tvContent = view.findViewById<TextView>(R.id.tvContent)!!
        tvContent.setText(contentres)

        // The first callback removes the tip and then runs onTap; the second only removes it.
        lay.swipeToDismiss(
            {
                removeTipView()
                onTap()
            },
            { removeTipView() }
        )

        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.TOP
        // The tip starts 200px above its final position and slides down over 300 ms.
        view.translationY = -200f
        root.addView(view, lp)
        view.animate().translationY(0f).setDuration(300).start()

        tipView = view

        // Any pending auto-hide is cancelled before a new one is scheduled on the main looper to
        // remove this tip after 5 seconds.
        hideTipRunnable?.let { tipHandler?.removeCallbacks(it) }
        hideTipRunnable = null
        tipHandler = Handler(Looper.getMainLooper())
        hideTipRunnable = Runnable { removeTipView() }
        tipHandler?.postDelayed(hideTipRunnable!!, 5000)
    }

    fun removeTipView() {
        // Cancels the pending auto-hide so a timer cannot fire after a manual removal.
        hideTipRunnable?.let { tipHandler?.removeCallbacks(it) }
        hideTipRunnable = null

        // Returns early when the window is gone, before tipView is cleared.
        val root = window?.decorView as? ViewGroup ?: return
        tipView?.let {
            // The parent check turns a second removal, such as swipe followed by timer, into a
            // no-op.
            if (it.parent != null) {
                root.removeView(it)
            }
        }
        tipView = null
    }

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 让布局延伸到状态栏区域
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // 防止同类型页面重复堆叠，同一类型的页面只留一个。适用于聊天页和Bot信息页
        PageManager.pages.run {
            for (c in listOf("BotInfoActivity", "BotChatActivity")) {
                if (mAc.localClassName.contains(c)) {
                    val iterator = iterator()
                    while (iterator.hasNext()) {
                        val page = iterator.next()
                        if (page.localClassName.contains(c)) {
                            page.finish()
                            iterator.remove()
                        }
                    }
                    // Only the first matching marker is handled.
                    break
                }
            }
            // Added after the cleanup loop, so the new page is never finished by it.
            add(mAc)
        }
        binding = createBinding() as VB
        viewModel = createViewModel() as VM
        // The insets listener is attached before the root becomes the content view.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, NavBarInsetsListener(this))
        setContentView(binding.root)

        // 显示用户ID水印
        if (VfCoreData.isLoggedIn()) {
            val tv = TextView(this).apply {
                textSize = 12f
                alpha = 0.08f
                text = VfCoreData.getUserId().toString()
                setTextColor(Color.WHITE)
            }
            val root = window.decorView as ViewGroup
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            )
            // On API R and later the status-bar inset comes from the window metrics; earlier
            // versions read the system status_bar_height dimension, falling back to 0 when it is
            // missing.
            lp.topMargin = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.currentWindowMetrics.windowInsets.getInsets(WindowInsets.Type.statusBars()).top
            } else {
                val statusBarHeightResourceId =
                    resources.getIdentifier("status_bar_height", "dimen", "android")
                if (statusBarHeightResourceId > 0) resources.getDimensionPixelSize(
                    statusBarHeightResourceId
                ) else 0
            }
            lp.leftMargin = Tools.dpToPx(12)
            root.addView(tv, lp)
        }

        val onLoading = { loading: Boolean ->
            loading?.let {
                if (it) showLoading() else dismissLoading()
            }
        }
        // true shows the loading dialog and false dismisses it.
        viewModel.loading.observe(this) {
            onLoading(it)
        }
        val onErrorCode = { errorCode: Int ->
            errorCode?.let {
                // Each emitted error code is passed to a new ActivityResultHandler built for this
                // activity.
                ActivityResultHandler(mAc, 1)(it)
            }
        }
        viewModel.errorCode.observe(this) {
            onErrorCode(it)
        }

        // Hooks run in this order: initBeforeData, initView, initEvent, addObserver, initEvents,
        // initData, so views exist before observers and data loading.
        initBeforeData()
        initView()
        initEvent()
        addObserver()
        initEvents()
        initData()
    }

    /**
     * Clears the stored token, resets the ad timer and other per-user state, then starts the login
     * screen before clearing the page list.
     */
    fun logout() {
        Tools.putString("token", "")
        VfAdControl.lastResetTime = 0
        OtherTools.resetOnLogout()

        startActivity(Intent(mAc, StartLoginActivity::class.java))
        PageManager.clear()
    }

    fun showLoading() {
        // Nothing is shown once the activity is finishing or destroyed, since a dialog needs a
        // live window.
        if (isFinishing || isDestroyed) return
        // The dialog is created lazily once and reused for later calls.
        if (loadingDialog == null) loadingDialog = LoadingDialog(this, R.style.loadingDialogStyle)
        loadingDialog?.let {
            if (!it.isShowing) it.show()
        }
    }

    /**
     * Final and empty without calling super, so no instance state is saved and subclasses cannot
     * change that.
     */
    public final override fun onSaveInstanceState(outState: Bundle) {
        // 屏蔽保存状态
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the page so the list only holds pages that still exist.
        PageManager.pages.remove(mAc)
    }

    override fun onPause() {
        super.onPause()
        // 通知 Adjust SDK 当前应用已经暂停
        Adjust.onPause()
    }

    override fun onResume() {
        super.onResume()
        // 恢复 Adjust SDK
        Adjust.onResume()
    }
}
