/*
 * Shows a year-and-month picker as a dialog made of two vertical RecyclerViews. Each list has a
 * LinearSnapHelper, so whichever item is scrolled to the middle becomes the choice. initView pads
 * both lists with an empty string at each end, preselects the current year and month, and adds
 * scroll listeners. When scrolling stops, those listeners copy the snapped adapter position into
 * each adapter's selectedIndex. The close and confirm buttons each get a DateChoseClickListener
 * holding this dialog, with codes 0 and 1.
 */
package com.bralenia.girlchat.gf.ui.coins.dialog

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.click.DateChoseClickListener
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.DialogDataSelectBinding
import com.bralenia.girlchat.gf.ui.coins.CoinsSpeedRecordCallback
import com.bralenia.girlchat.gf.ui.coins.CoinsVm
import com.bralenia.girlchat.gf.ui.coins.adapter.ChoseDataAdapter
import java.util.Calendar

class DateChose : VfDialog<DialogDataSelectBinding, CoinsVm>() {
    /**
     * This is lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: CoinsSpeedRecordCallback
    /**
     * selectedIndex in each adapter is an index into the padded list, so values sit between index
     * 1 and size - 2, and the blanks occupy 0 and size - 1.
     */
    val yearAdapter by lazy { ChoseDataAdapter() }
    val monthAdapter by lazy { ChoseDataAdapter() }
    private val yearSnapHelper = LinearSnapHelper() // 方便吸附到中间
    private val monthSnapHelper = LinearSnapHelper() // 方便吸附到中间

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this).get(CoinsVm::class.java)
    }

    override fun createBinding(): ViewBinding {
        return DialogDataSelectBinding.inflate(layoutInflater)
    }

    override fun initObserver() {
        binding.ivClose.onClick(DateChoseClickListener(this,0))
        binding.tvSure.onClick(DateChoseClickListener(this,1))
    }

    override fun initView() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val currentMonth = month + 1

        val yearLayoutManager = LinearLayoutManager(context)

        // 年份数据，首尾空项让第一项和最后一项也能吸附到中间
        var dataList = ArrayList<String>()
        dataList.add("")
        // Years run from 2025 up to the current year. maxOf keeps 2025 in the list even when the
        // device clock reads an earlier year, so the list is never only the two blanks. With a
        // current year of 2025 the list is ["", "2025", ""].
        for (i in 2025..maxOf(year, 2025)) {
            dataList.add(i.toString())
        }
        dataList.add("")

        binding.rvYear.layoutManager = yearLayoutManager
        binding.rvYear.adapter = yearAdapter
        yearAdapter.replaceItems(dataList)
        yearSnapHelper.attachToRecyclerView(binding.rvYear)

        // 默认滚动到最后一个年份
        binding.rvYear.scrollToPosition(dataList.size - 2)
        // size - 2 is the last year, the item just before the trailing blank; in the three-item
        // example that is index 1, "2025".
        yearAdapter.selectedIndex = dataList.size - 2
        yearAdapter.notifyDataSetChanged()

        // 滚动事件监听
        binding.rvYear.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findSnapView gives the child the snap helper centred. Its adapter position
                    // becomes the selection, and the whole list rebinds so the highlight moves.
                    val centerView = yearSnapHelper.findSnapView(yearLayoutManager)
                    centerView?.let {
                        val snapPosition = recyclerView.getChildAdapterPosition(it)
                        yearAdapter.selectedIndex = snapPosition
                        yearAdapter.notifyDataSetChanged()
                    }
                }
            }
        })


        //月
        val monthLayoutManager = LinearLayoutManager(context)

        dataList = ArrayList<String>()
        dataList.add("")
        dataList.add("01")
        dataList.add("02")
        dataList.add("03")
        dataList.add("04")
        dataList.add("05")
        dataList.add("06")
        dataList.add("07")
        dataList.add("08")
        dataList.add("09")
        dataList.add("10")
        dataList.add("11")
        dataList.add("12")
        dataList.add("")

        binding.rvMonth.layoutManager = monthLayoutManager
        binding.rvMonth.adapter = monthAdapter
        monthAdapter.replaceItems(dataList)
        monthSnapHelper.attachToRecyclerView(binding.rvMonth)

        binding.rvMonth.scrollToPosition(month)
        // Calendar.MONTH is zero-based, while the padded list puts "01" at index 1, so MONTH + 1
        // is the matching index. For example, MONTH 2 gives index 3, which holds "03".
        monthAdapter.selectedIndex = currentMonth
        monthAdapter.notifyDataSetChanged()

        // 滚动事件监听
        binding.rvMonth.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This uses the same snap-to-selection step as the year list, so the month
                    // selection always names the centred row after scrolling settles.
                    val centerView = monthSnapHelper.findSnapView(monthLayoutManager)
                    centerView?.let {
                        val snapPosition = recyclerView.getChildAdapterPosition(it)
                        monthAdapter.selectedIndex = snapPosition
                        monthAdapter.notifyDataSetChanged()
                    }
                }
            }
        })

    }


}
