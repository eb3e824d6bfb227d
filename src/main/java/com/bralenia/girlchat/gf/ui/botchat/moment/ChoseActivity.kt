/*
 * Lets the user pick chat lines from a bot's history, shown in a reversed, paged list. The bot id,
 * scenario id, preselected lines and background URL come lazily from the intent extras. initView
 * builds the adapter and seeds the selection, initEvent wires the selection rules and scroll
 * paging, and initData asks for the role info and the first history page. History results come
 * back through the observer set in initBeforeData. adapter is lateinit, so reading it before
 * initView assigns it throws.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.bean.ChatStringBean
import com.bralenia.girlchat.gf.databinding.ActivityChoseBinding
import com.bralenia.girlchat.gf.ui.botchat.BotChatVm
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class ChoseActivity: VfActivity<ActivityChoseBinding, BotChatVm>() {

    /**
     * The !! on extras throws if the activity was started without extras, and botId defaults to 0.
     */
    val botIdLazy = lazy<Int> { intent.extras!!.getInt("botId", 0) }
    /**
     * The scenario id, defaulting to 1, is sent as the page type on every history request.
     */
    private val pageTypeLazy = lazy<Int> { intent.extras!!.getInt("scenarioId", 1) }
    /**
     * The !! throws if the "data" list is missing.
     */
    private val selectedListLazy = lazy<List<ChatStringBean>> { intent.extras!!.getParcelableArrayList<ChatStringBean>("data")!! }
    private val bgUrlLazy = lazy<String> { intent.extras!!.getString("bgUrl")!! }

    lateinit var adapter: ChoseAdapter
    var chatId: Int = 0
    var page = 1
    private val pageSize = 10
    /**
     * isLoading and isEnd are both checked before a scroll starts another page request.
     */
    var isLoading = false
    var isEnd = false

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun initBeforeData() {
        // Each history result is delivered to ChoseActivityHandler with type 0.
        viewModel.historyChatResult.observe(this, Observer(ChoseActivityHandler(this, 0)))
    }

    override fun createViewModel(): BotChatVm {
        return ViewModelProvider(this).get(BotChatVm::class.java)
    }

    override fun createBinding(): ActivityChoseBinding {
        return ActivityChoseBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel.getRoleInfo(botIdLazy.value)
        viewModel.getHistoryChat(botIdLazy.value, chatId, pageSize, pageTypeLazy.value, false)
    }

    override fun initEvent() {
        // The same handler class serves both buttons, with type codes 1 and 2 telling them apart.
        ViewExt.click(binding.laySure, ChoseActivityHandler(this, 1))
        ViewExt.click(binding.ivGoTop, ChoseActivityHandler(this, 2))

        adapter.selectListener = object : ChoseAdapter.SelectionListener {
            override fun onSelectionChanged(selectedList: List<ChatStringBean>) {
                selectedList?.let {
                    binding.tvSize.text = it.size.toString()
                    // Confirm is enabled only at exactly 4 selections. For example, 3 shows "Min 4
                    // Items" and 5 shows "Max 4 Items", and both disable the button.
                    if (it.size > 4) {
                        binding.tvSize.setTextColor(getColor(R.color.color_error))
                        binding.tvSure.text = "Max 4 Items"
                        binding.laySure.alpha = 0.5f
                        binding.laySure.isClickable = false
                    } else if (it.size < 4) {
                        binding.tvSize.setTextColor(getColor(R.color.color_error))
                        binding.tvSure.text = "Min 4 Items"
                        binding.laySure.alpha = 0.5f
                        binding.laySure.isClickable = false
                    } else {
                        binding.tvSize.setTextColor(getColor(R.color.color_34))
                        binding.tvSure.text = getString(R.string.confirm)
                        binding.laySure.alpha = 1f
                        binding.laySure.isClickable = true
                    }
                }
            }
        }
        // The preselected lines' count and confirm state show on opening.
        adapter.selectListener?.onSelectionChanged(adapter.selectedItems)

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                    binding.ivGoTop.visibility = View.VISIBLE
                } else {
                    binding.ivGoTop.visibility = View.GONE
                }

                // 滑到底部时加载下一页
                if (adapter.items.size > 0) {
                    // The load fires when the last adapter item is visible. For example, with 10
                    // items, a last visible position of 9 triggers it.
                    if (layoutManager != null && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                        if (!isEnd && !isLoading) {
                            // isLoading is set before the request so that scroll callbacks during
                            // the load do not send duplicates.
                            isLoading = true
                            page++

                            viewModel.getHistoryChat(botIdLazy.value, chatId, pageSize, pageTypeLazy.value, false)
                        }
                    }
                }
            }
        })
    }

    override fun initView() {
        adapter = ChoseAdapter(this, ArrayList())
        val linearLayoutManager = LinearLayoutManager(this)
        // With reverseLayout and stackFromEnd together, item 0 sits at the bottom and the list
        // fills upward, as in a chat.
        linearLayoutManager.stackFromEnd = true
        linearLayoutManager.reverseLayout = true

        binding.rvList.layoutManager = linearLayoutManager
        binding.rvList.adapter = adapter

        // The preselected lines are copied in before initEvent reports the count, so the header
        // matches them when the screen opens.
        selectedListLazy.value.let {
            adapter.selectedItems.clear()
            adapter.selectedItems.addAll(it)
        }

        binding.title.setRightIcon(R.mipmap.vf_report, ChoseExtrasSupplier(this, 4))

        // The background image comes from the bgUrl extra, which must be present.
        ImageLoadTool.loadImage(this, binding.ivBg, bgUrlLazy.value)
    }

}
