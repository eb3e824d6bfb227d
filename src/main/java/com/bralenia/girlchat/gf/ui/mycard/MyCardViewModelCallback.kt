/*
 * Turns the outcomes of MyCardVm requests into LiveData posts and toasts, with the branch fixed by
 * type. Types 0, 2, 4 and 6 receive a parsed BaseBean and treat code 1 as success. Types 1, 3 and
 * 5, like the else branch, receive a String. Every branch calls hideLoading. For the two list
 * requests, any failure posts null, so an observer gets a value in every case and must treat null
 * as an error.
 */
package com.bralenia.girlchat.gf.ui.mycard

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.EvtaTiaBean
import com.bralenia.girlchat.gf.bean.MyCardBotBean
import com.bralenia.girlchat.gf.vftools.Tools

class MyCardViewModelCallback(val viewModel: MyCardVm, private val type: Int) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (type) {
            0 -> {
                any as BaseBean<List<EvtaTiaBean>>
                viewModel.hideLoading()
                // Only code 1 posts the bean; any other code posts null and shows the bean's msg
                // as a toast.
                if (any.code==1){
                    viewModel.cardAndMomentLiveData.postValue(any)
                }else{
                    viewModel.cardAndMomentLiveData.postValue(null)
                    Tools.showToast(any.msg)
                }
            }
            // A list request failure posts null without showing the error string to the user.
            1 -> {
                any as String
                viewModel.cardAndMomentLiveData.postValue(null)
                viewModel.hideLoading()
            }
            2 -> {
                any as BaseBean<List<MyCardBotBean>>
                viewModel.hideLoading()
                if (any.code==1){
                    viewModel.rolesLiveData.postValue(any)
                }else{
                    viewModel.rolesLiveData.postValue(null)
                    Tools.showToast(any.msg)
                }
            }
            3 -> {
                any as String
                viewModel.rolesLiveData.postValue(null)
                viewModel.hideLoading()
            }
            4->{
                //删除返回结果
                any as BaseBean<Any>
                viewModel.hideLoading()
                // A rejected deletion only shows a toast and posts nothing, so
                // deleteResultLiveData observers hear only about successes.
                if (any.code==1){
                    viewModel.deleteResultLiveData.postValue(any)
                }else{
                    Tools.showToast(any.msg)
                }
            }
            5->{
                //删除返回异常
                any as String
                viewModel.hideLoading()
                Tools.showToast(any)
            }
            // Moment deletion posts to the same deleteResultLiveData as card deletion, so an
            // observer cannot tell the two apart by the value.
            6->{
                //删除返回结果
                any as BaseBean<Any>
                viewModel.hideLoading()
                if (any.code==1){
                    viewModel.deleteResultLiveData.postValue(any)
                }else{
                    Tools.showToast(any.msg)
                }
            }
            else -> {
                // Type 7 (moment deletion failure) and any other type only hide the loading state.
                any as String
                viewModel.hideLoading()
            }
        }
    }
}
