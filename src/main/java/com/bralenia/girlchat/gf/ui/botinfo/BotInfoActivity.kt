package com.bralenia.girlchat.gf.ui.botinfo

import android.content.Intent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.kotlin.extensions.bus.eventBUS
import com.kotlin.extensions.view.setOnClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.ActivityBotInfoBinding
import com.bralenia.girlchat.gf.event.EventCollectChange
import com.bralenia.girlchat.gf.event.EventHearts
import com.bralenia.girlchat.gf.ui.botchat.BotChatActivity
import com.bralenia.girlchat.gf.ui.botinfo.adapter.TagAdapter
import com.bralenia.girlchat.gf.ui.botinfo.fragment.BotCardsFragment
import com.bralenia.girlchat.gf.ui.botinfo.fragment.EvtaTiaFragment
import com.bralenia.girlchat.gf.ui.main.adapter.Vp2Adapter
import com.bralenia.girlchat.gf.vftools.ImageLoadTool
import com.bralenia.girlchat.gf.vftools.Tools
import com.bralenia.girlchat.gf.vftools.formatCount
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * This is the bot information activity, display various information about bot, and provide functions, such as collect,
 * report, create a session and unlock all pics, etc
 */
class BotInfoActivity : VfActivity<ActivityBotInfoBinding, BotInfoVm>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /** Indicate whether the bot is collected */
    var collected = false

    /** Adapter for the bot's tag list */
    val tagAdapter by lazy {
        TagAdapter()
    }
    /** Holding fragments for the view pager */
    private val fragments = ArrayList<Fragment>()

    /** Bold typeface for the selected tab */
    private val boldTypeface by lazy {
        // getFont returns a nullable value, so this throws if the font cannot be loaded.
        ResourcesCompat.getFont(this, R.font.inter_semibold)!!
    }

    /** Normal typeface for the unselected tab */
    private val normalTypeface by lazy {
        ResourcesCompat.getFont(this, R.font.inter_medium)!!
    }

    /** View models */
    override fun createViewModel(): VfViewModel = ViewModelProvider(this)[BotInfoVm::class.java]

    /** Asks to unlock all cards of the bot for price coins */
    fun showUnLockAllDialog(price: Int) {
        UnLockAllDialog(this).apply { setContentRes(R.string.unlock_all_card_tip); showPrice("$price", true) }.show()
    }

    /** Indicate the bot id of the associated bot */
    val botId by lazy {
        // Falls back to 0 when the intent or the "botId" extra is missing. Lazy, so the intent is
        // read on first use, not at construction.
        intent?.getIntExtra("botId", 0) ?: 0
    }

    /** To indicate whether all moments and records are unlocked */
    var unlocked = true
    override fun createBinding(): ViewBinding = ActivityBotInfoBinding.inflate(layoutInflater)
    override fun initData() {
        vm.getPriceInfo(botId, false)
        vm.getRoleInfo(botId)
    }

    override fun initEvent() {
        // tag list item click
        tagAdapter.onItemClick = {
            binding.rvKeys.smoothScrollBy(Tools.dpToPx(30), 0)
            BotInfoActivityHandler(this, 5)(it)
        }
        // report icon, click to report
        binding.title.setRightIcon(R.mipmap.vf_report) {
            val report = VfReport()
            val params = RecommendDealBean().apply {
                this.bot_id = botId
            }
            report.setRecommendDealAdvertBean(params)
            report.setReportPath(ReportParams.REPORT_PATH_PROFILE)
            report.setReportListener(true)
            vm.getReportData(report)
        }
        // by clicking chat button, create a session to communicate with bot
        binding.tvChat.setOnClick {
            val intent = Intent(this@BotInfoActivity, BotChatActivity::class.java)
            intent.putExtra("botId", botId)
            startActivity(intent)
        }
        // click the unlock-all text to show the unlock dialog
        binding.tvAllCard.setOnClick {
            BotInfoActivityHandler(this@BotInfoActivity, 7)(it)
        }
        // click collect icon, collect current bot or uncollect
        binding.ivCollect.setOnClick {
            // Requests the opposite of the current state. The flag itself changes only when the
            // collect event or role info arrives, not here.
            vm.collect(botId, !collected)
        }
        // click pic cards tab, display pic cards view
        binding.layCards.setOnClick {
            // Tab indices follow the fragment order in initView: cards at 0, moments at 1.
            binding.viewpager.currentItem = 0
        }
        // click moment tab, display moment view
        binding.layMoment.setOnClick {
            // Page 1 exists only when the moment fragment was added; otherwise this tab is hidden.
            binding.viewpager.currentItem = 1
        }
        // register page change callback in order to update tab text color and typeface
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tvCards.setTextColor(getColor(if (position == 0) R.color.white else R.color.color_7F8586))
                binding.tvMoment.setTextColor(getColor(if (position == 1) R.color.white else R.color.color_7F8586))
                binding.tvCards.typeface = if (position == 0) boldTypeface else normalTypeface
                binding.tvMoment.typeface = if (position == 1) boldTypeface else normalTypeface
                // The unlock-all text and price cut appear only on the cards page and only while
                // something is still locked.
                if (0 == position && !unlocked) {
                    binding.tvAllCard.visibility = View.VISIBLE
                    binding.tvPriceCut.visibility = View.VISIBLE
                } else {
                    binding.tvAllCard.visibility = View.GONE
                    binding.tvPriceCut.visibility = View.GONE
                }
            }
        })
    }

    override fun initView() {
        // initialize tag list
        binding.rvKeys.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvKeys.adapter = tagAdapter
        // initialize fragments for view pager2
        fragments.add(BotCardsFragment.newInstance(botId))
        // The moment tab and its fragment are added only when isNsfwEnabled() returns true;
        // otherwise the pager holds just the cards page.
        if (VfCoreData.isNsfwEnabled()) {
            binding.layMoment.visibility = View.VISIBLE
            binding.layCards.visibility = View.VISIBLE
            fragments.add(EvtaTiaFragment.newInstance(botId))
        } else {
            binding.layCards.visibility = View.VISIBLE
            binding.layMoment.visibility = View.GONE
        }
        // set up view pager
        val adapter = Vp2Adapter(this, fragments)
        // Fragments must all be added before the adapter is set, because the list is handed over
        // as built.
        binding.viewpager.adapter = adapter
    }

    /**
     * Observes bus events and view model data.
     */
    override fun addObserver() {
        // handle event bus events
        eventBUS(EventCollectChange::class.java).onEach {
            // The bus carries changes for every bot, so events for other bot ids are ignored.
            if (it.botId == botId) {
                collected = it.isCollect
                binding.ivCollect.setImageResource(if (collected) R.mipmap.vf_collect_s else R.mipmap.vf_collect_n)
                binding.ivCollect.setBackgroundResource(if (collected) R.drawable.bg_r14_s1_main else R.drawable.bg_r14_s1_9f)
            }
        }.launchIn(lifecycleScope)
        eventBUS(EventHearts::class.java).onEach {
            // Same filter as above; only this bot's heart count is applied.
            if (it.botId == botId) {
                binding.tvHeartNumber.text = "${it.heartNumber}"
            }
        }.launchIn(lifecycleScope)
        // bind view model liveData onto observer to response on data changes
        vm.momentList.observe(this) {
            // To indicate whether all cards/moments can be unlocked
            BotInfoActivityHandler(this, 2)(it)
            unlocked = it?.code == 1
            // Only a successful unlock-all (code 1) counts as unlocked. The price cut stays hidden
            // here and is shown only by the page-change callback.
            if (!unlocked) {
                binding.tvAllCard.visibility = View.VISIBLE
                binding.tvPriceCut.visibility = View.GONE
            } else {
                binding.tvAllCard.visibility = View.GONE
                binding.tvPriceCut.visibility = View.GONE
            }
        }
        vm.roleInfo.observe(this) {
            // To display the basic information of the bot, including nick name, gender, etc
            binding.ivSex.setImageResource(if (it?.data?.gender == 1) R.mipmap.vf_icon_boy else R.mipmap.vf_icon_girl)
            binding.tvName.text = it?.data?.name
            binding.tvImageNumber.text = formatCount(it?.data?.card_num ?: 0)
            binding.tvIntro.text = it?.data?.personality
            binding.tvHeartNumber.text = "${it?.data?.intimacy_value}"
            // Server state overwrites any value set earlier by a collect event.
            collected = it?.data?.is_collect == 1
            binding.ivCollect.setImageResource(if (collected) R.mipmap.vf_collect_s else R.mipmap.vf_collect_n)
            binding.ivCollect.setBackgroundResource(if (collected) R.drawable.bg_r14_s1_main else R.drawable.bg_r14_s1_9f)
            ImageLoadTool.display(this, binding.ivHead, it?.data?.avatar?.url, R.mipmap.vf_default_header, R.mipmap.vf_default_header, 0)
            // To display the tags that provide more information about the bot
            val tags = it?.data?.tag_list ?: listOf()
            // A null tags field gives an empty list rather than clearing with null.
            tagAdapter.replaceItems(tags.toMutableList())
            // The author row, collect count and tag row visibility
            BotInfoActivityHandler(this, 3)(it)
        }
        vm.deleteResult.observe(this) {
            // Null results are ignored; a price result (code 1, or 2 when asked to unlock all) is
            // shown, any other one only toasts.
            it ?: return@observe
            if (it.code == 1 || it.code == 2) {
                BotInfoActivityHandler(this, 4)(it)
            } else {
                Tools.showToast(it.msg)
            }
        }
        vm.reportData.observe(this) {
            BotInfoSupplier(this, 3).invoke()
        }
    }
}
