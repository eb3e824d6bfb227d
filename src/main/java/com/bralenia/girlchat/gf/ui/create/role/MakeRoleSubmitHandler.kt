/*
 * Handles the server reply to a role submit for MakeRoleVm. Loading is hidden first. Code 1 syncs
 * local state and posts the bean to resultLiveData, and any other code shows the server message.
 */
package com.bralenia.girlchat.gf.ui.create.role

import androidx.lifecycle.viewModelScope
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.bot.LruBot
import com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity
import com.bralenia.girlchat.gf.vftools.Tools
import kotlinx.coroutines.launch

class MakeRoleSubmitHandler(
    private val viewModel: MakeRoleVm,
    private val entity: CreateRoleEntity
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val bean = p1 as BaseBean<Any?>
        viewModel.hideLoading()

        if (bean.code == 1) {
            // Only a positive id launches onSubmitCloudSuccess in viewModelScope. The reply is
            // posted without waiting for it.
            if (entity.id > 0) {
                viewModel.viewModelScope.launch {
                    viewModel.onSubmitCloudSuccess(entity)
                }
            }
            if (entity.bot_id > 0) {
                // The cache key joins userId and bot_id with an underscore, so user 7 and bot 12
                // give "7_12", and that entry is dropped.
                LruBot.cache.value
                    .remove("${VfCoreData.userId}_${entity.bot_id}")
            }
            viewModel.resultLiveData.postValue(bean)
        } else {
            Tools.showToast(bean.msg)
        }
        return Unit
    }
}
