/*
 * Shows image tasks on four ViewPager pages, each a TaskChildFragment, with four tab labels above
 * them. Tab clicks go to ImgTaskTabClickListener with codes 0 to 3, matching the page indices. The
 * page-change listener marks the selected page's label and sets it bold, and the other labels use
 * medium. A scrolling notice appears unless the aiimage_notice preference is true, and its close
 * button uses the same listener with code 4.
 */
package com.bralenia.girlchat.gf.ui.create.img

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.core.applyFont
import com.bralenia.girlchat.gf.databinding.ActivityImgTaskBinding
import com.bralenia.girlchat.gf.ui.create.img.fragment.TaskChildFragment
import com.bralenia.girlchat.gf.ui.create.img.vm.MakeImgVm
import com.bralenia.girlchat.gf.ui.main.adapter.VpAdapter
import com.bralenia.girlchat.gf.vftools.Tools

class ImgTaskActivity : VfActivity<ActivityImgTaskBinding, MakeImgVm>() {
    /**
     * The index order matters: page 0 is All, 1 Success, 2 Generating and 3 Failed, matching the
     * tab codes and onPageSelected.
     */
    private val fragments = ArrayList<Fragment>()
    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this).get(MakeImgVm::class.java)
    }

    override fun createBinding(): ViewBinding {
        return ActivityImgTaskBinding.inflate(layoutInflater)
    }

    override fun initEvent() {
        binding.layAll.onClick(ImgTaskTabClickListener(this,0))
        binding.laySuccess.onClick(ImgTaskTabClickListener(this,1))
        binding.layGenerating.onClick(ImgTaskTabClickListener(this,2))
        binding.layFailed.onClick(ImgTaskTabClickListener(this,3))

        binding.vPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Each label compares against its own page index, so exactly one label is selected
                // and bold after any page change.
                binding.tvAll.isSelected= position == defaultTab
                binding.tvSuccess.isSelected= position==1
                binding.tvGenerating.isSelected= position==2
                binding.tvFailed.isSelected= position==3
                binding.tvAll.applyFont(if (position == defaultTab) R.font.roboto_bold else R.font.roboto_medium)
                binding.tvSuccess.applyFont(if (position == 1) R.font.roboto_bold else R.font.roboto_medium)
                binding.tvGenerating.applyFont(if (position == 2) R.font.roboto_bold else R.font.roboto_medium)
                binding.tvFailed.applyFont(if (position == 3) R.font.roboto_bold else R.font.roboto_medium)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun initView() {
        fragments.add(TaskChildFragment.newInstance(-2,-1))
        fragments.add(TaskChildFragment.newInstance(1,-1))
        fragments.add(TaskChildFragment.newInstance(0,-1))
        fragments.add(TaskChildFragment.newInstance(-1,-1))
        val adapter = VpAdapter(supportFragmentManager,fragments)
        binding.vPager.adapter = adapter
        // A limit of 4 exceeds the three neighbours any of the four pages can have, so every page
        // stays alive once it is created.
        binding.vPager.offscreenPageLimit = 4 //缓存页面不走生命周期
        if (Tools.getBoolean2("aiimage_notice",false)) {
            binding.layNotice.visibility = View.GONE
        } else {
            //代码定义跑马灯
            binding.tvNotice.setSingleLine()
            // A marquee needs a single line, horizontal scrolling and a selected view before it
            // runs; marqueeRepeatLimit -1 makes it repeat without end.
            binding.tvNotice.ellipsize = TextUtils.TruncateAt.MARQUEE
            binding.tvNotice.marqueeRepeatLimit = -1
            binding.tvNotice.setHorizontallyScrolling(true)
            binding.tvNotice.isSelected = true
            binding.ivClose.onClick(ImgTaskTabClickListener(this,4))
        }
    }

    companion object {
        /**
         * This is the page index of the All tab.
         */
        private const val defaultTab = 0
    }
}
