/*
 * Lists the user's roles in a two-column grid, loaded in pages of 10 through MyCardVm.getRolesList
 * and rendered from rolesLiveData. Tapping a role opens CardAndMomentActivity for that role.
 * Paging follows the same pattern as CardAndMomentFragment: a refresh resets page to 1 and
 * replaces the list. Scrolling down to the last item loads the next page with the footer shown,
 * and a non-empty result advances page. adapter and footView are lateinit and assigned in
 * initView, so code reading them before initView runs throws UninitializedPropertyAccessException.
 */
package com.bralenia.girlchat.gf.ui.mycard

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.a
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.ActivityMyCardBinding
import com.bralenia.girlchat.gf.ui.mycard.adapter.MyCardBotAdapter

class MyCardActivity : VfActivity<ActivityMyCardBinding, MyCardVm>() {
    /**
     * Next page to request; it is advanced only after a non-empty result and reset to 1 by
     * refreshContent.
     */
    var page = 1
    private val pageSize = 10
    lateinit var footView: View
    lateinit var adapter: MyCardBotAdapter
    /**
     * isRefreshing guards against overlapping refreshes and isLoadingMore against duplicate
     * next-page requests; the rolesLiveData observer clears both.
     */
    var isRefreshing = false
    var isLoadingMore = false

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[MyCardVm::class.java]
    }

    override fun createBinding(): ViewBinding {
        return ActivityMyCardBinding.inflate(layoutInflater)
    }

    override fun initEvents() {
        requestRolesList()
    }

    override fun initBeforeData() {
        // Observes with the activity as owner and touches footView and adapter, so it depends on
        // initView having assigned them.
        viewModel.rolesLiveData.observe(this){ result ->
            isLoadingMore = false
            isRefreshing = false
            footView.visibility = View.GONE

            when {
                result?.isSuccess == true -> {
                    if (page == 1) {
                        binding.refreshLay.isRefreshing = false
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                    }

                    // Null data ends handling here, after a page-1 clear, so the empty and list
                    // visibilities stay as requestRolesList set them.
                    val result = result.data ?: return@observe
                    result.let {
                        adapter.data.addAll(it)
                        adapter.notifyDataSetChanged()
                    }

                    // Three full pages take page from 1 to 4. An empty page keeps page the same,
                    // so the next bottom scroll asks for that page again.
                    if (result.isNotEmpty()) {
                        page++
                    }

                    if (adapter.data.isEmpty()) {
                        binding.rvList.visibility = View.GONE
                        binding.layNetError.visibility = View.GONE
                        binding.layEmpty.visibility = View.VISIBLE
                    } else {
                        binding.rvList.visibility = View.VISIBLE
                        binding.layNetError.visibility = View.GONE
                        binding.layEmpty.visibility = View.GONE
                    }
                }

                // The error layout replaces the list only when page 1 fails; a failed later page
                // keeps the loaded roles on screen.
                result == null -> {
                    if (page == 1) {
                        binding.refreshLay.isRefreshing = false
                        binding.rvList.visibility = View.GONE
                        binding.layNetError.visibility = View.VISIBLE
                        binding.layEmpty.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun initData() {
        adapter.setOnItemClickListener(object : MyCardBotAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The clicked bot's role_id becomes the "id" extra that CardAndMomentActivity
                // reads as botId.
                startActivity(Intent(this@MyCardActivity, CardAndMomentActivity::class.java).putExtra("id", adapter.bots[position].role_id))
            }
        })

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // When itemCount is 20, the bottom is reached once position 19 is fully visible.
                // dy > 0 excludes upward scrolls and layout passes with no movement.
                val lastPosition = (rv.layoutManager as GridLayoutManager?)?.findLastCompletelyVisibleItemPosition()
                val isReachBottom = lastPosition != null
                        && lastPosition == ((rv.layoutManager as GridLayoutManager?)?.itemCount?.minus(1))

                if (isReachBottom
                    && !isRefreshing
                    && !isLoadingMore
                    && dy > 0
                ) {
                    isLoadingMore = true
                    footView.visibility = View.VISIBLE
                    requestRolesList()
                }
            }
        })

        binding.rlNetBtn.a {
            refreshContent()
        }

        binding.rlEmptyBtn.a {
            MyCardActivityCallback(this, 1)(it)
        }

        // SwipeRefreshLayout
        binding.refreshLay.setOnRefreshListener { refreshContent() }
    }

    override fun initView() {
        val layoutManager = GridLayoutManager(this, 2)
        adapter = MyCardBotAdapter(this, arrayListOf())

        // RecyclerView
        binding.rvList.layoutManager = layoutManager
        footView = LayoutInflater.from(this).inflate(R.layout.view_foot, binding.rvList, false)
        footView.visibility = View.GONE
        binding.rvList.a(footView)
        binding.rvList.adapter = adapter
    }

    private fun refreshContent() {
        // A second refresh while one is pending is dropped, so page is not reset under an
        // in-flight request.
        if (isRefreshing) {
            return
        }

        isRefreshing = true
        page = 1
        requestRolesList()
    }

    fun requestRolesList() {
        // The swipe indicator appears only for page 1; the observer turns it off for page 1
        // results.
        if (page == 1) {
            binding.refreshLay.isRefreshing = true
        }

        binding.layNetError.visibility = View.GONE
        binding.layEmpty.visibility = View.GONE
        viewModel.getRolesList(page, pageSize)
    }

    companion object {
        const val defaultTab = 0
    }
}
