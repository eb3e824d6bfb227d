/*
 * Handles the actions of the AI language screen, with one instance for each action code and a
 * value whose type depends on that code. Any code other than 0 or 1 takes the loaded language
 * list, sorts it by pinyin and installs a new adapter, item click listener and layout manager on
 * the activity's list. Code 0 stores the adapter's current name and code under "lang_name" and
 * "lang_code", then closes the screen. Code 1 scrolls to the first language whose pinyin equals a
 * letter. Codes 0 and 1 read the adapter that the list branch installs.
 */
package com.bralenia.girlchat.gf.ui.botchat.otherset

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.LanguageBean
import com.bralenia.girlchat.gf.vftools.Tools

class AiLangCallback(
    private val activity: AiLangActivity,
    private val action: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit = with(activity) {
        when (action) {
            // [0] 点击保存按钮
            0 -> {
                val view = value as View
                // 将当前选择的语言名字保存到本地
                Tools.putString("lang_name", adapter.currentName)
                // 将语言代码保存
                Tools.putString("lang_code", adapter.currentCode)
                // 关闭页面并提示保存成功
                Tools.showToast(R.string.save_ok)
                finish()
            }

            // [1] 按字母跳转到指定位置
            1 -> {
                val key = value as String
                // 遍历所有数据 找到拼音对应的第一个位置
                var first = -1
                // The labelled return only ends this one lambda call, so the loop keeps running;
                // the first == -1 guard keeps the earliest match. For pinyins [A, B, B] and key B,
                // first stays 1.
                adapter.languages.forEachIndexed { index, bean ->
                    if (first == -1) {
                        if (bean.pinyin == key) {
                            first = index
                            return@forEachIndexed
                        }
                    }
                }
                // 滚动到该位置
                if (first != -1) {
                    // A key with no match leaves first at -1, and the list does not move.
                    binding.rvList.scrollToPosition(first)
                }
            }

            // 语言列表数据返回
            else -> {
                // The value is cast without a check, so anything but a list throws
                // ClassCastException here.
                val list = value as List<LanguageBean>
                // 排序
                list.sortedBy { it.pinyin }.let {
                    // 转换为可变类型
                    val mutableList = it.toMutableList()
                    // 布局
                    val layout = LinearLayoutManager(activity)
                    // sortedBy is stable, so languages with equal pinyin keep their load order;
                    // the adapter gets its own ArrayList copy.
                    adapter = AiLangAdapter(activity, ArrayList(mutableList))
                    binding.rvList.layoutManager = layout
                    binding.rvList.adapter = adapter
                    // Each new adapter replaces the old one, so the click listener has to be
                    // attached again.
                    adapter.itemClickListener = AiLangItemClickListener(activity)
                }
            }
        }
    }
}
