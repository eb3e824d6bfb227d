/*
 * Handles results for a BigCardFragment, chosen by the type code. Type 0 takes a nullable reply,
 * and only code -1 shows the message and the coins dialog through the child fragment manager.
 * Every other type asks the view model to unlock the fragment's cardId and imageUrl.
 */
package com.bralenia.girlchat.gf.ui.biglook.card

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.vftools.Tools

class CardFragmentHandler(private val fragment: BigCardFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when(type){
            0->{
                val data = t as BaseBean<*>?
                if(data?.code == -1){
                    Tools.showToast(data.msg)
                    CoinsDialog().show(fragment.childFragmentManager,"CoinsDialog")
                }
            }
            else->{
                fragment.viewModel.unLockByCardId(fragment.cardId,fragment.imageUrl)
            }
        }
    }
}
