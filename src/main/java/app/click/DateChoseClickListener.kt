/*
 * Joins the year adapter's selected item and the month adapter's selected item into one string for
 * the dialog's callback. The dialog is dismissed in both modes.
 */
package app.click

import android.view.View

import com.bralenia.girlchat.gf.ui.coins.dialog.DateChose

/** Mode 0 closes the dialog; any other mode reports the chosen "year-month" and closes it. */
class DateChoseClickListener(
    @JvmField val dialog: DateChose,
    @JvmField val mode: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                val cb = dialog.callback
                // For items "A" and "B" the callback gets "A-B". With a null callback nothing is
                // reported, but the dialog still closes.
                cb?.invoke(buildString {
                    append(dialog.yearAdapter.items[dialog.yearAdapter.selectedIndex])
                    append("-")
                    append(dialog.monthAdapter.items[dialog.monthAdapter.selectedIndex])
                }.toString())
                dialog.dismiss()
            }
        }
    }
}
