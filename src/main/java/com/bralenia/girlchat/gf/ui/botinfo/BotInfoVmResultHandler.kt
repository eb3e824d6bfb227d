/*
 * Routes BotInfoVm request callbacks by mode. Modes 0 and 4 take a BaseBean and post it to
 * unlockAllResult or priceInfo on code 1; on any other code they post null and toast the message.
 * Every other mode treats the argument as an error String, and every mode hides loading. Modes 3,
 * 5 and 9 also post null to unlockAllResult, priceInfo or cardList so their observers learn of the
 * failure.
 */
package com.bralenia.girlchat.gf.ui.botinfo

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools

class BotInfoVmResultHandler(val vm:BotInfoVm, val mode:Int):(Any?)->Unit {
    override fun invoke(it: Any?) {
        when(mode){
            0->{
                // A null or non-BaseBean argument makes this cast throw before loading is hidden.
                it as BaseBean<*>
                vm.hideLoading()
                if(it.code==1){
                    vm.unlockAllResult.postValue(it)
                }else{
                    vm.unlockAllResult.postValue(null)
                    Tools.showToast(it.msg)
                }
            }
            1->{
                it as String
                vm.hideLoading()
            }
            2->{
                it as String
                vm.hideLoading()
            }
            3->{
                it as String
                vm.unlockAllResult.postValue(null)
                vm.hideLoading()
            }
            4->{
                it as BaseBean<*>
                vm.hideLoading()
                if(it.code==1){
                    vm.priceInfo.postValue(it)
                }else{
                    vm.priceInfo.postValue(null)
                    Tools.showToast(it.msg)
                }
            }
            5->{
                it as String
                vm.priceInfo.postValue(null)
                vm.hideLoading()
            }
            6->{
                it as String
                vm.hideLoading()
            }
            7->{
                it as String
                vm.hideLoading()
            }
            8->{
                it as String
                vm.hideLoading()
            }
            9->{
                it as String
                vm.cardList.postValue(null)
                vm.hideLoading()
            }
            else->{
                it as String
                vm.hideLoading()
                // Only this fallback branch shows the error string itself.
                Tools.showToast(it)
            }
        }
    }
}
