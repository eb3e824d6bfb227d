/*
 * Shows the coin balance and a task list, and turns a tapped task into its action. TaskVm loads
 * the task list and share info, and their LiveData results, along with ad state from VfAdControl,
 * go to TaskCenterCallback instances. shareInfo holds the share text and codes that the share,
 * invite and enter_code tasks read. Both loads run on start and again on each taskRefreshFlow
 * event.
 */
package com.bralenia.girlchat.gf.ui.set.task

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.ads.VfAdControl
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.bean.l.ShareInfoEntity
import com.bralenia.girlchat.gf.bean.l.TaskEntity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.core.shareText
import com.bralenia.girlchat.gf.databinding.ActivityTaskCenterBinding
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.ui.coins.CoinsActivity
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.ui.set.task.adapter.TaskAdapter
import com.bralenia.girlchat.gf.ui.set.task.dialog.InviteCode
import com.bralenia.girlchat.gf.ui.set.task.dialog.RateUs
import com.bralenia.girlchat.gf.ui.sign.CheckInDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TaskCenterActivity : VfActivity<ActivityTaskCenterBinding, TaskVm>() {
    var hasLoaded = false
    lateinit var adapter: TaskAdapter
    var shareInfo: ShareInfoEntity? = null

    override fun createViewModel() = ViewModelProvider(this)[TaskVm::class.java]

    override fun createBinding() = ActivityTaskCenterBinding.inflate(layoutInflater)

    override fun initBeforeData() {
        // The callback type number picks the action; 0 and 1 are used below for the refresh and
        // get-coins buttons.
        viewModel.taskListResult.observe(this, TaskCenterCallback(this, 2))
        VfAdControl.adLiveData.observe(this, TaskCenterCallback(this, 3))
        viewModel.shareInfoResult.observe(this, TaskCenterCallback(this, 4))
    }

    override fun initEvents() {
        viewModel.getTaskList()
        viewModel.getShareInfo()
    }

    override fun initData() {
        VfEvents.taskRefreshFlow.onEach {
            viewModel.getTaskList()
            viewModel.getShareInfo()
        }.launchIn(lifecycleScope)
        binding.imgRefresh.click(
            TaskCenterCallback(this, 0)
        )
        binding.txtGetCoins.click(
            TaskCenterCallback(this, 1)
        )
        // A coin change ends any loading indicator and rereads the balance from VfCoreData instead
        // of using the event value.
        VfEvents.coinsChangedFlow.onEach {
            dismissLoading()
            binding.txtCoinNum.text = VfCoreData.getPoint().toString()
        }.launchIn(lifecycleScope)
        // adapter is lateinit and is assigned in initView, so this line needs initView to have run
        // before initData.
        adapter.onItemClickListener = object : TaskAdapter.OnItemClickListener {
            override fun onItemClick(bean: TaskEntity) {
                when (bean.type) {
                    "share" ->
                        shareInfo?.apply {
                            share_content?.let {
                                shareText(it)
                                // Share points are requested as soon as shareText returns, so they
                                // do not wait on the user finishing the share.
                                with(viewModel) { lifecycleScope.getSharePoint(this@TaskCenterActivity) }
                            }
                        }
                    "invite" ->
                        shareInfo?.apply {
                            // With a null or empty invite code the tap does nothing; the content
                            // extra may still be null.
                            if (!invite_code.isNullOrEmpty()) {
                                startActivity(Intent(this@TaskCenterActivity, InviteActivity::class.java).apply {
                                    putExtra("code", invite_code)
                                    putExtra("content", shareInfo?.share_content)
                                })
                            }
                        }
                    "sign_in" ->
                        CheckInDialog().show(supportFragmentManager, "sign")

                    "enter_code" ->
                        InviteCode().also { dialog ->
                            dialog.code = shareInfo?.invite_user_code ?: ""
                        }.show(supportFragmentManager, "sign")

                    "ad_normal" ->
                        CoinsDialog().show(supportFragmentManager, "pay")

                    "ad_buy_page" ->
                        startActivity(Intent(this@TaskCenterActivity, CoinsActivity::class.java).apply {
                            // An empty bundle is attached, so CoinsActivity receives no options.
                            putExtras(bundleOf())
                        })

                    "ad_chat_page" -> {
                        // Asks, through pageSwitchFlow, for page 2 and then closes this screen
                        // right away.
                        lifecycleScope.launch {
                            VfEvents.pageSwitchFlow.emit(2)
                        }
                        finish()
                    }

                    "evaluation" -> {
                        RateUs().show(supportFragmentManager, "star")
                    }
                }
            }
        }
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(this)
        // The list starts empty; rows arrive later.
        adapter = TaskAdapter(this, arrayListOf())
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        // The balance comes from local data until coinsChangedFlow updates it.
        binding.txtCoinNum.text = VfCoreData.getPoint().toString()
    }
}
