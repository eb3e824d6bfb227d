/*
 * Sorts by descending id through the given comparator and breaks ties by ascending type, e.g.
 * (5,1), (4,0), (5,0) sort to (5,0), (5,1), (4,0).
 */
package com.bralenia.girlchat.gf.ui.botchat.moment

import com.bralenia.girlchat.gf.bean.ChatStringBean

class ThenByTypeComparator<T>(private val first: DescendingIdComparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val result = first.compare(o1, o2)
        if (result != 0) {
            return result
        }
        val chatItem1 = o1 as ChatStringBean
        val chatItem2 = o2 as ChatStringBean
        return chatItem1.type.compareTo(chatItem2.type)
    }
}
