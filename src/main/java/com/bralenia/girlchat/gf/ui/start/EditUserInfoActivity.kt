/*
 * Edits the signed-in user's name, gender and avatar against the profile in VfCoreData. initView
 * fills the fields and requests random names. The view model's results and each clicked view go to
 * EditUserInfoAction, tagged with distinct integer codes. Image results arrive through three
 * launchers sharing ImagePickResultCallback. finish compares the edits with the stored profile
 * and, while resumed, prompts to save before leaving.
 */
package com.bralenia.girlchat.gf.ui.start

import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.kotlin.extensions.view.onClick
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.ActivityEditUserInfoBinding
import com.bralenia.girlchat.gf.dialog.EditUserVm
import com.bralenia.girlchat.gf.dialog.VfSureDialog
import com.bralenia.girlchat.gf.vftools.ImageLoadTool
import com.bralenia.girlchat.gf.vftools.Tools
import kotlin.random.Random

class EditUserInfoActivity :
    VfActivity<ActivityEditUserInfoBinding, EditUserVm>() {

    /**
     * Set once a new image is picked; any non-null value counts as an unsaved change, and saving
     * then uploads the file.
     */
    var avatarUri: Uri? = null
    var randomNames = arrayListOf<String>()
    var gender = 1

    override fun finish() {
        val etText = binding.etName.text.toString()
        // With no stored profile both comparisons are against null, so any text and any gender
        // count as changes and the prompt appears.
        val isNameChanged = etText != VfCoreData.userInfo?.name
        val isGenderChanged = gender != VfCoreData.userInfo?.gender
        val isAvatarChanged = avatarUri != null
        val hasChanges = isNameChanged || isGenderChanged || isAvatarChanged

        // Leaves directly when nothing changed, when the user already chose to discard, or when
        // the activity is not resumed, so no prompt is raised from the background.
        if (!hasChanges || exitConfirmed || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            super.finish()
            return
        }
        // Unsaved changes: ask whether to save them before leaving
        object : VfSureDialog(this@EditUserInfoActivity) {
            /**
             * Saving needs a non-empty name. With a new avatar the upload is started; otherwise
             * name and gender are submitted with an empty third argument. An empty name only
             * toasts. The dialog closes either way and the activity stays open.
             */
            override fun reset() {
                if (this@EditUserInfoActivity.binding.etName.text.toString().isNotEmpty()) {
                    if (avatarUri != null) {
                        viewModel.upLoadFile(avatarUri!!)
                    } else {
                        val name = this@EditUserInfoActivity.binding.etName.text.toString()
                        viewModel.submitData(gender, name, "")
                    }
                } else {
                    Tools.showToast(R.string.full_name)
                }
                dismiss()
            }

            override fun close() {
                dismiss()
                // Must be set before calling finish again, otherwise the change check would reopen
                // this prompt.
                exitConfirmed = true
                this@EditUserInfoActivity.finish()
            }
        }.apply {
            setContentRes(R.string.save_info_tip)
            setSureText(R.string.save)
        }.show()
    }

    override fun initBeforeData() {
        viewModel.apply {
            uploadResult.observe(this@EditUserInfoActivity, EditUserInfoAction(this@EditUserInfoActivity, 2))
            randomNames.observe(this@EditUserInfoActivity, EditUserInfoAction(this@EditUserInfoActivity, 1))
            userInfoStatus.observe(this@EditUserInfoActivity, EditUserInfoAction(this@EditUserInfoActivity, 3))
        }
    }

    override fun createViewModel() = ViewModelProvider(this)[EditUserVm::class.java]

    override fun createBinding() = ActivityEditUserInfoBinding.inflate(layoutInflater)

    override fun initEvent() {
        binding.apply {
            ivBack.onClick(EditUserInfoAction(this@EditUserInfoActivity, 4))
            imgCopy.onClick(EditUserInfoAction(this@EditUserInfoActivity, 5))
            tvSave.onClick(EditUserInfoAction(this@EditUserInfoActivity, 6))
            imgRandom.onClick(EditUserInfoAction(this@EditUserInfoActivity, 7))
            ivHead.onClick(EditUserInfoAction(this@EditUserInfoActivity, 8))
            rlMale.onClick(EditUserInfoAction(this@EditUserInfoActivity, 9))
            rlFemale.onClick(EditUserInfoAction(this@EditUserInfoActivity, 10))
            rlNo.onClick(EditUserInfoAction(this@EditUserInfoActivity, 0))
        }
    }

    override fun initView() {
        // Push the title bar below the status bar
        binding.flayTitle.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // API 30 and above read the status-bar inset from the window metrics; older versions
            // look up the system status_bar_height dimension and fall back to 0 when it is
            // missing.
            val statusBarHeight = if (Build.VERSION.SDK_INT >= 30) {
                windowManager.currentWindowMetrics.windowInsets
                    .getInsets(WindowInsets.Type.statusBars()).top
            } else {
                val identifier = this@EditUserInfoActivity.resources
                    .getIdentifier("status_bar_height", "dimen", "android")
                if (identifier > 0) this@EditUserInfoActivity.resources.getDimensionPixelSize(identifier) else 0
            }
            params.topMargin += statusBarHeight
            layoutParams = params
        }
        viewModel.getRandomNames()
        VfCoreData.userInfo?.let {
            binding.etName.setText(it.name)
            binding.txtUserId.text = it.id.toString()
            updateGender(it.gender)
            if (it.head_img.isNotEmpty())
                ImageLoadTool.display(
                    this@EditUserInfoActivity,
                    binding.ivHead,
                    it.head_img,
                    R.mipmap.vf_header,
                    R.mipmap.vf_header,
                    0
                )
        }
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        ImagePickResultCallback(this, 0)
    )

    val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ImagePickResultCallback(this, 1)
    )

    val takePhotoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ImagePickResultCallback(this, 2)
    )

    fun randomizeName() {
        if (randomNames.isNotEmpty()) {
            // nextInt(size) yields 0 to size-1, e.g. three names give index 0, 1 or 2; an empty
            // list leaves the field untouched.
            val i = Random.nextInt(randomNames.size)
            binding.etName.setText(randomNames[i])
        }
    }

    /**
     * Stores the value and selects one group of views: 1 selects the male row, 2 the female row, 0
     * the third row; any other value leaves all nine views unselected.
     */
    fun updateGender(gender: Int) {
        this.gender = gender
        binding.rlFemale.isSelected = this.gender == 2
        binding.flFemale.isSelected = this.gender == 2
        binding.txtFemale.isSelected = this.gender == 2
        binding.rlMale.isSelected = this.gender == 1
        binding.flMale.isSelected = this.gender == 1
        binding.txtMale.isSelected = this.gender == 1
        binding.rlNo.isSelected = gender == 0
        binding.flNo.isSelected = gender == 0
        binding.txtNo.isSelected = gender == 0
    }

    /**
     * Set only by the prompt's discard path so the next finish skips the change check.
     */
    var exitConfirmed = false

    companion object {
        const val NONE = 0
    }
}
