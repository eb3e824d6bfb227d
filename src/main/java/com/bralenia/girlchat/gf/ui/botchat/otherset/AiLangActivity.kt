/*
 * Screen for choosing the AI language, backed by ChatSetVm. initData shows loading and requests
 * the language list, and addObserver routes that list to AiLangCallback type 2. The Save button
 * uses type 0 and index-bar letter touches use type 1. While the list scrolls, the index bar
 * highlights the pinyin letter of the first visible language.
 */
package com.bralenia.girlchat.gf.ui.botchat.otherset

import android.graphics.Paint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.ActivityAiLangBinding
import com.bralenia.girlchat.gf.vftools.LangTool
import com.bralenia.girlchat.gf.vftools.Tools

/*
 * 类描述: ai语言设置
 */
class AiLangActivity : VfActivity<ActivityAiLangBinding, ChatSetVm>() {

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }

    var currentLangName: String = ""

    /**
     * Must be assigned before the list scrolls, because the scroll listener reads
     * adapter.languages and an unassigned lateinit throws.
     */
    lateinit var adapter: AiLangAdapter
    override fun createViewModel(): VfViewModel =
        ViewModelProvider(this)[ChatSetVm::class.java]

    override fun createBinding(): ViewBinding =
        ActivityAiLangBinding.inflate(layoutInflater)

    override fun addObserver() {
        viewModel.languageList.observe(this, AiLangCallback(this, 2))
    }

    override fun initData() {
        viewModel.showLoading()
        viewModel.getLanguageList()
    }

    override fun initView() {
        binding.title.setTitle(R.string.ai_language)
        //获取当前语言code
        LangTool.getLangCode()
        val name = Tools.getPrefs()
            .getString("lang_name", "English")
        // A missing "lang_name" preference shows "English". The null fallback also covers a null
        // string from getString.
        currentLangName = name ?: "English"
        binding.tvName.apply {
            // OR-ing in the underline flag keeps any paint flags already on the text.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            text = currentLangName
        }
    }

    override fun initEvent() {
        ViewExt.setOnClick(binding.tvSave, AiLangCallback(this, 0))
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // NO_POSITION is returned when no row is visible, such as an empty list, so
                // nothing is highlighted then.
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    val char = adapter.languages[firstVisibleItemPosition].pinyin
                    binding.indexBar.setHighlightLetter(char)
                }
            }
        })
        binding.indexBar.setOnLetterTouchListener(AiLangCallback(this, 1))
    }
}
