/*
 * Supplies the two pages of a ViewPager2. Position 1 is an OrderFragment given botId, and any
 * other position is a ReportFragment given botId and aiId, read back by these bundle keys.
 */
package com.bralenia.girlchat.gf.ui.report.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bralenia.girlchat.gf.ui.report.fragment.OrderFragment
import com.bralenia.girlchat.gf.ui.report.fragment.ReportFragment

class ReportVpAdapter(
    activity: AppCompatActivity,
    private val botId: Int,
    private val aiId: Int
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // The ids travel in the arguments Bundle, so they are still present when the fragments are
        // recreated after a state restore.
        val fragment = if (position == 1) {
            OrderFragment().apply {
                arguments = bundleOf("botId" to botId)
            }
        } else {
            ReportFragment().apply {
                arguments = bundleOf("botId" to botId, "aiId" to aiId)
            }
        }
        return fragment
    }

}
