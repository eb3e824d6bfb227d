/*
 * Runs the photo step of role creation, showing the photos of MakeRoleActivity's newRole in a
 * two-column grid and letting the user add, reorder and delete them. Adding a photo follows a
 * chain: an optional permission request, then the content picker, then image cropping through
 * launchCutImage, then Step4ResultCallback on success. The fragment holds no photo list of its
 * own; it reads and edits the activity's newRole.photos, and takes card limits and prices from the
 * activity's cardPrice. The adapter is only assigned in onResume, so code that touches it needs
 * onResume to have run first. The Next button is enabled only while at least one photo exists.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.clickNoRepeat
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.core.launchCutImage
import com.bralenia.girlchat.gf.databinding.FragmentStep4Binding
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleVm
import com.bralenia.girlchat.gf.ui.create.role.adapter.CreateCardAdapter

class Step4Fragment : VfFragment<FragmentStep4Binding, MakeRoleVm>() {
    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[MakeRoleVm::class.java]
    }
    /**
     * The JvmName keeps the property's generated getter from clashing with the explicit
     * getAdapter() function on the JVM.
     */
    @get:JvmName("adapterField") lateinit var adapter: CreateCardAdapter
    /**
     * This limit applies until onNetData replaces it with the server's max_card_num.
     */
    var maxCardNum = 20
    override fun createBinding(): ViewBinding {
        return FragmentStep4Binding.inflate(layoutInflater)
    }

    /**
     * On older versions the picker opens only after read permission is granted. A denial does nothing, so the user
     * can tap again.
     */
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                contentLauncher.launch("image/*")
            }
        }

    /**
     * Only RESULT_OK results reach Step4ResultCallback with code 1, so a cancelled crop changes
     * nothing.
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            Step4ResultCallback(1, this).onActivityResult(result)
        }
    }

    /**
     * A null uri from a cancelled pick is ignored; otherwise the chosen image is passed on for
     * cropping.
     */
    val contentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                launchCutImage(requireActivity(), activityLauncher, it, 1)
            }
        }

    override fun initView() {
    }

    override fun initData() {
        (activity as MakeRoleActivity).netDataListeners.add(object :
            MakeRoleActivity.OnNetDataListener {
            override fun onNetData() {
                val cardPrice = (activity as MakeRoleActivity).cardPrice
                // When cardPrice is null, the current limit and grid are left as they are.
                if (cardPrice != null) {
                    maxCardNum = cardPrice.max_card_num
                    val list = cardPrice.list
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun initObserver() {
        binding.tvBack.clickNoRepeat {
            Step4ClickListener(this, 0)(it)
        }
        binding.tvNext.clickNoRepeat {
            Step4ClickListener(this, 1)(it)
        }
        binding.layAdd.clickNoRepeat {
            // A photo is added only while the count stays within the limit. With the default of
            // 20, a tap at 19 photos opens the picker, and a tap at 20 does nothing.
            if ((activity as MakeRoleActivity).newRole.photos.size + 1 <= maxCardNum) {
                // From Android 13 the content picker opens directly; older versions first ask for
                // READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    contentLauncher.launch("image/*")
                } else {
                    permissionLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        }
        binding.layAImage.clickNoRepeat {
            Step4ClickListener(this, 3)(it)
        }
        binding.layCreate.clickNoRepeat {
            Step4ClickListener(this, 4)(it)
        }
        // Sets Next to match the photos already present when the listeners are attached.
        updateNextButton()
    }

    fun updateNextButton() {
        val hasImage = (activity as MakeRoleActivity).newRole.photos.isNotEmpty()
        setNextEnabled(hasImage)
    }
    private fun update() {
        val photos = (activity as MakeRoleActivity).newRole.photos
        updateNextButton()
        adapter.notifyItemRangeChanged(0, photos.size)
    }
    fun getAdapter(): CreateCardAdapter {
        return adapter
    }
    fun setNextEnabled(enabled: Boolean) {
        // A disabled Next is made both unclickable and half transparent.
        binding.tvNext.isClickable = enabled
        binding.tvNext.alpha = if(enabled) 1.0f else 0.5f
    }
    override fun onResume() {
        super.onResume()
        // If both flags are set, the isLoading block runs second, so the submit label and black
        // text win over preview.
        if ((activity as MakeRoleActivity).exitPending) {
            binding.tvNext.setText(R.string.preview)
            binding.tvBack.visibility = View.GONE
        }
        if ((activity as MakeRoleActivity).isLoading) {
            binding.tvNext.setText(R.string.submit)
            binding.tvNext.setTextColor(resources.getColor(R.color.black, null))
            binding.tvBack.visibility = View.GONE
        }
        val context: Context? = context
        val layoutManager = GridLayoutManager(context, 2)

        // A new adapter is built on each resume over the activity's live photos list, so it
        // reflects photos added while the crop screen was open.
        adapter = CreateCardAdapter(
            requireContext(),
            (activity as MakeRoleActivity).newRole.photos,
            (activity as MakeRoleActivity).cardPrice
        )
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        adapter.itemListener = object : CreateCardAdapter.OnItemClickListener {
            // The page mark makes this card the first one.
            override fun onPageClick(position: Int) {
                val photos = (activity as MakeRoleActivity).newRole.photos
                // Moving the tapped photo to the front: with [A, B, C] and position 2, C is
                // removed and reinserted at 0, giving [C, A, B].
                photos.add(0, photos.removeAt(position))
                adapter.notifyDataSetChanged()
            }

            override fun onDeleteClick(position: Int) {
                (activity as MakeRoleActivity).newRole.photos.removeAt(position)
                adapter.notifyDataSetChanged()
                // Deleting the last photo disables Next again.
                updateNextButton()
            }
        }
    }
}
