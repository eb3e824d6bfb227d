/*
 * Search screen that shows hot keywords and the saved history until a query is started, then
 * switches to a paged, two-column result list. A search can start from the search button, the
 * keyboard action or a keyword passed in the intent. startSearchIfNotEmpty resets the paging state
 * and records the query in committedQuery. search() then moves that query to the front of the
 * history stored as JSON under "history_search" and asks FindVm for the page. Results and hot
 * keywords arrive through FindVm's LiveData and go to FindClickHandler, which also receives most
 * clicks. Scrolling to the last item requests another page with the same committed query, guarded
 * by isEnd and isLoadingMore.
 */
package com.bralenia.girlchat.gf.ui.search

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.kotlin.extensions.view.ViewExt
import com.kotlin.extensions.view.a
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.api.VfParams
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.core.jsonToList
import com.bralenia.girlchat.gf.databinding.ActivityFindBinding
import com.bralenia.girlchat.gf.ui.main.adapter.Home1Adapter
import com.bralenia.girlchat.gf.ui.main.fragment.FragmentServiceFactory
import com.bralenia.girlchat.gf.vftools.Tools

class FindActivity : VfActivity<ActivityFindBinding, FindVm>() {

    /**
     * When the launching intent sets this flag, back closes the screen at once instead of first
     * returning from the results to the hot list.
     */
    private val isRootPage: Boolean by lazy {
        intent.getBooleanExtra("tag_search", false)
    }

    /**
     * Keyword supplied by the caller; when present, initView puts it in the field and starts a
     * search straight away.
     */
    private val initialKeyword: String? by lazy {
        intent.getStringExtra("role_tag")
    }

    /**
     * Loading footer attached to rvList; it is made visible while another page is being requested.
     */
    lateinit var footView: View

    /**
     * Paging state: page 1 marks a fresh search and shows the refresh spinner; isEnd stops further
     * loads, and isLoadingMore blocks a second request while one is pending.
     */
    var page = 1
    val pageSize = 20
    var isEnd = false
    var isLoadingMore = false

    /** The query last started from the field; later pages and refreshes reuse it. */
    private var committedQuery = ""

    lateinit var adapter: Home1Adapter
    val resultAdapter get() = adapter

    /**
     * Back on the results pane returns to the hot/history pane; only a second back, or any back on
     * a root page, really finishes.
     */
    override fun finish() {
        if (isRootPage) {
            super.finish()
            return
        }
        if (binding.layResult.getVisibility() == View.VISIBLE) {
            binding.layResult.setVisibility(View.GONE)
            binding.layHot.setVisibility(View.VISIBLE)
        } else {
            super.finish()
        }
    }

    /**
     * Created on first use from FragmentServiceFactory(4); initView attaches it to rvHot.
     */
    val hotAdapter: HotSearchAdapter by lazy {
        FragmentServiceFactory(4).invoke() as HotSearchAdapter
    }

    override fun initBeforeData() {
        // Search pages go to FindClickHandler mode 4 and hot keywords go to mode 5.
        viewModel.searchResult.observe(this) { findPageModel ->
            FindClickHandler(this, 4).invoke(findPageModel)
        }
        viewModel.hotKeyNames.observe(this) { list ->
            FindClickHandler(this, 5).invoke(list)
        }
    }

    override fun createViewModel(): FindVm? {
        return ViewModelProvider(this).get(FindVm::class.java)
    }

    override fun createBinding(): ActivityFindBinding? {
        return ActivityFindBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Requests hot keywords with an empty parameter set; the two FindVmCallback instances
        // (modes 2 and 3) receive the outcome.
        viewModel.showLoading()
        val params = VfParams.create()
        viewModel.launchRequest(
            { viewModel.api.getHotSearch(params.toRequestBody()) },
            FindVmCallback(viewModel, 2),
            FindVmCallback(viewModel, 3)
        )
    }

    override fun initEvent() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Dims the search button to half opacity while the field is empty.
                val length = s.toString().length
                if (length > 0) {
                    binding.tvSearch.setAlpha(1.0f)
                } else {
                    binding.tvSearch.setAlpha(0.5f)
                }
            }
        })
        ViewExt.onClick(binding.ivBack, FindClickHandler(this, 6))
        ViewExt.onClick(binding.ivClear, FindClickHandler(this, 7))
        ViewExt.onClick(binding.ivDelete, FindClickHandler(this, 8))
        ViewExt.onClick(binding.rlNetBtn, FindClickHandler(this, 9))
        ViewExt.onClick(binding.rlEmptyBtn, FindClickHandler(this, 10))
        // Pull-to-refresh uses the same handler mode as the network-retry button.
        binding.refreshLay.setOnRefreshListener { FindClickHandler(this, 9)(null) }
        ViewExt.onClick(binding.tvSearch, FindClickHandler(this, 0))
        binding.etSearch.setOnEditorActionListener(FindEditorActionListener(this))
    }

    override fun initView() {
        // Push the title bar below the status bar
        val params = binding.flayTitle.layoutParams as ViewGroup.MarginLayoutParams
        var mStatusBarHeight = 0
        // On API 30 and later the height comes from the window's status-bar insets. Older versions
        // read the system status_bar_height dimension, and the height stays 0 if that is missing.
        if (Build.VERSION.SDK_INT >= 30) {
            val insets = windowManager.currentWindowMetrics.windowInsets
                .getInsets(WindowInsets.Type.statusBars())
            mStatusBarHeight = insets.top
        } else {
            val resourceId: Int =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                mStatusBarHeight = resources.getDimensionPixelSize(resourceId)
            }
        }
        // Adds the height to the margin already set in the layout, so this must run only once per
        // view.
        params.topMargin = params.topMargin + mStatusBarHeight
        binding.flayTitle.layoutParams = params

        binding.rvHot.layoutManager = LinearLayoutManager(this)
        binding.rvHot.adapter = hotAdapter
        hotAdapter.onItemClickListener = FindClickHandler(this, 1)

        // History is a JSON list of strings in preferences; a missing value falls back to an empty
        // list.
        binding.viewSearchHis.setData(
            jsonToList(Tools.getPrefs().getString("history_search", "[]") ?: "[]")
        )
        binding.viewSearchHis.setOnItemClickListener(FindClickHandler(this, 2))
        binding.viewSearchHis.setOnDeleteClickListener { _, text ->
            // A long press removes that one keyword from the saved history.
            val historyList = jsonToList(Tools.getPrefs().getString("history_search", "[]") ?: "[]")
            historyList.remove(text)
            Tools.putString("history_search", Gson().toJson(historyList))
            binding.viewSearchHis.setData(historyList)
            updateHistoryVisibility()
        }
        updateHistoryVisibility()

        // Two-column staggered grid. footView is inflated without being attached and is then
        // passed to rvList.a before the adapter is set.
        val layoutManager1 = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = Home1Adapter()
        binding.rvList.layoutManager = layoutManager1

        footView = LayoutInflater.from(this).inflate(R.layout.view_foot, binding.rvList, false)
        footView.setVisibility(View.GONE)
        binding.rvList.a(footView)
        binding.rvList.adapter = adapter
        adapter.onItemClick = FindClickHandler(this, 3)

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager?
                val lastPositions = IntArray(2)
                if (layoutManager == null) return
                val positions = layoutManager.findLastCompletelyVisibleItemPositions(lastPositions)
                // Load the next page once the last item is fully shown while scrolling down
                if (positions.contains(layoutManager.itemCount - 1) && !isEnd && !isLoadingMore && dy > 0) {
                    isLoadingMore = true
                    footView.setVisibility(View.VISIBLE)
                    search()
                }
            }
        })

        val keyword = initialKeyword
        if (keyword != null) {
            binding.etSearch.setText(keyword)
            startSearchIfNotEmpty()
        }
    }

    /**
     * Serves both new queries and later pages. Each call moves committedQuery to the front of the
     * history, dropping its earlier copy; for example, history [a, b] with query b becomes [b, a].
     * It then saves and redisplays the list, shows the spinner only for page 1 and hides the error
     * and empty layouts before the request.
     */
    fun search() {
        val query = committedQuery
        val json = Tools.getPrefs().getString("history_search", "[]")
        val historyList = jsonToList(json ?: "[]")
        historyList.remove(query)
        historyList.add(0, query)
        Tools.putString("history_search", Gson().toJson(historyList))
        binding.viewSearchHis.setData(historyList)
        updateHistoryVisibility()
        if (page == 1) {
            binding.refreshLay.setRefreshing(true)
        }
        binding.layNetError.setVisibility(View.GONE)
        binding.layEmpty.setVisibility(View.GONE)
        viewModel.searchKeyData(query, page, pageSize)
    }

    /**
     * Hides the history section when the view holds no keywords; call it after every change to
     * that view's data.
     */
    fun updateHistoryVisibility() {
        val isEmpty = binding.viewSearchHis.dataList.isEmpty()
        binding.laySearchHis.setVisibility(if (!isEmpty) View.VISIBLE else View.GONE)
    }

    /**
     * Does nothing for an empty field. Otherwise it switches to the results pane, resets paging
     * and copies the field into committedQuery, so later edits to the text do not change pages
     * loaded on scroll.
     */
    fun startSearchIfNotEmpty() {
        if (binding.etSearch.text.toString().length > 0) {
            binding.layResult.setVisibility(View.VISIBLE)
            binding.layHot.setVisibility(View.GONE)
            page = 1
            isEnd = false
            isLoadingMore = false
            committedQuery = binding.etSearch.text.toString()
            search()
        }
    }

}
