/*
 * Routes a click on the fourth role-creation step to one of five actions, chosen by the action
 * code fixed when the listener is built. Codes 0 and 1 drive the host MakeRoleActivity: 0 steps
 * back, and 1 either submits newRole through its view model or opens a preview. Code 2 starts
 * image picking, capped at fragment.maxCardNum photos. Code 3 and any other value open
 * ImgTaskActivity or MakeImgActivity. Branches 0 to 2 cast fragment.activity to MakeRoleActivity,
 * so a click there throws unless the fragment is attached to that activity.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.os.bundleOf
import com.bralenia.girlchat.gf.ui.create.img.ImgTaskActivity
import com.bralenia.girlchat.gf.ui.create.img.MakeImgActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity
import com.bralenia.girlchat.gf.vftools.Tools

class Step4ClickListener(val fragment: Step4Fragment, val action: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        when(action) {
            0 -> {
                // 点击返回
                val act = fragment.activity as MakeRoleActivity
                // The step is lowered before updateStepUi so the redraw shows the previous step;
                // no lower bound is checked here.
                act.step--
                act.updateStepUi()
            }
            1 -> {
                val act = fragment.activity as MakeRoleActivity
                // isLoading picks the branch: when true, the current newRole goes to
                // prepareUpload; when false, only the preview opens.
                if (act.isLoading) {
                    // 提交当前角色
                    with(act) {
                        viewModel.prepareUpload(newRole)
                    }
                } else {
                    // 点击下一步
                    // 打开预览
                    (fragment.activity as MakeRoleActivity).openPreview()
                }
            }
            2 -> {
                // 点击添加图片卡片
                if ((fragment.activity as MakeRoleActivity).newRole.photos.size < fragment.maxCardNum) {
                    // Android 10 及以上无需存储权限，直接选择图片
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        fragment.contentLauncher.launch("image/*")

                    } else {
                        // On versions below Android 10 this branch launches only the permission
                        // request, not the picker.
                        fragment.permissionLauncher.launch(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        )
                    }
                } else {
                    Tools.showToast("Max is ${fragment.maxCardNum}")
                }
            }
            3->{
                //点击按钮：我的作图草稿
                val intentData = bundleOf()

                val intent = Intent(fragment.context, ImgTaskActivity::class.java)
                // The bundle is empty, so the started screen gets no extras from here.
                intent.putExtras(intentData)
                fragment.startActivity(intent)
            }
            else -> {
                //点击按钮：我要作图
                val intentData = bundleOf()

                val intent = Intent(fragment.context, MakeImgActivity::class.java)
                intent.putExtras(intentData)
                fragment.startActivity(intent)
            }
        }
    }
}
