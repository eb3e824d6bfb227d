/*
 * Binds the task list into RecyclerView rows, each showing a task's title, point reward, progress
 * and a go button. onCreateViewHolder looks up each child view once and stores it in MyViewHolder,
 * and onBindViewHolder fills those views from items, which TaskCenterCallback replaces before it
 * calls notifyDataSetChanged. Go-button taps reach onItemClickListener with the row's TaskEntity,
 * and help-icon taps go through CallbackHandler with case 8. A positive max_num shows the progress
 * bar and caps the button, while zero or less marks the task unlimited.
 */
package com.bralenia.girlchat.gf.ui.set.task.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.CallbackHandler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.kotlin.extensions.view.ViewExt
import com.bravonor.shape.widget.ShapeFrameLayout
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.l.TaskEntity
import com.bralenia.girlchat.gf.ui.set.task.TaskCenterActivity

import kotlin.math.roundToInt

/**
 * items is a var and may be swapped for a new list; getItemCount and binding both read the current
 * one.
 */
class TaskAdapter(val activity: TaskCenterActivity, var items: ArrayList<TaskEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * While this is null, go-button taps do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_task, parent, false)
        val holder = MyViewHolder(view)
        // The !! makes a layout missing any of these ids fail when the holder is created, not
        // later at bind time.
        holder.image = view.findViewById<ImageView>(R.id.ivImage)!!
        holder.askIcon = view.findViewById<ImageView>(R.id.ivAsk)!!
        holder.name = view.findViewById<TextView>(R.id.tvName)!!
        holder.number = view.findViewById<TextView>(R.id.tvNumber)!!
        holder.doneText = view.findViewById<TextView>(R.id.tvDone)!!
        holder.progressText = view.findViewById<TextView>(R.id.txtProgress)!!
        holder.progressBar = view.findViewById<ShapeFrameLayout>(R.id.progress)!!
        return holder

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            holder.name.text = items[position].title
            holder.number.text = items[position].point

            // The listener is read at tap time, so one set after binding still receives the tap.
            ViewExt.onClick(holder.doneText){
                onItemClickListener?.onItemClick(items[position])
            }
            if(items[position].max_num > 0){
                val maxNum = items[position].max_num
                val currentNum = items[position].num
                // The button is enabled only while progress is below the cap: 2/3 stays enabled,
                // while 3/3 or 4/3 is dimmed to half alpha and disabled.
                if(maxNum > currentNum){
                    holder.doneText.alpha = 1f
                    holder.doneText.isEnabled = true
                }else{
                    holder.doneText.alpha = 0.5f
                    holder.doneText.isEnabled = false
                }
                holder.doneText.setText(R.string.go_txt)
                holder.progressText.text = "$currentNum/$maxNum"
                // The bar is made visible explicitly because a recycled holder may have been
                // hidden by the unlimited branch.
                holder.progressBar.visibility = View.VISIBLE
                // Example: 2 of 3 gives 0.6667, which times 100 rounds to 67, so the bar takes
                // 0.67 of its constrained width; 5 of 3 is clamped to 1.
                val progress = (currentNum.toFloat() / maxNum.toFloat()).coerceIn(0f, 1f)
                val roundedProgress = (progress * 100f).roundToInt() / 100f
                val layoutParams = holder.progressBar.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.matchConstraintPercentWidth = roundedProgress // 直接设置新的宽度百分比
                holder.progressBar.layoutParams = layoutParams
            }else{
                // Alpha and enabled state are reset as well, because a recycled row may still
                // carry the disabled look of a capped task.
                holder.doneText.alpha = 1f
                holder.doneText.isEnabled = true
                holder.doneText.setText(R.string.go_txt)
                holder.progressText.setText(R.string.unlimited)
                holder.progressBar.visibility = View.GONE
            }
            ViewExt.onClick(holder.askIcon){
                // The adapter, the row position, the holder and case 8 are passed along with the
                // tapped icon.
                CallbackHandler(this@TaskAdapter, position, holder, 8).invoke(holder.askIcon)
            }
            // Any type not listed here, including the ad tasks, falls back to the ad icon.
            if(items[position].type == "sign_in")holder.image.setImageResource(R.mipmap.vf_task_sign)
            else if (items[position].type == "share")holder.image.setImageResource(R.mipmap.vf_task_share)
            else if (items[position].type == "evaluation")holder.image.setImageResource(R.mipmap.vf_task_eva)
            else if (items[position].type == "invite")holder.image.setImageResource(R.mipmap.vf_task_invite)
            else if (items[position].type == "enter_code")holder.image.setImageResource(R.mipmap.vf_task_code)
            else holder.image.setImageResource(R.mipmap.vf_task_ad)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }


    interface OnItemClickListener { fun onItemClick(bean: TaskEntity) }


    /**
     * Its lateinit views are all assigned in onCreateViewHolder, and reading one before that
     * throws.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var image: ImageView
        lateinit var askIcon: ImageView
        lateinit var name: TextView
        lateinit var number: TextView
        lateinit var doneText: TextView

        lateinit var progressText: TextView
        lateinit var progressBar: ShapeFrameLayout
    }
}
