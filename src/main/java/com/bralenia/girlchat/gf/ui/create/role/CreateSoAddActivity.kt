package com.bralenia.girlchat.gf.ui.create.role

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.l.ScCreateEntity
import com.bralenia.girlchat.gf.core.PageManager
import com.bralenia.girlchat.gf.databinding.ActivityCreateSoAddBinding

/**
 * Adds one scenario with its opener to the character being made. go() passes dto, the draft's last
 * scenario (null when it has none), shown above for reference: while it is still empty it takes the
 * new text, otherwise the new scenario is added after it to the draft of the open MakeRoleActivity
 * (4 at most).
 */
class CreateSoAddActivity : VfActivity<ActivityCreateSoAddBinding, VfViewModel>() {

    override fun createBinding(): ViewBinding = ActivityCreateSoAddBinding.inflate(layoutInflater)

    override fun createViewModel(): VfViewModel = ViewModelProvider(this)[VfViewModel::class.java]

    override fun initView() {
        val last = lastScenario
        binding.tvScenario.text = last?.scenario
        binding.tvSave.click {
            val scenario = binding.etScenario.text.toString()
            val opener = binding.etFirstMessage.text.toString()
            if (scenario.isEmpty() || opener.isEmpty()) return@click
            if (last != null && last.scenario.isEmpty() && last.first_message.isEmpty()) {
                last.scenario = scenario
                last.first_message = opener
            } else {
                val list = PageManager.pages.filterIsInstance<MakeRoleActivity>().lastOrNull()?.newRole?.scenarioList
                if (list != null && list.size < 4) list.add(ScCreateEntity(scenario, opener))
            }
            finish()
        }
    }

    override fun onDestroy() {
        if (isFinishing) lastScenario = null
        super.onDestroy()
    }

    companion object {
        /** The caller's last scenario while the screen is open. */
        private var lastScenario: ScCreateEntity? = null

        fun go(context: Context, dto: ScCreateEntity?) {
            lastScenario = dto
            context.startActivity(Intent(context, CreateSoAddActivity::class.java))
        }
    }
}
