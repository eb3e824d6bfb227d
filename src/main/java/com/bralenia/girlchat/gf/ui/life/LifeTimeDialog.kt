/*
 * Shows a list of lifetime-VIP content lines and a price, and closes after a successful payment.
 * initListener asks LifetimeVm for the list and the price. initData observes both results: the
 * list replaces the adapter's items, and the price goes to LifeTimeDialogCallback. The adapter is
 * lateinit, so it has to be created in initView before the list observer fires. Every dismiss also
 * advances MainActivity's popup queue.
 */
package com.bralenia.girlchat.gf.ui.life

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.bindClicks
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.LifeTimeContentBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.DialogLifetimeBinding
import com.bralenia.girlchat.gf.ui.main.MainActivity
import com.bralenia.girlchat.gf.vftools.Tools
import io.evvetia.androidsdk.GooglePlayManager
import io.evvetia.androidsdk.model.PurchaseParams

class LifeTimeDialog : VfDialog<DialogLifetimeBinding, LifetimeVm>() {
    lateinit var adapter: LifetimeAdapter
    /**
     * Set from outside; while it is null, closing does not advance any popup queue.
     */
    var mainActivity: MainActivity? = null

    override fun initData() {
        viewModel.vipListData.observe(this) { vipList ->
            adapter.items = ArrayList(vipList?.data ?: emptyList())
            adapter.notifyDataSetChanged()
        }
        viewModel.vipPriceData.observe(this, LifeTimeDialogCallback(this, 1))
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after every close, including the one after a successful payment, so the next queued
        // popup can appear.
        mainActivity?.advancePopupQueue()
    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this).get(LifetimeVm::class.java)
    }

    override fun createBinding(): ViewBinding {
        return DialogLifetimeBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        viewModel.getVipList()
        viewModel.getVipPrice()
    }

    override fun initObserver() {
        bindClicks(binding.ivClose) { dismiss() }
    }


    override fun initView() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val dataNoteList = ArrayList<LifeTimeContentBean>()
        adapter = LifetimeAdapter(requireContext(), dataNoteList)
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        // VIP users still see the list, but the buy button and the price are hidden.
        if (VfCoreData.isVip) {
            binding.tvBuy.visibility = View.GONE
            binding.layPrice.visibility = View.GONE
        }
    }

    /**
     * Hides loading itself once the result arrives; the price is narrowed to Float, e.g. 19.99
     * gives 19.99f.
     */
    suspend fun goPay(appId: String, userId: String, price: Double) {
        var canTry: Boolean = requireActivity().let { currentActivity ->
            val purchaseParams = PurchaseParams(userId, price.toFloat())
            return@let GooglePlayManager.d(currentActivity, appId, purchaseParams)
        }
        hideLoading()
        // Only a true result marks the user as VIP and closes the dialog; false leaves the dialog
        // open with a toast.
        if (canTry) {
            // The local VIP flag is set before user info is refreshed.
            VfCoreData.setAndroidVip()
            VfCoreData.refreshUserInfo()
            dismiss()
        } else {
            Tools.showToast(getString(R.string.pay_error))
        }
    }


}
