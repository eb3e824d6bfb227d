package com.bralenia.girlchat.gf.ui.botchat.scene

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.ScenarioListBean
import com.bralenia.girlchat.gf.databinding.DialogSceneBinding

class SceneDialog : VfDialog<DialogSceneBinding, SceneVm>() {
    /**
     * Falls back to 0 when the "id" argument is absent.
     */
    val botId: Int by lazy { arguments?.getInt("id", 0) ?: 0 }
    lateinit var adapter: SceneAdapter
    /**
     * -1 until a row is clicked; save and both confirm dialogs index scenarios with it.
     */
    var selectedPosition=-1
    override fun initData() {
        viewModel.scenarioListLiveData.observe(viewLifecycleOwner, Observer {
            val scenarioListBean = (it as? BaseBean<*>)?.data as? ScenarioListBean
            // Appends, so each posted list adds to the rows already shown.
            scenarioListBean?.scenario_data?.let { it1 ->
                adapter.scenarios.addAll(it1)
                adapter.notifyDataSetChanged()
            }
        })
        viewModel.unlockLiveData.observe(viewLifecycleOwner, Observer { _ ->
            adapter.unlockPosition=selectedPosition//第一次解锁后才记录当前的position
            // A successful unlock goes straight to confirming the selection.
            SceneSelectDialog(this, requireContext()).show()
        })
    }

    override fun createViewModel() = ViewModelProvider(this).get(SceneVm::class.java)

    override fun createBinding() = DialogSceneBinding.inflate(layoutInflater)

    override fun initListener() {
        viewModel.getScenarioList(botId)
    }

    override fun initEvent() {
        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvSave.onClick {
            if (!adapter.scenarios[selectedPosition].is_unlock) {
                // is_unlock is not updated after an unlock here, so unlockPosition is what stops
                // the unlock dialog from reopening for the same row.
                if (adapter.unlockPosition != selectedPosition) {
                    SceneUnlockDialog(this, requireContext()).show()
                }
            } else {
                SceneSelectDialog(this, requireContext()).show()
            }
        }
        adapter.itemClickListener = object :
            SceneAdapter.OnItemClickListener {
            override fun onItemSelected(position: Int) {
                selectedPosition = position
                if(!adapter.scenarios[position].is_unlock){
                    binding.tvSave.setText(R.string.go_unlock)
                }else{
                    binding.tvSave.setText(R.string.save)
                }
                // Dim save for the row already unlocked in this session.
                binding.tvSave.alpha = if(adapter.unlockPosition == position) 0.5f else 1f
            }
        }
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(requireContext())
        adapter = SceneAdapter(requireContext(), arrayListOf())
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
    }

}
