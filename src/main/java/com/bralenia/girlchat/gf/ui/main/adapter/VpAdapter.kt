/*
 * Backs a classic ViewPager with a caller-supplied fragment list; the page count and each page
 * come straight from that list.
 */
package com.bralenia.girlchat.gf.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class VpAdapter(
    fm: FragmentManager, val fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

}
