/*
 * Draws a list of keyword chips and reports taps through OnItemClickListener: a tap on a chip
 * calls onItemClick, and a tap on its delete icon calls onItemDelete, each with the bound
 * position. A chip is highlighted when any entry in selectedKeywords contains its name_en, and the
 * selectable flag decides the delete icon and the text colour of unhighlighted chips. When
 * maxCount is positive, the list has exactly maxCount rows, and rows past the end of keywords use
 * a separate placeholder layout.
 */
package com.bralenia.girlchat.gf.ui.create.img.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.l.CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean
import com.bralenia.girlchat.gf.ui.create.img.MakeImgActivity

class KeySmallAdapter(context: MakeImgActivity, data: MutableList<NsfwBean>, private val selectable:Boolean, private val maxCount:Int = -1): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var keywords: MutableList<NsfwBean> = data
    val activity: MakeImgActivity = context
    var listener:OnItemClickListener? = null
    /**
     * While this is null, no chip is highlighted; the owner sets it and then notifies.
     */
    var selectedKeywords:MutableList<NsfwBean>? = null
    interface OnItemClickListener {
        fun onItemClick(index:Int)
        fun onItemDelete(index:Int)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var deleteButton: ImageView
        lateinit var keyText: TextView
    }
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var keyText: TextView
    }



    /**
     * Type 1 is a placeholder past the end of keywords, and type 0 is a real keyword.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= keywords.size) {
            1
        } else {
            0
        }
    }



    /**
     * With maxCount 5 and two keywords there are five rows, positions 2 to 4 being placeholders;
     * with the default of -1 the count is just the keyword count.
     */
    override fun getItemCount(): Int {
        return if (maxCount > 0) {
            maxCount
        } else {
            keywords.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        fun createEmptyViewHolder(): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_key_words_n, parent, false)
            val holder = EmptyViewHolder(view)
            holder.keyText = view.findViewById<TextView>(R.id.tvKey)!!
            return holder
        }

        if (viewType == 1) {
            return createEmptyViewHolder()
        }
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_key_words_s, parent, false)
        val holder = MyViewHolder(view)
        holder.deleteButton = view.findViewById<ImageView>(R.id.ivDelete)!!
        holder.keyText = view.findViewById<TextView>(R.id.tvKey)!!
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        fun removeItem(position: Int) {
            listener?.onItemClick(position)
        }
        fun deleteItem(position: Int) {
            listener?.onItemDelete(position)
        }
        // Placeholders carry no data. After layout they only re-request their text's layout, and
        // only while still attached with keywords short of maxCount.
        if (holder is EmptyViewHolder) {
            holder.itemView.post {
                if (holder.adapterPosition > -1 && keywords.size < maxCount) {
                    holder.keyText.requestLayout()
                }
            }
            return
        }
        if (holder !is MyViewHolder) return

        ViewExt.setOnClick(holder.itemView) {
            removeItem(position)
        }
        ViewExt.setOnClick(holder.deleteButton) {
            deleteItem(position)
        }
        val key = selectedKeywords
        val isAdd = selectable
        val mTextView = holder.keyText
        val mContext = activity
        var isSelected = false
        // Highlighting is a case-sensitive substring test, so a chip "cat" lights up when a pick
        // is named "black cat"; a chip whose name_en is null is never highlighted.
        if (key != null) {
            val noticeStr = keywords[position].name_en
            if (selectedKeywords != null) {
                if (noticeStr != null) {

                    for (item in selectedKeywords!!) {
                        if (item.name_en?.contains(noticeStr, ignoreCase = false) == true) {
                            mTextView.setBackgroundResource(R.drawable.bg_26_r14)
                            mTextView.setTextColor(mContext.resources.getColor(R.color.white, null))
                            isSelected = true
                            break
                        }
                    }
                }

            }
        }
        val roundColorGreen = R.drawable.bg_26_r14
        val roundColorBlue = R.drawable.bg_26_r14
        if (!isSelected) {
            if (isAdd) {
                mTextView.setTextColor(mContext.resources.getColor(R.color.white, null))
                mTextView.setBackgroundResource(roundColorGreen)
            } else {
                mTextView.setTextColor(mContext.resources.getColor(R.color.color_9f, null))
                mTextView.setBackgroundResource(roundColorBlue)
            }
        }

        mTextView.text = keywords[position].name_en

        // Only selectable grids show the delete icon, so only they raise onItemDelete.
        if (selectable) {
            holder.deleteButton.visibility = View.VISIBLE
        } else {
            holder.deleteButton.visibility = View.GONE
        }
    }


}
