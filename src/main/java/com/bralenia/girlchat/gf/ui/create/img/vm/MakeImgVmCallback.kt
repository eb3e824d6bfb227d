/*
 * Turns the results of image-task network calls into view-model state. The integer kind chosen at
 * construction picks one branch of the when, and each call casts its argument to what that branch
 * expects: raw JSON text, a parsed BaseBean or an error message. Success branches post beans to
 * taskDetail, taskList, imageResult, createParams or paramList. Failure branches show a toast, and
 * for the task list and task detail they also post null. Every branch calls vm.hideLoading, so
 * loading ends whichever way the call goes.
 */
package com.bralenia.girlchat.gf.ui.create.img.vm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.CreateImageParamEntity
import com.bralenia.girlchat.gf.bean.l.PhotoTaskEntity
import com.bralenia.girlchat.gf.vftools.Tools
import org.json.JSONObject

/**
 * The argument must match what the branch for kind casts to, and a String branch given any other
 * type throws ClassCastException.
 */
class MakeImgVmCallback(val vm: MakeImgVm, val kind: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // A task list with details arrives as raw JSON and is parsed twice: Gson builds
                // the beans, and org.json reads each task's detail.style object so its text is
                // kept verbatim.
                val json = it as String
                vm.hideLoading()
                val typeAi = object : TypeToken<BaseBean<List<PhotoTaskEntity>>>() {}.type
                val baseBeanAi = Gson().fromJson<BaseBean<List<PhotoTaskEntity>>>(json, typeAi)
                val code = baseBeanAi.code
                val mutableLiveDataEntityAi = vm.taskDetail
                // Only code 1 counts as success here; any other code posts null to taskDetail and
                // toasts the server's msg.
                if (code == 1) {
                    // the raw "style" object of each task, in the order of the data array
                    val styleList = ArrayList<String>()
                    // getJSONObject throws JSONException when an element lacks detail or style, so
                    // every element of data must carry both.
                    val jsonObject =
                        JSONObject(json).optJSONArray("data")
                    if (jsonObject != null) {
                        for (i in 0 until jsonObject.length()) {
                            styleList.add(
                                jsonObject.getJSONObject(i).getJSONObject("detail")
                                    .getJSONObject("style")
                                    .toString()
                            )
                        }
                    }
                    baseBeanAi.data?.let { list ->
                        if (list.isNotEmpty()) {
                            // Styles are matched by position, so the Gson list and the data array
                            // must share length and order; for example, the third task gets
                            // styleList[2].
                            for (index in list.indices) {
                                list[index].detail.myStyle = styleList[index]
                            }
                        }
                    }
                    mutableLiveDataEntityAi.postValue(baseBeanAi)
                } else {
                    mutableLiveDataEntityAi.postValue(null)
                    vm.hideLoading()
                    Tools.showToast(baseBeanAi.msg)
                }

            }

            1 -> {
                // Kinds 1 and 3 behave the same way: codes 1 and -1 are both posted to taskList,
                // and any other code toasts and posts null. The generic cast is unchecked, so a
                // wrong element type only shows up when the list is read.
                val baseBean = it as BaseBean<List<PhotoTaskEntity>>
                vm.hideLoading()
                val code = baseBean.code
                val mutableLiveDataEntity = vm.taskList
                if (code == 1 || baseBean.code == -1) {
                    mutableLiveDataEntity.postValue(baseBean)
                } else {
                    Tools.showToast(baseBean.msg)
                    mutableLiveDataEntity.postValue(null)
                }
            }

            2 -> {
                // A failed task-list request replaces any earlier taskList value with null as well
                // as showing the message.
                val msg = it as String
                vm.hideLoading()
                Tools.showToast(msg)
                vm.taskList.postValue(null)
            }

            3 -> {
                val baseBeanAi = it as BaseBean<List<PhotoTaskEntity>>
                vm.hideLoading()
                val code = baseBeanAi.code
                val mutableLiveDataAi = vm.taskList
                if (code == 1 || baseBeanAi.code == -1) {
                    mutableLiveDataAi.postValue(baseBeanAi)
                } else {
                    Tools.showToast(baseBeanAi.msg)
                    mutableLiveDataAi.postValue(null)
                }
            }

            4 -> {
                val msg = it as String
                vm.hideLoading()
                Tools.showToast(msg)
                vm.taskList.postValue(null)
            }

            5 -> {
                val msg = it as String
                Tools.showToast(msg)
                vm.taskDetail.postValue(null)
                vm.hideLoading()
            }

            6 -> {
                val baseBean = it as BaseBean<String>
                vm.hideLoading()
                // Only code 1 reaches imageResult; other codes leave it unchanged and only toast
                // msg.
                if (baseBean.code == 1) {
                    vm.imageResult.postValue(baseBean)
                } else {
                    Tools.showToast(baseBean.msg)
                }
            }

            7 -> {
                val msg = it as String
                vm.hideLoading()
                Tools.showToast(msg)
            }

            8 -> {
                // This is the single-task counterpart of kind 0, with the same double parsing, but
                // data is one object and the result goes to createParams.
                val json = it as String
                vm.hideLoading()
                val typeAi = object : TypeToken<BaseBean<PhotoTaskEntity>>() {}.type
                val baseBeanAi = Gson().fromJson<BaseBean<PhotoTaskEntity>>(json, typeAi)
                if (baseBeanAi.code == 1) {
                    val jsonObject =
                        JSONObject(json).optJSONObject("data")
                    val styleJsonObject =
                        jsonObject?.getJSONObject("detail")?.getJSONObject("style")
                    // If data is absent, the safe calls leave styleJsonObject null and toString
                    // gives the text "null". A data object that lacks detail or style throws
                    // instead.
                    val myStyle = styleJsonObject.toString()
                    baseBeanAi.data?.detail?.myStyle = myStyle
                    vm.createParams.postValue(baseBeanAi)
                } else {
                    Tools.showToast(baseBeanAi.msg)
                }
            }

            9 -> {
                val msg = it as String
                vm.hideLoading()
                Tools.showToast(msg)
            }

            10 -> {
                // Image-creation parameters are posted to paramList on code 1 and are only toasted
                // otherwise.
                val baseBeanList = it as BaseBean<CreateImageParamEntity>
                vm.hideLoading()
                if (baseBeanList.code == 1) {
                    vm.paramList.postValue(baseBeanList)
                } else {
                    Tools.showToast(baseBeanList.msg)
                }
            }

            11 -> {
                val msg = it as String
                vm.hideLoading()
                Tools.showToast(msg)
            }

            else -> {
                // Any unlisted kind is handled as an error message, as kinds 7, 9 and 11 are: a
                // toast and no LiveData change.
                val msg = it as String
                vm.hideLoading()
                Tools.showToast(msg)
            }
        }
    }
}
