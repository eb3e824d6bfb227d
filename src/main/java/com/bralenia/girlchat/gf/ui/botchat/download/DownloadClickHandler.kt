/*
 * Handles a tap on one history row at a fixed position, and it acts only when that row's status is
 * 1. If the expected text file is already in the download directory, it opens the file through a
 * FileProvider URI and a chooser. If not, it switches the row's views to a downloading state and
 * starts adapter.startChatDownload on an IO coroutine.
 */
package com.bralenia.girlchat.gf.ui.botchat.download

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.vftools.DownLoadTool
import com.bralenia.girlchat.gf.vftools.Tools
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadClickHandler(
    private val adapter: DownloadAdapter,
    private val position: Int,
    private val holder: RecyclerView.ViewHolder
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        // Rows with any status other than 1 ignore the click.
        if (adapter.items[position].status == 1) {
            // The name joins role_name and c_time. For example, role_name "Bot" and c_time 20 give
            // "Bot's Chat File20.txt".
            val fileName = "${adapter.items[position].role_name}'s Chat File${adapter.items[position].c_time}.txt"
            // Whether this file exists decides between opening it and downloading it.
            if (File(DownLoadTool.getDownloadDir(), fileName).exists()) {
                // 已经下载文件
                adapter.itemClickListener?.let { listener ->
                    val fileName = "${listener.activity.adapter.items[position].role_name}'s Chat File${listener.activity.adapter.items[position].c_time}.txt"
                    val filePath = "${DownLoadTool.getDownloadDir().absolutePath}/$fileName"
                    val file = File(filePath)

                    if (file.exists()) {
                        try {
                            // 使用FileProvider获取文件URI
                            val fileUri = FileProvider.getUriForFile(
                                listener.activity,
                                "${listener.activity.packageName}.fileprovider",
                                file
                            )

                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                setDataAndType(fileUri, "text/plain")
                                // The read grant lets the receiving app open the content URI,
                                // which it could not read otherwise.
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }

                            val chooser = Intent.createChooser(intent, "Open file with")
                            // The check resolves the plain intent rather than the chooser, so the
                            // toast appears when no app handles text/plain.
                            if (intent.resolveActivity(listener.activity.packageManager) != null) {
                                listener.activity.startActivity(chooser)
                            } else {
                                Tools.showToast("No application found to open this file")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Tools.showToast("Failed to open file")
                        }
                    } else {
                        Tools.showToast("File not found")
                    }
                }

            } else {
                // 需要下载文件
                holder as DownloadAdapter.MyViewHolder
                holder.downloadView.setImageResource(R.mipmap.vf_list_download)
                val colorError = adapter.activity.getColor(R.color.white)
                holder.stateView.setTextColor(colorError)
                holder.stateView.setText(R.string.downloading)
                // Making the button unclickable and dimming it keeps repeated taps from starting
                // more downloads while one runs.
                holder.downloadView.isClickable = false
                holder.downloadView.setAlpha(0.5f)
                // A new scope is made for each click, which keeps the download call off the main
                // thread.
                CoroutineScope(Dispatchers.IO).launch {
                    adapter.startChatDownload(position)
                }
            }
        }
    }

}
