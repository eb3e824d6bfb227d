package com.bralenia.girlchat.gf.ui.botchat.scene

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfDialog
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
        // The list marks the scenario in use; an unlocked one shows as such and can then be saved.
        viewModel.scenarioListLiveData.observe(viewLifecycleOwner, Observer(SceneDialogAction(this, 3)))
        viewModel.unlockLiveData.observe(viewLifecycleOwner, Observer(SceneDialogAction(this, 2)))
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
        // Saves an unlocked scenario for this bot and asks to switch, or asks to unlock a locked one.
        binding.tvSave.onClick(SceneDialogAction(this, 1))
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
