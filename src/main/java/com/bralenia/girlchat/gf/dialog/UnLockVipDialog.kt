package com.bralenia.girlchat.gf.dialog

import android.content.Context
import android.content.Intent

import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.ui.life.LifetimeRightsActivity

/**
 * The VIP offer that follows UnLockAllDialog: confirming opens the lifetime VIP page, cancelling
 * only closes it.
 */
class UnLockVipDialog(private val host: Context) : VfSureDialog(host) {
    init {
        setContentRes(R.string.you_have_unlocked_all_cards)
        setSureText(R.string.lifetime)
    }

    override fun reset() {
        host.startActivity(Intent(host, LifetimeRightsActivity::class.java))
    }
}
