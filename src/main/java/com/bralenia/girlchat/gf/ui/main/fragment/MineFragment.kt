/*
 * Shows the user profile screen. It wires the clickable views to MineClickHandler, adds a
 * draggable image button, fills in user fields and keeps menu visibility in step with VfCoreData.
 * initView creates the button hidden, then fills the user info and sets menu visibility. initData
 * collects four VfEvents flows in the view lifecycle's scope, so collection stops when the view is
 * destroyed. Each emission re-reads VfCoreData instead of using the emitted value. The floating
 * button's visibility is worked out the same way in updateMenuVisibility and in refreshUserInfo.
 */
package com.bralenia.girlchat.gf.ui.main.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.customview.dragview.DragImageView
import com.bralenia.girlchat.gf.databinding.FragmentMineBinding
import com.bralenia.girlchat.gf.event.VfEvents
import com.bralenia.girlchat.gf.vftools.DragTool
import com.bralenia.girlchat.gf.vftools.ImageLoadTool
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MineFragment :VfFragment<FragmentMineBinding,VfViewModel>() {

    /**
     * Stays null until initView runs, which is why every use goes through a safe call.
     */
    var kefuView: DragImageView? = null

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[VfViewModel::class.java]
    }

    override fun createBinding(): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun initListener()
    {



    }
    override fun initObserver()
    {
        // Each view gets its own MineClickHandler kind, from 1 to 13; kind 0 belongs to the
        // floating button created in initView.
        ViewExt.onClick(binding.imgHead, MineClickHandler(this, 5))
        ViewExt.onClick(binding.txtName, MineClickHandler(this, 9))
        ViewExt.onClick(binding.clVip, MineClickHandler(this, 10))
        ViewExt.onClick(binding.imgLifeTime, MineClickHandler(this, 11))
        ViewExt.onClick(binding.MyTaskCenter, MineClickHandler(this, 12))
        ViewExt.onClick(binding.clMyCoins, MineClickHandler(this, 13))
        ViewExt.onClick(binding.txtMessage, MineClickHandler(this, 1))
        ViewExt.onClick(binding.txtInvite, MineClickHandler(this, 2))
        ViewExt.onClick(binding.txtRateUs, MineClickHandler(this, 3))
        ViewExt.onClick(binding.txtContactUs, MineClickHandler(this, 4))
        ViewExt.onClick(binding.txtTransactions, MineClickHandler(this, 6))
        ViewExt.onClick(binding.txtSetting, MineClickHandler(this, 7))
        ViewExt.onClick(binding.txtUserId, MineClickHandler(this, 8))
    }

    override fun initView() {
        val ctx = requireContext()
        val imgSize = 60

        // The button is added into binding.flayWeb with width and height both set to imgSize.
        kefuView = DragTool.addImageView(
            ctx,
            binding.flayWeb,
            1,
            17,
            imgSize,
            imgSize
        ).apply {
            // Starts hidden; the two calls just after this block decide whether it becomes
            // visible.
            setVisibility(View.GONE)
            setImageResource(R.mipmap.vf_kefu)
            ViewExt.onClick(this, MineClickHandler(this@MineFragment, 0))
        }
        // These run after kefuView is assigned so their safe-call blocks reach the button.
        refreshUserInfo()
        updateMenuVisibility()
    }
    override fun initData() {
        VfEvents.menuChangedFlow.onEach {
            updateMenuVisibility()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        VfEvents.coinsChangedFlow.onEach {
            // Coin text here comes from VfCoreData.getPoint(), while refreshUserInfo uses
            // user.point.
            binding.txtMyCoinNum.text = VfCoreData.getPoint().toString()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        VfEvents.menuToggleFlow.onEach {

            updateMenuVisibility()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        VfEvents.userInfoChangedFlow.onEach {
            refreshUserInfo()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * With NSFW enabled, the VIP card and the lifetime banner are mutually exclusive. Without
     * it, all five entries are hidden. Contact and Rate show only while the config is not
     * OK.
     */
    fun updateMenuVisibility() {
        // For example, with NSFW enabled and a non-VIP user, clVip is hidden and imgLifeTime is
        // shown.
        if(VfCoreData.isNsfwEnabled()){
            binding.txtTransactions.visibility = View.VISIBLE
            binding.MyTaskCenter.visibility = View.VISIBLE
            binding.txtInvite.visibility = View.VISIBLE
            if(VfCoreData.isVip()){
                binding.clVip.visibility = View.VISIBLE
                binding.imgLifeTime.visibility = View.GONE
            }else{
                binding.clVip.visibility = View.GONE
                binding.imgLifeTime.visibility = View.VISIBLE
            }

        }else{
            binding.clVip.visibility = View.GONE
            binding.txtTransactions.visibility = View.GONE
            binding.imgLifeTime.visibility = View.GONE
            binding.MyTaskCenter.visibility = View.GONE
            binding.txtInvite.visibility = View.GONE
        }
        // This check is separate from the NSFW branch, so Contact and Rate follow only isConfigOk.
        if(!VfCoreData.isConfigOk()){
            binding.txtContactUs.visibility = View.VISIBLE
            binding.txtRateUs.visibility = View.VISIBLE
        }else{
            binding.txtContactUs.visibility = View.GONE
            binding.txtRateUs.visibility = View.GONE
        }
        // kefuView is null before initView. A null user hides the button. It shows only with
        // NSFW enabled and is_pay == 1.
        kefuView?.apply {
            val u = VfCoreData.userInfo

            val show = VfCoreData.isNsfwEnabled() &&
                    u != null &&
                    u.is_pay == 1

            setVisibility(if (show) View.VISIBLE else View.GONE)
        }

    }

    fun refreshUserInfo() {
        val user = VfCoreData.userInfo
        // With no user, the texts shown earlier stay as they were and the button's visibility is
        // not updated here.
        if (user == null) return

        ImageLoadTool.loadImage(
            requireContext(),
            binding.imgHead,
            user.head_img,
            R.mipmap.vf_header,
            R.mipmap.vf_header,
            0
        )
        binding.txtName.text = user.name
        // The id is shown with the fixed prefix "User ID:", for example "User ID:42".
        binding.txtUserId.text = "User ID:${user.id}"
        binding.txtMyCoinNum.text = user.point.toString()
        // Recomputes the button's visibility so a change in is_pay shows up when user info is
        // refreshed.
        kefuView?.apply {
            val u = VfCoreData.userInfo

            val show = VfCoreData.isNsfwEnabled() &&
                    u != null &&
                    u.is_pay == 1

            setVisibility(if (show) View.VISIBLE else View.GONE)
        }
    }
}
