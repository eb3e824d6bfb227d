package com.bralenia.girlchat.gf.vftools

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.kotlin.extensions.appContext
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfApp
import com.bralenia.girlchat.gf.core.PageManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.io.use

object FileTool {

    fun copyUriToCache(context: VfApp, uri: Uri): File? {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        var tempFile: File? = null

        try {
            val contentResolver: ContentResolver = context.contentResolver
            inputStream = contentResolver.openInputStream(uri)

            if (inputStream != null) {
                tempFile = File(context.cacheDir, "temp_file_${System.currentTimeMillis()}")
                outputStream = FileOutputStream(tempFile)

                val buffer = ByteArray(4096)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                outputStream.flush()

                return tempFile
            }
        } catch (e: IOException) {
            // A copy cut short is no copy: the partial file is removed and null returned.
            tempFile?.delete()
            tempFile = null
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
            }
        }

        return tempFile
    }

    fun saveBitmapToGallery(bitmap: Bitmap, showToast:Boolean = true) {

        if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(appContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                try {
                    val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    val imageDir = File(picturesDir, "Card")
                    if (!imageDir.exists()) imageDir.mkdirs()

                    val fileName = "card_${System.currentTimeMillis()}.jpg"
                    val imageFile = File(imageDir, fileName)


                    FileOutputStream(imageFile).use { fos ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                        fos.flush()
                    }


                    MediaScannerConnection.scanFile(appContext(), arrayOf(imageFile.absolutePath), arrayOf("image/jpeg"), null)
                    if(showToast){
                        ToastUtils.showShort(R.string.save_ok)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort(R.string.save_error)
                }

            } else {
                val topAct: Activity? = if (PageManager.pageStack.isEmpty()){null}else{
                    PageManager.pageStack.lastElement()
                }

                ActivityCompat.requestPermissions(
                    topAct!!,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            }
        }else{

            try {
                val uri = VfApp.getInstance()
                    .contentResolver
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,ContentValues())

                val outputStream = VfApp.getInstance() .contentResolver.openOutputStream(uri!!)

                val isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream!!)

                if (isSuccess) {
                    if(showToast){
                        ToastUtils.showShort(R.string.save_ok)
                    }
                } else {
                    ToastUtils.showShort(R.string.save_error)
                }
            }catch (e:Exception){
                ToastUtils.showShort(R.string.save_error)
            }
        }
    }





}
