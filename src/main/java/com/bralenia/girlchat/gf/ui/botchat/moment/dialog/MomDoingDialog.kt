/*
 * Dialog backed by Home1vm that loads a list into a two-column grid and, when notification
 * permission is missing, shows a notice prompt. initListener requests the list, and initObserver
 * sends each listData update to MomDoingDialogAction mode 2. The report, back, next, tvBack and
 * save views are passed with other MomDoingDialogAction modes to ViewExt.a, and grid item clicks
 * go to mode 0. A page callback on galleryPager keeps currentPage and the v0/v1 indicators in step
 * with the selected page.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment.dialog

import android.view.View
import androidx.compose.runtime.ActionInvoker
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.MomentTaskInfoBean
import com.bralenia.girlchat.gf.databinding.DialogMomDoingBinding
import com.bralenia.girlchat.gf.ui.main.adapter.Home1Adapter
import com.bralenia.girlchat.gf.ui.main.vm.Home1vm
import com.bralenia.girlchat.gf.vftools.ImageLoadTool
import com.bralenia.girlchat.gf.vftools.Tools
import kotlin.jvm.internal.Ref

class MomDoingDialog : VfDialog<DialogMomDoingBinding, Home1vm>() {
    val listAdapter: Home1Adapter by lazy { Home1Adapter() }
    var noticeAnimation: LottieAnimationView? = null
    var currentPage = 0
    var galleryData: List<MomentTaskInfoBean>? = null
    var imageUrl = ""
    /**
     * Lazy, and requireContext throws if this is first read while the dialog has no context.
     */
    val galleryAdapter: ResultAdapter by lazy { ResultAdapter(requireContext(), ArrayList()) }

    override fun initObserver() {
        val home1vm = this.viewModel as Home1vm
        home1vm.listData.observe(viewLifecycleOwner, Observer(MomDoingDialogAction(this, 2)))
    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this).get(Home1vm::class.java)
    }

    override fun createBinding(): ViewBinding {
        val viewBinding = DialogMomDoingBinding.inflate(getLayoutInflater())
        return viewBinding
    }

    override fun initListener() {
        (this.viewModel as Home1vm).getList(0, 1, 10)
    }

    override fun initEvent() {
        val reportBinding = binding
        ViewExt.a(reportBinding.ivReport, MomDoingDialogAction(this, 3))
        val backBinding = binding
        ViewExt.a(backBinding.ivBack, MomDoingDialogAction(this, 4))
        val nextBinding = binding
        ViewExt.a(nextBinding.tvNext, MomDoingDialogAction(this, 5))
        val tvBackBinding = binding
        ViewExt.a(tvBackBinding.tvBack, MomDoingDialogAction(this, 6))
        val saveBinding = binding
        ViewExt.a(saveBinding.tvSave, MomDoingDialogAction(this, 7))
        val pager = this.binding.galleryPager
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@MomDoingDialog.currentPage = position
                val pageBinding = this@MomDoingDialog.binding
                // Visibility 0 is VISIBLE and 8 is GONE: page 0 shows v0, page 1 shows v1, and
                // pages 2 and higher hide both.
                if (position == 0) {
                    pageBinding.v0.visibility = 0
                    pageBinding.v1.visibility = 8
                } else {
                    pageBinding.v0.visibility = 8
                    pageBinding.v1.visibility = if (position == 1) 0 else 8
                }
            }
        })
    }

    override fun initView() {
        // The count sits in a mutable holder, so the ActionInvoker given it below works on the
        // same value read here.
        val closeCount = Ref.IntRef()
        closeCount.element = Tools.getInt2("close_notify_number", 0)
        // The notice is skipped once notifyAsked is set or close_notify_number reaches 3; a stored
        // value of 2 still allows it and 3 skips it.
        val skipNotice = VfApp.getInstance().notifyAsked || closeCount.element >= 3

        val noticeBinding = binding
        // A result other than 0 (PERMISSION_GRANTED) means notification permission is not granted.
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") != 0 && !skipNotice) {
            val layBinding = binding
            layBinding.layNotice.visibility = 0
            // imageUrl is read at this point, so it must be assigned before initView runs for the
            // notice image to use it.
            ImageLoadTool.display(
                requireContext(),
                noticeBinding.ivNotice,
                imageUrl,
                R.mipmap.vf_default_header,
                R.mipmap.vf_header,
                0,
            )
            val closeBinding = binding
            val openBinding = binding
            ViewExt.a(closeBinding.tvClose, ActionInvoker(7, closeCount, this))
            ViewExt.a(openBinding.tvOpen, MomDoingDialogAction(this, 1))
        } else {
            val hiddenBinding = binding
            hiddenBinding.layNotice.visibility = View.GONE
        }

        val rvList = binding.rvList
        rvList.setLayoutManager(GridLayoutManager(this.getContext(), 2))
        binding.rvList.adapter = this.listAdapter
        this.listAdapter.onItemClick = MomDoingDialogAction(this, 0)
    }

    class GalleryPageTransformer : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Scale falls linearly from 1.0 for the centred page to 0.95 one page away: position
            // 0.5 gives 0.975, and beyond one page it keeps shrinking, e.g. position 2 gives 0.9.
            val distance = 1.0F - Math.abs(position)
            val scale = 0.95F + distance * 0.05F
            page.scaleY = scale
            page.scaleX = scale
        }
    }
}
