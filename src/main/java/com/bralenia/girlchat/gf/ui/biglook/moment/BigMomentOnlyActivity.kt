/*
 * Shows a single moment image, identified by the "botId", "cardId" and "imageUrl" intent extras.
 * Each extra is read lazily. The wiring mirrors BigMomentActivity but uses the Only variants.
 * bgLiveData goes to click action type 0, the start and download buttons use types 1 and 2, and
 * the title's report icon uses extras supplier type 3.
 */
package com.bralenia.girlchat.gf.ui.biglook.moment

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.ActivityBigMomentOnlyBinding
import com.bralenia.girlchat.gf.ui.biglook.BigVm
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class BigMomentOnlyActivity : VfActivity<ActivityBigMomentOnlyBinding, BigVm>() {
    override fun createViewModel(): VfViewModel = ViewModelProvider(this).get(BigVm::class.java)

    override fun createBinding(): ViewBinding? = ActivityBigMomentOnlyBinding.inflate(layoutInflater)

    val botId:Int by lazy { intent.getIntExtra("botId",0) }
    val cardId:Int by lazy { intent.getIntExtra("cardId",0) }
    /**
     * A missing imageUrl extra becomes an empty string rather than null.
     */
    val imageUrl:String by lazy { intent.getStringExtra("imageUrl")?:"" }
    override fun initBeforeData() {
        // The observer is tied to this activity's lifecycle, so it stops delivering once the
        // activity is destroyed.
        viewModel.bgLiveData.observe(this, BigMomentOnlyClickAction(this,0))
    }

    companion object{
        const val defaultIndex = 0
    }

    override fun initData() {
        binding.title.setRightIcon(R.mipmap.vf_report, BigMomentOnlyExtrasSupplier(this,3))
        ViewExt.setOnClick(binding.tvStart,BigMomentOnlyClickAction(this,1))
        ViewExt.setOnClick(binding.tvDownload,BigMomentOnlyClickAction(this,2))
    }

    override fun initView() {
        // The same default image is used while loading and on failure, and a 0 is passed last.
        ImageLoadTool.display(this,binding.ivCard,imageUrl,R.mipmap.vf_default_big,R.mipmap.vf_default_big,0)

    }

}
