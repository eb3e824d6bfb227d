/*
 * Hosts three swipeable pages in a ViewPager, built in the order private list, public list,
 * drafts, and keeps a row of three tab labels in step with them. Tab clicks go through
 * MakeRoleCenterTabHandler with the tab index. Swipes reach selectTab through the page-change
 * listener, so the highlight follows the current page either way. On start, initData can move
 * straight to the public page.
 */
package com.bralenia.girlchat.gf.ui.create.role

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.ActivityMakeRoleCenterBinding
import com.bralenia.girlchat.gf.ui.create.role.fragment.DraftFragment
import com.bralenia.girlchat.gf.ui.create.role.fragment.PubFragment
import com.bralenia.girlchat.gf.ui.create.role.vm.MakeRoleCenterVm
import com.bralenia.girlchat.gf.ui.main.adapter.VpAdapter

class MakeRoleCenterActivity :
    VfActivity<ActivityMakeRoleCenterBinding, MakeRoleCenterVm>() {

    /**
     * The lazy value is evaluated once, on its first read in initData, where it is cast to
     * Boolean; a non-Boolean value makes that cast throw.
     */
    val jumpToPublic: Lazy<Any?> = lazy(MakeRoleDismissOrPublicFlag(this, 1))

    override fun createViewModel(): VfViewModel = ViewModelProvider(this)[MakeRoleCenterVm::class.java]

    override fun createBinding(): ViewBinding = ActivityMakeRoleCenterBinding.inflate(layoutInflater)

    val fragments = arrayListOf<Fragment>()


    override fun initData() {
        if (jumpToPublic.value as Boolean) {
            selectTab(1)
            // Passing false for smoothScroll jumps to the public page without animating across
            // from page 0.
            binding.vPager.setCurrentItem(1, false)
        }
    }

    override fun initEvent() {
        ViewExt.onClick(binding.layPrivate, MakeRoleCenterTabHandler(this, 0))
        ViewExt.onClick(binding.layPublic, MakeRoleCenterTabHandler(this, 1))
        ViewExt.onClick(binding.layDraft, MakeRoleCenterTabHandler(this, 2))

        binding.vPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // This also fires for setCurrentItem calls that change the page, so the tab row stays
            // matched to the page.
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun initView() {
        // 2: private, 1: public
        fragments.add(PubFragment.newInstance(2))
        fragments.add(PubFragment.newInstance(1))
        fragments.add(DraftFragment())
        // The adapter serves pages in list order, so each page index equals the tab index
        // selectTab expects: 0 private, 1 public, 2 draft.
        binding.vPager.adapter = VpAdapter(
            supportFragmentManager,
            fragments
        )
        // A limit of 3 covers more pages than lie on either side of any position, so all three
        // fragments stay created while swiping.
        binding.vPager.offscreenPageLimit = 3
    }
    
    /**
     * Highlights exactly one tab. The matching label gets bg_45_r14 and isSelected true, and the
     * other two get bg_26_r14 and false. A position outside 0..2 leaves all three unselected.
     */
    fun selectTab(position: Int) {
        binding.apply {
            tvPrivate.setBackgroundResource(if (position == 0) R.drawable.bg_45_r14 else R.drawable.bg_26_r14)
            tvPublic.setBackgroundResource(if (position == 1) R.drawable.bg_45_r14 else R.drawable.bg_26_r14)
            tvDraft.setBackgroundResource(if (position == 2) R.drawable.bg_45_r14 else R.drawable.bg_26_r14)
            tvPrivate.apply {
                isSelected = position == 0
            }
            tvPublic.apply {
                isSelected = position == 1
            }
            tvDraft.apply {
                isSelected = position == 2
            }
        }

    }

    companion object {

        const val defaultTab = 0
    }

}
