/*
 * Delivers a bot-list result, typed BaseBean<FindBean>, to PlantVm.plantLiveData when code is 1,
 * and toasts a non-null msg otherwise; any index but 0 only hides loading.
 */
package com.bralenia.girlchat.gf.ui.main.vm

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.FindBean
import com.bralenia.girlchat.gf.vftools.Tools

class PlantCallback(val plantVm: PlantVm, val caseIndex: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0->{
                val t = p1 as BaseBean<FindBean>
                // Loading is hidden before the code check, so it ends on both outcomes.
                plantVm.hideLoading()
                if (t.code == 1) {
                    plantVm.plantLiveData.postValue(t)
                }else{
                    t.msg?.let { Tools.showToast(it) }
                }
            }
            else->{
                plantVm.hideLoading()
            }
        }

    }
}
