/*
 * Login screen that renders an agreement sentence with two tappable links, each opening
 * WebActivity with its label as the title and a policy page as the path. Taps on three views and
 * changes to the view model's loginResult are all handled by StartLoginAction. Modes 0 to 2 tell
 * the views apart, and mode 3 handles the result.
 */
package com.bralenia.girlchat.gf.ui.start

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.kotlin.extensions.view.applyClickAction
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.databinding.ActivityLoginBinding

class StartLoginActivity: VfActivity<ActivityLoginBinding, StartViewModel>() {

    var firstEntry = true

    companion object {
        const val REQUEST_CODE: Int = 0
    }

    override fun initBeforeData() {
        viewModel.loginResult.observe(this, StartLoginAction(this, 3))
    }

    override fun initView() {
        val one = getString(R.string.click_one)
        val tow = getString(R.string.click_tow)
        val orgText = getString(R.string.login_agree) + " " + one + " " + getString(R.string.and) + tow
        val spannableText  = SpannableString(orgText)
        // indexOf takes the first match, so if the login_agree text already contains this label,
        // the link is placed there instead.
        val startIndex1 = orgText.indexOf(one)
        val endIndex1 = startIndex1 + one.length
        spannableText.setSpan(object :  ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@StartLoginActivity, WebActivity::class.java)
                intent.putExtra("name", one)
                intent.putExtra("path", "https://www.app.example/user-policy.html")
                this@StartLoginActivity.startActivity(intent)
            }

            // Draws the linked span in color_f0 with an underline; the rest of the text keeps the
            // view's own style.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@StartLoginActivity, R.color.color_f0)
                ds.isUnderlineText = true
            }
        }, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The whole text is searched, so a second label equal to or contained in the first would
        // be found at the first link's position.
        val startIndex2 = orgText.indexOf(tow)
        val endIndex2 = startIndex2 + tow.length
        spannableText.setSpan(object :  ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@StartLoginActivity, WebActivity::class.java)
                intent.putExtra("name", tow)
                intent.putExtra("path", "https://www.app.example/privacy-policy.html")
                this@StartLoginActivity.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@StartLoginActivity, R.color.color_f0)
                ds.isUnderlineText = true
            }
        }, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgree.text = spannableText
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        // Hides the selection highlight that LinkMovementMethod draws over a tapped link.
        binding.tvAgree.highlightColor = Color.TRANSPARENT
    }

    /**
     * ViewModelProvider keeps one StartViewModel per activity across configuration changes.
     */
    override fun createViewModel(): StartViewModel {
        return ViewModelProvider(this)[StartViewModel::class.java]
    }

    override fun createBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.ivAgree.applyClickAction(StartLoginAction(this, 0))
        binding.layEmail.applyClickAction(StartLoginAction(this, 1))
        binding.layOther.applyClickAction(StartLoginAction(this, 2))
    }
}
