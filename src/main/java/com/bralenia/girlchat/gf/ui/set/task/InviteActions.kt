/*
 * Takes a response or an event argument and acts on it for an InviteActivity, choosing the action
 * by the mode fixed at construction. Mode 0 reads a ShareInfoEntity from a BaseBean, stores its
 * share_content on the activity and shows its invite_code. Modes 1 and 2 copy the stored content
 * and show a toast, and any other mode shares it as text. Until shareContent is set, as mode 0
 * does, the other modes do nothing.
 */
package com.bralenia.girlchat.gf.ui.set.task

import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.ShareInfoEntity
import com.bralenia.girlchat.gf.core.copyToClipboard
import com.bralenia.girlchat.gf.core.shareText
import com.bralenia.girlchat.gf.databinding.ActivityInviteBinding
import com.bralenia.girlchat.gf.vftools.Tools

class InviteActions(val activity: InviteActivity, val mode: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // A null argument or null data gives null here and nothing changes, but data of
                // another type throws a ClassCastException.
                val shareInfoEntity = (p1 as BaseBean<*>?)?.data as ShareInfoEntity?
                val code = shareInfoEntity?.invite_code
                shareInfoEntity?.let {
                    if (it.share_content != null) {
                        activity.shareContent = it.share_content!!
                    }
                }
                // A null or empty code leaves the earlier text in txtCode.
                if (!code.isNullOrEmpty()) {
                    (activity.binding as ActivityInviteBinding).txtCode.text = code
                }
            }
            1 -> {

                if (activity.shareContent != null) {
                    copyToClipboard(activity.shareContent!!)
                    Tools.showToast(R.string.copy_finish)
                }

            }

            2 -> {

                if (activity.shareContent != null) {
                    copyToClipboard(activity.shareContent!!)
                    Tools.showToast(R.string.copy_finish)
                }

            }
            else -> {
                if (activity.shareContent != null) {
                    shareText(activity.shareContent!!)
                }

            }
        }

    }

}
