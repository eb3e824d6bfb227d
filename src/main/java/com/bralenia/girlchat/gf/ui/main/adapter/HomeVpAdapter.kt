/*
 * Creates one Home1Fragment per entry in tabs for a ViewPager2, so the page count follows the list
 * size.
 */
package com.bralenia.girlchat.gf.ui.main.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bralenia.girlchat.gf.bean.l.HomeTabBean
import com.bralenia.girlchat.gf.ui.main.fragment.Home1Fragment

class HomeVpAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Starts with the recommend page (no id); HomeFragment appends the loaded tabs after it.
     */
    val tabs: MutableList<HomeTabBean> by lazy { mutableListOf(HomeTabBean()) }

    override fun createFragment(position: Int): Fragment = Home1Fragment().apply {
        // Only entries with a non-null id get a tab_id argument; an entry without an id, such as
        // the recommend page, gets no arguments bundle.
        tabs[position].id?.let { id ->
            arguments = bundleOf("tab_id" to id)
        }
    }

    override fun getItemCount(): Int = tabs.size
}
