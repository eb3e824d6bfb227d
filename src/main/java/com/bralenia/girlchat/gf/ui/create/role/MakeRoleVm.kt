/*
 * Drives the create/edit role screen: it uploads a role's avatar and photos one at a time, then
 * sends the whole role to the server, and it also handles draft deletion, AI-filled role info and
 * price lookups. prepareUpload must run first, since it builds tempEntity with one empty slot per
 * photo. upLoadImage then walks from index -1 (the avatar) through the photos, filling each slot
 * with a remote URL, and submitCloud reads those slots into the request. Progress and loading text
 * go out through replaying shared flows, while results reach the screen through VfLiveData fields.
 */
package com.bralenia.girlchat.gf.ui.create.role

import android.net.Uri
import androidx.compose.runtime.CallbackHandler
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.FileUpBean
import com.bralenia.girlchat.gf.bean.l.CreateCardPriceEntity
import com.bralenia.girlchat.gf.bean.l.CreateRoleTempEntity
import com.bralenia.girlchat.gf.bean.l.LoadContentEntity
import com.bralenia.girlchat.gf.bean.l.ScCreateEntity
import com.bralenia.girlchat.gf.bean.l.AlnoTixEntity
import com.bralenia.girlchat.gf.bean.l.SmartPriceEntity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.core.joinWithComma
import com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity
import com.bralenia.girlchat.gf.db.createrole.CreateRoleRepository
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.FileTool
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.VfLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import retrofit2.Response

class MakeRoleVm: VfViewModel() {
    val resultLiveData = VfLiveData<Any>()
    /**
     * Holds the uploaded avatar name and one photo URL per slot between prepareUpload and
     * submitCloud; an empty string marks a slot not yet filled.
     */
    var tempEntity: CreateRoleTempEntity? = null
    fun deleteRoleLocalSaveData(id:Int){
        CreateRoleRepository.deleteRoleLocalSaveData(id)
        // Posted right away; it does not wait for the delete and the change event.
        deleteDoneLiveData.postValue(true)
    }
    fun deleteServerData(id:Int){
        showLoading()
        val params = VfParams.create()
        // A single id is sent under the list key.
        params.params["draft_id_list"] = id
        launchRequest(
            {
                api.deleteUserRole(params.toRequestBody())
            },
            {
                onDeleteServerSuccess()
            },
            {
                hideLoading()
            })
    }

    /**
     * Emits 0 on createRoleChangeFlow from viewModelScope, then posts deleteDoneLiveData without
     * waiting for that emit to finish.
     */
    private fun onDeleteServerSuccess() {
        viewModelScope.launch {
            VfEvents.createRoleChangeFlow.emit(0)
        }
        deleteDoneLiveData.postValue(true)
    }

    /**
     * Asks the server for AI-generated role info from the name, gender and introduction, with
     * isLast as the last flag. The job is kept in alnoTixJob, where it can be cancelled, and
     * isSmartCreating marks the request as running.
     */
    fun alnoTix(entity: CreateRoleEntity) {
        isSmartCreating = true
        val params = VfParams.create()
        params.putParam("name",entity.name)
        params.params["gender"] = entity.gender
        params.putParam("description",entity.introduction)
        params.params["last"] = isLast
        alnoTixJob = launchRequest({
            api.getRoleInfoByAi(params.toRequestBody())
        }, {
            onAlnoTixSuccess(it)
        }, {
            isSmartCreating = false
            smartError.postValue(null)
        })
    }
    val stateLiveData = VfLiveData<Any>()
    var isSmartCreating = false
    var isSmartCanceled = false
    val smartError = VfLiveData<Any?>()
    var alnoTixJob:Job? = null
    /**
     * The whole response bean, not just its data, is posted to stateLiveData.
     */
    private fun onAlnoTixSuccess(it: BaseBean<AlnoTixEntity>){
        stateLiveData.postValue(it)
    }

    var isLast = false



    suspend fun getCardPriceList(params: VfParams) : Response<BaseBean<CreateCardPriceEntity>>{
        return api.getBotCardConfig(params.toRequestBody())
    }

    // The card price config and the smart-create price are posted for the activity to observe.
    fun getCardPriceList() = launchRequest({ getCardPriceList(VfParams.create()) }, { cardPriceLiveData.postValue(it) }, {})

    val smartPrice = VfLiveData<Any>()
    fun getSmartPrice() = launchRequest({ getSmartPrice(VfParams.create()) }, { smartPrice.postValue(it) }, {})

    suspend fun getSmartPrice(params: VfParams) : Response<BaseBean<SmartPriceEntity>>{
        return api.getAiRoleInfoCost(params.toRequestBody())
    }

    /**
     * With replay = 1, a collector that starts late still gets the latest value. The extra buffer
     * of 5 gives tryEmit room for emissions that collectors have not yet taken.
     */
    private val progressFlow = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 5,
    )
    val progressState = progressFlow.asSharedFlow()

    /**
     * Uses the same replay and buffer as progressFlow. Null clears the loading text, and because
     * of replay a collector that starts after an upload has ended sees null rather than a stale
     * message.
     */
    val loadingFlow = MutableSharedFlow<LoadContentEntity?>(
        replay = 1,
        extraBufferCapacity = 5,
    )
    val loadingState = loadingFlow.asSharedFlow()

    val toastLiveData = VfLiveData<Any>()
    val roleLiveData = VfLiveData<Any>()
    val cardPriceLiveData = VfLiveData<Any>()
    val deleteDoneLiveData = VfLiveData<Any>()
    var isBusy = false
    val checkResult = VfLiveData<Any?>()
    val cloudResult = VfLiveData<Any?>()
    val infoResult = VfLiveData<Any?>()
    val listResult = VfLiveData<Any?>()
    /**
     * Starts an upload run: it sets progress to true, resets tempEntity to an empty avatar name
     * and one empty slot per photo, then begins at the avatar. For example, three photos give the
     * list ["", "", ""], which isTempFilled rejects until all three slots are set.
     */
    fun prepareUpload(entity: CreateRoleEntity){
        progressFlow.tryEmit(true)
        val size = entity.photos.size
        tempEntity = CreateRoleTempEntity()
        tempEntity!!.name = ""
        tempEntity!!.list = ArrayList<Any>()

        tempEntity!!.list!!.clear()
        // One placeholder per photo keeps slot indexes aligned with entity.photos, which
        // onUploadSuccess and submitCloud rely on.
        for (ii in 0 until size){
            tempEntity!!.list!!.add("")
        }
        upLoadImage(-1,entity)

    }

    /**
     * Builds the create/update request from the role and the uploaded file names in tempEntity. It
     * needs a non-empty scenarioList and a tempEntity whose list is at least as long as photos.
     */
    fun submitCloud(entity: CreateRoleEntity){
        loadingFlow.tryEmit(
            LoadContentEntity(
                "${VfApp.instance.getString(R.string.creating)}\n${VfApp.instance.getString(R.string.please_be_patient)}",
                "",
            )
        )
        val jsonArray : JSONArray?
        val last1_jsonArray : JSONArray?

        val params = VfParams.create()
        params.putParam("name",entity.name)
        params.putParam("introduction",entity.introduction)
        params.putParam("description",entity.character_description)
        // The NSFW flag is sent only when VfCoreData.isConfigOk() is false; otherwise 0 is sent
        // whatever entity.isNsfw holds.
        params.params["nsfw"] =
            if (VfCoreData.isConfigOk()) 0 else if (entity.isNsfw) 1 else 0
        params.putParam("chat_example",entity.dialogue_style)
        params.putParam("avatar",tempEntity?.name)
        params.params["gender"] = entity.gender
        // Public roles send 1, all others send 2.
        params.params["privacy"] = if (entity.is_public) 1 else 2
        params.params["category"] = entity.type
        params.putParam("search_tag", joinWithComma(entity.keywords))
        // The first scenario goes in these top-level fields; the rest go in scenario_list below.
        params.putParam("first_message",entity.scenarioList[0].first_message)
        params.putParam("scenario",entity.scenarioList[0].scenario)

        val scenarioList : List<ScCreateEntity> = entity.scenarioList
        // Rewrites the role's own scenarios in place: sort becomes the 1-based position and any
        // negative scenario_id becomes 0. For example, ids [-1, 5] become [0, 5] with sorts 1 and
        // 2.
        scenarioList.forEachIndexed { index, scCreateEntity ->
            scCreateEntity.sort = index+1
            if (scenarioList[index].scenario_id < 0){
                scenarioList[index].scenario_id = 0
            }
        }

        // With only one scenario this list is empty and "[]" is sent.
        val subList = if (scenarioList.size>1)scenarioList.subList(1,scenarioList.size) else emptyList<ScCreateEntity>()
        // The list is serialised with Gson and re-parsed into an org.json JSONArray, so the params
        // hold an array rather than a string.
        val scenarioString: String = Gson().toJson(subList)
        jsonArray = JSONArray(scenarioString)
        params.params["scenario_list"] = jsonArray

        var photos = entity.photos

        var nameList = tempEntity?.list!!

        // Replaces each photo's local url with the uploaded one from the same slot. This changes
        // entity.photos itself before it is serialised into card_list.
        photos.forEachIndexed { index, photoEntity ->
            photoEntity.url = nameList[index] as String
        }
        val cardsString: String = Gson().toJson(photos)
        last1_jsonArray = JSONArray(cardsString)
        params.params["card_list"] = last1_jsonArray

        val job = launchRequest(
            {
                // A positive change_id means an existing role: its id is added and the update
                // endpoint is used instead of create.
                if (entity.change_id > 0) {
                    params.params["id"] = entity.change_id
                    api.updateBot(params.toRequestBody())
                } else {
                    api.createBot(params.toRequestBody())
                }
            },
            { MakeRoleSubmitHandler(this, entity)(it) },
            {
                loadingFlow.tryEmit(null)
            }
        )

        // Runs when the job ends for any reason, whether success, failure or cancellation: the
        // loading ends; a submitted role reaches resultLiveData through MakeRoleSubmitHandler.
        job.invokeOnCompletion {
            loadingFlow.tryEmit(null)
        }
    }

    /**
     * Removes the local draft once the server has the role.
     */
    fun onSubmitCloudSuccess(entity: CreateRoleEntity) {
        CreateRoleRepository.deleteRoleLocalSaveData(entity.id)
    }

    // index -1 is the avatar, 0 and up are the photos
    fun upLoadImage(indexRaw:Int, entity: CreateRoleEntity){
        // Shows the step text with a counter for photos; for example, index 1 of 3 photos shows
        // "2/3".
        val size = entity.photos.size
        if (indexRaw == -1){
            loadingFlow.tryEmit(
                LoadContentEntity(
                    "${VfApp.instance.getString(R.string.upload_avatar)}\n${VfApp.instance.getString(R.string.please_be_patient)}",
                    ""
                )
            )
        }else{
            loadingFlow.tryEmit(
                LoadContentEntity(
                    "${VfApp.instance.getString(R.string.uploading)}\n${VfApp.instance.getString(R.string.please_be_patient)}",
                    "${indexRaw+1}/$size"
                )
            )
        }
        // An entry that already starts with "http" is stored as it is, with no upload. The chain
        // then either submits when isTempFilled passes or moves straight to the next index through
        // a direct recursive call, one stack frame per such entry.
        val uri = if(indexRaw==-1){
            if (entity.head_uri.startsWith("http")){
                tempEntity?.name = entity.head_uri
                if (isTempFilled(tempEntity)){
                    submitCloud(entity)
                }else{
                    upLoadImage(indexRaw+1, entity)
                }
                return
            }else{
                Uri.parse(entity.head_uri)
            }
        }else{
            if (entity.photos[indexRaw].url.startsWith("http")){
                tempEntity?.list?.set(indexRaw, entity.photos[indexRaw].url)
                if (isTempFilled(tempEntity)){
                    submitCloud(entity)
                }else{
                    upLoadImage(indexRaw+1, entity)
                }
                return
            }else {
                Uri.parse(entity.photos[indexRaw].url)
            }
        }
        // Copies the Uri into a cache file so it can be sent as a multipart file. A null result
        // ends the chain at this point, hides the loading and reports the failure.
        val file = FileTool.copyUriToCache(VfApp.instance,uri) ?: run {
            loadingFlow.tryEmit(null)
            Tools.showToast(R.string.upload_failed)
            return
        }
        // The cached file goes out as the multipart field "image" with a generic image media type.
        val requestBody = file.asRequestBody("image/*".toMediaType())

        val part = MultipartBody.Part
            .createFormData("image", file.name, requestBody)

        launchRequest({
            api.uploadFile(
                part
            )
        },{
            CallbackHandler(this@MakeRoleVm, indexRaw, entity, 5)(it)
        },{
            // The third block only clears the loading text; no further upLoadImage call follows
            // from it.
            loadingFlow.tryEmit(null)
        })
    }



    /**
     * Stores the returned URL in the matching slot, then advances. After the avatar it always goes
     * to index 0; after a photo it continues while photos remain. For example, with 2 photos index
     * 0 leads to 1, and index 1 ends the chain with the isTempFilled check, which either submits
     * or hides the loading and posts the failure toast.
     */
    private fun onUploadSuccess(result: BaseBean<FileUpBean>, indexRaw:Int, entity: CreateRoleEntity){
        if (indexRaw == -1){
            tempEntity?.name = result.data!!.url
        }else{
            tempEntity?.list?.set(indexRaw,result.data!!.url)
        }
        val nextI = indexRaw+1
        if (nextI < entity.photos.size || indexRaw == -1){
            upLoadImage(nextI,entity)
        }else{
            if (isTempFilled(tempEntity)){
                submitCloud(entity)
            }else{
                loadingFlow.tryEmit(null)
                toastLiveData.postValue(VfApp.instance.getString(R.string.upload_failed))
            }
        }
    }

    companion object {
        /**
         * Returns false only when the avatar name is an empty string or some slot is still ""; a
         * null entity, null name or null list counts as filled. For example, name "a.jpg" with
         * list ["u1", ""] gives false.
         */
        fun isTempFilled(entity: CreateRoleTempEntity?): Boolean {
            entity?.apply {
                if (name?.isEmpty() == true) return false
            }
            entity?.apply {
                if (list?.contains("") == true) return false
            }
            return true
        }
    }
}
