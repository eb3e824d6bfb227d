/*
 * Orders LanguageBean values by pinyin using compareValues, which puts a null value before any
 * non-null value.
 */
package com.bralenia.girlchat.gf.ui.botchat.otherset

import com.bralenia.girlchat.gf.bean.LanguageBean

/*
 * 类描述: 排序
 */
internal class AiLangPinyinComparator : Comparator<LanguageBean> {
    override fun compare(a: LanguageBean, b: LanguageBean): Int {
        return compareValues(a.pinyin, b.pinyin)
    }
}
