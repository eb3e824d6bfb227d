/*
 * Shows a dialog for binding an email and password, backed by its own SetVm from
 * ViewModelProvider. When the stored user info already has an email, initView shows it read-only
 * and returns before any text watchers or save handler are attached. Otherwise both fields'
 * watchers call checkInput, which enables save only when both fields are non-empty. Button and
 * LiveData events go to BindEmailDialogHandler instances with modes 0 to 3.
 */
package com.bralenia.girlchat.gf.ui.set.dialog

import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.DialogBindEmailBinding
import com.bralenia.girlchat.gf.ui.botchat.moment.dialog.DialogTaskRunnable
import com.bralenia.girlchat.gf.ui.set.SetVm

class BindEmailDialog : VfDialog<DialogBindEmailBinding, SetVm>() {
    var emailBound = false
    /**
     * mBinding and mViewModel read the base class's binding and viewModel on each access; they do
     * not cache them.
     */
    val mBinding get() = binding
    val mViewModel get() = viewModel

    override fun initData() {
      val mViewModel=mViewModel as SetVm
      // The observer is tied to viewLifecycleOwner, so it stops once the dialog's view is
      // destroyed.
      mViewModel.bindEmailLiveData.observe(viewLifecycleOwner, BindEmailDialogHandler(this, 2))
    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this).get(SetVm::class.java)
    }

    override fun createBinding(): ViewBinding {
        return DialogBindEmailBinding.inflate(layoutInflater)
    }

    override fun initListener() {
    }

    override fun initObserver() {
        val ivClose=mBinding as DialogBindEmailBinding
        ViewExt.a(ivClose.ivClose, BindEmailDialogHandler(this,0))
        ViewExt.a(ivClose.ivEye, BindEmailDialogHandler(this,1))
    }

    override fun initView() {
        val ivClose=mBinding as DialogBindEmailBinding
        // The password is masked before the branch, so it is hidden in both the bound and unbound
        // states.
        ivClose.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        // A null user, null email or empty email all give length 0 and fall through to the
        // editable form.
        if ((VfCoreData.userInfo?.email?.length ?: 0) > 0) {
            val ivClose=mBinding as DialogBindEmailBinding
            ivClose.etEmail.setText(VfCoreData.userInfo?.email)
            ivClose.etEmail.isEnabled = false
            ivClose.etPwd.setText("xxxxxxxx")
            ivClose.etPwd.isEnabled = false
            ivClose.ivEye.visibility = View.GONE
            ivClose.tvSave.alpha = 0.5f
            // Save is dimmed and not clickable, and because this branch returns, checkInput never
            // runs to re-enable it.
            ivClose.tvSave.isClickable = false
            ivClose.etEmail.setTextColor(requireContext().resources.getColor(R.color.color_7F8586, null))
            ivClose.etPwd.setTextColor(requireContext().resources.getColor(R.color.color_7F8586, null))
            return
        }
        val ivClose1=mBinding as DialogBindEmailBinding
        // post queues the runnable on the view's message queue, so it runs after the current
        // initView pass.
        ivClose1.etEmail.post(DialogTaskRunnable(this, 4))
        val ivClose2=mBinding as DialogBindEmailBinding
        ivClose2.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkInput()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        val ivClose3=mBinding as DialogBindEmailBinding
        ivClose3.etPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val ivClose=mBinding as DialogBindEmailBinding
                // The eye icon is at full opacity while the password has text and at 0.3 when the
                // password is empty.
                if (ivClose.etPwd.text.length > 0) {
                    val ivClose=mBinding as DialogBindEmailBinding
                    ivClose.ivEye.alpha = 1f
                } else {
                    val ivClose=mBinding as DialogBindEmailBinding
                    ivClose.ivEye.alpha = 0.3f
                }
                checkInput()
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }
        })
        val ivClose4=mBinding as DialogBindEmailBinding
        ViewExt.a(ivClose4.tvSave, BindEmailDialogHandler(this,3))
        // This sets save's first state from the current text, since the watchers fire only on
        // later edits.
        checkInput()
    }

    fun checkInput() {
        val ivClose=mBinding as DialogBindEmailBinding
        if (ivClose.etEmail.text.toString().isEmpty()) {
            setSaveEnabled(false)
            return
        }
        val ivClose1=mBinding as DialogBindEmailBinding
        if (ivClose1.etPwd.text.toString().isEmpty()) {
            setSaveEnabled(false)
        } else {
            setSaveEnabled(true)
        }
    }

    fun setSaveEnabled(i: Boolean) {
        // Clickability and opacity always change together: 1 when enabled, 0.5 when disabled.
        if (i) {
            val ivClose=mBinding as DialogBindEmailBinding
            ivClose.tvSave.isClickable = true
            val ivClose1=mBinding as DialogBindEmailBinding
            ivClose1.tvSave.alpha = 1f
            return
        }
        val ivClose=mBinding as DialogBindEmailBinding
        ivClose.tvSave.isClickable = false
        val ivClose1=mBinding as DialogBindEmailBinding
        ivClose1.tvSave.alpha = 0.5f
    }

    override fun onStart() {
        super.onStart()
        // dialog can be null when the fragment is not shown as a dialog, and window is read with a
        // safe call, so both are checked before the mode is set.
        if (dialog != null) {
            // 32 = SOFT_INPUT_ADJUST_PAN
            dialog!!.window?.setSoftInputMode(32)
        }
    }


}
