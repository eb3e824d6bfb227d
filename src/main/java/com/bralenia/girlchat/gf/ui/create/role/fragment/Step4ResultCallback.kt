/*
 * Handles Step4Fragment's activity results by index: a Boolean permission result for 0, an
 * ActivityResult from cropping for 1, or a nullable Uri from the picker otherwise. Cropped images
 * are appended to newRole.photos rather than replacing a single image.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bralenia.girlchat.gf.bean.l.PhotoEntity
import com.bralenia.girlchat.gf.core.launchCutImage
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity

/**
 * Step4Fragment 的共通 callback：权限结果、裁剪结果、选图结果。
 */
internal class Step4ResultCallback(
    private val index: Int,
    private val fragment: Step4Fragment
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (index) {
            0 -> {
                if (result as Boolean) {
                    fragment.contentLauncher.launch("image/*")
                }
            }
            1 -> {
                val r = result as ActivityResult
                if (r.resultCode == Activity.RESULT_OK && r.data != null) {
                    val uri = r.data?.getParcelableExtra<Uri>("uri")
                    if (uri != null) {
                        (fragment.activity as MakeRoleActivity).newRole.photos.add(PhotoEntity(uri.toString(), 680, 1280))
                        fragment.adapter.notifyDataSetChanged()
                        fragment.updateNextButton()
                    }
                }
            }
            else -> {
                val uri = result as Uri?
                if (uri != null) {
                    // The final argument 1 differs from the 0 passed for the header crop in
                    // Step1ResultCallback.
                    launchCutImage(fragment.requireActivity(), fragment.activityLauncher, uri, 1)
                }
            }
        }
    }
}
