/*
 * Dispatches AuthActivity callbacks by the kind fixed at construction: 0 opens a chat with the
 * activity's bot, 1 opens the info page of a clicked role, and any other kind applies a loaded
 * author page. The load path shares the activity's page, loading and loadingMore fields: page 1
 * fills the header and replaces the list, while later pages append to it.
 */
package com.bralenia.girlchat.gf.ui.botinfo

import android.content.Intent
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.AuthInfoBean
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.FixListData
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

/** Click and data callbacks of [AuthActivity], selected by [kind] */
class AuthEventHandler(val activity: AuthActivity, val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // open a chat with the bot
                val intent = Intent(activity, BotChatActivity::class.java)
                intent.putExtra("botId", activity.botId)
                activity.startActivity(intent)
            }
            1 -> {
                // open the info page of the clicked role
                val data = o as FixListData
                val intent = Intent(activity, BotInfoActivity::class.java)
                intent.putExtra("botId", data.id)
                activity.startActivity(intent)
            }
            else -> {
                // author info and role list page loaded
                val bean = o as BaseBean<AuthInfoBean>?
                activity.binding.refreshLay.isRefreshing = false
                // A null bean, data or role list only ends the load-more state, and the page
                // counter stays unchanged.
                if (bean?.data?.role_list != null) {
                    if (activity.page == 1) {
                        val userInfo = bean.data?.user_info
                        activity.binding.tvName.text = userInfo?.name
                        activity.binding.tvNumber.text = activity.getString(R.string.create_roles_m) + userInfo?.bot_count
                        ImageLoadTool.display(activity, activity.binding.ivHead, userInfo?.head_img, R.mipmap.vf_default_header, R.mipmap.vf_default_header, 0)
                        // An empty first page leaves the adapter's existing items in place instead
                        // of clearing them.
                        if (bean.data!!.role_list?.isNotEmpty() == true) {
                            activity.adapter.replaceItems(bean.data!!.role_list!!.toMutableList())
                        }
                    } else {
                        activity.loadingMore = false
                        activity.updateFootVisibility()
                        activity.adapter.addItems(bean.data!!.role_list!!)
                    }
                    // An empty list sets loading to true and keeps page. For example, page 3
                    // returning items moves page to 4, while an empty page 3 leaves it at 3.
                    if (bean.data?.role_list?.isEmpty() == true) {
                        activity.loading = true
                    } else {
                        activity.page++
                    }
                } else {
                    activity.loadingMore = false
                    activity.updateFootVisibility()
                }
            }
        }
    }
}
