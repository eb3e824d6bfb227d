/*
 * Moves the fragment's view pager to a tab with smooth scrolling: kinds 0, 1 and 2 go to the page
 * of the same index, and any other kind goes to page 3. The clicked view is cast but never read.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.view.View

class PubTabClickAction (private val fragment: PubFragment, private val kind:Int): Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val unit = Unit
        with(fragment) {
            when (kind) {
                0 -> {
                    val it: View = value as View
                    with(PubFragment.Companion) {
                        binding.viewpager.setCurrentItem(0, true)
                    }
                }
                1 -> {
                    val it: View = value as View
                    with(PubFragment.Companion) {
                        binding.viewpager.setCurrentItem(1, true)
                    }
                }
                2 -> {
                    val it: View = value as View
                    with(PubFragment.Companion) {
                        binding.viewpager.setCurrentItem(2, true)
                    }
                }
                else -> {
                    // Negative kinds and kinds above 3 also land on page 3.
                    val it: View = value as View
                    with(PubFragment.Companion) {
                        binding.viewpager.setCurrentItem(3, true)
                    }
                }
            }
            return unit
        }
    }
}
