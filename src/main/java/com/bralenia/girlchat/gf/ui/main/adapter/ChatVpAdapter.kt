/*
 * Supplies the two pages of a ViewPager2 hosted in a fragment: position 1 creates Chat2Fragment
 * and every other position, in practice 0, creates Chat1Fragment.
 */
package com.bralenia.girlchat.gf.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bralenia.girlchat.gf.ui.main.fragment.Chat1Fragment
import com.bralenia.girlchat.gf.ui.main.fragment.Chat2Fragment

class ChatVpAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> Chat2Fragment()
        else -> Chat1Fragment()
    }

    override fun getItemCount(): Int = 2

}
