/*
 * Drives the order form: an order number, an email, free-text content and up to five images, sent
 * through ReportVM. Submit is usable only once an order number and at least one image are present,
 * and the text watchers refresh that state as the user types. The submit click and the ViewModel's
 * result both go to OrderActionHandler, with codes 0 and 1. uploadImages uploads the images one by
 * one on the IO dispatcher and calls reportOrder if any upload returns a URL. updateSubmitState
 * reads the adapter, so initView must have run before initEvent calls it.
 */
package com.bralenia.girlchat.gf.ui.report.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.databinding.FragmentOrderBinding
import com.bralenia.girlchat.gf.ui.botchat.BotChatLayoutListener
import com.bralenia.girlchat.gf.ui.report.ReportVM
import com.bralenia.girlchat.gf.ui.report.adapter.OrderImageAdapter
import com.bralenia.girlchat.gf.vftools.Tools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderFragment : VfFragment<FragmentOrderBinding, ReportVM>() {
    /**
     * The value comes from the "botId" argument that ReportVpAdapter sets, and it falls back to 0
     * when the arguments or the key are missing.
     */
    private val reasonId by lazy { arguments?.getInt("botId") ?: 0 }
    lateinit var adapter: OrderImageAdapter
    /**
     * Reading this before initView has set adapter throws UninitializedPropertyAccessException.
     */
    val imageAdapter get() = adapter
    override fun createViewModel(): ReportVM {
        return ViewModelProvider(this)[ReportVM::class.java]
    }

    override fun createBinding(): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(layoutInflater)
    }

    override fun initObserver() {
        // Uses the same handler class as the submit click, with code 1 for results and code 0 for
        // the click.
        viewModel.resultLiveData.observe(this, OrderActionHandler(this, 1))
    }

    override fun initView() {
        adapter = OrderImageAdapter(requireContext(), arrayListOf()).apply {
            // Hands the adapter a reference back to this fragment for its click handling.
            itemClickListener = object : OrderImageAdapter.OnItemClickListener { override val fragment = this@OrderFragment }
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvList.adapter = adapter
        val rootView =
            activity?.findViewById<View>(android.R.id.content)
        if (rootView != null) {
            // Watches layout changes of the activity's content view, and is skipped when the
            // fragment has no activity.
            addLayoutListener(rootView, BotChatLayoutListener(this, rootView, 5))
        }
    }

    override fun initData() {
        // Each field gets its own index, 0 to 2, so one listener class can tell the fields apart.
        binding.etOrder.onFocusChangeListener = OrderFocusListener(this, 0)
        binding.etMail.onFocusChangeListener = OrderFocusListener(this, 1)
        binding.etContent.onFocusChangeListener = OrderFocusListener(this, 2)
        binding.etOrder.addTextChangedListener(object : TextWatcher {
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

            override fun afterTextChanged(p0: Editable?) {
                updateSubmitState()
            }

        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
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

            override fun afterTextChanged(p0: Editable?) {
                val length = binding.etContent.text.length
                // For example, 37 characters show "37/800"; this only updates the counter and does
                // not cap the length.
                binding.tvContent.text = "${length}/800"
                updateSubmitState()
            }

        })
        binding.etMail.addTextChangedListener(object : TextWatcher {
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

            override fun afterTextChanged(p0: Editable?) {
                val length = binding.etMail.text.length
                // The email only updates its counter and never affects the submit state.
                binding.tvEmail.text = "${length}/100"
            }
        })
    }

    var inputField: EditText? = null

    /**
     * Both launchers are registered in property initializers, which run while the fragment is
     * constructed, as registerForActivityResult requires registration before the fragment is
     * created.
     */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        ImagePickResultCallback(this, 0)
    )
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ImagePickResultCallback(this, 1)
    )

    override fun initEvent() {
        binding.tvSubmit.onClick(OrderActionHandler(this, 0))
        // Starts the button dimmed and unclickable while the form is empty.
        updateSubmitState()
    }

    // Uploads every image, then submits the order once at least one upload returned a URL.
    suspend fun uploadImages(
        update: List<String>
    ) {
        // Uploads run one after another, and the results keep the same order as update; an empty
        // update list leads straight to the failure toast.
        val urls = arrayListOf<String>()
        update.forEach {
            urls.add(withContext(Dispatchers.IO) { viewModel.upLoadFile(it) })
        }
        if (urls.isNotEmpty()) {
            // As soon as one result is non-empty, the whole urls list is sent, empty entries
            // included; for example, one failed and one successful upload still submit both
            // entries.
            urls.forEach {
                if (it.isNotEmpty()) {
                    viewModel.reportOrder(
                        reasonId, binding.etOrder.text.toString(),
                        binding.etContent.text.toString(), binding.etMail.text.toString(),
                        urls
                    )
                    // Returning here skips the hideLoading and failure-toast path below.
                    return
                }
            }
        }
        viewModel.hideLoading()
        Tools.showToast(R.string.upload_failed)
    }

    fun updateSubmitState() {
        // Only the image count and the order number are checked; the email and the content never
        // block submit.
        if (adapter.imageUrls.size == 0) {
            setSubmitEnabled(false)
        } else {
            if (binding.etOrder.text.isEmpty()) {
                setSubmitEnabled(false)
            } else {
                setSubmitEnabled(true)
            }
        }
    }

    fun setSubmitEnabled(enabled: Boolean) {
        // Clicks are stopped through isClickable rather than isEnabled, and the half alpha is the
        // only visual cue.
        binding.tvSubmit.isClickable = enabled
        binding.tvSubmit.alpha = if (enabled) 1.0f else 0.5f
    }
}
