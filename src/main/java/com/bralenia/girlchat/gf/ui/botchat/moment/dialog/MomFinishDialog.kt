/*
 * Dialog that shows galleryData as a ViewPager2 carousel of ResultAdapter pages, with neighbouring
 * pages scaled down and peeking at the sides. initEvent passes the report, back, next and save
 * views with MomFinishDialogAction modes 0 to 3 to ViewExt.a, and it tracks the selected page in
 * currentPage and the v0/v1 indicators. initView sets up the pager, fills the adapter and then
 * posts DialogTaskRunnable mode 0 to the pager.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment.dialog

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.MomentTaskInfoBean
import com.bralenia.girlchat.gf.databinding.DialogMomFinishBinding
import com.bralenia.girlchat.gf.vftools.Tools

class MomFinishDialog : VfDialog<DialogMomFinishBinding, VfViewModel>() {
    var currentPage = 0
    /**
     * Lazy with requireContext, so first use must happen while the dialog has a context.
     */
    val resultAdapter: ResultAdapter by lazy { ResultAdapter(requireContext(), ArrayList()) }
    /**
     * Read once in initView, so it must be set before then; null shows an empty pager.
     */
    var galleryData: List<MomentTaskInfoBean>? = null

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this).get<VfViewModel>(VfViewModel::class.java)
    }

    override fun createBinding(): ViewBinding {
        val viewBinding = DialogMomFinishBinding.inflate(getLayoutInflater())
        return viewBinding
    }

    override fun initEvent() {
        val reportBinding = this.binding
        ViewExt.a(reportBinding.ivReport, MomFinishDialogAction(this, 0))
        val backBinding = this.binding
        ViewExt.a(backBinding.ivBack, MomFinishDialogAction(this, 1))
        val nextBinding = this.binding
        ViewExt.a(nextBinding.tvNext, MomFinishDialogAction(this, 2))
        val saveBinding = this.binding
        ViewExt.a(saveBinding.tvSave, MomFinishDialogAction(this, 3))
        val pager = this.binding.galleryPager
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@MomFinishDialog.currentPage = position
                val pageBinding = this@MomFinishDialog.binding
                if (position == 0) {
                    pageBinding.v0.visibility = View.VISIBLE
                    pageBinding.v1.visibility = View.GONE
                } else {
                    pageBinding.v0.visibility = View.GONE
                    pageBinding.v1.visibility = if (position == 1) View.VISIBLE else View.GONE
                }
            }
        })
    }

    override fun initView() {
        val pager = this.binding.galleryPager
        pager.adapter = this.resultAdapter
        val transformer = MomFinishDialog.GalleryPageTransformer()
        pager.setPageTransformer(transformer)
        // Clipping is turned off on the pager and its RecyclerView so that padded neighbouring
        // pages stay visible.
        pager.clipToPadding = false
        pager.clipChildren = false
        // Keeps up to three pages on each side laid out, so the peeking pages are already drawn.
        pager.offscreenPageLimit = 3
        pager.overScrollMode = View.OVER_SCROLL_NEVER
        // ViewPager2's first child is its internal RecyclerView, and the 55 dp side padding leaves
        // room for the adjacent pages.
        val recyclerView = pager.getChildAt(0) as RecyclerView
        val padding = Tools.dpToPx(55)
        recyclerView.setPadding(padding, 0, padding, 0)
        recyclerView.clipToPadding = false
        val adapter = this.resultAdapter
        adapter.items = this.galleryData ?: ArrayList()
        adapter.notifyDataSetChanged()
        // Posted so it runs after the layout queued by the setup above.
        pager.post(DialogTaskRunnable(this, 0))
    }

    class GalleryPageTransformer : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Same scaling as MomDoingDialog's transformer: 0.95 + 0.05 × (1 − |position|), so
            // position 1 gives 0.95.
            val distance = 1.0F - Math.abs(position)
            val scale = 0.95F + distance * 0.05F
            page.scaleY = scale
            page.scaleX = scale
        }
    }
}
