/*
 * Drives the bot info screen from one callback type, picking its behavior by the mode fixed when
 * the handler is built. Click modes toggle collect, switch pager pages, open tag search or chat,
 * or ask BotInfoVm for price info. Result modes take a BaseBean and write it into the activity's
 * binding and state. The activity's collected flag is set by mode 3 from server data, and modes 2
 * and 4 set unlocked. An instance serves one mode, so each listener or observer needs its own
 * instance.
 */
package com.bralenia.girlchat.gf.ui.botinfo

import android.content.Intent
import android.view.View
import com.kotlin.extensions.view.singleClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.BotUnlockPriceBean
import com.bralenia.girlchat.gf.databinding.ActivityBotInfoBinding
import com.bralenia.girlchat.gf.db.bot.BotEntity
import com.bralenia.girlchat.gf.db.bot.TagBean
import com.bralenia.girlchat.gf.dialog.UnLockAllDialog
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.ui.search.FindActivity
import com.bralenia.girlchat.gf.vftools.ImageLoadTool
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.formatCount

class BotInfoActivityHandler(val activity: BotInfoActivity, val mode:Int):(Any?)->Unit {
    override fun invoke(it: Any?) {
        // Modes 0, 1, 6 and 7 ignore the argument and mode 5 needs a TagBean; 2, 3 and 4 take a
        // nullable BaseBean and do nothing on null. Any other mode value moves the pager back to
        // page 0.
        when(mode){
            0->{
                //收藏
                val need = !activity.collected
                val id = activity.botId
                (activity.viewModel as BotInfoVm).collect(id,need)
            }
            1->{
                (activity.binding as ActivityBotInfoBinding).viewpager.setCurrentItem(1,true)
            }
            2->{
                // A null reply passes this nullable cast and is skipped; any other non-BaseBean
                // argument throws ClassCastException.
                it as BaseBean<*>?
                it?.let {
                    // Only codes 1 and -1 are handled; any other code leaves the screen unchanged
                    // and shows nothing.
                    if(it.code==1){
                        //解锁全部成功
                        activity.unlocked = true
                        // This leaves the same state as mode 4 with an unlock-all price of 0:
                        // unlocked is true, and the unlock-all entry and its badge are hidden.
                        UnLockAllDialog().show(activity.supportFragmentManager,"unlockAll")
                        (activity.binding as ActivityBotInfoBinding).tvAllCard.visibility = View.GONE
                        (activity.binding as ActivityBotInfoBinding).tvPriceCut.visibility = View.GONE
                    }else if(it.code==-1){
                        //余额不足
                        Tools.showToast(it.msg)
                        CoinsDialog().show(activity.supportFragmentManager,"wallet")
                    }
                }
            }
            3->{
                //请求角色信息成功
                it as BaseBean<*>?
                it?.let {
                    // The cast throws unless data is a BotEntity or null; null data leaves the
                    // screen unchanged.
                    val bot = it.data as BotEntity?
                    bot?.let {
                        (activity.binding as ActivityBotInfoBinding).tvName.text = it.name
                        (activity.binding as ActivityBotInfoBinding).ivSex.setImageResource(when{
                            // Gender 0 gets the other icon and 1 the boy icon; any other value,
                            // negatives included, gets the girl icon.
                            it.gender==0->R.mipmap.vf_sex_other
                            it.gender==1->R.mipmap.vf_sex_boy
                            else->R.mipmap.vf_sex_girl
                        })
                        val holder = R.mipmap.vf_default_header
                        ImageLoadTool.display(activity, (activity.binding as ActivityBotInfoBinding).ivHead,it.avatar?.url,holder,holder,0)
                        (activity.binding as ActivityBotInfoBinding).tvHeartNumber.text = "${it.intimacy_value}"//总心动值

                        // Any is_collect value other than 1 counts as not collected, and both the
                        // icon and its background are picked from this one flag.
                        activity.collected = it.is_collect==1
                        (activity.binding as ActivityBotInfoBinding).ivCollect.setImageResource(
                            if (activity.collected) R.mipmap.vf_collect_s else R.mipmap.vf_collect_n
                        )
                        (activity.binding as ActivityBotInfoBinding).ivCollect.setBackgroundResource(
                            if (activity.collected) R.drawable.bg_r14_s1_main else R.drawable.bg_r14_s1_9f
                        )
                        //标签
                        if((it.tag_list?.size?:0)>0){
                            (activity.binding as ActivityBotInfoBinding).rvKeys.visibility = View.VISIBLE
                            // The size check above means tag_list is non-null here, so the !!
                            // cannot throw; the adapter gets a mutable copy of the list.
                            activity.tagAdapter.replaceItems(it.tag_list!!.toMutableList())
                        }else{
                            (activity.binding as ActivityBotInfoBinding).rvKeys.visibility = View.GONE
                        }
                        //收藏、头像
                        (activity.binding as ActivityBotInfoBinding).tvCollectNumber.text = formatCount(it.collect_num)//收藏数
                        (activity.binding as ActivityBotInfoBinding).tvImageNumber.text = formatCount(it.card_num)//头像数
                        //简介
                        (activity.binding as ActivityBotInfoBinding).tvIntro.text = it.personality
                        //人设用户
                        it.user_info?.let {
                            // The author row appears only for a non-empty name. If user_id is 0 or
                            // less, this call attaches no click listener, so the row shows but
                            // does not open AuthActivity.
                            if(it.name!=null && it.name!!.isNotEmpty()){
                                (activity.binding as ActivityBotInfoBinding).layAuth.visibility = View.VISIBLE
                                (activity.binding as ActivityBotInfoBinding).tvAuth.text = "@${bot.user_info?.name}"
                                val authId = bot.user_id
                                if(authId > 0){
                                    (activity.binding as ActivityBotInfoBinding).layAuth.singleClick { activity.startActivity(Intent(activity, AuthActivity::class.java).putExtra("authId", authId).putExtra("botId", activity.botId)) }
                                }
                            }else{
                                (activity.binding as ActivityBotInfoBinding).layAuth.visibility = View.GONE
                            }
                        }?:kotlin.run {
                            (activity.binding as ActivityBotInfoBinding).layAuth.visibility = View.GONE
                        }
                    }
                }
            }
            4->{
                //用户角色解锁信息
                it as BaseBean<*>?
                it?.let {
                    if(it.code==1){
                        //获取成功
                        val info = it.data as BotUnlockPriceBean?
                        info?.let {
                            // A price of 0 is treated as fully unlocked, so the unlock-all entry
                            // and the discount badge are both hidden.
                            if(it.unlock_all_price==0){
                                activity.unlocked = true
                                (activity.binding as ActivityBotInfoBinding).tvAllCard.visibility = View.GONE
                                (activity.binding as ActivityBotInfoBinding).tvPriceCut.visibility = View.GONE
                            }else{
                                activity.unlocked = false
                                (activity.binding as ActivityBotInfoBinding).tvAllCard.visibility = View.VISIBLE
                                // The discount is read as the fraction still paid: 0.75 gives
                                // (0.75*100).toInt() = 75, so the label is 25% OFF. A discount of
                                // 0 or less hides the badge.
                                if(it.discount>0){
                                    (activity.binding as ActivityBotInfoBinding).tvPriceCut.text = "${100-(it.discount*100).toInt()}% OFF"
                                    (activity.binding as ActivityBotInfoBinding).tvPriceCut.visibility = View.VISIBLE
                                }else{
                                    (activity.binding as ActivityBotInfoBinding).tvPriceCut.visibility = View.GONE
                                }
                            }
                        }
                    }else if(it.code==2){
                        //价格信息返回码为2时弹出解锁全部
                        val bean = it.data as BotUnlockPriceBean?
                        bean?.let {
                            // When the unlocked count equals the total, return@let leaves the
                            // block after the toast, so the dialog is never shown.
                            if(it.all_card_num==it.unlock_card_num){
                                Tools.showToast(R.string.all_is_unlock)
                                return@let
                            }
                            activity.showUnLockAllDialog(it.unlock_all_price)
                        }
                    }
                }
            }
            5->{
                //tag
                val tag = it as TagBean
                val intent = Intent(activity,FindActivity::class.java)
                intent.putExtra("tag_search",true)
                intent.putExtra("role_tag","#${tag.tag_name}")
                activity.startActivity(intent)
            }
            6->{
                //去聊天
                val intent = Intent(activity,BotChatActivity::class.java)
                intent.putExtra("botId",activity.botId)
                activity.startActivity(intent)
            }
            7->{
                (activity.viewModel as BotInfoVm).getPriceInfo(activity.botId,true)
            }
            else->{
                (activity.binding as ActivityBotInfoBinding).viewpager.setCurrentItem(0,true)
            }
        }

    }
}
