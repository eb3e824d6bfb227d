/*
 * Delivers a bot-list result to RecommendVm.recommendLiveData when code is 1, and otherwise toasts
 * a non-null msg. Every index hides loading; index 0 does so before checking the code.
 */
package com.bralenia.girlchat.gf.ui.main.vm

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.FindBean
import com.bralenia.girlchat.gf.vftools.Tools

class RecommendCallback(val recommendVm: RecommendVm, val caseIndex: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0->{
                // Only BaseBean is checked by the cast at run time, because the FindBean type
                // argument is erased.
                val t = p1 as BaseBean<FindBean>
                recommendVm.hideLoading()
                if (t.code == 1) {
                    recommendVm.recommendLiveData.postValue(t)
                }else{
                    t.msg?.let { Tools.showToast(it) }
                }
            }
            else->{
                recommendVm.hideLoading()
            }
        }

    }
}
