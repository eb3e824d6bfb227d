/*
 * A base full-screen dialog fragment that connects a view binding and a VfViewModel through a
 * fixed lifecycle. onCreate sets the style, and onCreateDialog and onCreateView then make the
 * window transparent, match-parent and drawn under the system bars. onViewCreated builds the view
 * model, binds its loading and error LiveData, and then runs the subclass hooks in a fixed order.
 * The loading flag drives a single lazily built LoadingDialog, which onDestroyView dismisses and
 * drops. Pause and resume are reported to Adjust, and zoomFromView shrinks the whole window onto a
 * target view and then dismisses it.
 */
package com.bralenia.girlchat.gf.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.adjust.sdk.Adjust
import com.airbnb.lottie.LottieAnimationView
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.dialog.LoadingDialog
import com.bralenia.girlchat.gf.ui.botchat.moment.dialog.MomDoingDialog

abstract class VfDialog<VB : ViewBinding, VM : VfViewModel> : DialogFragment() {
    lateinit var binding: VB
    lateinit var viewModel: VM
    val vm: VM get() = viewModel
    /**
     * Cached root: a new binding is only made while this is null, and onDestroyView clears it so
     * the next view gets a fresh binding.
     */
    private var rootView: View? = null
    private var loadingDialog: LoadingDialog? = null
    @JvmField var isReady = false

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the dialog is built, because DialogFragment applies the style when
        // onCreateDialog creates the Dialog.
        setStyle(STYLE_NORMAL, R.style.fragmentDialogStyle)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // 设置窗口背景透明（防止默认背景颜色干扰）
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置窗口尺寸
            val screenWidth = ViewGroup.LayoutParams.MATCH_PARENT
            val screenHeight = ViewGroup.LayoutParams.MATCH_PARENT
            setLayout(screenWidth, screenHeight)
            // 沉浸式布局（内容延伸到状态栏下方）
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // 移除背景虚化
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) // 允许绘制系统栏背景
            statusBarColor = Color.TRANSPARENT // 状态栏透明
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        return dialog
    }
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // 初始化binding和rootView
        if (rootView == null) {
            binding = createBinding() as VB
            rootView = binding.root
        }

        // 获取Dialog的Window对象
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setNavigationBarColor(requireContext().resources.getColor(R.color.color_09, null))
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = lp
            setBackgroundDrawableResource(R.color.color_pop)
        }
        // The listener replaces the root's own inset handling, so the root applies no system-bar
        // padding and passes the insets on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }
        return rootView
    }

    final override fun onDestroyView() {
        // Dismissing here keeps the loading window from outliving the view, and nulling it makes
        // the next showLoading build a new one from the current context.
        loadingDialog?.dismiss()
        loadingDialog = null
        rootView = null
        super.onDestroyView()
    }

    final override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    /**
     * Unlike onPause, this is not final, so an override must call super or Adjust stops getting
     * resume events.
     */
    override fun onResume() {
        super.onResume()
        Adjust.onResume()

    }

    fun zoomFromView(targetView: LottieAnimationView) {
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val decorView = window.decorView ?: return

        // 1. 获取各个 View 在屏幕中的位置
        val targetLocation = IntArray(2)
        targetView.getLocationOnScreen(targetLocation)
        // 目标 View 的中心坐标（屏幕绝对坐标）
        val targetCenterX = targetLocation[0] + targetView.width / 2f
        val targetCenterY = targetLocation[1] + targetView.height / 2f

        val rootLocation = IntArray(2)
        decorView.getLocationOnScreen(rootLocation)
        // 全屏根布局的中心坐标（屏幕绝对坐标）
        val rootCenterX = rootLocation[0] + decorView.width / 2f
        val rootCenterY = rootLocation[1] + decorView.height / 2f

        // Each scale maps the window size onto the target size: a 200x200 target over a 1000x2000
        // decor gives 0.2 and 0.1. Scaling pivots on the view center by default, so translating by
        // the difference between the centers lands the shrunken window on the target.
        val scaleX = targetView.width / decorView.width.toFloat()
        val scaleY = targetView.height / decorView.height.toFloat()

        // 启动动画：同时执行缩放与平移
        decorView.animate()
            .scaleX(scaleX)
            .scaleY(scaleY)
            .translationX(targetCenterX - rootCenterX)
            .translationY(targetCenterY - rootCenterY)
            .setDuration(200)
            .withEndAction((this as MomDoingDialog).let { momDoingDialog ->
                Runnable {
                    momDoingDialog.dismissAllowingStateLoss() // 动画结束后移除弹窗
                }
            }).start()
    }



    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model exists before the observers and the init hooks run, so every hook can use
        // vm. The observers are tied to viewLifecycleOwner and stop when the view is destroyed.
        viewModel = createViewModel() as VM

        viewModel.loading.observe(viewLifecycleOwner, ::loadLoading)
        viewModel.errorCode.observe(viewLifecycleOwner, ::onErrorCode)

        // The hooks run in this order: data, view, listeners, events, then the two observer hooks.
        initData()
        initView()
        initListener()
        initEvent()
        initObserver()
        addObserver()
    }

    open fun initData() = Unit
    open fun initListener() = Unit
    open fun initEvent() = Unit
    open fun addObserver() = Unit

    open fun initObserver() = Unit

    abstract fun initView()

    abstract fun createBinding(): ViewBinding?

    abstract fun createViewModel(): VfViewModel?

    private fun loadLoading(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    private fun onErrorCode(e: Int) {
        // Each error code is handed to VfDialogResultListener along with this dialog and 1.
        VfDialogResultListener(this, 1).invoke(e)
    }



    fun showLoading() {
        // The isAdded guard matters because requireContext throws when the fragment is detached.
        // One LoadingDialog is reused, and show is skipped while it is already showing.
        if (isAdded) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(requireContext(), R.style.loadingDialogStyle)
            }
            if (loadingDialog?.isShowing == false) {
                loadingDialog?.show()
            }
        }

    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }


}
