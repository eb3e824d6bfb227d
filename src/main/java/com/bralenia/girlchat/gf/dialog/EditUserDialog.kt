package com.bralenia.girlchat.gf.dialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfDialog
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.DialogEditUserBinding
import com.bralenia.girlchat.gf.ui.main.MainActivity
import com.bralenia.girlchat.gf.vftools.ImageLoadTool
import com.bralenia.girlchat.gf.vftools.Tools

class EditUserDialog: VfDialog<DialogEditUserBinding, EditUserVm>() {

    var imageUri: Uri? = null
    /**
     * This defaults to 1 until setGender runs, and it is the value passed to saveUserInfo.
     */
    @set:JvmName("putGender") var gender: Int = 1
    var mainActivity: MainActivity? = null

    // 1 = male, 2 = female, 0 = unknown
    fun setGender(sex: Int){
        gender = sex
        // For 0, 1 or 2 exactly one option is highlighted, and any other value highlights none.
        binding.tvMale.setBackgroundResource(if (gender == 1) R.drawable.bg_main_r14 else R.color.color_no)
        binding.tvFemale.setBackgroundResource(if (gender == 2) R.drawable.bg_main_r14 else R.color.color_no)
        binding.tvUnKnow.setBackgroundResource(if (gender == 0) R.drawable.bg_main_r14 else R.color.color_no)
        binding.tvMale.setTextColor(this.resources.getColor(if (gender == 1) R.color.color_20 else R.color.color_d9, null))
        binding.tvFemale.setTextColor(this.resources.getColor(if (gender == 2) R.color.color_20 else R.color.color_d9, null))
        binding.tvUnKnow.setTextColor(this.resources.getColor(if (gender == 0) R.color.color_20 else R.color.color_d9, null))
    }

    override fun initData() {
        // Each generated name overwrites whatever is currently typed.
        viewModel.randomNames.observe(this) {
            binding.etName.setText(it.data?.list?.firstOrNull())
        }
        // Only a saved profile closes the dialog; a rejected or failed save keeps the edits for
        // another try.
        viewModel.submitResult.observe(this) {
            viewModel.submitResult.doSuccess { bean -> if (bean.isSuccess) dismiss() else Tools.showToast(bean.msg) }
                .doError { msg, _ -> Tools.showToast(msg) }
        }
        // A picked image is uploaded first; its url then goes out with the name and gender.
        viewModel.uploadResult.observe(this) { EditUserActionHandler(this, 0)(it) }
    }

    override fun dismiss() {
        super.dismiss()
        mainActivity?.advancePopupQueue()
    }

    override fun createViewModel(): EditUserVm {
        return ViewModelProvider(this)[EditUserVm::class.java]
    }

    override fun createBinding(): DialogEditUserBinding {
        return DialogEditUserBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        // Fields are prefilled only when stored user info exists. An empty head_img leaves the
        // layout's default avatar.
        VfCoreData.userInfo?.let { user ->
            binding.etName.setText(user.name)
            setGender(user.gender)
            if (user.head_img.isNotEmpty()) ImageLoadTool.display(requireActivity(), binding.ivHead, user.head_img, R.mipmap.vf_default_header, R.mipmap.vf_default_header, 0)
        }
    }

    override fun initObserver() {
        ViewExt.click(binding.ivHead) { pickImage() }
        ViewExt.click(binding.ivEditHead) { pickImage() }
        ViewExt.click(binding.tvMale) { setGender(1) }
        ViewExt.click(binding.tvFemale) { setGender(2) }
        ViewExt.click(binding.tvUnKnow) { setGender(0) }
        // imageUri stays null unless a picker returned an image.
        ViewExt.click(binding.tvSave) { EditUserActionHandler(this, 1)(null) }
    }

    override fun initView() {
        // Back press and outside taps do not close it, so closing goes through a successful
        // submitResult.
        setCancelable(false)
    }

    /**
     * Launchers must be registered before the fragment is created, which is why they are property
     * initializers. A null uri means the picker was cancelled, and the previous choice is kept.
     */
    private val pickImageLauncher = registerForActivityResult(PickVisualMedia()) { uri ->
        if (uri != null) {
            imageUri = uri
            binding.ivHead.setImageURI(uri)
        }
    }

    // Photo picker on Android 13+, otherwise a GET_CONTENT intent (storage permission needed below Android 10)
    fun pickImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val request = PickVisualMediaRequest(ImageOnly)
            pickImageLauncher.launch(request)
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // This only requests permission and does not open the picker afterwards, so the
                // user must tap again. The request code is 1.
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
            } else {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.setType("image/*")
                contentLauncher.launch(intent)
            }
        }
    }

    val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            imageUri = uri
            binding.ivHead.setImageURI(uri)
        }
    }
    /**
     * A non-OK result or missing data leaves imageUri and the avatar unchanged.
     */
    private val contentLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            imageUri = uri
            binding.ivHead.setImageURI(uri)
        }
    }


}
