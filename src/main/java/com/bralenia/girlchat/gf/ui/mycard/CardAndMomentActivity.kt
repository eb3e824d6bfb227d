/*
 * Shows a ViewPager2 of CardAndMomentFragment pages for a single bot, whose id comes from the
 * intent extra "id". initView builds the page list and adapter. The first page is type defaultTab.
 * A second page of type 1 is added only when VfCoreData.isNsfwEnabled() is true. initData attaches
 * the label handlers and a page callback that colours the labels to match the selected position.
 */
package com.bralenia.girlchat.gf.ui.mycard

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.a
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.ActivityCardAndMomentBinding
import com.bralenia.girlchat.gf.ui.main.adapter.Vp2Adapter

class CardAndMomentActivity : VfActivity<ActivityCardAndMomentBinding, MyCardVm>() {

    /**
     * Read lazily on first use in initView; falls back to 0 when the launching intent has no "id"
     * extra.
     */
    private val botId by lazy { intent.getIntExtra("id", 0) }
    /**
     * List index equals pager position: index 0 holds the type-defaultTab page and index 1, when
     * present, the type-1 page.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf()
    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[MyCardVm::class.java]
    }

    override fun createBinding(): ViewBinding {
        return ActivityCardAndMomentBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.layCards.a {
            binding.vpContent.currentItem = defaultTab
        }

        binding.layMoment.a {
            binding.vpContent.currentItem = 1
        }

        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The selected label turns white and the other turns color_9f; position 0 (defaultTab)
            // maps to tvCards and position 1 to tvMoment.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tvCards.setTextColor(
                    getColor(
                        if (position == defaultTab) R.color.white
                        else R.color.color_9f
                    )
                )
                binding.tvMoment.setTextColor(
                    getColor(
                        if (position == 1) R.color.white
                        else R.color.color_9f
                    )
                )
            }
        })
    }

    override fun initView() {
        fragments.add(CardAndMomentFragment.newInstance(botId, defaultTab))

        // A second page exists only when isNsfwEnabled() is true; otherwise position 1 never
        // exists and the moment label is hidden.
        if(VfCoreData.isNsfwEnabled()){
            binding.tvMoment.visibility = View.VISIBLE
            fragments.add(CardAndMomentFragment.newInstance(botId, 1))
        }else{
            binding.tvMoment.visibility = View.GONE
        }

        // Set Adapter
        val adapter = Vp2Adapter(this, fragments)
        binding.vpContent.adapter = adapter

        // Keep the cached data
        binding.vpContent.offscreenPageLimit = fragments.size
    }

    companion object {
        /**
         * Serves both as the first pager position and as the type passed to that page's fragment,
         * so 0 keeps the two in step.
         */
        const val defaultTab = 0
    }
}
