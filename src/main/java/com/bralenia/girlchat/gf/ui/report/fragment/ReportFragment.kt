/*
 * Collects a report made of one reason chosen from a flex-wrapped list, required content text and
 * optional mail text, then passes them to ReportVM.sendReport. updateSubmitState keeps the submit
 * button disabled until a reason is selected and the content is non-empty, and it runs again after
 * each content edit and each reason tap. When ReportVM's resultLiveData emits, the fragment shows
 * a success toast and closes its activity.
 */
package com.bralenia.girlchat.gf.ui.report.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.FragmentReportBinding
import com.bralenia.girlchat.gf.ui.botchat.BotChatLayoutListener
import com.bralenia.girlchat.gf.ui.report.ReportVM
import com.bralenia.girlchat.gf.ui.report.adapter.ReportReasonAdapter
import com.bralenia.girlchat.gf.vftools.Tools

class ReportFragment :
    VfFragment<FragmentReportBinding, ReportVM>() {

    /**
     * Read from the "botId" argument and passed to sendReport as the first value. It is 0 when
     * there are no arguments or the key is absent.
     */
    val reportId by lazy {
        arguments?.getInt("botId") ?: 0
    }

    /**
     * Read from the "aiId" argument with the same 0 default.
     */
    val reportType by lazy {
        arguments?.getInt("aiId") ?: 0
    }


    val reasonAdapter by lazy {
        ReportReasonAdapter()
    }
    override fun createViewModel(): VfViewModel? {
        return ViewModelProvider(this)[ReportVM::class.java]
    }

    override fun createBinding(): ViewBinding? {
        return FragmentReportBinding.inflate(layoutInflater)
    }

    /**
     * Holds whichever input last gained focus. It stays null until one does and is not cleared
     * when focus is lost.
     */
    var editText: EditText? = null
    override fun initEvent() {
        binding.etContent.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    editText = (binding.etContent)
                }
            }
        binding.etMail.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    editText = (binding.etMail)
                }
            }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 500, for example "37/500" for 37 characters.
                // Only content edits change submit state.
                binding.tvContent.text = "${binding.etContent.text.length}/500"
                updateSubmitState()
            }

        })

        binding.etMail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Mail edits update only the counter, because mail is not required for submit.
                binding.tvEmail.text = "${binding.etMail.text.length}/100"
            }

        })
        // The tapped index becomes the selection, and all rows are redrawn so the change shows.
        reasonAdapter.listener = {
            reasonAdapter.selectedIndex = it
            reasonAdapter.notifyDataSetChanged()
            updateSubmitState()
        }

        // Sends the reason text and its index together. This relies on updateSubmitState having
        // turned clickability off while no reason is selected.
        binding.tvSubmit.onClick {
            (viewModel as ReportVM)
                .sendReport(
                    reportId
                    , reportType,
                    reasonAdapter.items[reasonAdapter.selectedIndex],
                    binding.etContent.text.toString(),
                    reasonAdapter.selectedIndex,
                    binding.etMail.text.toString()
                )
        }
        // Sets the button's starting state before any input arrives.
        updateSubmitState()
    }

    /**
     * Submit is enabled only with a reason selected (index not -1) and non-empty content. For
     * example, with reason 2 selected and empty content, it stays disabled.
     */
    fun updateSubmitState() {
        if (reasonAdapter.selectedIndex == -1) {
            setSubmitEnabled(false)
            return
        }
        if (binding.etContent.text.isEmpty()) {
            setSubmitEnabled(false)
            return
        }
        setSubmitEnabled(true)
    }

    /**
     * A disabled button is unclickable and drawn at half opacity.
     */
    fun setSubmitEnabled(e: Boolean) {
        binding.tvSubmit.isClickable = e
        binding.tvSubmit.setAlpha(if (e) 1f else 0.5f)
    }

    override fun initView() {
        // A row with wrap lets reason labels flow onto new lines as width allows.
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        binding.rvList.layoutManager = (flexboxLayoutManager)
        binding.rvList.adapter = (reasonAdapter)
        // The order of these nine strings sets the reason index sent with the report.
        reasonAdapter.replaceItems(
            arrayListOf(
                getString(R.string.report_1),
                getString(R.string.report_2),
                getString(R.string.report_3),
                getString(R.string.report_4),
                getString(R.string.report_5),
                getString(R.string.report_6),
                getString(R.string.report_7),
                getString(R.string.report_8),
                getString(R.string.report_9),
            )
        )
        // Skipped when the fragment has no activity, so no layout listener is added.
        val contentView = activity?.findViewById<View?>(android.R.id.content)
        if (contentView != null) {
            addLayoutListener(
                contentView,
                BotChatLayoutListener(
                    this@ReportFragment,
                    contentView,
                    6
                )
            )
        }
    }

    override fun initData() {
        (viewModel as ReportVM).resultLiveData.observe(viewLifecycleOwner) {

            // Any emission, whatever its value, counts as success. Observing with
            // viewLifecycleOwner stops updates once the view is destroyed.
            Tools.showToast(R.string.report_success)
            requireActivity().finish()
        }
    }

}
