/*
 * Receives an edit screen's result, reorders the returned beans and replaces the MomentActivity
 * adapter's list with them, then redraws the whole list.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bralenia.girlchat.gf.bean.ChatStringBean
import com.bralenia.girlchat.gf.ui.biglook.moment.ChatStringAdapter

class EditResultHandler(
    private val activity: MomentActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val intent = result.data
            val list: ArrayList<ChatStringBean> =
                intent?.getParcelableArrayListExtra("data") ?: ArrayList<ChatStringBean>()
            // Higher type comes first, then ascending id: (type 0, id 5), (1, 3), (1, 1) becomes
            // (1, 1), (1, 3), (0, 5).
            val sorted = list.sortedWith(
                compareByDescending<ChatStringBean> { it.type }.thenBy { it.id }
            )
            val s = ArrayList(sorted)
            val adapter: ChatStringAdapter = activity.adapter
            adapter.items = s
            adapter.notifyDataSetChanged()
        }
    }
}
