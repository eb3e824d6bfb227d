/*
 * Shows an age confirmation dialog whose body text holds two tappable links, each opening
 * WebActivity with a title and a page address. Confirming stores a flag through Tools and
 * dismisses the dialog, and closing ends the process. After dismiss, the host MainActivity, if one
 * was assigned, is asked to move on to its next queued popup, so the caller must set mainActivity
 * before showing the dialog for that hand-off to happen.
 */
package com.bralenia.girlchat.gf.dialog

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
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.DialogAgeBinding
import com.bralenia.girlchat.gf.ui.main.MainActivity
import com.bralenia.girlchat.gf.ui.start.WebActivity
import com.bralenia.girlchat.gf.vftools.Tools
import kotlin.system.exitProcess

class AgeDialog : VfDialog<DialogAgeBinding, VfViewModel>() {

    /**
     * Set by the caller; if it is left null, dismissing closes the dialog without advancing any
     * popup queue.
     */
    var mainActivity: MainActivity? = null

    override fun dismiss() {
        super.dismiss()
        mainActivity?.advancePopupQueue()
    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[VfViewModel::class.java]
    }

    override fun createBinding(): DialogAgeBinding {
        return DialogAgeBinding.inflate(layoutInflater)
    }

    override fun initObserver() {
        // Declining the age check leaves the app
        ViewExt.click(binding.ivClose) {
            exitProcess(0)
        }
        ViewExt.click(binding.tvSure) {
            // Records acceptance as true under key_age_min before closing.
            Tools.putBoolean("key_age_min", true)
            dismiss()
        }
    }

    override fun initView() {
        val textClick1 = getString(R.string.click_one)
        val textClick2 = getString(R.string.click_tow)
        val tip1 = getString(R.string.age_tip1)
        val and = getString(R.string.and)
        val tip2 = getString(R.string.age_tip2)
        // Builds tip1, space, first link, space, and, space, second link, then tip2 with no space
        // before it; for example, with a 10-character tip1 the first link starts at index 11.
        val fullText = "$tip1 $textClick1 $and $textClick2$tip2"
        val spannableString = SpannableString(fullText)

        // indexOf returns the first match, so the link text must not also occur earlier in tip1,
        // or the span would cover that earlier copy.
        val startIndex1 = fullText.indexOf(textClick1)
        val endIndex1 = startIndex1 + textClick1.length

        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(requireContext(), WebActivity::class.java)
                intent.putExtra("name", textClick1)
                intent.putExtra("path", "https://www.chatapp.example/user-policy.html")
                startActivity(intent)
            }

            // Overrides without calling super, so the link is drawn only with this colour and an
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.color_main)
                ds.isUnderlineText = true
            }
        }

        // endIndex is exclusive, and EXCLUSIVE_EXCLUSIVE keeps the span to exactly the link
        // characters.
        spannableString.setSpan(clickableSpan1, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val startIndex2 = fullText.indexOf(textClick2)
        val endIndex2 = startIndex2 + textClick2.length

        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(requireContext(), WebActivity::class.java)
                intent.putExtra("name", textClick2)
                intent.putExtra("path", "https://www.chatapp.example/privacy-policy.html")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireContext(), R.color.color_main)
                ds.isUnderlineText = true
            }
        }

        spannableString.setSpan(clickableSpan2, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvContent.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops a tapped link from showing a coloured background.
        binding.tvContent.highlightColor = Color.TRANSPARENT

    }
}
