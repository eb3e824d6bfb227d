/*
 * Loads the language list. getLanguageList reads the language file through LangTool in
 * viewModelScope and parses it with Moshi as a list of LanguageBean. It then hides loading and
 * posts the list to languageList.
 */
package com.bralenia.girlchat.gf.ui.botchat.otherset

import androidx.lifecycle.viewModelScope
import com.kotlin.extensions.json.JsonExt
import com.kotlin.extensions.json.TypeToken
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.LanguageBean
import com.bralenia.girlchat.gf.vftools.LangTool
import com.bralenia.girlchat.gf.vftools.VfLiveData
import kotlinx.coroutines.launch

class ChatSetVm : VfViewModel() {
    val languageList = VfLiveData<List<LanguageBean>>()


    public fun getLanguageList() {
        viewModelScope.launch {
            val lang = LangTool.readLangFile()
            // A parse exception and a null parse result both end as an empty list, so observers
            // always receive a non-null list.
            var list = runCatching {
                JsonExt.getMoshi()
                    .adapter<List<LanguageBean>>(object : TypeToken<List<LanguageBean>>() {}.type)
                    .fromJson(lang)
            }.getOrNull()
            if (null == list) list = arrayListOf<LanguageBean>()

            this@ChatSetVm.hideLoading()
            languageList.postValue(list)
        }

    }

}
