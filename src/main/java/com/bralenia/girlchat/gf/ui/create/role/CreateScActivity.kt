package com.bralenia.girlchat.gf.ui.create.role

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.l.ScCreateEntity
import com.bralenia.girlchat.gf.databinding.ActivityCreateScBinding
import com.bralenia.girlchat.gf.ui.create.role.adapter.CreateScAdapter

/**
 * The scenarios of the character being made, each with its opener. go() hands over the draft's own
 * list, which is edited in place, so step 3 shows the changes when it resumes.
 */
class CreateScActivity : VfActivity<ActivityCreateScBinding, VfViewModel>() {

    private lateinit var adapter: CreateScAdapter

    override fun createBinding(): ViewBinding = ActivityCreateScBinding.inflate(layoutInflater)

    override fun createViewModel(): VfViewModel = ViewModelProvider(this)[VfViewModel::class.java]

    override fun initView() {
        val list = scenarios ?: mutableListOf()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = CreateScAdapter(this, list)
        // The rows only report what is typed; it is written into the list here.
        adapter.itemListener = object : CreateScAdapter.OnItemClickListener {
            override fun onDeleteClick(position: Int) {
                list.removeAt(position)
                adapter.notifyDataSetChanged()
                showCount()
            }

            override fun onOpenClick(position: Int) {
                adapter.expandedPosition = position
                adapter.notifyDataSetChanged()
            }

            override fun setInputScenario(position: Int, text: String) {
                list[position].scenario = text
            }

            override fun setInputFirstMessage(position: Int, text: String) {
                list[position].first_message = text
            }

            override fun scrollToPosition(position: Int) {
                if (position >= 0) binding.rvList.scrollToPosition(position)
            }
        }
        binding.rvList.adapter = adapter
        showCount()
        binding.tvSure.click { finish() }
    }

    private fun showCount() {
        binding.tvScNumber.text = " (${adapter.itemCount}/4)"
    }

    override fun onDestroy() {
        if (isFinishing) scenarios = null
        super.onDestroy()
    }

    companion object {
        /** The caller's list while the screen is open. */
        private var scenarios: MutableList<ScCreateEntity>? = null

        fun go(context: Context, list: MutableList<ScCreateEntity>) {
            scenarios = list
            context.startActivity(Intent(context, CreateScActivity::class.java))
        }
    }
}
