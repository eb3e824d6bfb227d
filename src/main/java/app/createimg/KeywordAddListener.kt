/*
 * Turns the text typed in a row's edit field into a new selected keyword of the group at position,
 * but only while the group is below max_selected. The same select list object is assigned to both
 * small adapters before they are redrawn. Then the row's title is refreshed and the keys-changed
 * listener is told.
 */
package app.createimg

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.l.CreateImageParamEntity
import com.bralenia.girlchat.gf.ui.create.img.adapter.KeyBigAdapter
import com.bralenia.girlchat.gf.ui.create.img.adapter.KeySmallAdapter

/** Adds the typed keyword to the item's selection, or shows the limit tip when it is full. */
class KeywordAddListener(
    @JvmField val position: Int,
    @JvmField val holder: RecyclerView.ViewHolder,
    @JvmField val bigAdapter: KeyBigAdapter,
    @JvmField val smallAdapter: KeySmallAdapter,
    @JvmField val keywordAdapter: KeySmallAdapter
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The holder must be a KeyBigAdapter.MyViewHolder; otherwise the cast throws
        // ClassCastException.
        val myHolder = holder as KeyBigAdapter.MyViewHolder
        val text = myHolder.keyEdit.getText().toString()
        // Empty text does nothing and shows no tip.
        if (!TextUtils.isEmpty(text)) {
            val listData = bigAdapter.dataList
            if (listData[position].select.size < listData[position].max_selected) {
                val selectBean = CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean()
                selectBean.name_en = text
                listData[position].select.add(selectBean)
                myHolder.keyEdit.setText("")

                smallAdapter.selectedKeywords = listData[position].select
                smallAdapter.notifyDataSetChanged()
                keywordAdapter.keywords = listData[position].select
                keywordAdapter.notifyDataSetChanged()

                // With max_selected 3, the third add brings size to 3 and dims the button to 0.5.
                // Below the limit it stays fully opaque.
                val alpha = if (listData[position].max_selected > listData[position].select.size) 1.0f else 0.5f
                myHolder.addButton.setAlpha(alpha)

                bigAdapter.updateTitle(position, myHolder.titleText, myHolder.mustIcon)
                bigAdapter.keysChangedListener?.onItemChange()
            } else {
                val maxTip = bigAdapter.activity.getString(R.string.create_max_tip)
                // The limit is formatted into create_max_tip as a string.
                val formatted = String.format(maxTip, listData[position].max_selected.toString())
                ToastUtils.showShort(StringUtils.format(formatted))
            }
        }
    }
}
