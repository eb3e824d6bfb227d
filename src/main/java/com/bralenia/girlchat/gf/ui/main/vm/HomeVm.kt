package com.bralenia.girlchat.gf.ui.main.vm

import androidx.lifecycle.viewModelScope

import com.kotlin.extensions.coroutine.CoroutineExt
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.l.HomeTabBean
import com.bralenia.girlchat.gf.event.VfEvents

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HomeVm: VfViewModel() {

    /**
     * replay = 1 gives late collectors the latest tab list.
     */
    val tabsFlow = MutableSharedFlow<List<HomeTabBean>?>(
        replay = 1,
        extraBufferCapacity = 5,
    )

    // Loads the home tabs as soon as the view model is created
    init {
        CoroutineExt.a(viewModelScope) {
            showLoading()
            val params = VfParams.create()
            launchRequest({ api.getRoleClasses(params.toRequestBody()) }, HomeTabsCallback(this@HomeVm, 0),
                HomeTabsCallback(this@HomeVm, 1))
        }
    }

    fun changeNsfw(nsfw: Int) {
        showLoading()
        val param = VfParams.create().apply {
            params["nsfw"] = nsfw
        }
        // Only a saved switch updates the user and emits nsfw == 1; a failed update emits nothing.
        launchRequest({
            api.updateUser(param.toRequestBody())
        }, ViewModelCallback(this, nsfw, 0), {
            hideLoading()
        })
    }
}
