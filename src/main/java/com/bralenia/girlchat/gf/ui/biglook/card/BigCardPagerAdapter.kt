/*
 * Feeds the card pager with one new BigCardFragment for each entry of mList, and packs that card's
 * fields into the fragment's arguments.
 */
package com.bralenia.girlchat.gf.ui.biglook.card

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bralenia.girlchat.gf.db.card.CardEntity

class BigCardPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Must be assigned before the pager asks for the count, as BigCardActivity does before it sets
     * the adapter.
     */
    lateinit var mList: List<CardEntity>

    override fun getCount(): Int {
        return mList.size
    }

    override fun getItem(position: Int): Fragment {
        return BigCardFragment().apply {
            // These keys must match the ones BigCardFragment.initView reads: intimacy_value
            // becomes the heart count and point becomes the diamond count.
            arguments = Bundle().apply {
                putInt("cardId", mList[position].id)
                putInt("botId", mList[position].bot_id)
                putBoolean("isUnlock", mList[position].is_unlock)
                putInt("intimacyValue", mList[position].intimacy_value)
                putInt("point", mList[position].point)
                putString("image_url", mList[position].card_url)
            }
        }
    }
}
