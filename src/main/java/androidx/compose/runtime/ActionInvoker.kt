/*
 * Runs one of several prebuilt callbacks, chosen by actionId, using the target and argument fixed
 * at construction plus the value passed on each call. Most branches are click handlers: they
 * either forward the argument to an adapter or view callback, or hide a notice and save state.
 * Branches 8 and 10 take a network response, hide loading and post success to a LiveData. Branch
 * 11 wraps an observer so that it gets a value only once per set. Each branch casts its inputs to
 * fixed types, so a mismatched id and object pairing fails with ClassCastException.
 */
package androidx.compose.runtime

import android.view.View
import androidx.lifecycle.Observer
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.FixListData
import com.bralenia.girlchat.gf.bean.l.BuyListEntity
import com.bralenia.girlchat.gf.bean.l.MsgChatListBean
import com.bralenia.girlchat.gf.bean.l.Role
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.customview.VfSearchHisView
import com.bralenia.girlchat.gf.databinding.ActivityBotChatBinding
import com.bralenia.girlchat.gf.databinding.DialogMomDoingBinding
import com.bralenia.girlchat.gf.databinding.FragmentChatBinding
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.bralenia.girlchat.gf.db.bot.BotEntity
import com.bralenia.girlchat.gf.db.bot.LruBot
import com.bralenia.girlchat.gf.db.bot.TagBean
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.ui.botchat.BotChatAdapter
import com.bralenia.girlchat.gf.ui.botchat.moment.dialog.MomDoingDialog
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoVm
import com.bralenia.girlchat.gf.ui.botinfo.adapter.TagAdapter
import com.bralenia.girlchat.gf.ui.coins.adapter.CoinsAdapter
import com.bralenia.girlchat.gf.ui.main.adapter.Chat1Adapter
import com.bralenia.girlchat.gf.ui.main.adapter.Home1Adapter
import com.bralenia.girlchat.gf.ui.main.adapter.RecommendAdapter
import com.bralenia.girlchat.gf.ui.main.fragment.ChatFragment
import com.bralenia.girlchat.gf.ui.set.SetVm
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.VfLiveData
import kotlin.jvm.internal.Ref

// Dispatches one of several bound actions, selected by actionId, to target and argument
class ActionInvoker(val actionId: Int, val target: Any?, val argument: Any?) : (Any?) -> Unit {
    /**
     * The generic casts in branches 8 and 11 cannot be checked at runtime, so a wrong type
     * argument only fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Unit {
        // Any id not listed, including 12, throws IllegalArgumentException instead of doing
        // nothing.
        return when(actionId) {
            4 -> {
                val t = target as VfSearchHisView
                val a = argument as String
                // The View cast is unused, but a non-View p1 still throws ClassCastException here;
                // the same holds in every click branch.
                val i = p1 as View
                val f = t.onItemClick
                // If no onItemClick is set, the click is ignored.
                f?.invoke(a)
                Unit
            }
            5 -> {
                val t = target as Ref.IntRef
                val a = argument as BotChatActivity
                val i = p1 as View
                // The counter lives in a shared Ref, so repeated clicks keep counting; for example
                // 2 becomes 3, and 3 is saved under "close_notify_number".
                t.element++
                Tools.putInt("close_notify_number", t.element)
                VfApp.getInstance().notifyClosed = true
                (a.binding as ActivityBotChatBinding).layNotice.visibility = android.view.View.GONE
                Unit
            }
            6 -> {
                val t = target as Ref.BooleanRef
                val a = argument as BotChatAdapter.HeadHolder
                val i = p1 as View
                // The Ref holds the current expanded state across clicks on the same holder, and
                // each click flips it.
                if (t.element) { // 收起
                    t.element = false
                    a.descText.maxLines = 2
                } else { // 展开
                    t.element = true
                    a.descText.maxLines = Integer.MAX_VALUE
                }
                Unit
            }
            7 -> {
                val t = target as Ref.IntRef
                val a = argument as MomDoingDialog
                val i = p1 as View
                t.element++
                Tools.putInt("close_notify_number", t.element)
                VfApp.getInstance().notifyClosed = true
                (a.binding as DialogMomDoingBinding).layNotice.visibility = android.view.View.GONE
                Unit
            }
            8 -> {
                val t = target as BotInfoVm
                val a = argument as String
                val entity = p1 as BaseBean<BotEntity>
                t.hideLoading()
                // Only code 1 counts as success; any other code just shows the response message.
                if (entity.code == 1) {
                    val data = entity.data
                    if (data != null) {
                        // The bot is cached under argument a only when data is non-null.
                        LruBot.cache.value.put(a, data)
                    }
                    entity.data?.apply {
                        // key_id is set to a before the insert, so the stored row is keyed by the
                        // requested id.
                        key_id = a
                        VfDbHelper.getDatabase().getBotDao().insertBot(this)
                    }
                    t.roleInfo.postValue(entity)
                } else {
                    Tools.showToast(entity.msg)
                }
                Unit
            }
            9 -> {
                val t = target as ChatFragment
                val a = argument as String
                val i = p1 as View
                (t.binding as FragmentChatBinding).clServiceNotify.visibility = android.view.View.GONE
                // The message is kept in memory and also saved, so later reads see it without
                // loading from storage.
                Tools.localSystemMsg = a
                Tools.putString("localSystemMsg", a)
                Unit
            }
            10 -> {
                val t = target as SetVm
                val a = argument as String
                val entity = p1 as BaseBean<*>
                t.hideLoading()
                // The toast is shown whatever the code, while the email update and post happen
                // only on code 1.
                Tools.showToast(entity.msg)
                if (entity.code == 1) {
                    val user = VfCoreData.userInfo
                    // If no user is loaded, the email is not updated, but the response is still
                    // posted.
                    user?.email = a
                    t.bindEmailLiveData.postValue(entity)
                }
                Unit
            }
            11 -> {
                val t = target as VfLiveData<Any?>
                val a = argument as Observer<Any?>
                val v = p1
                // The flag is cleared on delivery, so if several observers share one VfLiveData,
                // only the first to run gets each newly set value and the others skip it.
                if (t.valueSet.compareAndSet(true, false)) {
                    a.onChanged(v)
                }
                Unit
            }
            13 -> {
                val t = target as TagAdapter
                val a = argument as TagBean
                val i = p1 as View
                t.onItemClick?.invoke(a)
                Unit
            }
            14 -> {
                val t = target as CoinsAdapter
                val a = argument as BuyListEntity.ListBean
                val i = p1 as View
                t.onItemClick?.invoke(a)
                Unit
            }
            15 -> {
                val t = target as Chat1Adapter
                val a = argument as MsgChatListBean
                val i = p1 as View
                t.onItemClick?.invoke(a)
                Unit
            }
            16 -> {
                val t = target as Home1Adapter
                val a = argument as FixListData
                val i = p1 as View
                t.onItemClick?.invoke(a)
                Unit
            }
            17 -> {
                val t = target as RecommendAdapter
                // Role may be null, and null is passed on to onChatClick as it is.
                val a = argument as Role?
                val i = p1 as View
                t.onChatClick?.invoke(a)
                Unit
            }
            else -> throw IllegalArgumentException("actionId $actionId")
        }
    }
}
