/*
 * Shows the draft bots held by MakeRoleCenterVm in a two-column grid and keeps that grid in step
 * with app-wide refresh events. Every load goes through reloadList, which hides the error and
 * empty views before asking the view model for data. The draftBotList observer then ends the
 * pull-to-refresh spinner and either fills the adapter or shows the error view. Taps on a row or
 * on its edit button pass the position to DraftFragmentAction, with code 2 for a row tap and code
 * 1 for an edit tap.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.FragmentDraftBinding
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.ui.create.role.adapter.DraftAdapter
import com.bralenia.girlchat.gf.ui.create.role.vm.MakeRoleCenterVm
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DraftFragment : VfFragment<FragmentDraftBinding, MakeRoleCenterVm>() {

    val adapter: DraftAdapter by lazy { DraftAdapter() }

    override fun createBinding(): ViewBinding =
        FragmentDraftBinding.inflate(layoutInflater)

    override fun createViewModel(): VfViewModel =
        ViewModelProvider(this).get(MakeRoleCenterVm::class.java)

    override fun initView() {
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = adapter
    }

    override fun addObserver() {

        // Both refreshFlow and reloadFlow rebuild the whole list, and both are collected in the
        // fragment's lifecycleScope.
        VfEvents.refreshFlow.onEach { //刷新界面
            reloadList()
        }.launchIn(lifecycleScope)

        VfEvents.reloadFlow.onEach { //刷新界面
            reloadList()
        }.launchIn(lifecycleScope)

        viewModel.draftBotList.observe(viewLifecycleOwner) { pair ->

            binding.refreshLay.isRefreshing = false

            // A null result keeps the current rows and only reveals the network error view.
            if (pair != null) {
                adapter.replaceItems(pair.toMutableList())
            } else binding.layNetError.visibility = View.VISIBLE

            // This is checked against the adapter after the update, so a non-empty result hides
            // the empty view again.
            binding.layEmpty.visibility =
                if (adapter.items.isEmpty()) View.VISIBLE
                else View.GONE
        }
    }

    override fun initListener() {
        // Starts the initial load through the same path used by refreshes.
        reloadList()
    }

    override fun initEvent() {

        adapter.editClickListener = { pos ->
            lifecycleScope.launch {
                DraftFragmentAction(this@DraftFragment, 1)(pos)
            }
        }

        adapter.itemClickListener = { pos ->
            lifecycleScope.launch {
                DraftFragmentAction(this@DraftFragment, 2)(pos)
            }
        }

        // The empty-state button does nothing more than emit 0 on flowNewAccount.
        binding.rlEmptyBtn.onClick {
            lifecycleScope.launch {
                VfEvents.flowNewAccount.emit(0)
            }
        }

        binding.refreshLay.setOnRefreshListener { reloadList() }
    }


    fun reloadList() {
        binding.layNetError.visibility = View.GONE
        binding.layEmpty.visibility = View.GONE
        viewModel.loadDraftBotList()
    }
}
