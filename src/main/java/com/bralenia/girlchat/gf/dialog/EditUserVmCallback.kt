/*
 * Handles the outcomes of the edit-user view model's requests, with each instance fixed to one
 * branch. Branches 0, 1 and 3 take a message, show it and hide loading. Branch 2 posts random
 * names on code 1, branch 4 posts an upload result on code 1, and any other code shows the bean's
 * message.
 */
package com.bralenia.girlchat.gf.dialog

import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.FileUpBean
import com.bralenia.girlchat.gf.bean.l.RandomNameEntity
import com.bralenia.girlchat.gf.vftools.Tools

class EditUserVmCallback(val vm: EditUserVm, val branch: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = when (branch) {
        0, 1, 3 -> {
            val msg = p1 as String
            Tools.showToast(msg)
            vm.hideLoading()
            Unit
        }
        2 -> {
            val bean = p1 as BaseBean<RandomNameEntity>
            // In this branch the loading is hidden only when the code is not 1.
            if (bean.code == 1) {
                vm.randomNames.postValue(bean)
            } else {
                vm.hideLoading()
                Tools.showToast(bean.msg)
            }
            Unit
        }
        4 -> {
            val bean = p1 as BaseBean<FileUpBean>
            vm.hideLoading()
            if (bean.code == 1) {
                vm.uploadResult.postValue(bean)
            } else {
                Tools.showToast(bean.msg)
            }
            Unit
        }
        else -> {
            p1 as String
            vm.hideLoading()
            Unit
        }
    }
}
