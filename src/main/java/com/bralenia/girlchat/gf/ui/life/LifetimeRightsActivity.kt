/*
 * Screen listing lifetime-VIP benefits with a price and a buy button. initBeforeData connects
 * vipListData and vipPriceData to LifetimeRightsCallback, and initData starts two independent
 * requests whose results arrive in no fixed order. The callback writes to adapter, so initView
 * must run before a list result is delivered.
 */
package com.bralenia.girlchat.gf.ui.life

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.ActivityLifetimeRightsBinding

class LifetimeRightsActivity : VfActivity<ActivityLifetimeRightsBinding, LifetimeVm>() {

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: LifetimeAdapter

    companion object {

        /**
         * Selects the list branch of LifetimeRightsCallback; any other value, such as 1 below,
         * selects the price branch.
         */
        const val defaultCode = 0

    }

    override fun initBeforeData() {
        viewModel.vipListData.observe(this, LifetimeRightsCallback(this, defaultCode))
        viewModel.vipPriceData.observe(this, LifetimeRightsCallback(this, 1))
    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[LifetimeVm::class.java]
    }

    override fun createBinding(): ViewBinding {
        return ActivityLifetimeRightsBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel.showLoading()
        val param = VfParams.create()
        // Each request gets its own VfParams and its own pair of LifetimeCallback types: 2 and 3
        // here, 0 and 1 below.
        viewModel.launchRequest(
            {
                viewModel.api.getVipPageInfo(param.toRequestBody())
            },
            LifetimeCallback(viewModel, 2),
            LifetimeCallback(viewModel, 3)
        )
        viewModel.showLoading()
        val param1 = VfParams.create()
        viewModel.launchRequest(
            {
                viewModel.api.getVipProductId(param1.toRequestBody())
            },
            LifetimeCallback(viewModel, 0),
            LifetimeCallback(viewModel, 1)
        )
    }

    override fun initView() {
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = LifetimeAdapter(this, ArrayList())
        binding.rvList.layoutManager = mLayoutManager
        binding.rvList.adapter = adapter
        // For VIP users the price area is hidden, though a later price result still sets its text
        // and listener.
        if (VfCoreData.isVip()) {
            binding.tvBuy.visibility = View.GONE
            binding.layPrice.visibility = View.GONE
        }
    }

}
