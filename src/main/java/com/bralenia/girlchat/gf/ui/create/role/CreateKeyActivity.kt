package com.bralenia.girlchat.gf.ui.create.role

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.core.PageManager
import com.bralenia.girlchat.gf.databinding.ActivityCreateKeyBinding
import com.bralenia.girlchat.gf.vftools.Tools

/**
 * Adds one keyword to the character being made. The word goes straight into the draft of the open
 * MakeRoleActivity, whose step 2 reads newRole.keywords again when it resumes. At most 5 keywords.
 */
class CreateKeyActivity : VfActivity<ActivityCreateKeyBinding, VfViewModel>() {

    override fun createBinding(): ViewBinding = ActivityCreateKeyBinding.inflate(layoutInflater)

    override fun createViewModel(): VfViewModel = ViewModelProvider(this)[VfViewModel::class.java]

    override fun initView() {
        binding.tvAdd.click {
            val key = binding.etKey.text.toString().trim()
            if (key.isEmpty()) return@click
            val keywords = PageManager.pages.filterIsInstance<MakeRoleActivity>().lastOrNull()?.newRole?.keywords
            if (keywords != null && keywords.size >= 5) {
                Tools.showToast("No more than 5")
                return@click
            }
            keywords?.add(key)
            finish()
        }
    }
}
