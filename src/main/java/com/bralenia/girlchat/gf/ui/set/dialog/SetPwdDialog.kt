/*
 * Shows a dialog for changing the account password, with old, new and confirm fields that each
 * start masked and each have an eye icon toggling its own visible flag. Every text change calls
 * refreshButtons, which clears the confirm field's mismatch styling, dims the icons of empty
 * fields and enables Save only when all three fields hold text. Save checks the new password's
 * format, that it differs from the old one and that the confirm copy matches, then asks SetVm to
 * change the password. The dialog closes when changePwdLiveData emits.
 */
package com.bralenia.girlchat.gf.ui.set.dialog

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.WindowManager
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.DialogSetPwdBinding
import com.bralenia.girlchat.gf.ui.set.SetVm
import com.bralenia.girlchat.gf.vftools.Tools

class SetPwdDialog : VfDialog<DialogSetPwdBinding, SetVm>() {

    /**
     * Each flag records whether its field currently shows plain text. Its eye click handler flips
     * it together with the transformation method and the icon.
     */
    var oldPwdVisible = false
    var newPwdVisible = false
    var surePwdVisible = false

    override fun createViewModel() = ViewModelProvider(this)[SetVm::class.java]

    override fun createBinding() = DialogSetPwdBinding.inflate(layoutInflater)

    override fun initListener() {

    }

    override fun initData() {
        // Any emitted value dismisses the dialog, whatever it holds.
        viewModel.changePwdLiveData.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun initView() {
        // If userInfo is null, the text is set to null.
        binding.tvEmal.text = VfCoreData.userInfo?.email

        binding.etOldPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.etNewPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        binding.etSurePwd.transformationMethod = PasswordTransformationMethod.getInstance()

        // All three listeners call refreshButtons, so the eye alphas, the Save state and the reset
        // of mismatch styling follow every edit.
        binding.etOldPwd.doAfterTextChanged {
            refreshButtons()
        }
        binding.etNewPwd.doAfterTextChanged {
            refreshButtons()
        }
        binding.etSurePwd.doAfterTextChanged {
            refreshButtons()
        }

    }

    override fun initEvent() {
        binding.ivClose.click {
            dismiss()
        }
        // 旧密码
        binding.ivOldEye.click {
            if (!oldPwdVisible) {
                oldPwdVisible = true
                binding.etOldPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()

                binding.ivOldEye.setImageResource(R.mipmap.eye_open)
            } else {
                oldPwdVisible = false
                binding.etOldPwd.transformationMethod = PasswordTransformationMethod.getInstance()

                binding.ivOldEye.setImageResource(R.mipmap.eye_close)
            }
            // Keeps the caret at the end after the swap. A null text ends the handler early.
            val cursor = binding.etOldPwd.text
            cursor ?: return@click
            binding.etOldPwd.setSelection(cursor.length)
        }
        // 新密码
        binding.ivNewEye.click {
            if (!newPwdVisible) {
                newPwdVisible = true
                binding.etNewPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()

                binding.ivNewEye.setImageResource(R.mipmap.eye_open)
            } else {
                newPwdVisible = false
                binding.etNewPwd.transformationMethod = PasswordTransformationMethod.getInstance()

                binding.ivNewEye.setImageResource(R.mipmap.eye_close)
            }
            val cursor = binding.etNewPwd.text
            cursor ?: return@click
            binding.etNewPwd.setSelection(cursor.length)
        }
        // 确认密码
        binding.ivSureEye.click {
            if (!surePwdVisible) {
                surePwdVisible = true
                binding.etSurePwd.transformationMethod = HideReturnsTransformationMethod.getInstance()

                binding.ivSureEye.setImageResource(R.mipmap.eye_open)
            } else {
                surePwdVisible = false
                binding.etSurePwd.transformationMethod = PasswordTransformationMethod.getInstance()

                binding.ivSureEye.setImageResource(R.mipmap.eye_close)
            }
            val cursor = binding.etSurePwd.text
            cursor ?: return@click
            binding.etSurePwd.setSelection(cursor.length)
        }

        binding.tvSave.click {
            // Requires at least one letter and one digit, only ASCII letters and digits, and 6 to
            // 16 characters. So abc123 passes, abcdef fails for lack of a digit and ab1 fails on
            // length.
            val matchePwd = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}$"
            if (!binding.etNewPwd.text.toString().matches(matchePwd.toRegex())) {
                Tools.showToast(R.string.pwd_hint_new)
                return@click
            }

            // This runs after the format check, so a valid new password equal to the old one is
            // rejected before the confirm field is compared.
            if (binding.etOldPwd.text.toString() == binding.etNewPwd.text.toString()) {
                Tools.showToast(R.string.pwd_need_change)
                return@click
            }

            // A mismatch marks the confirm field red. refreshButtons restores white text and the
            // normal background on the next edit of any field.
            if (binding.etSurePwd.text.toString() != binding.etNewPwd.text.toString()) {
                binding.etSurePwd.setTextColor(requireContext().getColor(R.color.color_e35))
                binding.laySurePwd.setBackgroundResource(R.drawable.bg_34_r14_s1_e35)

                Tools.showToast(R.string.pwd_diffent)
                return@click
            }

            // Only the old and new values are sent, because the confirm copy has already been
            // checked here.
            viewModel.changePassword(
                binding.etOldPwd.text.toString(),
                binding.etNewPwd.text.toString(),
            )

        }

        // Applies the icon alphas and Save state for the fields' current text before any text
        // change has fired.
        refreshButtons()
    }

    /**
     * Recomputes the derived UI from the three fields' text. For example, old and new filled with
     * confirm empty gives the confirm eye and Save alpha 0.5, and Save is not clickable.
     */
    fun refreshButtons() {
        binding.etSurePwd.setTextColor(requireContext().getColor(R.color.white))
        binding.laySurePwd.setBackgroundResource(R.drawable.bg_34_r14)

        binding.ivOldEye.alpha = if (binding.etOldPwd.text.toString().isNotEmpty()) 1f else 0.5f
        binding.ivNewEye.alpha = if (binding.etNewPwd.text.toString().isNotEmpty()) 1f else 0.5f
        binding.ivSureEye.alpha = if (binding.etSurePwd.text.toString().isNotEmpty()) 1f else 0.5f

        if (binding.etOldPwd.text.toString().isNotEmpty() && binding.etNewPwd.text.toString()
                .isNotEmpty() && binding.etSurePwd.text.toString()
                .isNotEmpty()
        ) {
            binding.tvSave.alpha = 1f
            binding.tvSave.isClickable = true
        } else {
            binding.tvSave.alpha = 0.5f
            binding.tvSave.isClickable = false
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.also {
            // Pans the window instead of resizing it when the keyboard opens.
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }
}
