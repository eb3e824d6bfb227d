/*
 * A handler for the first-purchase dialog, where the action picks its role. Action 1 observes the
 * product list, keeps the first-pay product and shows its points and price. Action 0 starts
 * payment for that product, and any other action dismisses the dialog.
 */
package com.bralenia.girlchat.gf.ui.botchat.dialog

import androidx.lifecycle.coroutineScope

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.BuyListEntity
import com.bralenia.girlchat.gf.core.VfCoreData

import kotlinx.coroutines.launch

/** Data observer and click handlers of [FirstPayDialog], selected by [action]. */
class FirstPayDialogHandler(
    @JvmField val dialog: FirstPayDialog,
    @JvmField val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when(action){
            0-> {
                // Until action 1 has stored a product, the buy click does nothing.
                dialog.product?.let {product ->
                    val apple_id = product.apple_id
                    val price = product.price
                    dialog.showLoading()
                    val userId = VfCoreData.userId
                    // Payment runs in the dialog's lifecycle coroutine scope, so it is cancelled
                    // if the dialog is destroyed first.
                    dialog.lifecycle.coroutineScope.launch{
                        dialog.goPay(apple_id, userId,price)
                    }
                }
            }
            1->{
                // The cast here is non-null, unlike the other observers.
                val res = it as BaseBean<BuyListEntity>
                dialog.vm.hideLoading()
                res.data?.first_pay?.let {product ->
                    dialog.product = product
                    dialog.binding.tvPoint.text = product.point.toString()
                    // The doubled dollar sign prints a literal "$" before the template, so a price
                    // of 4.99 shows as "ONLY $4.99".
                    dialog.binding.tvBuy.text = "ONLY $${product.price}"
                }
            }
            else->{
                dialog.dismiss()
            }
        }
    }
}
