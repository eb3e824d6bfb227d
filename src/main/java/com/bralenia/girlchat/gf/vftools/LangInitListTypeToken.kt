package com.bralenia.girlchat.gf.vftools

import com.kotlin.extensions.json.TypeToken
import com.bralenia.girlchat.gf.bean.LanguageBean

/**
 * Carries the List<LanguageBean> type so LangTool can get a Moshi adapter for it.
 */
class LangInitListTypeToken:TypeToken<List<LanguageBean>>(){
}
