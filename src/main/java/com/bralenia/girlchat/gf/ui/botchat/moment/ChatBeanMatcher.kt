/*
 * Predicate that reports whether a bean matches the adapter item at a fixed position by both id
 * and type.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment

import com.bralenia.girlchat.gf.bean.ChatStringBean

/**
 * 判断条目是否与适配器中指定位置的数据相同（id 与 type 均一致）。
 */
class ChatBeanMatcher(
    private val adapter: ChoseAdapter,
    private val position: Int,
    private val mode: Int
) : Function1<ChatStringBean, Boolean> {
    override fun invoke(bean: ChatStringBean): Boolean {
        return when (mode) {
            // Reads adapter.items on every call, so position must still be a valid index at that
            // time.
            0 -> bean.id == adapter.items[position].id && bean.type == adapter.items[position].type
            else -> bean.id == adapter.items[position].id && bean.type == adapter.items[position].type
        }
    }
}
