/*
 * Shows one row per keyword group, with a wrapped grid of offered keywords, a wrapped grid of the
 * group's current picks, a text field and an add button. Both grids are KeySmallAdapter instances
 * built on each bind that read the same select list, so each change mutates that list in place,
 * then notifies both grids, sets the add button's alpha, calls keysChangedListener and redraws the
 * title. Tapping an offered keyword toggles it, typing a keyword and pressing add appends a custom
 * one, and a pick's delete icon removes it. Both adding paths refuse with a toast once
 * max_selected is reached.
 */
package com.bralenia.girlchat.gf.ui.create.img.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.l.CreateImageParamEntity.ParamListBean.NsfwOnBeanX
import com.bralenia.girlchat.gf.bean.l.CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean
import com.bralenia.girlchat.gf.ui.create.img.MakeImgActivity

class KeyBigAdapter(val activity:MakeImgActivity, dataList: ArrayList<NsfwOnBeanX>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows index into this list by adapter position, and the nested grids hold references to each
     * group's select list, so their edits land here directly.
     */
    var dataList: MutableList<NsfwOnBeanX> = dataList

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var keyEdit: EditText

        lateinit var selectedRecycler: RecyclerView
        lateinit var defaultRecycler: RecyclerView
        lateinit var addButton: TextView
        lateinit var titleText: TextView
        lateinit var mustIcon: View
    }

    /**
     * Chooses whether rows offer nsfw_on or nsfw_off keywords; it is read only while binding, so a
     * change shows once the rows are rebound.
     */
    var nsfwOn:Boolean = false
    /**
     * Fired after each successful change to a group's picks, whether by toggling, adding or
     * deleting.
     */
    interface OnItemChangeListener {
        fun onItemChange()
    }
    var keysChangedListener:OnItemChangeListener? = null

    /**
     * Writes name_en followed by the pick count over max_selected, e.g. "Hair(2/3)" for a group
     * named Hair with two of three picks. The required marker shows only when is_require() returns
     * 1, and an out-of-range position leaves both views untouched.
     */
    fun updateTitle(position:Int, titleText:TextView, mustIcon:View) {
        if (position in 0..< dataList.size) {
            val data: NsfwOnBeanX = dataList[position]
            val currentSelectCount:Int = data.select.size
            val maxCount:Int = data.max_selected
            mustIcon.visibility = if (data.is_require() == 1) View.VISIBLE else View.GONE
            titleText.text = data.name_en.toString() + "(" +"$currentSelectCount" + "/" + "$maxCount" + ")"
        }
    }



    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_key_big, parent, false)
        val holder = MyViewHolder(view)
        holder.keyEdit = view.findViewById<EditText>(R.id.etKey)!!
        holder.selectedRecycler = view.findViewById<RecyclerView>(R.id.rvKeys)!!
        holder.defaultRecycler = view.findViewById<RecyclerView>(R.id.rvDefaultKeys)!!
        holder.addButton = view.findViewById<TextView>(R.id.tvAdd)!!
        holder.titleText = view.findViewById<TextView>(R.id.tvTitle)!!
        holder.mustIcon = view.findViewById<View>(R.id.ivMust)!!
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MyViewHolder
        // Each bind makes fresh wrapping layouts and fresh nested adapters, so a recycled row
        // drops the listeners and lists of its earlier bind.
        val layout1: FlexboxLayoutManager = FlexboxLayoutManager(activity)
        layout1.setFlexDirection(FlexDirection.ROW)
        layout1.setFlexWrap(FlexWrap.WRAP)
        val keyEdit = holder.keyEdit
        // Android keys saved view state by id, so giving each bound EditText its own id keeps rows
        // built from the same layout from sharing one.
        keyEdit.id = View.generateViewId()
        holder.defaultRecycler.layoutManager = layout1
        // The offered grid has no delete icon and no placeholder slots; its chips are highlighted
        // when they match an entry of select.
        val adapter1 = KeySmallAdapter(activity, if (nsfwOn)  {dataList[position].nsfw_on} else {dataList[position].nsfw_off}, false)
        adapter1.selectedKeywords = dataList[position].select
        adapter1.notifyDataSetChanged()
        holder.defaultRecycler.adapter = adapter1



        // The add button is fully opaque while there is room and half transparent at capacity,
        // e.g. max_selected 3 with 3 picks gives 0.5.
        val addAlpha = if (dataList[position].max_selected > dataList[position].select.size) {1.0f} else 0.5f
        val addBtn = holder.addButton
        addBtn.alpha = addAlpha
        val currentSelectCount:Int = dataList[position].select.size
        val maxCount:Int = dataList[position].max_selected
        updateTitle(position, holder.titleText, holder.mustIcon)


        val layout: FlexboxLayoutManager = FlexboxLayoutManager(activity)
        layout.setFlexDirection(FlexDirection.ROW)
        layout.setFlexWrap(FlexWrap.WRAP)
        val selectedRecycler = holder.selectedRecycler
        selectedRecycler.layoutManager = layout
        // The picks grid shows delete icons and is padded with placeholder slots up to
        // max_selected, as read at this bind.
        val adapter2 = KeySmallAdapter(activity, dataList[position].select, true, dataList[position].max_selected)
        selectedRecycler.adapter = adapter2
        // The index comes from the picks grid, whose keywords list is select itself, so it points
        // straight into select.
        fun removeSelected(index:Int) {
            dataList[position].select.removeAt(index)
            adapter1.selectedKeywords = dataList[position].select
            adapter1.notifyDataSetChanged()
            adapter2.keywords = dataList[position].select
            adapter2.notifyDataSetChanged()
            val addAlpha = if (dataList[position].max_selected > dataList[position].select.size) {1.0f} else 0.5f
            holder.addButton.alpha = addAlpha

            keysChangedListener?.onItemChange()
            updateTitle(position, holder.titleText, holder.mustIcon)
        }
        // Matches by id rather than by name. If the limit is hit, the toast shows max_selected and
        // the method returns before anything is refreshed.
        fun selectItem(index:Int) {
            var isSelected = false
            for (item in dataList[position].select) {
                if (item.id == adapter1.keywords[index].id) {
                    isSelected = true
                    break
                }
            }
            if (isSelected) {
                // clicking an already chosen keyword takes it out of the selection
                val data = dataList[position]
                val select = dataList[position].select
                val id = adapter1.keywords[index].id
                for (i in 0 until select.size) {
                    if (select[i].id == id) {
                        select.removeAt(i)
                        break
                    }
                }
                data.select = select
            } else {
                if (dataList[position].select.size >= dataList[position].max_selected) {
                    ToastUtils.showShort(String.format(activity.getString(R.string.create_max_tip), "${dataList[position].max_selected}"))
                    return
                }
                dataList[position].select.add(adapter1.keywords[index])
            }



            
            // Both grids need notifying because select was changed in place: the offered grid
            // recolors its highlights, and the picks grid redraws its chips and placeholders.
            adapter1.selectedKeywords = dataList[position].select
            adapter1.notifyDataSetChanged()
            adapter2.keywords = dataList[position].select
            adapter2.notifyDataSetChanged()
            val addAlpha = if (dataList[position].max_selected > dataList[position].select.size) {1.0f} else 0.5f
            holder.addButton.alpha = addAlpha

            keysChangedListener?.onItemChange()
            updateTitle(position, holder.titleText, holder.mustIcon)
        }

        // In the picks grid only the delete icon acts; a plain tap on a pick does nothing.
        adapter2.listener = object : KeySmallAdapter.OnItemClickListener {
            override fun onItemClick(index: Int) {

            }

            override fun onItemDelete(index: Int) {
                removeSelected(index)

            }
        }
        adapter1.listener = object : KeySmallAdapter.OnItemClickListener {
            override fun onItemClick(index: Int) {
                selectItem(index)
                
            }
            override fun onItemDelete(index: Int) {
                
            }
        }
        // Losing focus only redraws the title; typed text joins select only when the add button is
        // pressed.
        keyEdit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                updateTitle(position, holder.titleText, holder.mustIcon)
            }
        }
        // adds the typed keyword to the selection of this group
        ViewExt.setOnClick(addBtn) {
            // Blank or whitespace-only input is ignored. Otherwise the trimmed text becomes a new
            // NsfwBean with only name_en set, and the field is cleared once it is added.
            val text = holder.keyEdit.text.toString().trim()
            if (text.isNotEmpty()) {
                if (dataList[position].select.size >= dataList[position].max_selected) {
                    ToastUtils.showShort(String.format(activity.getString(R.string.create_max_tip), "${dataList[position].max_selected}"))
                } else {
                    val keyword = NsfwBean()
                    keyword.name_en = text
                    dataList[position].select.add(keyword)
                    holder.keyEdit.setText("")
                    adapter1.selectedKeywords = dataList[position].select
                    adapter1.notifyDataSetChanged()
                    adapter2.keywords = dataList[position].select
                    adapter2.notifyDataSetChanged()
                    holder.addButton.alpha = if (dataList[position].max_selected > dataList[position].select.size) {1.0f} else 0.5f

                    keysChangedListener?.onItemChange()
                    updateTitle(position, holder.titleText, holder.mustIcon)
                }
            }
        }
    }

}
