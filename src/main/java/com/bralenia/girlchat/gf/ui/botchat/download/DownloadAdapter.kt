/*
 * Binds download-history items to rows whose look follows status: 0 is generating with a dimmed,
 * unclickable button, 1 is finished and clickable, and any other value is failed. For a finished
 * item the row checks whether the file is already in DownLoadTool.getDownloadDir(): if so it
 * offers a look state, otherwise a success state with a download button. startChatDownload saves
 * under the same name that the check builds, so after a download completes and the row is rebound
 * it switches to the look state.
 */
package com.bralenia.girlchat.gf.ui.botchat.download

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.extensions.view.onSingleClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.ChatDownLoadBean
import com.bralenia.girlchat.gf.vftools.DownLoadTool
import com.bralenia.girlchat.gf.vftools.ImageLoadTool
import kotlinx.coroutines.launch
import java.io.File

/**
 * DownloadActivity changes items directly and calls the notify methods itself.
 */
class DownloadAdapter(
    val activity: DownloadActivity,
    val items: ArrayList<ChatDownLoadBean>

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.listitem_download, parent, false)
        return MyViewHolder(itemView).apply {
            // Views are looked up once per holder; the !! fails at once if the layout lacks an id.
            avatarView = itemView.findViewById(R.id.ivHead)!!
            nameView = itemView.findViewById(R.id.tvName)!!
            downloadView = itemView.findViewById(R.id.ivDownLoad)!!
            stateView = itemView.findViewById(R.id.tvState)!!
        }
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var avatarView: ImageView
        lateinit var nameView: TextView
        lateinit var downloadView: ImageView
        lateinit var stateView: TextView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is MyViewHolder) return

        val downloadClickCallback: (View) -> Unit = {
            activity.lifecycleScope.launch {
                startChatDownload(position)
            }
        }
        // The handler gets the position captured at bind time.
        holder.downloadView.onSingleClick(DownloadClickHandler(this, position, holder))

        val downloadView = holder.downloadView
        val stateView = holder.stateView
        val ctx = activity
        // DownloadActivity sets status 1 when a download completes and 2 when it fails.
        when (items[position].status) {
            0 -> {
                downloadView.setImageResource(R.mipmap.vf_list_download)
                stateView.setTextColor(ctx.getColor(R.color.color_ing))
                stateView.setText(R.string.generating)
                downloadView.isClickable = false
                downloadView.alpha = 0.5F
            }

            1 -> {
                downloadView.isClickable = true
                downloadView.alpha = 1F
                // Must match the name in startChatDownload; for role_name "X" and c_time "5" both
                // give "X's Chat File5.txt".
                val localFileName = items[position].role_name + "'s Chat File" + items[position].c_time + ".txt"
                val file = File(DownLoadTool.getDownloadDir(), localFileName)
                if (file.exists()) {
                    //查看状态
                    downloadView.setImageResource(R.mipmap.vf_list_look)
                    stateView.setTextColor(ctx.getColor(R.color.white))
                    stateView.setText(R.string.look)
                } else {
                    //下载状态
                    downloadView.setImageResource(R.mipmap.vf_list_download)
                    stateView.setTextColor(ctx.getColor(R.color.color_finish))
                    stateView.setText(R.string.success)
                }
            }

            else -> {
                // Covers every status other than 0 and 1, including the 2 set after a failed
                // download.
                downloadView.setImageResource(R.mipmap.vf_list_download)
                stateView.setTextColor(ctx.getColor(R.color.color_error))
                stateView.setText(R.string.failed)
                downloadView.isClickable = false
                downloadView.alpha = 0.5F
            }
        }

        // The same default header serves as both placeholder and error image.
        val errorImg = R.mipmap.vf_default_header
        val loadImg = R.mipmap.vf_default_header
        ImageLoadTool.display(
            activity,
            holder.avatarView,
            items[position].avatar,
            loadImg,
            errorImg,
            0
        )
        holder.nameView.text = "${items[position].role_name}'s Chat File"

    }

    override fun getItemCount(): Int = items.size

    interface OnItemClickListener { val activity: DownloadActivity }

    /**
     * Passes the row position to DownLoadTool, so the activity's listener callbacks can find the
     * row to update.
     */
    suspend fun startChatDownload(position: Int) {
        val url = items[position].result_url
        val fileName = "${items[position].role_name}'s Chat File${items[position].c_time}.txt"
        DownLoadTool.startDownload(url, fileName, position = position)
    }
}
