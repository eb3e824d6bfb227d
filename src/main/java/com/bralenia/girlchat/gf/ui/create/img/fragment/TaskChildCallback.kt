/*
 * A single function object whose behaviour is chosen by the kind passed at construction, so
 * TaskChildFragment can create one instance per role. Kind 0 confirms and deletes the task at a
 * list position, kind 1 resets paging and reloads, and kind 2 opens MakeImgActivity. Any other
 * kind applies one page of task results from the view model. It reads and writes the fragment's
 * page, noMoreData, loading, footView and adapter directly, so those fields are paging state
 * shared by the two classes.
 */
package com.bralenia.girlchat.gf.ui.create.img.fragment

import android.content.Intent
import android.view.View
import com.kotlin.extensions.appContext
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.PhotoTaskEntity
import com.bralenia.girlchat.gf.databinding.FragmentTaskChildBinding
import com.bralenia.girlchat.gf.dialog.VfSureDialog
import com.bralenia.girlchat.gf.ui.create.img.MakeImgActivity

class TaskChildCallback(val fragment: TaskChildFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // In this branch p1 must be the Int adapter position; any other type throws
                // ClassCastException.
                val position: Int = p1 as Int
                object :
                    VfSureDialog(fragment.requireActivity()) {
                    override fun close() {
                        dismiss()
                        dismiss()
                    }

                    override fun reset() {
                        dismiss()
                        // The position is captured when the dialog opens, but the entity is looked
                        // up only on confirmation, so it reads whatever item sits at that index at
                        // that moment.
                        fragment.viewModel.deleteTask((fragment.adapter.items[position] as PhotoTaskEntity).id,position)
                    }
                }.apply {
                    setContentText(appContext().getString(R.string.delete_ai_task))
                    setCancelText(R.string.cancel)
                    setSureText(R.string.confirm)

                }.show()
            }

            1 -> {
                fragment.noMoreData = false
                fragment.page = 1
                fragment.loadData()
            }

            2 -> {
                fragment.startActivity(Intent(fragment.requireContext(),MakeImgActivity::class.java))
            }

            else -> {
                // A null result, or a result whose data is null, falls to the else branch, which
                // is handled as a failed load.
                val bead = p1 as BaseBean<List<PhotoTaskEntity>>?
                (fragment.binding as FragmentTaskChildBinding).refreshLay.isRefreshing = false

                if (bead?.data != null) {
                    fragment.binding.layNetError.visibility = View.GONE
                    // Page 1 replaces the whole list, as after a refresh; later pages are appended
                    // and hide the footer shown by the scroll listener.
                    if (fragment.page == 1) {
                        if (bead.data.isNullOrEmpty()) {
                            fragment.binding.layEmpty.visibility = View.VISIBLE
                            fragment.adapter.replaceItems(arrayListOf())
                        } else {
                            fragment.binding.layEmpty.visibility = View.GONE
                            fragment.adapter.replaceItems(bead.data!!.toMutableList())
                        }
                    } else {
                        fragment.loading = false
                        fragment.footView.visibility = View.GONE
                        fragment.adapter.addItems(bead.data!!.toMutableList())
                    }
                    // Example: a first page with 20 items moves page to 2. An empty page instead
                    // sets noMoreData, and the fragment's scroll listener then stops requesting
                    // more.
                    if (!bead.data.isNullOrEmpty()) {
                        fragment.page++
                    } else {
                        fragment.noMoreData = true
                    }
                } else {

                    // The error layout appears only when the list is empty, so a failed load-more
                    // keeps the rows already shown.
                    fragment.binding.refreshLay.isRefreshing = false
                    fragment.loading = false
                    fragment.footView.visibility = View.GONE
                    if (fragment.adapter.items.isEmpty()) {
                        fragment.binding.layNetError.visibility = View.VISIBLE
                    }


                }
            }
        }
    }
}
