/*
 * Shows a bot's chat info and lets the user edit it. initData requests role info for the botId
 * extra. The observers registered in initBeforeData pass the results to ChatInfoCallback, built
 * with 0 for role info and 1 for user-info data, while the submit button uses one built with 2.
 * Gender taps and typing in the name field only change the local UI here. Either error status on
 * the user-info result hides the loader and closes the screen.
 */
package com.bralenia.girlchat.gf.ui.botchat.otherset

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.ActivityChatInfoBinding
import com.bralenia.girlchat.gf.ui.botchat.BotChatVm
import com.bralenia.girlchat.gf.vftools.VfLiveData

class ChatInfoActivity : VfActivity<ActivityChatInfoBinding, BotChatVm>() {
    /**
     * Lazy, so the intent is read on first access in initData; a missing extra yields 0.
     */
    val argValue = lazy {
        intent.getIntExtra("botId", 0)
    }
    // 1 = male, 2 = female, 0 = unknown
    var gender = 1
    /**
     * Every highlight compares against the same gender value, so only the chosen row is
     * highlighted. For example, updateGenderSelection(0) paints only the unknown row in the main
     * color and resets male and female to white.
     */
    fun updateGenderSelection(selectedGender: Int) {
        gender = selectedGender
        binding.layMale.setBackgroundResource(if (gender == 1) R.drawable.bg_26_r10_s1_main else R.drawable.bg_26_r10)
        binding.layFemale.setBackgroundResource(if (gender == 2) R.drawable.bg_26_r10_s1_main else R.drawable.bg_26_r10)
        binding.layUnKnow.setBackgroundResource(if (gender == 0) R.drawable.bg_26_r10_s1_main else R.drawable.bg_26_r10)

        binding.ivMale.setImageResource(if (gender == 1) R.color.color_main else R.color.white)
        binding.ivFemale.setImageResource(if (gender == 2) R.color.color_main else R.color.white)
        binding.ivUnKnow.setImageResource(if (gender == 0) R.color.color_main else R.color.white)

        binding.tvMale.setTextColor(resources.getColor(if (gender == 1) R.color.color_main else R.color.white, null))
        binding.tvFemale.setTextColor(resources.getColor(if (gender == 2) R.color.color_main else R.color.white, null))
        binding.tvUnKnow.setTextColor(resources.getColor(if (gender == 0) R.color.color_main else R.color.white, null))
    }
    override fun initView() {

    }

    override fun initBeforeData() {
        // Only code 1 reaches the callback; any other code is dropped here.
        viewModel.roleInfo.observe(this) {
            when (it.code) {
                1 -> {
                    ChatInfoCallback(this, 0)(it)
                }
                else -> {}
            }
        }
        viewModel.chatUserInfoResult.observe(this) {
            // Branches on the live data's status field, not on the emitted value.
            when (viewModel.chatUserInfoResult.status) {
                VfLiveData.StatusType.NET_ERROR -> {
                    // Both error states close the screen inside the hideLoading callback, once the
                    // loader is dismissed.
                    hideLoading {
                        finish()
                    }
                }
                VfLiveData.StatusType.ERROR -> {
                    hideLoading {
                        finish()
                    }
                }
                VfLiveData.StatusType.LOADING -> {
                    showLoading()
                }
                VfLiveData.StatusType.DATA -> {

                    // The data result goes to the callback only from inside hideLoading's
                    // completion.
                    hideLoading{
                        ChatInfoCallback(this@ChatInfoActivity, 1)(it)
                    }

                }
                else -> {}
            }
        }
    }

    override fun initData() {
        viewModel.getRoleInfo(argValue.value)
    }

    override fun initEvent() {
        ViewExt.onClick(binding.tvSubmit, ChatInfoCallback(this, 2))
        ViewExt.onClick(binding.layMale) {

            updateGenderSelection(1)
        }
        ViewExt.onClick(binding.layFemale) {

            updateGenderSelection(2)
        }
        ViewExt.onClick(binding.layUnKnow) {
            updateGenderSelection(0)
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(edataMutable: Editable?) {

                // Shows the current length against 40, for example "12/40" after twelve
                // characters; this text does not limit input by itself.
                binding.tvNameNumber.setText("${binding.etName.text.length}/40")
            }


        })
    }

    override fun createBinding(): ViewBinding {
        return ActivityChatInfoBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): VfViewModel {
        // ViewModelProvider scopes BotChatVm to this activity, so the same instance is returned
        // across configuration changes.
        return ViewModelProvider(this)[BotChatVm::class.java]
    }
}
