/*
 * Shows a five-star rating dialog that keeps the current choice in rating and sends it through
 * TaskVm. Each star and button click goes to RateUsCallback with its own action number, and the
 * dialog closes when ratePointResult emits.
 */
package com.bralenia.girlchat.gf.ui.set.task.dialog

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.DialogRateUsBinding
import com.bralenia.girlchat.gf.ui.set.task.TaskVm

class RateUs : VfDialog<DialogRateUsBinding, TaskVm>() {
    /**
     * Starts at four stars, and initView draws this value once the binding exists.
     */
    var rating = 4;
    override fun initData() {
        viewModel.ratePointResult.observe(viewLifecycleOwner,
            RateUsCallback(
                0,
                this
            )
        )
    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[TaskVm::class.java]
    }

    override fun createBinding(): ViewBinding {
        return DialogRateUsBinding.inflate(layoutInflater)
    }

    override fun initObserver() {
        binding.imgDelete.onClick(RateUsCallback(1, this))
        // Actions 2 to 6 map to ratings 1 to 5 inside RateUsCallback.
        binding.ivStar1.onClick(RateUsCallback(2, this))
        binding.ivStar2.onClick(RateUsCallback(3, this))
        binding.ivStar3.onClick(RateUsCallback(4, this))
        binding.ivStar4.onClick(RateUsCallback(5, this))
        binding.ivStar5.onClick(RateUsCallback(6, this))
        binding.tvSure.onClick(RateUsCallback(7, this));
    }

    override fun initView() {
        selectRating(rating)
    }

    fun selectRating(rating: Int) {
        this.rating = rating
        // Marks every star up to the rating: rating 3 selects stars one to three and clears four
        // and five.
        binding.ivStar1.isSelected = rating >= 1
        binding.ivStar2.isSelected = rating >= 2
        binding.ivStar3.isSelected = rating >= 3
        binding.ivStar4.isSelected = rating >= 4
        binding.ivStar5.isSelected = rating >= 5
    }
}
