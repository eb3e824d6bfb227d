/*
 * Passes a list result to Home1vm.listData when code is 1, and toasts a non-null msg otherwise;
 * every index hides loading first.
 */
package com.bralenia.girlchat.gf.ui.main.vm

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools

class Home1Callback(val home1Vm: Home1vm, val caseIndex: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0->{
                val p1 = p1 as BaseBean<*>
                home1Vm.hideLoading()
                if (p1.code == 1) {
                    home1Vm.listData.postValue(p1)
                }else{
                    // A null msg shows no toast.
                    p1.msg?.let { Tools.showToast(it) }
                }
            }
            else->{
                home1Vm.hideLoading()
            }

        }

    }
}
