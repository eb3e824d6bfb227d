package com.bralenia.girlchat.gf.ui.report

import android.view.View

class ReportClickHandler(private val activity: ReportActivity, private val type: Int): (View) -> Unit {
    // 0: close the page, 1: show the first page, otherwise: show the second page
    override fun invoke(v: View) {
        when(type){
            0 -> {

                activity.finish()
            }
            1 ->{
                // Passing false switches pages immediately, without a smooth-scroll animation.
                activity.binding.vp2Report.setCurrentItem(0,false)
            }

            else ->{
                activity.binding.vp2Report.setCurrentItem(1,false)
            }
        }
    }
}
