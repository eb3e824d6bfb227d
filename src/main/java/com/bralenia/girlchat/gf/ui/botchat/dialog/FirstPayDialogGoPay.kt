/*
 * Runs GooglePlayManager.d with the user id and price, then hides loading. A true result hides the
 * dragImage on the callback's activity, refreshes user info and closes the dialog. A false result
 * shows the pay_error toast.
 */
package com.bralenia.girlchat.gf.ui.botchat.dialog

import android.view.View
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.vftools.Tools
import io.evvetia.androidsdk.GooglePlayManager
import io.evvetia.androidsdk.model.PurchaseParams

suspend fun FirstPayDialog.goPay(appId: String, userId: String, price: Double) {
    // The price is narrowed to Float for PurchaseParams, so a value such as 4.99 becomes the
    // nearest Float. Being suspend, this must be called from a coroutine.
    val success = GooglePlayManager.d(requireActivity(), appId, PurchaseParams(userId, price.toFloat()))
    hideLoading()
    if (success) {
        callback?.activity?.dragImage?.visibility = View.GONE
        VfCoreData.refreshUserInfo()
        dismiss()
    } else {
        Tools.showToast(getString(R.string.pay_error))
    }
}
