/*
 * Routes every event of the edit-profile screen through one callable. Each instance gets a fixed
 * type, and invoke casts its argument to what that type expects: a clicked View for buttons, or a
 * reply for results. It then acts on EditUserInfoActivity, whose fields hold the shared state.
 * Saving takes two steps: type 6 uploads a picked avatar, and type 2 later gets the upload reply
 * and submits the profile with the returned URL.
 */
package com.bralenia.girlchat.gf.ui.start

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.FileUpBean
import com.bralenia.girlchat.gf.bean.l.RandomNameEntity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.core.copyToClipboard
import com.bralenia.girlchat.gf.dialog.EditUserVm
import com.bralenia.girlchat.gf.vftools.Tools

class EditUserInfoAction(val activity: EditUserInfoActivity, val type: Int) : (Any?) -> Unit {


    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val vv: View = value as View
                // Types 0, 9 and the else branch map to gender codes 0, 1 and 2, so any type not
                // listed above, such as 10, lands on 2.
                activity.updateGender(0)
            }
            1 -> {
                val vv = value as BaseBean<RandomNameEntity>?
                activity.randomNames = vv?.data?.list as ArrayList<String>? ?: arrayListOf()
                // A missing list leaves an empty one, and the name field is filled only when the
                // user has not typed a name, so a typed name survives the reply.
                if (activity.binding.etName.text.isEmpty()) {
                    activity.randomizeName()
                }
            }
            2 -> {
                // If the reply has no data or no URL, nothing is submitted.
                val vv = value as BaseBean<FileUpBean?>?
                vv?.data?.url?.let {
                    (activity.viewModel as EditUserVm).submitData(activity.gender, activity.binding.etName.text.toString(), it)
                }
            }
            3 -> {
                val b = value as Boolean
                // Marks the exit as confirmed before the activity closes.
                activity.exitConfirmed = true
                activity.finish()
            }
            4 -> {
                val vv: View = value as View
                activity.finish()
            }
            5 -> {
                val vv: View = value as View
                VfCoreData.userInfo?.let {
                    copyToClipboard(it.id.toString())
                    Tools.showToast(activity.getString(R.string.copy_finish))
                }
            }
            6 -> {
                val vv: View = value as View
                // An empty name makes the tap do nothing. With an avatar picked, the upload goes
                // first and the profile is sent from type 2; otherwise it is sent at once with an
                // empty avatar URL.
                if (activity.binding.etName.text.toString().isNotEmpty()) {
                    if (activity.avatarUri != null) {
                        (activity.viewModel as EditUserVm).upLoadFile(activity.avatarUri!!)
                    } else {
                        (activity.viewModel as EditUserVm).submitData(activity.gender, activity.binding.etName.text.toString(), "")
                    }
                }
            }
            7 -> {
                val vv: View = value as View
                activity.randomizeName()
            }
            8 -> {
                val vv: View = value as View
                // Android 13 and up uses the photo picker, which needs no storage permission;
                // older versions fall back to a GET_CONTENT intent for any image type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val pickMediaRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    activity.pickImageLauncher.launch(pickMediaRequest)
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // Below Android 10, read access is requested first and this tap ends
                        // without opening the chooser, so the user must tap again after granting
                        // it.
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
                                1
                            )
                            return
                        }
                    }
                    val i = Intent(Intent.ACTION_GET_CONTENT)
                    i.type = "image/*"
                    activity.takePhotoLauncher.launch(i)
                }
            }
            9 -> {
                val vv: View = value as View
                activity.updateGender(1)
            }
            else -> {
                val vv: View = value as View
                activity.updateGender(2)
            }
        }
    }


}
