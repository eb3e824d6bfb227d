/*
 * Screen that shows chosen chat lines as a moment draft over a background image, with submit, edit
 * and report actions. Its inputs are intent extras read lazily on first use, and the list starts
 * from the "data" extra, shown by ChatStringAdapter in a reversed layout. Submit clicks and the
 * view model's resultLiveData both go to SubmitMomentHandler, with case 0 and case 1, and the edit
 * button goes to MomentChoseClickListener.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.extensions.view.viewClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.bean.ChatStringBean
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.ActivityMomentBinding
import com.bralenia.girlchat.gf.ui.biglook.moment.ChatStringAdapter
import com.bralenia.girlchat.gf.vftools.ImageLoadTool

class MomentActivity : VfActivity<ActivityMomentBinding, MomentVM>() {

    companion object {
        const val requestCode=0x00
    }
    val lazyTitle = lazy {  intent.getIntExtra("botid", 0) }
    val lazyTip = lazy {  intent.getIntExtra("scenarioid", 0) }
    val backgroundUrl = lazy {  intent.getStringExtra("bgUrl") }
    /**
     * Falls back to an empty list when the "data" extra is missing, so the adapter always receives
     * a list.
     */
    private val initialItems = lazy<MutableList<ChatStringBean>> {  intent.getParcelableArrayListExtra<ChatStringBean>("data") ?: arrayListOf() }
    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the activity result API requires.
     */
    val launcherEdit = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditResultHandler(this))
    lateinit var adapter: ChatStringAdapter

    override fun createViewModel(): MomentVM =
        ViewModelProvider(this)[MomentVM::class.java]
    override fun initBeforeData() {
        viewModel.resultLiveData.observe(this) { SubmitMomentHandler(this@MomentActivity, 1)(it) }
    }

    override fun createBinding(): ActivityMomentBinding =
        ActivityMomentBinding.inflate(layoutInflater)

    override fun initEvents() {
        // The shown price is twice the configured moment_cost, e.g. 15 shows "(30 Coins)"; with no
        // config it shows "(0 Coins)".
        binding.tvPrice.text = "(${(VfCoreData.sysConfig?.moment_cost?:0)*2} Coins)"
        binding.tvPrice.visibility = View.VISIBLE

        val layoutManager = LinearLayoutManager(this)
        adapter = ChatStringAdapter(this, initialItems.value)
        layoutManager.apply {
            //设置为true，这样可以使RecyclerView的布局方向反向，item从底部向顶部布局
            stackFromEnd = true
            // With reverseLayout, position 0 sits at the bottom, so the first item of the list is
            // drawn lowest.
            reverseLayout = true
        }
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter

    }

    override fun initData() {
        binding.laySubmit.viewClick(SubmitMomentHandler(activity = this@MomentActivity, 0))
        binding.tvEdit.setOnClickListener(MomentChoseClickListener(this))
    }

    override fun initView() {
        binding.title.setTitle(R.string.moment)
        binding.title.setRightAction(
                resId = R.mipmap.vf_report, callback = MomentExtrasSupplier(this@MomentActivity, 4)
        )
        ImageLoadTool.displaySimple(this,binding.ivBg,backgroundUrl.value)

    }


}
