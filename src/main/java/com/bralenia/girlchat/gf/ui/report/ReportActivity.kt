/*
 * Hosts a two-page report screen whose pages change only through the two tab labels, because
 * swiping is turned off. The bot id and image task id are read from the intent extras and handed
 * to ReportVpAdapter. A page-change callback keeps both tabs' selected state and fonts in step
 * with the current page. setupWindow styles the navigation bar in onCreate and again in onResume.
 */
package com.bralenia.girlchat.gf.ui.report

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.kotlin.extensions.view.singleClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.core.applyFont
import com.bralenia.girlchat.gf.databinding.ActivityReportBinding
import com.bralenia.girlchat.gf.ui.report.adapter.ReportVpAdapter

class ReportActivity : VfActivity<ActivityReportBinding, ReportVM>() {
    companion object {
        const val START_PAGE = 0
    }

    /**
     * What the report is about, read from the extras: the bot (0 when absent) and the image task
     * (-1 when absent). The pager hands both to the report page.
     */
    @JvmField val firstFragment = lazy {
        intent.getIntExtra("botId", 0)
    }
    @JvmField val secondFragment = lazy {
        intent.getIntExtra("image_task_id", -1)
    }
    /**
     * Because it is lazy, the extras are read only when initView first attaches the adapter.
     */
    private val pagerAdapter by lazy {
        ReportVpAdapter(this, firstFragment.value, secondFragment.value)
    }

    override fun createViewModel(): VfViewModel? {
        return ViewModelProvider(this)[ReportVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
    }

    override fun onResume() {
        super.onResume()
        // The navigation bar styling is applied again each time the screen comes back to the
        // foreground.
        setupWindow()
    }

    override fun createBinding(): ViewBinding {
        return ActivityReportBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.ivBack.singleClick { finish() }
        // Page 0 is the report page and page 1 is the order-back page, matching the indexes
        // checked in onPageSelected.
        binding.txtReport.singleClick { binding.vp2Report.currentItem = 0 }
        binding.txtOrderBack.singleClick { binding.vp2Report.currentItem = 1 }
    }

    override fun initView() {
        // Push the title bar below the status bar
        val lp = binding.layTitle.layoutParams as ViewGroup.MarginLayoutParams
        val topMargin = lp.topMargin
        var statusBarHeight = 0
        // On API 30 and later, the height comes from the status bar insets of the current window
        // metrics. Earlier versions read the system status_bar_height dimension, and the height
        // stays 0 if that resource is missing.
        if (Build.VERSION.SDK_INT >= 30) {
            val metrics = windowManager.currentWindowMetrics
            val bars =
                metrics.windowInsets.getInsets(WindowInsets.Type.statusBars())
            statusBarHeight = bars.top
        } else {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }
        }
        // The status bar height is added to the margin from the layout, for example 8px plus 63px
        // gives 71px.
        lp.topMargin = topMargin + statusBarHeight
        binding.layTitle.layoutParams = lp
        // With only two pages, a limit of 2 keeps both pages created while the other one is shown.
        binding.vp2Report.offscreenPageLimit = 2
        binding.vp2Report.isUserInputEnabled = false
        binding.vp2Report.adapter = pagerAdapter
        binding.vp2Report.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Exactly one tab is selected for either page index. The selected tab gets the
                // bold font and the other gets the medium font.
                binding.txtReport.isSelected = position == 0
                binding.txtOrderBack.isSelected = position == 1
                if(position == 0){
                    binding.txtReport.applyFont(R.font.roboto_bold)
                    binding.txtOrderBack.applyFont(R.font.roboto_medium)
                }else {
                    binding.txtReport.applyFont(R.font.roboto_medium)
                    binding.txtOrderBack.applyFont(R.font.roboto_bold)
                }
            }
        })
    }

    fun setupWindow() {
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        this.window.navigationBarColor = ContextCompat.getColor(this, R.color.color_26)
        // The light navigation bar appearance is only requested on API 26 (O) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightNavigationBars = true
        }
    }
}
