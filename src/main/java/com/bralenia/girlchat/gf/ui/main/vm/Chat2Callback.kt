/*
 * Routes the collect-list result into Chat2Vm.collectListData by caseIndex, posting the bean only
 * when code is 1; any index but 0 and 1 only hides loading.
 */
package com.bralenia.girlchat.gf.ui.main.vm

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools

class Chat2Callback(val chat2Vm: Chat2Vm, val caseIndex: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0->{
                p1 as BaseBean<*>
                if (p1.code == 1) {
                    chat2Vm.collectListData.postValue(p1)
                }else{
                    // Null is posted on a rejected code as it is in index 1, so observers get a
                    // value either way.
                    chat2Vm.collectListData.postValue(null)
                    Tools.showToast(p1.msg)
                }
            }
            1->{
                chat2Vm.collectListData.postValue(null)
            }
            else->{
                chat2Vm.hideLoading()
            }

        }

    }
}
