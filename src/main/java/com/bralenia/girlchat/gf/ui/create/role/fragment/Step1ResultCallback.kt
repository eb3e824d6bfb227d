/*
 * Handles Step1Fragment's activity results by index: a Boolean for index 0, an ActivityResult for
 * 1 and a nullable Uri for any other index, where a wrong type makes the cast throw. Together the
 * branches chain permission, picking, cropping and storing the header image.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.bralenia.girlchat.gf.core.launchCutImage
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity

/**
 * Step1Fragment 的共通 callback：权限结果、裁剪结果、选图结果。
 */
internal class Step1ResultCallback(
    private val index: Int,
    private val fragment: Step1Fragment
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (index) {
            0 -> {
                if (result as Boolean) {
                    fragment.getContentLauncher.launch("image/*")
                }
            }
            1 -> {
                val r = result as ActivityResult
                // Only an OK result carrying a "uri" extra changes anything; cancelled or empty
                // results are ignored, so head_uri, the loaded header and validateInput always
                // change together.
                if (r.resultCode == Activity.RESULT_OK && r.data != null) {
                    val uri = r.data?.getParcelableExtra<Uri>("uri")
                    if (uri != null) {
                        (fragment.activity as MakeRoleActivity).newRole.head_uri = uri.toString()
                        Glide.with(fragment).load(uri).into(fragment.binding.ivHeader)
                        fragment.validateInput()
                    }
                }
            }
            else -> {
                // A null Uri from the picker means nothing was chosen, so no crop starts.
                val uri = result as Uri?
                if (uri != null) {
                    launchCutImage(fragment.requireActivity(), fragment.startActivityLauncher, uri, 0)
                }
            }
        }
    }
}
