/*
 * Dispatches on the type code fixed at construction, acting on a BigCardActivity and its current
 * pager item. Type 0 handles an unlock reply: code -1 shows the message and the coins dialog, and
 * any other code opens a dialog with the unlocked card's image. Type 1 steps through the two-stage
 * finger tip overlay. Types 2 and 3 set the chat background or download the image when the current
 * card is unlocked, and ask to unlock it first otherwise. Any other type either closes the
 * activity or opens the bot chat.
 */
package com.bralenia.girlchat.gf.ui.biglook.card

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.UnLockCardBean
import com.bralenia.girlchat.gf.dialog.UnLockOneDialog
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.vftools.Tools

class CardActivityHandler(private val activity: BigCardActivity, private val type: Int) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when(type){
            0->{
                // This cast throws when t is null or not a BaseBean, so type 0 must only receive
                // unlock replies.
                val data = t as BaseBean<*>
                if(data.code == -1){
                    Tools.showToast(data.msg)
                    CoinsDialog().show(activity.supportFragmentManager,"CoinsDialog")
                }else{
                    // On success the payload must be an UnLockCardBean, and its cardUrl is passed
                    // to the dialog before show.
                    val cra = data.data as UnLockCardBean
                    val fragment = UnLockOneDialog()
                    fragment.imageUrl = cra.cardUrl
                    fragment.show(activity.supportFragmentManager,"unlockImage")
                }
            }
            1->{
                // currentPosition 0 means the first tip is on screen, so the first tap moves to
                // the second tip. A second tap hides the overlay.
                if(activity.currentPosition == 0){
                    ++activity.currentPosition
                    activity.binding.ivFinger.setImageResource(R.mipmap.vf_big_tip_b)
                    activity.binding.tvText.text = activity.getString(R.string.finger_tip_2)
                    activity.binding.tvOk.text = activity.getString(R.string.ok)
                }else{
                    activity.binding.layPop.visibility = View.GONE
                    // Storing TOUCH_TIP as true records that both tips were seen.
                    Tools.putBoolean("TOUCH_TIP",true)
                }
            }
            2->{
                // All four fields come from the same card, the one at the pager's current item.
                val isUnlock = activity.cardList[activity.binding.viewPager.currentItem].is_unlock
                val botId = activity.cardList[activity.binding.viewPager.currentItem].bot_id
                val cardId = activity.cardList[activity.binding.viewPager.currentItem].id
                val cardUrl = activity.cardList[activity.binding.viewPager.currentItem].card_url

                if(isUnlock){
                    activity.viewModel.setChatBg(botId,cardId,0,cardUrl)
                }else{
                    val fragment = BigCardAskUnLockDialog(activity,cardId,cardUrl)
                    fragment.setContentRes(R.string.unlock_card_first)
                    fragment.show()
                }
            }
            3->{
                val isUnlock = activity.cardList[activity.binding.viewPager.currentItem].is_unlock
                val cardId = activity.cardList[activity.binding.viewPager.currentItem].id
                val cardUrl = activity.cardList[activity.binding.viewPager.currentItem].card_url
                if(isUnlock){
                    // The loading view is shown before the Glide load. The save target receives
                    // the bitmap.
                    activity.showLoading()
                    Glide.with(activity).asBitmap().load(cardUrl).into(
                        BigCardSaveImageTarget(activity)
                    )
                }else{
                    val fragment = BigCardAskUnLockDialog(activity,cardId,cardUrl)
                    fragment.setContentRes(R.string.unlock_card_first)
                    fragment.show()
                }
            }
            else->{
                // When botIdValue holds 1 the activity only closes. Otherwise the chat opens for
                // the current card's bot_id.
                if (activity.botIdValue.value == 1) {
                    (activity).finish()
                } else {
                    val i = Intent(activity, BotChatActivity::class.java)
                    val botId = activity.cardList[activity.binding.viewPager.currentItem].bot_id
                    i.putExtra("botId",botId)
                    activity.startActivity(i)
                }
            }
        }
    }
}
