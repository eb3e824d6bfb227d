/*
 * Shows four tabs over a ViewPager. Each tab is a PubChildFragment built from the same "type"
 * argument plus its own status value. Clicking a tab header moves the pager to that index, and the
 * page-change listener marks the matching header text as selected and shows only its underline.
 * initView must run before any header click can change pages, because it installs the adapter.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.FragmentPubBinding
import com.bralenia.girlchat.gf.ui.create.role.vm.MakeRoleCenterVm
import com.bralenia.girlchat.gf.ui.main.adapter.VpAdapter

class PubFragment : VfFragment<FragmentPubBinding, MakeRoleCenterVm>() {

    /**
     * Read lazily on first use. If there are no arguments or no "type" key, the value is 0.
     */
    private val pageType = lazy { arguments?.getInt("type") ?: 0 }
    /**
     * Holds the pages in tab order. initView clears it first, so a repeated call rebuilds the list
     * instead of appending a second set of four pages.
     */
    private val pageFragments = ArrayList<Fragment>()

    companion object {
        fun newInstance(type: Int): Fragment {
            val fragment = PubFragment()
            val args = Bundle()
            // Stored under the same "type" key that pageType reads back.
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewModel(): VfViewModel = ViewModelProvider(this).get(MakeRoleCenterVm::class.java)

    override fun createBinding(): ViewBinding = FragmentPubBinding.inflate(layoutInflater)

    override fun initEvent() {
        // Header-to-index mapping must follow the order built in initView. For example, index 2 is
        // the rejected tab, whose child loads status 3.
        requireBinding.layAll.click {
            requireBinding.viewpager.setCurrentItem(0)
        }
        requireBinding.layInReview.click {
            requireBinding.viewpager.setCurrentItem(1)
        }
        requireBinding.layRejected.click {
            requireBinding.viewpager.setCurrentItem(2)
        }
        requireBinding.layPassed.click {
            requireBinding.viewpager.setCurrentItem(3)
        }
        requireBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                // Radio-style update. For positions 0 to 3 exactly one text is selected and one
                // underline is visible; any other position clears them all.
                requireBinding.tvAll.isSelected = position == 0
                requireBinding.tvInReview.isSelected = position == 1
                requireBinding.tvRejected.isSelected = position == 2
                requireBinding.tvPassed.isSelected = position == 3
                requireBinding.vLineAll.isVisible = position == 0
                requireBinding.vLineInReview.isVisible = position == 1
                requireBinding.vLineRejected.isVisible = position == 2
                requireBinding.vLinePassed.isVisible = position == 3
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun initView() {
        // Page order: all, in review, rejected (status 3), passed (status 2)
        pageFragments.clear()
        // The second argument is the status passed to the child. It is not the tab index: tab 2
        // gets 3 and tab 3 gets 2.
        pageFragments.add(PubChildFragment.newInstance(pageType.value, 0))
        pageFragments.add(PubChildFragment.newInstance(pageType.value, 1))
        pageFragments.add(PubChildFragment.newInstance(pageType.value, 3))
        pageFragments.add(PubChildFragment.newInstance(pageType.value, 2))
        // Uses childFragmentManager, so the pages are managed inside this fragment rather than by
        // the hosting activity.
        val adapter = VpAdapter(childFragmentManager, pageFragments)
        requireBinding.viewpager.adapter = adapter
        // With four pages, a limit of 4 keeps every page alive once created, so switching tabs
        // does not rebuild them.
        requireBinding.viewpager.offscreenPageLimit = 4
    }
}
