/*
 * Handles rating dialog events by action number. Action 0 dismisses once the rate result arrives,
 * and 1 dismisses on close. Actions 2 through 6 set ratings one through five, and any other value
 * submits the current rating.
 */
package com.bralenia.girlchat.gf.ui.set.task.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.bean.BaseBean

internal class RateUsCallback(private val action: Int, private val dialog: RateUs) :
    ((Any?) -> Unit) {
    override fun invoke(t: Any?) {
        when (action) {
            0 -> {
                val taskList = t as BaseBean<Boolean>
                dialog.dismiss()
            }

            1 -> {
                val view = t as View
                dialog.dismiss()
            }

            2 -> {
                val view = t as View
                dialog.selectRating(1)
            }

            3 -> {
                val view = t as View
                dialog.selectRating(2)
            }

            4 -> {
                val view = t as View
                dialog.selectRating(3)
            }

            5 -> {
                val view = t as View
                dialog.selectRating(4)
            }

            6 -> {
                val view = t as View
                dialog.selectRating(5)
            }

            else -> {
                val view: View = t as View;
                if (dialog.rating > 0) {
                    // Only ratings of three or more open the store page; a rating of 2 skips it
                    // and goes straight to getRatePoint(2).
                    if (dialog.rating > 2) {
                        try {
                            val localIntent = Intent("android.intent.action.VIEW")
                            // The intent is started from the application context, which has no
                            // activity task of its own, so it needs this flag.
                            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            val uri: Uri = Uri.parse(
                                "market://details?id=" + VfApp.instance.packageName
                            )
                            // Restricts the market URI to the Play Store package, so the page
                            // opens there or the start fails into the catch.
                            localIntent.setPackage("com.android.vending")
                            localIntent.setData(uri)
                            VfApp.instance.startActivity(localIntent)
                        } catch (e: Throwable) {
                            // Store not available; the rating is still submitted below
                        }
                    }
                    dialog.viewModel.getRatePoint(dialog.rating)
                }
            }
        }
    }
}
