/*
 * Orders ChatStringBean items by id, largest first; each argument is cast, so items of any other
 * type throw ClassCastException.
 */
package com.bralenia.girlchat.gf.ui.botchat.moment

import com.bralenia.girlchat.gf.bean.ChatStringBean

class DescendingIdComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val chatItem1 = o1 as ChatStringBean
        val chatItem2 = o2 as ChatStringBean
        return chatItem2.id.compareTo(chatItem1.id)
    }
}
