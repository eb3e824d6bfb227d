/*
 * Handles taps on a card-or-moment list item. Mode 0 opens a full-size viewer and any other mode
 * opens a delete confirmation. Both paths act only when the adapter's clickListener is set, and
 * reach the owning fragment through it. They read fragment.adapter.moments by the stored position,
 * so that position must still be a valid index when the tap arrives.
 */
package app.melrera

import android.content.Intent
import android.view.View
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.db.card.CardEntity
import com.bralenia.girlchat.gf.ui.biglook.card.BigCardActivity
import com.bralenia.girlchat.gf.ui.biglook.moment.BigMomentActivity
import com.bralenia.girlchat.gf.ui.mycard.CardAndMomentDeleteDialog
import com.bralenia.girlchat.gf.ui.mycard.adapter.CardAndMomentAdapter

class MelreRaClickListener(
    private val adapter: CardAndMomentAdapter,
    private val position: Int,
    private val mode: Int
) :
    (View) -> Unit {
    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                adapter.clickListener?.let {
                    val fragment = it.fragment
                    val get = fragment.adapter.moments[position]
                    // Fragment type 0 means cards: BigCardActivity gets the list rebuilt as
                    // CardEntity objects. Any other type sends the raw moments to
                    // BigMomentActivity.
                    if (fragment.type == 0) {
                        val intent = Intent(fragment.requireContext(), BigCardActivity::class.java)
                        intent.putExtra("botId", fragment.botId)
                        intent.putExtra("position", position)
                        intent.putExtra("type", 0)
                        // Each moment becomes a CardEntity that is marked unlocked, has zero
                        // intimacy_value and point, and takes the fragment's botId, so the viewer
                        // can page through all items starting at position.
                        val list = ArrayList<CardEntity>()
                        fragment.adapter.moments.forEach {
                            val cardEntity = CardEntity()
                            cardEntity.id = it.card_id
                            cardEntity.is_unlock = true
                            cardEntity.bot_id = fragment.botId
                            cardEntity.card_url = it.img_url
                            cardEntity.intimacy_value = 0
                            cardEntity.point = 0
                            list.add(cardEntity)
                        }
                        val aList = ArrayList<CardEntity>(list)
                        intent.putParcelableArrayListExtra("listdata", aList)
                        fragment.startActivity(intent)
                    } else {
                        val intent = Intent(fragment.requireContext(), BigMomentActivity::class.java)
                        intent.putExtra("botId", fragment.botId)
                        intent.putExtra("position", position)
                        // The moments are copied into an ArrayList, which is the type
                        // putParcelableArrayListExtra accepts.
                        intent.putParcelableArrayListExtra("listdata", ArrayList(fragment.adapter.moments))
                        fragment.startActivity(intent)
                    }
                }
            }

            else -> {
                adapter.clickListener?.let {
                    val fragment = it.fragment
                    // The tapped row is stored on the fragment before the dialog, which is given
                    // the fragment, is shown.
                    fragment.selectedPosition = position
                    val get = fragment.adapter.moments[position]
                    // Only the card_id of the tapped item is passed to the delete dialog.
                    val id = get.card_id
                    val dialog = fragment.requireContext().let { it1 ->
                        CardAndMomentDeleteDialog(
                            fragment, id, it1
                        )
                    }
                    // The same dialog is reused for both kinds, and only the tip text changes with
                    // fragment.type.
                    dialog.setContentRes(if (fragment.type == 0) R.string.delete_card_tips else R.string.delete_moment_tips)
                    dialog.show()
                }
            }
        }


    }
}
