/*
 * Maps each tap on the main screen to an action chosen by the index given at construction: indexes
 * 0, 1, 2 and 4 start a screen with an empty extras bundle, 3, 5, 7 and 8 switch tabs through
 * selectTab, 6 toggles the create panel, and any other index closes that panel.
 */
package com.bralenia.girlchat.gf.ui.main

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.bralenia.girlchat.gf.ui.botchat.download.DownloadActivity
import com.bralenia.girlchat.gf.ui.create.img.MakeImgActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity
import com.bralenia.girlchat.gf.ui.mycard.MyCardActivity

class MainClickHandler(
    private val activity: MainActivity,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        // Throws ClassCastException when the argument is not a View, so this handler is only meant
        // for click callbacks.
        val view = o as View
        
        when (index) {
            0 -> activity.startActivity(Intent(activity, MakeRoleActivity::class.java).apply { putExtras(bundleOf()) })
            1 -> activity.startActivity(Intent(activity, MakeImgActivity::class.java).apply { putExtras(bundleOf()) })
            2 -> activity.startActivity(Intent(activity, MyCardActivity::class.java).apply { putExtras(bundleOf()) })
            
            3 -> activity.selectTab(0)
            4 -> activity.startActivity(Intent(activity, DownloadActivity::class.java).apply { putExtras(bundleOf()) })   // 下载
            5 -> activity.selectTab(1)
            6 -> {
                // 展开/收起创建面板
                if (activity.createPanelOpen) {
                    activity.closeCreatePanel()
                } else {
                    activity.createPanelOpen = true
                    activity.binding.vCreateMask.visibility = View.VISIBLE
                    activity.binding.layCreatePanel.visibility = View.VISIBLE
                    activity.updateTabIcons()
                }
            }
            7 -> activity.selectTab(2)
            8 -> activity.selectTab(3)
            // 默认：关闭创建面板
            else -> activity.closeCreatePanel()
        }
    }
}
