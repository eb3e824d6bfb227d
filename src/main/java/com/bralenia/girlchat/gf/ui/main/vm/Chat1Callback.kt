/*
 * Turns the results of chat-list and delete requests into LiveData updates for Chat1Vm. caseIndex
 * picks the branch, and a code of 1 counts as accepted; any other code shows the bean's msg as a
 * toast.
 */
package com.bralenia.girlchat.gf.ui.main.vm

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools

/**
 * Index 0 and 1 feed chatListData, index 2 feeds deleteChatData, and any other index only hides
 * loading.
 */
class Chat1Callback(val chat1Vm: Chat1Vm, val caseIndex: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0->{
                val t = p1 as BaseBean<*>
                if (t.code == 1) {
                    chat1Vm.chatListData.postValue(t)
                }else{
                    chat1Vm.chatListData.postValue(null)
                    Tools.showToast(t.msg)
                }
            }
            1->{
                chat1Vm.chatListData.postValue(null)
            }
            2->{
                val t = p1 as BaseBean<*>
                chat1Vm.hideLoading()
                if (t.code == 1) {
                    chat1Vm.deleteChatData.postValue(t)
                }else{
                    Tools.showToast(t.msg)
                }
            }
            else->{
                chat1Vm.hideLoading()
            }
        }

    }
}
