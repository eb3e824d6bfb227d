/*
 * Serves a fixed, caller-built fragment list to a ViewPager2 in an activity, returning the list's
 * own instances for each position.
 */
package com.bralenia.girlchat.gf.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bralenia.girlchat.gf.base.VfActivity
import java.util.ArrayList

class Vp2Adapter(
    activity: VfActivity<*, *>,
    val fragments: ArrayList<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

}
