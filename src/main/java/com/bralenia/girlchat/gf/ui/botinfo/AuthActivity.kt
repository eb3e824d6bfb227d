/*
 * Shows a user's auth entries as a two-column staggered grid that loads page by page. The first
 * page loads from initEvents and on pull to refresh. Later pages load when a downward scroll fully
 * reveals the last item while neither loading flag is set. Requests go through the view model, and
 * BotInfoVmResultHandler cases 4 and 5 take the outcome. Clicks and priceInfo updates go to
 * AuthEventHandler cases 0, 1 and 2. This class only ever sets page to 1 and loadingMore to true.
 */
package com.bralenia.girlchat.gf.ui.botinfo

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.AppConstants
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.databinding.ActivityAuthBinding
import com.bralenia.girlchat.gf.ui.main.adapter.Home1Adapter

class AuthActivity : VfActivity<ActivityAuthBinding, BotInfoVm>() {
    /**
     * Both ids come from intent extras and fall back to DEFAULT_INDEX (0) when absent; only userId
     * is sent with the request.
     */
    @get:JvmName("userIdExtra") private val userId by lazy {
        intent.getIntExtra(AppConstants.EXTRA_VALUE1, DEFAULT_INDEX)
    }
    val botId by lazy {
        intent.getIntExtra(AppConstants.EXTRA_VALUE2, DEFAULT_INDEX)
    }
    /**
     * Set in initView; updateFootVisibility reads it, so that method must not run before initView.
     */
    private lateinit var footView: View
    var loading = false
    var loadingMore = false
    var page = 1
    private val pageSize = 10
    val adapter by lazy {
        Home1Adapter()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createViewModel(): BotInfoVm {
        return ViewModelProvider(this)[BotInfoVm::class.java]
    }

    override fun createBinding(): ActivityAuthBinding {
        return ActivityAuthBinding.inflate(layoutInflater)
    }

    override fun initEvents() {
        loadAuthInfo()
    }

    override fun initData() {
        binding.run {
            viewModel.run {
                tvChat.onClick {
                    AuthEventHandler(this@AuthActivity, 0)(it)
                }

                // 设置下拉刷新监听
                refreshLay.setOnRefreshListener {
                    // Resetting page to 1 makes loadAuthInfo fetch the first page and show the
                    // refresh spinner.
                    page = 1
                    loadAuthInfo()
                }

                // 设置 item 点击监听
                adapter.onItemClick = { botAuthResult ->
                    AuthEventHandler(this@AuthActivity, 1)(botAuthResult)
                }

                rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The array is sized for the grid's two spans and receives the last fully
                        // visible position of each; a missing layout manager ends the check.
                        val layoutManager =
                            recyclerView.layoutManager as StaggeredGridLayoutManager?
                        val lastVisibleItemPosition =
                            layoutManager?.findLastCompletelyVisibleItemPositions(
                                IntArray(2)
                            ) ?: return

                        // 判断已经加载滚动到最后一条了
                        if (lastVisibleItemPosition.contains(
                                layoutManager.itemCount - 1
                            ) && !this@AuthActivity.loading && !loadingMore && dy > 0
                        ) {
                            // Example: with an itemCount of 10 and positions [8, 9], reaching 9 on
                            // a downward scroll sets loadingMore, shows the footer and requests
                            // the current page; dy > 0 keeps upward scrolls from triggering it.
                            loadingMore = true
                            updateFootVisibility()
                            loadAuthInfo()
                        }
                    }
                })
            }
        }
    }

    override fun initBeforeData() {
        viewModel.priceInfo.observe(this) {
            AuthEventHandler(this, 2)(it)
        }
    }

    override fun initView() {
        binding.run {
            // 设置 RecyclerView 布局
            rvList.layoutManager = StaggeredGridLayoutManager(
                2, RecyclerView.VERTICAL
            )
            // 设置页脚
            footView = LayoutInflater.from(this@AuthActivity)
                .inflate(R.layout.view_foot, binding.rvList, false)
            // The footer starts hidden and is shown only while loadingMore is true.
            footView.isVisible = false
            rvList.addFooterView(footView)
            // 设置适配器
            rvList.adapter = adapter
        }
    }

    fun updateFootVisibility() {
        footView.isVisible = loadingMore
    }

    fun loadAuthInfo() = viewModel.run {
        // Only first-page loads show the spinner; later pages rely on the footer.
        if (page == 1) {
            binding.refreshLay.isRefreshing = true
        }
        val params = VfParams.create()
        params.map["user_id"] = userId
        params.map["page"] = page
        // Each request asks for pageSize (10) entries of the current page for userId.
        params.map["size"] = pageSize
        launchRequest({ getAuthInfo(params) }, BotInfoVmResultHandler(this, 4), BotInfoVmResultHandler(this, 5))
    }
}
