/*
 * Its reset closes the dialog, saves an empty JSON list as the search history, empties the history
 * view and lets FindActivity hide that section.
 */
package com.bralenia.girlchat.gf.ui.search

import com.bralenia.girlchat.gf.dialog.VfSureDialog
import com.bralenia.girlchat.gf.vftools.Tools

class ClearHistoryDialog(private val activity: FindActivity) : VfSureDialog(activity) {

    override fun reset() {
        dismiss()
        Tools.putString("history_search", "[]")
        activity.binding.viewSearchHis.setData(ArrayList())
        activity.updateHistoryVisibility()
    }

}
