/*
 * Shows a dialog for entering an eight-character invite code and binding it through TaskVm. A
 * preset code puts the dialog into a read-only mode with a different tip. Otherwise, the save
 * button turns fully active only while the field holds exactly eight characters. Clicks and the
 * view model's bindResult all go to InviteCodeCallback with action numbers 0, 1 and 2, so the
 * dialog closes once a bind result arrives.
 */
package com.bralenia.girlchat.gf.ui.set.task.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.DialogInviteCodeBinding
import com.bralenia.girlchat.gf.ui.set.task.TaskVm

class InviteCode : VfDialog<DialogInviteCodeBinding, TaskVm>() {
    /**
     * Set before showing: an empty value lets the user type a code, and a non-empty value is shown
     * locked.
     */
    var code: String = ""

    override fun initData() {
        viewModel.bindResult.observe(this,
            InviteCodeCallback(
                0,
                this
            )
        )
    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[TaskVm::class.java]
    }

    override fun createBinding(): ViewBinding {
        return DialogInviteCodeBinding.inflate(layoutInflater);
    }

    override fun initObserver() {
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Seven typed characters, for example, leave save at half opacity and unclickable.
                if (binding.etCode.text?.length == 8) {
                    binding.tvSave.alpha = 1f;
                    binding.tvSave.isClickable = true;
                } else {
                    binding.tvSave.isClickable = false;
                    binding.tvSave.alpha = 0.5f;
                }
            }

        })
        binding.ivClose.onClick(InviteCodeCallback(1, this))
        binding.tvSave.onClick(InviteCodeCallback(2, this))
        if (TextUtils.isEmpty(this.code)) {
            binding.tvTip.setText(R.string.code_tip_1)
            binding.etCode.requestFocus()
        } else {
            binding.tvTip.setText(R.string.code_tip_2)
            // setText fires the watcher, which makes save clickable for an eight-character code,
            // so the two lines below must stay after it to keep save disabled.
            binding.etCode.setText(this.code);
            binding.etCode.isEnabled = false;
            binding.tvSave.isClickable = false;
            binding.tvSave.alpha = 0.5f;
        }
    }

    override fun initView() {

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
