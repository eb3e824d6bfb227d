/*
 * Confirmation dialog: close() dismisses it and sets NSFW through the fragment's view model with
 * changeNsfw(0), while reset() only dismisses.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import androidx.fragment.app.FragmentActivity
import com.bralenia.girlchat.gf.dialog.VfSureDialog

class HomeSureDialog(val fragment: HomeFragment,activity: FragmentActivity?) : VfSureDialog(activity!!) {
    override fun close() {
        dismiss()
        fragment.vm.changeNsfw(0)
        dismiss()
    }

    override fun reset() {
        dismiss()
    }
}
