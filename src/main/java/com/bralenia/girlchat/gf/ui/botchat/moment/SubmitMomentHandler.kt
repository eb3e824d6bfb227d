/*
 * Handles moment submission for MomentActivity in two modes chosen by action. With action 0 it
 * shows loading, turns the adapter's beans into a JSON chat_content array tagged with the role id
 * from lazyTitle, and starts vm.submitMoment with SubmitResponseHandler callbacks. Any other
 * action takes its argument as the server reply: code -1 opens the coins dialog, and any other
 * code stores the remaining points and finishes the activity with the task id and the current
 * items.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.ChatStringBean
import com.bralenia.girlchat.gf.bean.CreateMomBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.vftools.Tools
import org.json.JSONArray
import org.json.JSONObject

class SubmitMomentHandler(
    private val activity: MomentActivity,
    private val action: Int
) : Function1<Any?, Any?> {

    override fun invoke(targetObj: Any?): Any? {
        if (action == 0) {
            val view = targetObj as View
            val vm = activity.viewModel as MomentVM
            val barId = activity.lazyTitle.value as Int
            val items = activity.adapter.items
            vm.showLoading()
            val params = VfParams.create()
            params.params.put("role_id", barId)
            val chatArray = JSONArray()
            // The loop ends only through the hasNext check below, which sends the request after
            // every bean is serialised; an empty list sends an empty array.
            val iterator = items.iterator() as Iterator<*>
            while (true) {
                if (!iterator.hasNext()) {
                    val params1 = params.params
                    params1.put("chat_content", chatArray)
                    params1.put("style", 0)
                    params1.put("num", 2)
                    val request = suspend { vm.submitMoment(params) }
                    vm.launchRequest(
                        request,
                        SubmitResponseHandler(vm, 0),
                        SubmitResponseHandler(vm, 1))
                    return Unit
                }
                val bean = iterator.next() as ChatStringBean
                val json = JSONObject()
                // Negative ids are replaced by the negated role id, e.g. barId 7 and id -3 give
                // -7.
                if (bean.id < 0) {
                    json.put("id", -barId)
                } else {
                    json.put("id", bean.id)
                }
                if (bean.type == 0) {
                    json.put("qa_type", 2)
                } else {
                    json.put("qa_type", 1)
                }
                json.put("content", bean.content)
                chatArray.put(json)
            }
        } else {
            val message = targetObj as BaseBean<*>
            // SubmitResponseHandler forwards only codes 1 and -1 to resultLiveData, and this
            // branch handles every code other than -1 as success.
            if (message.code == -1) {
                Tools.showToast(message.msg)
                CoinsDialog().show(activity.supportFragmentManager, "pay")
            } else {
                VfCoreData.setPoint((message.data as CreateMomBean).surplus)
                val intent = Intent()
                intent.putExtra("taskId", (message.data as CreateMomBean).task_id)
                intent.putParcelableArrayListExtra("data", ArrayList(activity.adapter.items))
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            return Unit
        }
    }
}
