/*
 * Unpacks the home tab list for HomeVm. On code 1, the block from homeTabsBlock goes to
 * CoroutineExt.a with viewModelScope; otherwise a non-null msg is toasted. Every index hides
 * loading.
 */
package com.bralenia.girlchat.gf.ui.main.vm

import androidx.lifecycle.viewModelScope
import com.kotlin.extensions.coroutine.CoroutineExt
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.HomeTabBean
import com.bralenia.girlchat.gf.vftools.Tools
import kotlinx.coroutines.CoroutineScope

/** Hands the loaded tab list to the home screen through tabsFlow. */
fun homeTabsBlock(homeVm: HomeVm, tabs: BaseBean<List<HomeTabBean>>): suspend CoroutineScope.() -> Unit = {
    homeVm.tabsFlow.emit(tabs.data)
}

class HomeTabsCallback(val homeVm: HomeVm, val caseIndex: Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0->{
                // At run time the cast checks only BaseBean; the List<HomeTabBean> type argument
                // is erased and not verified here.
                val tabs = p1 as BaseBean<List<HomeTabBean>>
                homeVm.hideLoading()
                if (tabs.code == 1) {
                    CoroutineExt.a(homeVm.viewModelScope,homeTabsBlock(homeVm, tabs))
                }else{
                    tabs.msg?.let { Tools.showToast(it) }
                }

            }
            // Index 1 and the else branch do the same thing: hide loading only.
            1->{
                homeVm.hideLoading()
            }
            else->{
                homeVm.hideLoading()
            }
        }
    }
}
