package com.bralenia.girlchat.gf.vftools

import com.bralenia.girlchat.gf.base.VfApp
import java.io.File
import java.io.FileOutputStream
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object DownLoadTool {

    private val listeners = mutableListOf<(filename:String,status:Boolean) -> Unit>()
    private fun notifyListeners(filename:String,status: Boolean) {
        synchronized(listeners) {
            listeners.forEach { it(filename,status) }
        }
    }

    /**
     * 获取下载目录
     * 返回应用文件目录下的 'download' 子目录
     */
    fun getDownloadDir():  File{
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
        onProgress: ((progress: Int) -> Unit)? = null
    ): Boolean = withContext(Dispatchers.IO) {
        if (url.isEmpty()) return@withContext false

        val outputFileName = filename.ifEmpty {
            url.substringAfterLast('/', url).takeIf { it.isNotEmpty() }
                ?: "download_${System.currentTimeMillis()}"
        }

        val outputFile = File(getDownloadDir(), outputFileName)
        if (outputFile.exists()) {
            onProgress?.invoke(100)
            notifyListeners(filename,true)
            return@withContext  true
        }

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

                    if (contentLength > 0) {
                        val progress = (totalBytesRead * 100 / contentLength).toInt()
                        if (progress != lastProgress) {
                            onProgress?.invoke(progress)
                            lastProgress = progress
                        }
                    }
                }
                output.flush()
            }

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
