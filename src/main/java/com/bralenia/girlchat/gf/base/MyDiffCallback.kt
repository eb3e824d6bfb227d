/*
 * A DiffUtil callback whose four overrides each throw NullPointerException when called, so it
 * cannot compute a diff as written.
 */
package com.bralenia.girlchat.gf.base

import androidx.recyclerview.widget.DiffUtil

class MyDiffCallback<T> : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        throw NullPointerException()
    }

    override fun getNewListSize(): Int {
        throw NullPointerException()
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        throw NullPointerException()
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        throw NullPointerException()
    }
}
