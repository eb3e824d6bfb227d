/*
 * A confirmation dialog whose reset hook submits the filter dialog's current genderFilter to SetVm
 * and then closes itself.
 */
package com.bralenia.girlchat.gf.ui.set.dialog

import android.content.Context
import com.bralenia.girlchat.gf.dialog.VfSureDialog

/**
 * 性别筛选确定弹窗
 */
class SexFilterSureDialog(private val filterDialog: SexFilterDialog, context: Context) :
    VfSureDialog(context) {
    override fun reset() {
        filterDialog.apply {
            viewModel.submitSexFilter(genderFilter)
        }
        dismiss()
    }
}
