package androidx.compose.runtime

import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.lifecycle.Observer
import androidx.savedstate.serialization.SavedStateConfiguration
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
import kotlinx.coroutines.android.`HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`
import kotlinx.coroutines.android.HandlerContext
import kotlinx.serialization.KSerializer

// Dispatches one of several bound actions, selected by actionId, to target and argument
class ActionInvoker(val actionId: Int, val target: Any?, val argument: Any?) : (Any?) -> Any? {
    /**
     * Each branch casts target, argument and p1 unchecked, so an actionId paired with the wrong
     * objects throws ClassCastException at its first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        return when(actionId) {
            0 -> {
                val t = target as Recomposer?
                val a = argument as Throwable?
                val c = p1 as Throwable?
                Recomposer.c(t, a, c)
            }
            1 -> {
                val t = target as ControlledComposition?
                val a = argument as MutableScatterSet<Any>?
                Recomposer.f(t, a, p1)
            }
            2 -> {
                val t = target as Operations?
                val a = argument as String?
                Operations.a(t, a, p1)
            }
            3 -> {
                val t = target as Parcel?
                val a = argument as ClassLoader?
                val b = p1 as Int
                // Unlike the other arguments, p1 is cast to non-null Int here, so a null p1 throws
                // instead of being passed on.
                `SnapshotStateList$Companion$CREATOR$1`.a(t, a, b)
            }
            4 -> {
                val t = target as VfSearchHisView
                val a = argument as String?
                val i = p1 as View
                val f = t.itemClickCallback
                // When no callback is set, the click does nothing. The clicked View is never used.
                f?.invoke(a)
                Unit
            }
            5 -> {
                val t = target as Ref.IntRef
                val a = argument as BotChatActivity
                val i = p1 as View
                // The count is raised before it is stored, so the saved value includes this close.
                // Branch 7 writes the same key from its own counter, so the last writer wins.
                t.element++
                Tools.putInt("close_notify_number", t.element)
                VfApp.getInstance().notifyClosed = true
                (a.getBinding() as ActivityBotChatBinding).layNotice.visibility = android.view.View.GONE
                Unit
            }
            6 -> {
                val t = target as Ref.BooleanRef
                val a = argument as BotChatAdapter.HeadHolder
                val i = p1 as View
                // This toggles between two lines and unlimited lines, and the flag records which
                // state is showing.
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
                (a.getBinding() as DialogMomDoingBinding).layNotice.visibility = android.view.View.GONE
                Unit
            }
            8 -> {
                val t = target as BotInfoVm
                val a = argument as String
                val entity = p1 as BaseBean<BotEntity>
                // Loading is hidden before the code is checked, so it ends on both success and
                // failure.
                t.hideLoading()
                // Only code 1 counts as success. Any other code shows the message, and roleInfo is
                // never posted.
                if (entity.code == 1) {
                    val data = entity.data
                    if (data != null) {
                        // The cache is filled only when data is non-null.
                        LruBot.cache.put(a, data)
                    }
                    entity.data?.apply {
                        // The stored row gets key_id set to the request key before insert.
                        key_id = a
                        VfDbHelper.getDatabase().roleDao().insert(this)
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
                (t.getBinding() as FragmentChatBinding).clServiceNotify.visibility = android.view.View.GONE
                // The message is kept in memory and also persisted, so it survives a restart.
                Tools.localSystemMsg = a
                Tools.putString("localSystemMsg", a)
                Unit
            }
            10 -> {
                val t = target as SetVm
                val a = argument as String
                val entity = p1 as BaseBean<*>
                t.hideLoading()
                // The message is shown whatever the result, but the email is stored and posted
                // only on success.
                Tools.showToast(entity.msg)
                if (entity.code == 1) {
                    val user = VfCoreData.userInfo
                    // If userInfo is null, no email is stored, yet the result is still posted.
                    user?.email = a
                    t.bindEmailLiveData.postValue(entity)
                }
                Unit
            }
            11 -> {
                val t = target as VfLiveData<Any?>
                val a = argument as Observer<Any?>
                val v = p1
                // compareAndSet clears the flag as it reads it, so the observer gets one call per
                // set value. When the flag is already false, the value is dropped.
                if (t.valueSet.compareAndSet(true, false)) {
                    a.onChanged(v)
                }
                Unit
            }
            12 -> {
                val t = target as KSerializer<Any>?
                val a = argument as SavedStateConfiguration?
                val b = p1 as Bundle?
                SerializableSaverKt.a(t, a, b)
            }
            13 -> {
                val t = target as TagAdapter
                val a = argument as TagBean?
                val i = p1 as View
                t.onItemClick?.invoke(a)
                Unit
            }
            14 -> {
                val t = target as CoinsAdapter
                val a = argument as BuyListEntity.ListBean?
                val i = p1 as View
                t.onItemClick?.invoke(a)
                Unit
            }
            15 -> {
                val t = target as Chat1Adapter
                val a = argument as MsgChatListBean?
                val i = p1 as View
                t.onItemClick?.invoke(a)
                Unit
            }
            16 -> {
                val t = target as Home1Adapter
                val a = argument as FixListData?
                val i = p1 as View
                t.onItemClick?.invoke(a)
                Unit
            }
            17 -> {
                val t = target as RecommendAdapter
                val a = argument as Role?
                val i = p1 as View
                t.onChatClick?.invoke(a)
                Unit
            }
            else -> { // removes the scheduled resume callback from the handler
                val t = target as HandlerContext
                val a = argument as `HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`?
                val throwable = p1 as Throwable?
                t.a.removeCallbacks(a)
                Unit
            }
        }
    }
}
