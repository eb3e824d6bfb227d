package com.bralenia.girlchat.gf.ui.botchat.otherset

/*
 * 类描述: ai语言列表点击监听
 */
class AiLangItemClickListener(private val activity: AiLangActivity) :
    AiLangAdapter.OnItemClickListener {
}
