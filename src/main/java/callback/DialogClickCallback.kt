package callback

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Clicks on a notice dialog: code 0 is a tap outside the content, 1 the cancel button and 2 the
 * confirm button. The notice only informs, so each of them closes it.
 */
class DialogClickCallback(private val dialog: DialogFragment, private val code: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        dialog.dismiss()
    }
}
