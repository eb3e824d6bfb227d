/*
 * Both modes reach the hosting fragment through the adapter's itemClickListener and do nothing
 * when it is null. Opening sends the bot id, the position, type 0 and the full item list to
 * BigMomentActivity. Deleting shows an EvtaTiaDeleteDialog for the item with the
 * delete_moment_tips text.
 */
package app.evtatia

import android.content.Intent
import android.view.View

import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.EvtaTiaBean
import com.bralenia.girlchat.gf.ui.biglook.moment.BigMomentActivity
import com.bralenia.girlchat.gf.ui.botinfo.adapter.EvtaTiaAdapter
import com.bralenia.girlchat.gf.ui.botinfo.fragment.EvtaTiaDeleteDialog

/** Click on a moment item: mode 0 opens the moment viewer, any other mode asks to delete it. */
class EvtaTiaClickListener(
    @JvmField val adapter: EvtaTiaAdapter,
    @JvmField val position: Int,
    @JvmField val mode: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                val cb = adapter.itemClickListener ?: return
                val fragment = cb.fragment
                // Items are read through the fragment's adapter property; a position outside that
                // list throws IndexOutOfBoundsException.
                val item = fragment.adapter.items[position]
                val intent = Intent(fragment.requireContext(), BigMomentActivity::class.java)
                intent.putExtra("botId", fragment.botId)
                intent.putExtra("position", position)
                intent.putExtra("type", 0)
                // putParcelableArrayListExtra takes only an ArrayList of Parcelable items, so the
                // items are copied into one here.
                val data = ArrayList<EvtaTiaBean>(fragment.adapter.items)
                intent.putParcelableArrayListExtra("listdata", data)
                fragment.startActivity(intent)
            }
            else -> {
                val cb = adapter.itemClickListener ?: return
                val fragment = cb.fragment
                val item = fragment.adapter.items[position]
                val dialog = EvtaTiaDeleteDialog(
                    fragment, item, fragment.requireContext()
                )
                dialog.setContentRes(R.string.delete_moment_tips)
                dialog.show()
            }
        }
    }
}
