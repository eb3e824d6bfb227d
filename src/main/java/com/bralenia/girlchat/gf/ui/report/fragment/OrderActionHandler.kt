/*
 * Handles two OrderFragment events, chosen by action. For 0, the argument is the clicked View:
 * loading is shown and uploadImages runs with the adapter's image URLs in the fragment's
 * lifecycleScope, so it is cancelled when the fragment is destroyed. For any other action, the
 * argument is a BaseBean response, and the handler shows a success toast and finishes the
 * activity.
 */
package com.bralenia.girlchat.gf.ui.report.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.vftools.Tools
import kotlinx.coroutines.launch

class OrderActionHandler(fragment: OrderFragment, val action: Int) : (Any?) -> Unit {
    private val fragment = fragment

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                p1 as View
                fragment.showLoading()
                val list = fragment.imageAdapter.imageUrls
                fragment.lifecycleScope.launch {
                    fragment.uploadImages(list)
                }
            }
            else -> {
                p1 as BaseBean<*>
                Tools.showToast(R.string.report_success)
                fragment.requireActivity().finish()
            }
        }
    }

}
