/*
 * Lists language names and marks the selected one by its code. The starting selection comes from
 * LangTool's current code and the "lang_name" preference. Tapping a row sets currentCode and
 * currentName, then redraws every row so exactly the tapped code is highlighted.
 */
package com.bralenia.girlchat.gf.ui.botchat.otherset

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.LanguageBean
import com.bralenia.girlchat.gf.vftools.LangTool
import com.bralenia.girlchat.gf.vftools.Tools

/*
 * 类描述: ai语言列表
 */
class AiLangAdapter(private val context: Context, val languages: ArrayList<LanguageBean>) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Selection is tracked by code, not by position, so it still holds if the list is reordered.
     */
    var currentCode: String = ""

    var currentName: String = ""

    interface OnItemClickListener {
    }

    var itemClickListener: AiLangItemClickListener? = null
    internal inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var nameView: TextView
    }

    init {
        currentCode = LangTool.getLangCode()
        currentName = Tools.getPrefs().getString("lang_name", "English") ?: "English"
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            // The listener captures this bind's position, and each rebind replaces it with one for
            // the holder's new position.
            ViewExt.setOnClick(holder.itemView) {
                // The tapped row becomes the language that Save stores.
                currentCode = languages[position].code
                currentName = languages[position].name
                // A full refresh is needed because the row highlighted before the tap must also be
                // recolored back to white.
                notifyDataSetChanged()
            }
            holder.nameView.text = languages[position].name
            // Both branches set a color because holders are recycled. A recycled row could
            // otherwise keep color_main from an earlier bind. For example, with codes [a, b] and
            // currentCode b, only row 1 gets color_main.
            if (currentCode == languages[position].code) {
                holder.nameView.setTextColor(context.resources.getColor(R.color.color_main, null))
            } else {
                holder.nameView.setTextColor(context.resources.getColor(R.color.white, null))

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_ailang, parent, false)
        val holder = MyViewHolder(inflate)
        // nameView is lateinit and set here right after inflation. The !! throws if
        // listitem_ailang has no tvName.
        holder.nameView = inflate.findViewById(R.id.tvName)!!
        return holder
    }
}
