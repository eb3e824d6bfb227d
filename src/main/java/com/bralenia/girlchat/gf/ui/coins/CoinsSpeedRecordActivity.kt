/*
 * Shows a paged record of point changes, filtered by month and by record type. initView fills the
 * month text and the type table, initEvents loads page 1, and scrolling to the bottom asks for the
 * next page. Results return through payHistoryLiveData to the registered callback. The fields
 * page, typeId, isLoadingMore and isRefreshing are the state shared with the callback and refresh
 * listener classes, which guards against overlapping requests.
 */
package com.bralenia.girlchat.gf.ui.coins

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.bean.l.PayType
import com.bralenia.girlchat.gf.databinding.ActivityCoinsSpeedRecordBinding
import com.bralenia.girlchat.gf.ui.coins.adapter.PayHistoryAdapter
import com.bralenia.girlchat.gf.ui.coins.adapter.PayTypeAdapter
import java.text.SimpleDateFormat
import java.util.Date

class CoinsSpeedRecordActivity: VfActivity<ActivityCoinsSpeedRecordBinding, CoinsVm>(){

    var isRefreshing: Boolean = false
    @JvmField var isLoadingMore: Boolean = false
    lateinit var footView: View
    /**
     * A typeId of 0 means all types, and the view model leaves the type out of the request.
     */
    var typeId: Int = allTypeId
    companion object {
        const val allTypeId=0
    }

    @JvmField var page: Int = 1
    private val pageSize: Int = 20
    val payTypes = hashMapOf<Int, PayType>()
    private val date=Date()
    val payTypeAdapterLazy = lazy {
        PayTypeAdapter()
    }
    private val payTypeAdapter: PayTypeAdapter by payTypeAdapterLazy
    lateinit var adapter: PayHistoryAdapter
    /**
     * Back or finish closes an open type picker first. Only a second call really finishes the
     * activity.
     */
    override fun finish() {
        if(binding.layChoseType.visibility== View.VISIBLE){
            binding.layChoseType.visibility= View.GONE
        }else{
            super.finish()
        }
    }
    override fun createViewModel(): CoinsVm =ViewModelProvider(this).get(CoinsVm::class.java)

    override fun createBinding(): ViewBinding {
        return ActivityCoinsSpeedRecordBinding.inflate(layoutInflater)
    }

    override fun initBeforeData() {
        // Registered here so the observer exists before initEvents fires the first load.
        viewModel.payHistoryLiveData.observe(this,CoinsSpeedRecordCallback(this,1))
    }

    override fun initEvents() {
        page=1
        loadPayHistory()
    }

    fun loadPayHistory(){
        // The pull-to-refresh spinner shows only for page 1. Later pages rely on the footer
        // instead.
        if(page==1)binding.refreshLay.isRefreshing=true
        binding.layNetError.visibility= View.GONE
        binding.layEmpty.visibility= View.GONE
        viewModel.run {
            // The month text in year-dash-month form is passed as is. The view model splits it
            // into year and month.
            getPontHis(binding.tvDate.text.toString(),typeId,page,pageSize)
        }
    }

    override fun initEvent() {
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                // 获取最后一个完全显示的ItemPosition
                val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount

                // Loading more triggers only when the last item is fully visible and the scroll is
                // downward (dy > 0). Any refresh or load already running blocks a duplicate
                // request.
                if (lastVisibleItem == totalItemCount - 1){
                    if (isRefreshing || isLoadingMore || binding.refreshLay.isRefreshing) return
                    if (dy > 0){
                        isLoadingMore = true
                        // 提示正在加载更多
                        updateFootView()
                        loadPayHistory()
                    }
                    return
                }
            }

        })
        binding.layChoseDate.onClick(CoinsSpeedRecordCallback(this, 2))
        binding.ivClose.onClick(CoinsSpeedRecordCallback(this, 3))
        binding.tvSure.onClick(CoinsSpeedRecordCallback(this, 4))
        binding.layType.onClick(CoinsSpeedRecordCallback(this, 5))
        // 拦截点击
        binding.layChoseType.onClick { }
        binding.rlNetBtn.onClick(CoinsSpeedRecordCallback(this, 6))
        binding.rlEmptyBtn.onClick(CoinsSpeedRecordCallback(this, 7))
        binding.refreshLay.setOnRefreshListener (CoinsSpeedRefreshListener(this))
    }

    override fun initView() {
        // The pattern has no locale argument, so the default locale formats the current month that
        // starts the filter.
        val mouth= SimpleDateFormat("yyyy-MM").format(date)
        binding.tvDate.text=mouth

        // Type ids 0 to 25 map to display labels. Id 0 matches allTypeId.
        payTypes.add("All",0).add("Check-In",1).add("Recharge",2).add("Chat",3).add("Vip Daily",4)
            .add("Lifetime VlP",5).add("Buy lmage",6).add("Unsubscribe",7).add("Sign-in Ad",8).add("AD",9)
            .add("Wallet AD",10).add("Chat AD",11).add("Share",12).add("Gift",13).add("Create Character",14)
            .add("Update Character",15).add("Gen lmage",16).add("Restore Gen lmage",17).add("Review",18).add("Invite Friends",19)
            .add("Invite Relationship",20).add("Al Create Character",21).add("Download Chat Records",22).add("Unlock Scene",23)
            .add("User Send Gift to Character",24).add("Unlock Group Chat Card",25)



        //        创建布局管理器
        val layoutManager = LinearLayoutManager(this)
        //        设置布局管理器
        adapter = PayHistoryAdapter(payTypes)

        binding.rvList.setLayoutManager(layoutManager)
        //        创建尾部布局
        footView = LayoutInflater.from(this).inflate(R.layout.view_foot, binding.rvList, false)
        footView.visibility = View.GONE
        // The footer starts hidden, and updateFootView shows it only while more is loading.
        binding.rvList.addFooterView(footView)
        binding.rvList.adapter=adapter




        val layoutManager1 = LinearLayoutManager(this)
        // The copy keeps the order in which the HashMap iterates. No sort step is applied before
        // the list reaches the picker.
        val map = linkedMapOf<Int, PayType>()
        payTypes.forEach{
            map[it.key] = it.value
        }
        val sortedMap = map.toList(); // 将 map 转换为一个 List<Pair<Int, PayType>>
        val myList = sortedMap.map { it.second }; // 从 Pair 对象中提取 PayType
        binding.rvTypeList.setLayoutManager(layoutManager1)

        binding.rvTypeList.adapter=payTypeAdapter
        payTypeAdapter.replaceItems(myList.toMutableList())
    }

    /**
     * Footer visibility simply mirrors isLoadingMore, so callers must set the flag before calling.
     */
    fun updateFootView() {
        if (isLoadingMore) {
            //            正在加载更多
            footView.visibility = View.VISIBLE
            //            显示加载布局

        } else {
            //            不再加载更多
            footView.visibility = View.GONE

        }
    }

    /**
     * Returns the same map so calls can chain. Reusing an id replaces the earlier label.
     */
    private fun HashMap<Int, PayType>.add(typeStr: String, type: Int):HashMap<Int, PayType>{
        this[type]=PayType(type,typeStr)
        return this
    }

}
