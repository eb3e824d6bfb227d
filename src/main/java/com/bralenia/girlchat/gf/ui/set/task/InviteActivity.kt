/*
 * Shows the user's invite code and handles copying and sharing it. With a "code" extra the code
 * comes from InviteCodeProvider; otherwise it is fetched through TaskVm and delivered to
 * InviteActions type 0. The "content" extra supplies the share text.
 */
package com.bralenia.girlchat.gf.ui.set.task

import androidx.lifecycle.ViewModelProvider
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.databinding.ActivityInviteBinding

class InviteActivity : VfActivity<ActivityInviteBinding, TaskVm>() {
    val inviteCode by lazy { InviteCodeProvider(this).invoke() as String }
    var shareContent: String? = null

    override fun initBeforeData() {
        viewModel.shareInfoResult.observe(this, InviteActions(this, 0))
    }

    override fun createViewModel() = ViewModelProvider(this)[TaskVm::class.java]

    override fun createBinding() = ActivityInviteBinding.inflate(layoutInflater)

    override fun initData() {
        binding.imgCopy.click(
            InviteActions(this, 1)
        )
        binding.tvCopy.click(
            InviteActions(this, 2)
        )
        binding.tvInvite.click(
            InviteActions(this, 3)
        )
    }

    override fun initView() {
        // Without a code extra the shown code depends on the network result, so the lazy
        // inviteCode is not read here.
        if (!intent.hasExtra("code"))
            viewModel.getShareInfo()
        else binding.txtCode.text = inviteCode
        shareContent = intent.getStringExtra("content")
    }
}
