/*
 * Handles the system message screen's events for one SysMsgCenterActivity, using the mode fixed at
 * construction to pick the branch. The branches share state on the activity. The unread-count
 * branch sets hasMoreData, which gates the read-all request. pageTotal, written by
 * SysMsgReadHandler before a delete, names the row that the delete branch removes. page, isLoading
 * and isLoadingMore steer paging: the list branch advances page, and the reset branches set it
 * back to 1 before loadData. Each branch casts p1 to the type it expects, so another type throws
 * ClassCastException.
 */
package com.bralenia.girlchat.gf.ui.set

import android.content.Intent
import android.view.View
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.SysMsgListEntity
import com.bralenia.girlchat.gf.bean.l.UnReadNumberEntity
import com.bralenia.girlchat.gf.databinding.ActivitySysMsgCenterBinding
import java.io.Serializable

class SysMsgCenterCallback2(private val activity: SysMsgCenterActivity, private val mode: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // hasMoreData is true only after the unread-count branch saw a positive count, so
                // read-all is not sent when nothing is unread.
                if (activity.hasMoreData) {
                    val mViewModel = activity.mViewModel as MsgVm
                    mViewModel.showLoading()
                    val vfParams = VfParams.create()
                    // launchRequest gets the read-all call plus two MsgVmCallback instances built
                    // with modes 6 and 7; launchRequest decides which one runs.
                    mViewModel.launchRequest(
                        { mViewModel.readAll(vfParams) },
                        MsgVmCallback(
                            mViewModel,
                            6
                        ),
                        MsgVmCallback(
                            mViewModel,
                            7
                        )
                    )
                }
            }

            1 -> {
                activity.finish()
            }

            2 -> {
                // A null result or null data leaves both the flag and the Clear button unchanged.
                val it = p1 as BaseBean<UnReadNumberEntity?>?
                if (it != null) {
                    val json = it.data
                    if (json != null) {
                        // Example: unread_num 3 sets hasMoreData true and shows tvClear at full
                        // opacity; 0 sets it false and dims tvClear to 0.5.
                        if (json.unread_num > 0) {
                            activity.hasMoreData = true
                            (activity.mBinding  as ActivitySysMsgCenterBinding).tvClear.alpha = 1F
                        } else {
                            activity.hasMoreData = false
                            (activity.mBinding  as ActivitySysMsgCenterBinding).tvClear.alpha = 0.5F
                        }
                    }
                }

            }

            3 -> {
                // Any non-null result reloads from page 1 and dims tvClear; the response code is
                // not checked here.
                val it = p1 as BaseBean<Any?>?
                if (it != null) {
                    activity.page = 1
                    activity.loadData()
                    activity.hasMoreData = false
                    (activity.mBinding  as ActivitySysMsgCenterBinding).tvClear.alpha = 0.5F
                }

            }

            4 -> {
                val it = p1 as BaseBean<Any?>?
                if (it != null) {
                    // Only code 1 removes a row; any other code leaves the list unchanged.
                    if (it.code == 1) {
                        // pageTotal is the row index stored when the delete was requested; the
                        // bound check skips removal if the list has shrunk, e.g. index 3 with 3
                        // items removes nothing.
                        val k = activity.pageTotal
                        val size = activity.adapter.items.size
                        if (k < size) {
                            activity.adapter.items.removeAt(
                                k
                            )
                            activity.adapter.notifyDataSetChanged()
                        }
                        (activity.mViewModel  as MsgVm).fetchUnRead()
                        // The unread count is refetched after the removal, and the empty layout is
                        // shown once the last row is gone.
                        if (activity.adapter.items.size == 0) {
                            (activity.mBinding  as ActivitySysMsgCenterBinding).layEmpty.setVisibility(
                                View.VISIBLE
                            )
                        }
                    }
                }

            }

            5 -> {
                val it = p1 as BaseBean<SysMsgListEntity?>?

                (activity.mBinding  as ActivitySysMsgCenterBinding).refreshLay.isRefreshing = false
                // Refreshing stops before the check, so the spinner ends either way; a null
                // result, data or list goes to the error branch.
                val dataJson = it?.data
                val list = if (dataJson != null) dataJson.list else null
                if (list != null) {
                    (activity.mBinding  as ActivitySysMsgCenterBinding).layNetError.setVisibility(
                        View.GONE
                    )
                    // Page 1 replaces the adapter contents and shows the empty layout for an empty
                    // list; later pages append and hide the load-more footer.
                    if (activity.page == 1) {

                        val entity =  it!!.data
                        if(entity!=null){
                            val entityList=entity.list
                            if(entityList!=null && entityList.isEmpty()){
                                (activity.mBinding  as ActivitySysMsgCenterBinding).layEmpty.setVisibility(
                                    View.VISIBLE
                                )
                            }
                        }

                        activity.adapter.replaceItems(it!!.data!!.list!!)
                    } else {
                        activity.isLoadingMore = false
                        activity.footView.setVisibility(View.GONE)
                        activity.adapter.addItems(it!!.data!!.list!!)
                    }
                    // An empty page sets isLoading true and leaves page unchanged; a non-empty
                    // page advances it, e.g. from 2 to 3.
                    val isEmpty = it!!.data!!.list!!.isEmpty()
                    if (isEmpty) {
                        activity.isLoading = true
                    } else {
                        activity.page++
                    }
                } else {
                    (activity.mBinding  as ActivitySysMsgCenterBinding).refreshLay.isRefreshing = false
                    activity.isLoadingMore = false
                    activity.footView.setVisibility(View.GONE)
                    // The network-error layout is shown only when no rows are loaded, so a failed
                    // later page keeps the rows already on screen.
                    if (activity.adapter.items.size == 0) {
                        (activity.mBinding  as ActivitySysMsgCenterBinding).layNetError.setVisibility(
                            View.VISIBLE
                        )
                    }
                }


            }

            6 -> {
                // p1 is the clicked row index; an index outside adapter.items throws, and the item
                // must be Serializable to go into the Intent.
                val position = (p1 as Int)
                val intent = Intent(activity, SysDetailActivity::class.java)
                intent.putExtra("data", activity.adapter.items[position] as Serializable)
                activity.resultLauncher.launch(intent)
            }

            else -> {
                (activity.mViewModel  as MsgVm).fetchUnRead()
                // Every mode not matched above, such as 7, lands here: it refetches the unread
                // count, clears isLoading and reloads from page 1.
                activity.isLoading = false
                activity.page = 1
                activity.loadData()

            }
        }
    }

}
