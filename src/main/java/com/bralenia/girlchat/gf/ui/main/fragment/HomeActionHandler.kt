/*
 * Maps home-screen action ids to navigation: id 0 switches the main pager, and ids 2, 4, 5 and 6
 * open activities. Id 1, id 7 and every other unlisted id show a dialog, while id 3 handles the
 * NSFW switch. Each instance is fixed to one actionId, and only ids 0 and 3 read p1.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleCenterActivity
import com.bralenia.girlchat.gf.ui.life.ActDialog
import com.bralenia.girlchat.gf.ui.life.LifeTimeDialog
import com.bralenia.girlchat.gf.ui.main.PlantActivity
import com.bralenia.girlchat.gf.ui.main.vm.HomeVm
import com.bralenia.girlchat.gf.ui.search.FindActivity
import com.bralenia.girlchat.gf.ui.set.SysMsgCenterActivity
import com.bralenia.girlchat.gf.ui.sign.CheckInDialog

class HomeActionHandler(private val homeFragment: HomeFragment,private val actionId: Int) : Function1<Any, Unit> {
    override operator fun invoke(p1: Any) {
        when (actionId) {
            // p1 must be an Int page index, and the switch is animated.
            0 -> homeFragment.binding.vpMainList.setCurrentItem(p1 as Int, true)
            // Dialogs go on the parent fragment manager under fixed tags: vip here, and sign and
            // act below.
            1 -> LifeTimeDialog().show(homeFragment.parentFragmentManager, "vip")
            2 -> {
                homeFragment.startActivity(Intent(homeFragment.context, PlantActivity::class.java).apply {
                    putExtras(bundleOf())
                })
            }
            3 -> {
                // A selected view asks for confirmation through HomeSureDialog, while an
                // unselected one calls changeNsfw(1) at once. That call requires viewModel to be a
                // HomeVm.
                if ((p1 as View).isSelected) {
                    HomeSureDialog(homeFragment, homeFragment.requireActivity()).apply {
                        setCancelText(R.string.switch_txt)
                        setSureText(R.string.back_txt)
                        setContentRes(R.string.nsfw_dialog_content)

                    }.show()
                } else {
                    (homeFragment.viewModel as HomeVm).changeNsfw(1)
                }
            }
            4 -> {
                homeFragment.startActivity(Intent(homeFragment.context, FindActivity::class.java).apply {
                    putExtras(bundleOf())
                })
            }
            5 -> {
                homeFragment.startActivity(Intent(homeFragment.context, SysMsgCenterActivity::class.java).apply {
                    putExtras(bundleOf())
                })
            }
            6 -> {
                homeFragment.startActivity(Intent(homeFragment.context, MakeRoleCenterActivity::class.java).apply {
                    putExtras(bundleOf())
                })
            }
            // Id 7 shows the check-in dialog. Every id outside 0 to 7 shows ActDialog instead.
            7 -> CheckInDialog().show(homeFragment.parentFragmentManager, "sign")
            else -> ActDialog().show(homeFragment.parentFragmentManager, "act")
        }
    }
}
