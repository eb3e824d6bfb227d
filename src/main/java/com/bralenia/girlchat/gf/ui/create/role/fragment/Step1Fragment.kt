/*
 * Drives the first step of building a role. Every control writes straight into the hosting
 * MakeRoleActivity's newRole, and onResume copies newRole back into the views, so the draft lives
 * in the activity rather than in this fragment. validateInput runs after each edit or avatar
 * change and turns the Next and smart buttons on or off together. The avatar comes from either the
 * permission launcher or the content-picker launcher. A horizontal quick-input strip inserts text
 * into whichever field has focus, and it is shown only while the keyboard is up.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.kotlin.extensions.view.click
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.FragmentStep1Binding
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleVm
import com.bralenia.girlchat.gf.ui.create.role.adapter.FastInputAdapter

class Step1Fragment : VfFragment<FragmentStep1Binding, MakeRoleVm>() {

    /**
     * Lazy, so requireContext is only called after the fragment is attached.
     */
    private val fastAdapter by lazy {
        val adapter = FastInputAdapter(requireContext())
        adapter
    }

    /**
     * The EditText that currently has focus, or null. The focus listeners write it; the
     * quick-input click and the keyboard check read it.
     */
    @JvmField var inputView: EditText? = null

    override fun createViewModel(): VfViewModel = ViewModelProvider(this).get(MakeRoleVm::class.java)

    override fun createBinding(): ViewBinding = FragmentStep1Binding.inflate(layoutInflater)

    override fun initData() {
        (activity as MakeRoleActivity).netDataListeners.add(object : MakeRoleActivity.OnNetDataListener {
            override fun onNetData() {
                // The activity may not have a price yet; in that case the label keeps its previous
                // text.
                val smartPrice = (activity as MakeRoleActivity).smartPrice ?: return
                requireBinding.tvSmart.text = "(${smartPrice.cost} Coins)"
            }
        })
    }

    override fun initEvent() {
        // Does the same thing as the ivHeader click below; both end in getContentLauncher.
        requireBinding.layDataList.click {
            // On Android 13 and later the picker only opens once READ_MEDIA_IMAGES is granted. If the
            // request is denied, nothing happens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                getContentLauncher.launch("image/*")
            }
        }
        requireBinding.tvNext.click {
            (activity as MakeRoleActivity).newStep( 2)
        }
        requireBinding.laySmart.click {
            // The smart action runs only while setNextEnabled last passed true. Once the
            // activity's createSmart finishes, its callback moves on to step 2.
            if (!(requireBinding.tvNext.isClickable && requireBinding.laySmart.isClickable)) return@click
            (activity as MakeRoleActivity).createSmart {
                (activity as MakeRoleActivity).newStep( 2)
            }
        }
        requireBinding.ivHeader.click {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                getContentLauncher.launch("image/*")
            }
        }
        // Gender codes are 0 for txtUnnon, 1 for male and 2 for female, matching updateGender.
        requireBinding.txtUnnon.click {
            updateGender(0)
        }
        requireBinding.txtMale.click {
            updateGender(1)
        }
        requireBinding.txtFemale.click {
            updateGender(2)
        }
        // Type codes are 1 for layTypeF and 2 for layTypeR, matching updateType.
        requireBinding.layTypeF.click {
            updateType(1)
        }
        requireBinding.layTypeR.click {
            updateType(2)
        }
        requireBinding.tvNsfwYes.click {
            updateNsfw(true)
        }
        requireBinding.tvNsfwNo.click {
            updateNsfw(false)
        }
        requireBinding.tvPublicYes.click {
            updatePublic(true)
        }
        requireBinding.tvPublicNo.click {
            updatePublic(false)
        }
        requireBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Copies the full text into newRole.name on every edit. The counter shows the
                // current length, so "Ann" gives "(3/40)".
                val s1 = requireBinding.etName.text.length
                (activity as MakeRoleActivity).newRole.name = requireBinding.etName.text.toString()
                requireBinding.tvNameNumber.text = "($s1/40)"
                validateInput()
            }
        })
        requireBinding.etIntroduction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same pattern for the introduction. For example, 12 chars shows "12/300(min≥30)",
                // and validateInput keeps Next disabled until 30.
                val s1 = requireBinding.etIntroduction.text?.length
                (activity as MakeRoleActivity).newRole.introduction = requireBinding.etIntroduction.text.toString()
                requireBinding.tvIntroduction.text = "${s1}/300(min≥30)"

                validateInput()
            }
        })

        // When focus moves between the two fields, the old field's callback sets inputView to null
        // and the new one sets it again. The list is rebound after each change.
        requireBinding.etIntroduction.setOnFocusChangeListener { v, hasFocus ->
            inputView = if (hasFocus) {
                requireBinding.etIntroduction
            } else {
                null
            }
            fastAdapter.notifyDataSetChanged()
        }
        requireBinding.etName.setOnFocusChangeListener { v, hasFocus ->
            inputView = if (hasFocus) {
                requireBinding.etName
            } else {
                null
            }
            fastAdapter.notifyDataSetChanged()
        }

        // Sets the initial button state before the user types anything.
        validateInput()
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireBinding.rvFast.layoutManager = layoutManager
        requireBinding.rvFast.adapter = fastAdapter
        // Tapping a quick-input item inserts its text into the focused field
        fastAdapter.itemListener = object : FastInputAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val item = fastAdapter.items[position]
                // Commits through a new InputConnection on the focused field, with the cursor
                // placed after the inserted text. The text lands in the field's Editable, so the
                // TextWatchers above copy it into newRole. With no focused field, nothing is
                // inserted.
                val inputConnection: InputConnection? = inputView?.onCreateInputConnection(EditorInfo())
                inputConnection?.commitText(item, 1)
            }
        }
        val root = activity?.findViewById<View>(android.R.id.content)
        if (root != null) {
            addLayoutListener(root) {
                val visibleFrame = Rect()
                root.getWindowVisibleDisplayFrame(visibleFrame)
                // Keyboard height is the root height minus the bottom of the visible frame. For
                // example, 2400 − 1500 = 900 shows the strip; with no keyboard the bottom reaches
                // the root height, giving 0, and the strip is hidden.
                val keyboardHeight = root.rootView.height - visibleFrame.bottom
                requireBinding.rvFast.isVisible = keyboardHeight > 0 && inputView != null
            }
        }
    }

    fun updateNsfw(nsfw: Boolean){
        (activity as MakeRoleActivity).newRole.isNsfw = nsfw
        requireBinding.tvNsfwYes.isSelected = nsfw
        requireBinding.tvNsfwNo.isSelected = !nsfw
    }

    fun updatePublic(public: Boolean){
        (activity as MakeRoleActivity).newRole.is_public = public
        requireBinding.tvPublicYes.isSelected = public
        requireBinding.tvPublicNo.isSelected = !public
    }

    fun updateGender(gender: Int) {
        (activity as MakeRoleActivity).newRole.gender = gender
        requireBinding.txtMale.isSelected = gender == 1
        requireBinding.txtFemale.isSelected = gender == 2
        requireBinding.txtUnnon.isSelected = gender == 0
    }

    fun updateType(type: Int) {
        (activity as MakeRoleActivity).newRole.type = type
        requireBinding.layTypeF.isSelected = type == 1
        requireBinding.layTypeR.isSelected = type == 2
    }

    /**
     * Rebuilds the screen from newRole each time the fragment resumes. setText fires the
     * TextWatchers, which write the same values back and revalidate.
     */
    override fun onResume() {
        super.onResume()
        if(VfCoreData.isNsfwEnabled()){
            requireBinding.layNsfw.isVisible = true
        }else{
            requireBinding.layNsfw.isVisible = false
        }
        val head_uri = (activity as MakeRoleActivity).newRole.head_uri
        if(head_uri.isNotEmpty()){
            Glide.with(this).load(head_uri).into(requireBinding.ivHeader)
        }
        updateGender((activity as MakeRoleActivity).newRole.gender)
        updateType((activity as MakeRoleActivity).newRole.type)
        updateNsfw((activity as MakeRoleActivity).newRole.isNsfw)
        updatePublic((activity as MakeRoleActivity).newRole.is_public)
        requireBinding.etName.setText((activity as MakeRoleActivity).newRole.name)
        requireBinding.etIntroduction.setText((activity as MakeRoleActivity).newRole.introduction)
        validateInput()

        // When exitPending is set, the Next button shows the preview label and the smart option is
        // hidden.
        if((activity as MakeRoleActivity).exitPending){
            requireBinding.tvNext.setText(R.string.preview)
            requireBinding.laySmart.visibility = View.GONE
        }
    }

    // Next is enabled only with an avatar, a name of at least 2 chars and an introduction of at least 30 chars
    fun validateInput() {
        // The checks run in order and stop at the first failure. ivAdd stays visible only while
        // there is no avatar. For example, with an avatar and the name "A", Next stays disabled.
        if((activity as MakeRoleActivity).newRole.head_uri.isEmpty()){
            requireBinding.ivAdd.visibility = View.VISIBLE
            setNextEnabled(false)
            return
        }else{
            requireBinding.ivAdd.visibility = View.GONE
        }
        if((activity as MakeRoleActivity).newRole.name.length < 2) {
            setNextEnabled(false)
            return
        }
        if((activity as MakeRoleActivity).newRole.introduction.length < 30){
            setNextEnabled(false)
            return
        }
        setNextEnabled(true)
    }

    private fun setNextEnabled(enable: Boolean) {
        // The disabled state is both non-clickable and half-transparent. The laySmart click
        // handler checks the same clickable flags.
        requireBinding.tvNext.isClickable = enable
        requireBinding.tvNext.alpha = if (enable) 1f else 0.5f
        requireBinding.laySmart.isClickable = enable
        requireBinding.laySmart.alpha = if (enable) 1f else 0.5f
    }

    /**
     * Launchers are created as property initializers, which satisfies the Activity Result API rule
     * that they be registered before the fragment is created. The picker opens only when the
     * permission is granted.
     */
    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                getContentLauncher.launch("image/*")
            }
        }

    val startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                (activity as MakeRoleActivity).newRole.head_uri = uri.toString()
                Glide.with(this).load(uri).into(requireBinding.ivHeader)
                validateInput()
            }
        }
    }
    /**
     * A picked image becomes the avatar and resets photo_wall to 0. It also forces the role to
     * non-public, so the public choice must be made again after changing the avatar. If the picker
     * is cancelled, the Uri is null and nothing changes.
     */
    val getContentLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val url = uri.toString()
            (activity as MakeRoleActivity).newRole.head_uri = url
            (activity as MakeRoleActivity).newRole.photo_wall = 0
            validateInput()
            Glide.with(this).load(url).into(requireBinding.ivHeader)
            updatePublic(false)
        }
    }
}
