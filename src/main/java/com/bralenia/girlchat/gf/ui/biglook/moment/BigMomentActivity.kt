/*
 * Shows a pager of moments taken from the launching intent, starting at the "position" extra. The
 * extras are read lazily, on first access. initView closes the screen when there are no moments,
 * and otherwise builds one page per moment. The view model's bgLiveData goes to
 * BigMomentClickAction type 0. The start and download buttons use types 1 and 2, and the title's
 * report icon uses BigMomentExtrasSupplier type 3.
 */
package com.bralenia.girlchat.gf.ui.biglook.moment

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.EvtaTiaBean
import com.bralenia.girlchat.gf.databinding.ActivityBigMomentBinding
import com.bralenia.girlchat.gf.ui.biglook.BigVm

class BigMomentActivity : VfActivity<ActivityBigMomentBinding, BigVm>() {
    override fun createViewModel(): VfViewModel = ViewModelProvider(this).get(BigVm::class.java)

    override fun createBinding(): ViewBinding? = ActivityBigMomentBinding.inflate(layoutInflater)

    val botId:Int by lazy { intent.getIntExtra("botId",0) }
    /**
     * A missing "position" extra starts at the first page, index 0.
     */
    val startIndex:Int by lazy { intent.getIntExtra("position", defaultIndex) }
    val moments:List<EvtaTiaBean> by lazy {
        // Moments come from the "listdata" extra that the card and moment lists send; a missing
        // list gives an empty one.
        intent.getParcelableArrayListExtra<EvtaTiaBean>("listdata") ?: arrayListOf()
    }


    override fun initBeforeData() {
        viewModel.bgLiveData.observe(this, BigMomentClickAction(this,0))
    }

    companion object{
        const val defaultIndex = 0
    }

    override fun initData() {
        binding.title.setRightIcon(R.mipmap.vf_report, BigMomentExtrasSupplier(this,3))
        ViewExt.setOnClick(binding.tvStart,BigMomentClickAction(this,1))
        ViewExt.setOnClick(binding.tvDownload,BigMomentClickAction(this,2))
    }

    override fun initView() {
        if(moments.isEmpty()){
            finish()
            // Returning here leaves pagerAdapter unset and the pager untouched while the activity
            // finishes.
            return
        }
        // The adapter gets the same botId for every page, since all moments belong to one bot.
        pagerAdapter = BigMomentPagerAdapter(supportFragmentManager, moments, botId)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.currentItem = startIndex
    }

    /**
     * pagerAdapter is assigned only in initView. Reading it earlier, or after an empty list,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: BigMomentPagerAdapter

}
