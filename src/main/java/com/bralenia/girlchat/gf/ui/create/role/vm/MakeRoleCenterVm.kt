/*
 * Holds the role-centre data: the user's bots from the server, one bot's details, and local
 * drafts. Server loads go through launchRequest with MakeRoleCenterCallback pairs, codes 0/1 for
 * the list and 2/3 for details, so their results land in roleList and roleInfo. Drafts are read
 * from CreateRoleRepository on the IO dispatcher and posted to draftBotList.
 */
package com.bralenia.girlchat.gf.ui.create.role.vm

import androidx.lifecycle.viewModelScope
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity
import com.bralenia.girlchat.gf.db.createrole.CreateRoleRepository
import com.bralenia.girlchat.gf.vftools.VfLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MakeRoleCenterVm : VfViewModel() {

    val roleList = VfLiveData<BaseBean<*>?>()
    val roleInfo = VfLiveData<BaseBean<*>?>()
    val draftBotList = VfLiveData<List<CreateRoleEntity>>()



    /**
     * Unlike loadMyRoleInfo, this does not call showLoading, though both of its callbacks call
     * hideLoading.
     */
    fun loadMyRoleList(privacy: Int, status: Int, page: Int, size: Int) {
        fun create(privacy: Int, status: Int, page: Int, size: Int) = VfParams.create().apply {
            this.params["privacy"] = privacy
            // A status of 0 leaves the key out, so the request carries only privacy, page and
            // size.
            if (status != 0) {
                this.params["status"] = status
            }
            this.params["page"] = page
            this.params["size"] = size
        }

        val param = create(privacy, status, page, size)

        launchRequest({ api.getMyBots(param.toRequestBody()) },
            MakeRoleCenterCallback(this,0),
            MakeRoleCenterCallback(this,1)
        )
    }

    /**
     * A failed read still posts an empty list after printing the trace, so observers get a value
     * either way.
     */
    fun loadDraftBotList(){
        viewModelScope.launch(Dispatchers.IO){
            try{
                val data = CreateRoleRepository.getDraftRole()
                withContext(Dispatchers.Main){
                    draftBotList.postValue(data)
                }
            }catch(e: java.lang.Exception){
                e.printStackTrace()

                withContext(Dispatchers.Main){
                    draftBotList.postValue(emptyList())
                }
            }
        }
    }

    /**
     * Loading is shown before the request; callback 2 or 3 hides it when the request ends.
     */
    fun loadMyRoleInfo(id: Int) {
        showLoading()

        val data = VfParams.create().apply {
            params["id"] = id
        }

        launchRequest({ api.getMyBotInfo(data.toRequestBody()) },
            MakeRoleCenterCallback(this,2),
            MakeRoleCenterCallback(this,3)
        )
    }




}
