/*
 * Forwards a view click to the dialog: mode 0 calls createCallback with true, any other mode calls
 * roleCallback; null callbacks do nothing.
 */
package app.alnotix

import android.view.View
import com.bralenia.girlchat.gf.ui.create.role.dialog.AlnoTixDialog

class AlnoTixClickListener(
    private val dialog: AlnoTixDialog,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> dialog.createCallback?.invoke(true)
            else -> dialog.roleCallback?.invoke()
        }
    }
}
