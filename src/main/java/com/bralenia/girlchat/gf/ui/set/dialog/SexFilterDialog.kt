/*
 * Lets the user pick a gender filter, keeping the choice in genderFilter and repainting the four
 * options whenever refreshFilter runs. The starting value comes from the stored user info. The
 * close, option and confirm views and the sexFilterLiveData observer each get a
 * SexFilterClickHandler with its own action code.
 */
package com.bralenia.girlchat.gf.ui.set.dialog

import androidx.lifecycle.ViewModelProvider
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.DialogSexFilterBinding
import com.bralenia.girlchat.gf.ui.set.SetVm

class SexFilterDialog : VfDialog<DialogSexFilterBinding, SetVm>() {

    var genderFilter: Int = 3//0:未设置，1:男性，2：女性，3：全部

    override fun createBinding() = DialogSexFilterBinding.inflate(layoutInflater)

    override fun createViewModel() = ViewModelProvider(this)[SetVm::class.java]


    override fun initData() {
        viewModel.sexFilterLiveData.observe(viewLifecycleOwner, SexFilterClickHandler(this, 6))
    }

    override fun initView() {
        // A null userInfo or gender_filter falls back to 3, so the all option starts highlighted.
        genderFilter = VfCoreData.userInfo?.gender_filter ?: 3

        refreshFilter(genderFilter)

    }

    override fun initEvent() {
        binding.ivClose.click(SexFilterClickHandler(this, 0))
        binding.layMale.click(SexFilterClickHandler(this, 1))
        binding.layFemale.click(SexFilterClickHandler(this, 2))
        binding.layNon.click(SexFilterClickHandler(this, 3))
        binding.layAll.click(SexFilterClickHandler(this, 4))
        binding.tvSure.click(SexFilterClickHandler(this, 5))
    }

    /**
     * Stores select and highlights only the option matching it: 3 for layAll, 1 for layMale, 2 for
     * layFemale and 0 for layNon. For example, select 2 gives layFemale the main background and
     * color_20 text, while the others get the plain background and white text. A value outside 0
     * to 3 highlights none.
     */
    fun refreshFilter(select: Int) {
        genderFilter = select

        binding.layAll.setBackgroundResource(if (genderFilter == 3) R.drawable.bg_main_r10 else R.drawable.bg_34_r10)
        binding.layMale.setBackgroundResource(if (genderFilter == 1) R.drawable.bg_main_r10 else R.drawable.bg_34_r10)
        binding.layFemale.setBackgroundResource(if (genderFilter == 2) R.drawable.bg_main_r10 else R.drawable.bg_34_r10)
        binding.layNon.setBackgroundResource(if (genderFilter == 0) R.drawable.bg_main_r10 else R.drawable.bg_34_r10)

        binding.tvAll.setTextColor(resources.getColor(if (genderFilter == 3) R.color.color_20 else R.color.white,null))
        binding.tvMale.setTextColor(resources.getColor(if (genderFilter == 1) R.color.color_20 else R.color.white,null))
        binding.tvFemale.setTextColor(resources.getColor(if (genderFilter == 2) R.color.color_20 else R.color.white,null))
        binding.tvNon.setTextColor(resources.getColor(if (genderFilter == 0) R.color.color_20 else R.color.white,null))
    }

}
