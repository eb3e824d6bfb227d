/*
 * Edits a list of ScCreateEntity entries as collapsible rows: only the row at expandedPosition
 * shows its two text fields, and all others are collapsed. Typed text is not written into mList
 * here. Each change is sent through itemListener with the row position, so the listener's owner
 * must update the list. Delete and expand taps are forwarded the same way. Focusing either field
 * posts a delayed scroll request for that row.
 */
package com.bralenia.girlchat.gf.ui.create.role.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.kotlin.extensions.view.oneClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.l.ScCreateEntity

class CreateScAdapter(private val context: Context, private val mList: MutableList<ScCreateEntity>) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * This is the index of the single expanded row; it defaults to 0, which expands the first row.
     * Changing it has no effect until the adapter is notified and rows rebind.
     */
    var expandedPosition = 0

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var deleteButton: View
        lateinit var openButton: ImageView
        lateinit var scenarioNumText: TextView
        lateinit var opinionNumText: TextView

        lateinit var scenarioEdit: EditText
        lateinit var firstMessageEdit: EditText
        lateinit var scenarioLabel: TextView
        lateinit var firstMessageLabel: TextView

        lateinit var scenarioLayout: ViewGroup
        lateinit var firstMessageLayout: ViewGroup

        lateinit var scenarioTitleText: TextView
    }

    var itemListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onDeleteClick(position: Int)
        fun onOpenClick(position: Int)
        fun setInputScenario(position: Int, text: String)
        fun setInputFirstMessage(position: Int, text: String)
        fun scrollToPosition(position: Int)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This cast is unchecked. It holds because onCreateViewHolder only creates MyViewHolder.
        val itemHolder = holder as MyViewHolder

        itemHolder.deleteButton.oneClick {
            itemListener?.onDeleteClick(position)
        }
        val num = (position + 1).toString()
        // The title numbers are 1-based against a fixed total of 4; for example, position 2 gives
        // "(3/4)".
        itemHolder.scenarioTitleText.text = "${context.getString(R.string.sc_an_op)} (${num}/4)"
        itemHolder.scenarioNumText.text = "${context.getString(R.string.sc_txt)} $num: "
        itemHolder.opinionNumText.text = "${context.getString(R.string.op_txt)} $num: "
        // Delete is hidden for entries whose scenario_id is 0 or higher and shown only for
        // negative ids. INVISIBLE keeps the button's space in the layout.
        itemHolder.deleteButton.visibility = if (mList[position].scenario_id >= 0) View.INVISIBLE else View.VISIBLE

        itemHolder.openButton.oneClick {
            itemListener?.onOpenClick(position)
        }
        // The arrow sits at 0 degrees on the expanded row and is flipped to 180 on collapsed rows.
        if (position == expandedPosition) {
            itemHolder.openButton.rotation = 0.0f
            itemHolder.scenarioLayout.visibility = View.VISIBLE
            itemHolder.firstMessageLayout.visibility = View.VISIBLE
        } else {
            itemHolder.openButton.rotation = 180.0f
            itemHolder.scenarioLayout.visibility = View.GONE
            itemHolder.firstMessageLayout.visibility = View.GONE
        }

        // The watchers are installed before setText below. That call therefore fires
        // afterTextChanged and reports the list's current text back through the listener on every
        // bind.
        itemHolder.scenarioEdit.setAfterTextChangedListener(itemHolder.scenarioEdit.id) {
            itemListener?.setInputScenario(position, it.toString())
        }
        itemHolder.firstMessageEdit.setAfterTextChangedListener(itemHolder.firstMessageEdit.id) {
            itemListener?.setInputFirstMessage(position, it.toString())
        }

        // setText also replaces any text left over from the row this recycled view showed before.
        itemHolder.scenarioEdit.setText(mList[position].scenario)
        itemHolder.firstMessageEdit.setText(mList[position].first_message)

        itemHolder.scenarioEdit.onFocusChangeListener =
            View.OnFocusChangeListener { _, b ->
                if (b) {
                    // The 100 ms delay runs the scroll after the focus change.
                    // bindingAdapterPosition is read when the delay ends rather than captured at
                    // bind, so it reflects the row's current place, or NO_POSITION if the row is
                    // no longer bound.
                    Handler(Looper.getMainLooper()).postDelayed({
                        itemListener?.scrollToPosition(itemHolder.bindingAdapterPosition)
                    }, 100)
                }
            }
        itemHolder.firstMessageEdit.onFocusChangeListener =
            View.OnFocusChangeListener { _, b ->
                if (b) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        itemListener?.scrollToPosition(itemHolder.bindingAdapterPosition)
                    }, 100)

                }
            }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.item_create_sc, parent, false).apply {
            val holder = MyViewHolder(this)
            holder.deleteButton = findViewById<View>(R.id.ivDelete)!!
            holder.openButton = findViewById<ImageView>(R.id.ivOpen)!!
            holder.scenarioNumText = findViewById<TextView>(R.id.txtScNum)!!
            holder.opinionNumText = findViewById<TextView>(R.id.txtOpNum)!!
            holder.scenarioEdit = findViewById<EditText>(R.id.etScenario)!!
            holder.firstMessageEdit = findViewById<EditText>(R.id.etFirstMessage)!!
            holder.scenarioLabel = findViewById<TextView>(R.id.tvScenario)!!
            holder.firstMessageLabel = findViewById<TextView>(R.id.tvFirstMessage)!!
            holder.scenarioLayout = findViewById<ViewGroup>(R.id.layScenario)!!
            holder.firstMessageLayout = findViewById<ViewGroup>(R.id.layFirstMsg)!!
            holder.scenarioTitleText = findViewById<TextView>(R.id.tvScenarioTitle)!!
            return holder
        }
    }

    // Replaces the watcher stored under the given tag key, so recycled views keep only one listener
    fun EditText.setAfterTextChangedListener(key: Int, action: (Editable?) -> Unit) {
        // Each field's own view id is used as the tag key, so each EditText tracks its own
        // watcher. setTag(int, Object) needs a resource id as its key, and a view id from R.id
        // satisfies that.
        val textWatcher = getTag(key) as? TextWatcher
        if(textWatcher != null){
            removeTextChangedListener(textWatcher)
        }
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                action(s)

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }.let {
            addTextChangedListener(it)
            // The new watcher is stored under the key so that the next bind can find it and remove
            // it.
            setTag(key, it)
        }
    }
}
