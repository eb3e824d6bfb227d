/*
 * Signs in with email and password. The two fields decide whether the login button is usable and
 * whether the eye toggle shows, while clicks and the view model's login result go to
 * EmailLoginAction, tagged with integer codes.
 */
package com.bralenia.girlchat.gf.ui.start

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.databinding.ActivityEmailLoginBinding

class EmailLoginActivity : VfActivity<ActivityEmailLoginBinding, StartViewModel>() {

    var passwordVisible = false

    override fun initBeforeData() {
        viewModel.loginResult.observe(this, EmailLoginAction(this, NONE))
    }

    override fun createViewModel() = ViewModelProvider(this)[StartViewModel::class.java]

    override fun createBinding() = ActivityEmailLoginBinding.inflate(layoutInflater)

    override fun initEvent() {
        binding.apply {
            ivBack.onClick(EmailLoginAction(this@EmailLoginActivity, 1))
            layLogin.onClick(EmailLoginAction(this@EmailLoginActivity, 2))
            etEmail.doAfterTextChanged { updateLoginButton() }
            etPwd.doAfterTextChanged { updateLoginButton() }
            ivEye.onClick(EmailLoginAction(this@EmailLoginActivity, 3))
        }
        // Run once here so the button starts dimmed and unclickable while both fields are empty.
        updateLoginButton()
    }

    override fun initView() {
        binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    /**
     * The eye icon appears only while the password has text. The button needs both fields
     * non-empty, e.g. an email with an empty password still gives alpha 0.5 and no clicks.
     */
    fun updateLoginButton() {
        binding.ivEye.visibility = if (binding.etPwd.text.toString().isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Login is only enabled once both fields are filled in
        val enabled =
            binding.etEmail.text.toString().isNotEmpty() && binding.etPwd.text.toString().isNotEmpty()
        binding.layLogin.alpha = if (enabled) 1.0f else 0.5f
        binding.layLogin.isClickable = enabled
    }

    companion object {
        const val NONE = 0
    }

}
