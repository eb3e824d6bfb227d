/*
 * Feeds the moment pager. It builds a new BigMomentFragment for each position on demand, and the
 * page count matches the list size. Each fragment gets its card id, chat records and image URL
 * through arguments. Those keys must match what BigMomentFragment.initView reads.
 */
package com.bralenia.girlchat.gf.ui.biglook.moment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bralenia.girlchat.gf.bean.EvtaTiaBean

class BigMomentPagerAdapter(fm: FragmentManager, private val mList: List<EvtaTiaBean>,
                            private val botId:Int
) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return mList.size
    }

    override fun getItem(i: Int): Fragment {
        val f = BigMomentFragment()
        val bundle = Bundle()
        bundle.putInt("botId",botId)
        bundle.putInt("cardId", mList[i].card_id)
        // The records are copied into an ArrayList, the type putParcelableArrayList requires.
        bundle.putParcelableArrayList("his", ArrayList(mList[i].chat_rec))
        bundle.putString("image_url", mList[i].img_url)
        f.arguments = bundle
        return f
    }
}
