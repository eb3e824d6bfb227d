/*
 * Downloads a URL into the app's download folder on the IO dispatcher. It reports progress and
 * completion both to an optional per-call callback and to every registered OnDownloadListener.
 * startDownload records the caller's list row in positions under the file name. notifyProgress
 * passes that row to listeners on each whole-percent change, and notifyListeners removes it when
 * the download ends, so each finish is reported with its row and the size of the saved file. Data
 * streams into a .tmp file, which is renamed to the final name only after the whole body is read.
 */
package com.bralenia.girlchat.gf.vftools

import com.bralenia.girlchat.gf.base.VfApp
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object DownLoadTool {

    val listeners = mutableListOf<OnDownloadListener>()
    /**
     * Removing the entry means a row is reported at most once per download, and a missing entry
     * reports -1. The size is looked up under the caller's filename, so an empty filename reports
     * 0.
     */
    private fun notifyListeners(filename:String,status: Boolean) {
        val position = positions.remove(filename) ?: -1
        synchronized(listeners) {
            listeners.forEach { it.onDownLoadComplete(position, fileSize(filename), status) }
        }
    }

    /**
     * Told about every download. position is the list row the caller passed to startDownload, -1
     * when it passed none.
     */
    interface OnDownloadListener {
        fun onDownLoadInit()
        fun onDownLoading(position: Int, p: Int)
        fun onDownLoadComplete(position: Int, fileSize: Long, state: Boolean)
        fun onError(err: String?, position: Int)
    }

    // The row of each running download, by file name, for the listeners.
    private val positions = ConcurrentHashMap<String, Int>()

    /**
     * File.length gives 0 for a file that does not exist, so a failed download reports size 0.
     */
    private fun fileSize(filename: String): Long =
        if (filename.isEmpty()) 0L else File(getDownloadDir(), filename).length()

    private fun notifyProgress(position: Int, progress: Int) {
        synchronized(listeners) {
            listeners.forEach { it.onDownLoading(position, progress) }
        }
    }

    /**
     * Renaming the JVM getter keeps it from clashing with the getDownloadDir function, which would
     * otherwise have the same signature getDownloadDir().
     */
    @get:JvmName("downloadDirFile")
    val downloadDir: File
        get() = getDownloadDir()

    /**
     * 获取下载目录
     * 返回应用文件目录下的 'download' 子目录
     */
    fun getDownloadDir():  File{
        // The folder is created on first use with mkdir, which makes only this last level under
        // filesDir.
        val downDir= File(VfApp.getInstance().filesDir?.absolutePath + File.separator + "download")
        if (!downDir.exists()){
            downDir.mkdir()
        }
        return downDir
    }


    private val httpClient = OkHttpClient()
    suspend fun startDownload(
        url: String,
        filename: String = "",
        onProgress: ((progress: Int) -> Unit)? = null,
        position: Int = -1
    ): Boolean = withContext(Dispatchers.IO) {
        if (url.isEmpty()) return@withContext false
        // The row is stored before any early return, so the notifyListeners calls below can find
        // it.
        positions[filename] = position

        val outputFileName = filename.ifEmpty {
            url.substringAfterLast('/', url).takeIf { it.isNotEmpty() }
                ?: "download_${System.currentTimeMillis()}"
        }

        val outputFile = File(getDownloadDir(), outputFileName)
        // An existing final file counts as done: progress 100 and success are reported without any
        // network call.
        if (outputFile.exists()) {
            onProgress?.invoke(100)
            notifyListeners(filename,true)
            return@withContext  true
        }

        // Bytes go to name.tmp first, so the existence check above never treats a half-written
        // file as complete.
        val tempFile = File(outputFile.parent, ("${outputFile.name}.tmp"))

        try {
            val request = Request.Builder()
                .url(url)
                .build()

            val response = httpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                notifyListeners(filename,false)
                Tools.showToast("error code: "+response.code)
                return@withContext false
            }

            val body = response.body ?: return@withContext false
            val contentLength = body.contentLength()
            val inputStream = body.byteStream()

            FileOutputStream(tempFile).use { output ->
                val buffer = ByteArray(8192)
                var totalBytesRead = 0L
                var bytesRead: Int
                var lastProgress = 0

                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead

                    // Progress is computed only when the server sends a length. With 16384 bytes,
                    // reading 8192 gives 8192*100/16384 = 50. Only a changed value is sent, so
                    // listeners get at most about 100 updates.
                    if (contentLength > 0) {
                        val progress = (totalBytesRead * 100 / contentLength).toInt()
                        if (progress != lastProgress) {
                            onProgress?.invoke(progress)
                            notifyProgress(position, progress)
                            lastProgress = progress
                        }
                    }
                }
                output.flush()
            }

            // renameTo returns false instead of throwing, so its result alone decides success
            // here.
            if (tempFile.renameTo(outputFile)) {
                notifyListeners(filename,true)
                Tools.showToast("download finish：${outputFile.path}")
                true
            } else {
                notifyListeners(filename,false)
                Tools.showToast("error")
                false
            }

        } catch (e: Exception) {
            e.printStackTrace()
            notifyListeners(filename,false)
            false
        }



    }
}
