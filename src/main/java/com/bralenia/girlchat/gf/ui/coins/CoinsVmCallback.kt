/*
 * Maps network results to the coins view model: responses with code 1 are posted to the LiveData
 * the screens observe, other codes show the server's msg as a toast. For pay history a failed code
 * posts null, which CoinsSpeedRecordCallback treats as its error case; action 1 only hides loading
 * and the fallback branch only posts null.
 */
package com.bralenia.girlchat.gf.ui.coins

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.BuyListEntity
import com.bralenia.girlchat.gf.bean.l.PayListHisEntity
import com.bralenia.girlchat.gf.vftools.Tools

class CoinsVmCallback(
    val vm: CoinsVm,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                p1 as BaseBean<BuyListEntity>
                vm.hideLoading()

                if (p1.code == 1) {
                    vm.payListLiveData.postValue(p1)
                } else {
                    Tools.showToast(p1.msg)
                }
            }

            1 -> {
                vm.hideLoading()
            }

            2 -> {
                //get pay history
                p1 as BaseBean<List<PayListHisEntity>>
                when (p1.code) {
                    1 -> {
                        vm.payHistoryLiveData.postValue(p1)
                    }

                    else -> {
                        vm.payHistoryLiveData.postValue(null)
                        Tools.showToast(p1.msg)
                    }
                }
            }

            else -> {
                vm.payHistoryLiveData.postValue(null)
            }
        }
    }
}
