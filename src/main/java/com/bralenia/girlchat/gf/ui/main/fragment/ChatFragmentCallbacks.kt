/*
 * Handles the chat tab's callbacks, and the kind chosen at construction picks the action. It
 * starts the ad flow behind a loading view and switches the pager between its first two pages
 * without animation. It fills and shows or hides the recommendation strip, toggles the ad view and
 * the recommendation panel, and opens a bot chat. On a true result it starts the ad timer and
 * claims the chat-page ad reward.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bralenia.girlchat.gf.ads.VfAdControl
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.FindBean
import com.bralenia.girlchat.gf.bean.l.Role
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.ui.main.vm.RecommendVm
import kotlinx.coroutines.launch

class ChatFragmentCallbacks(private val fragment: ChatFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                fragment.showLoading()
                // The job runs in the activity's lifecycle scope, not the fragment's, and is
                // stored in the fragment's coroutineJob.
                fragment.coroutineJob = fragment.requireActivity().lifecycleScope.launch {
                    fragment.showAd()
                }
            }
            1 -> {
                fragment.binding.viewPager.setCurrentItem(0, false)
            }
            2 -> {
                fragment.binding.viewPager.setCurrentItem(1, false)
            }
            3 -> { p1 as BaseBean<*>
                if (p1.data != null) { (p1.data as FindBean).list?.let { fragment.recommendAdapterLazy.value.replaceItems(it.toMutableList()) }
                    // A null list skips the replace and, because null isEmpty() is not true,
                    // leaves the strip visible.
                    if ((p1.data as FindBean).list?.isEmpty() == true) {
                        fragment.binding.clRecommend.visibility = View.GONE
                    } else fragment.binding.clRecommend.visibility = View.VISIBLE
                }
            }
            4 -> { p1 as Boolean?
                if (!TextUtils.isEmpty(VfAdControl.adKeys?.ad_chat_page_id)) fragment.dragAdView?.visibility = if (p1!!) View.VISIBLE else View.GONE
            }
            5 -> { p1 as Role
                val intent = Intent(fragment.requireContext(), BotChatActivity::class.java)
                intent.putExtra("botId", p1.id)
                fragment.startActivity(intent)
            }
            6 -> {
                // Selected means the list is open: the tap hides the list, shows the tips and
                // clears the selection, and the next tap reverses this.
                val open = fragment.binding.imgCloseOrOpen.isSelected
                fragment.binding.rvRecommend.visibility = if (open) View.GONE else View.VISIBLE
                fragment.binding.txtTips.visibility = if (open) View.VISIBLE else View.GONE
                fragment.binding.imgCloseOrOpen.isSelected = !open
            }
            else -> {
                if (p1 as Boolean) {
                    VfAdControl.startTimerFlow()
                    (fragment.viewModel as RecommendVm).getTaskReward("ad_in_chat_page")
                }
            }
        }
        return Unit
    }
}
