/*
 * Shows a summary of a role being created, then sends the user back to a chosen creation step,
 * deletes the role, or offers to save it on leaving. The role arrives as a serialized
 * CreateRoleEntity in the intent. initView builds the adapters, initEvents fills the views from
 * the role, and initEvent wires each row to finishWithResult, which returns a step code to the
 * caller. addObserver ties MakeRoleVm's delete, progress and result streams to the loading dialog
 * and handlers. The flags leaveConfirmed and finishMakeRole are set by the exit paths and decide
 * in finish() whether to prompt for saving and whether to close MakeRoleActivity pages.
 */
package com.bralenia.girlchat.gf.ui.create.role

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.kotlin.extensions.appContext
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.l.ScCreateEntity
import com.bralenia.girlchat.gf.core.PageManager
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.ActivityPreviewRoleBinding
import com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity
import com.bralenia.girlchat.gf.db.createrole.CreateRoleRepository
import com.bralenia.girlchat.gf.dialog.VfSureDialog
import com.bralenia.girlchat.gf.ui.create.role.adapter.CreateScSureAdapter
import com.bralenia.girlchat.gf.ui.create.role.adapter.KeyWordAdapter
import com.bralenia.girlchat.gf.ui.create.role.adapter.SureCardAdapter
import com.bralenia.girlchat.gf.ui.create.role.dialog.TextLoadDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * @description
 * 完成创建角色账户前，预览用户数据
 */
class PreviewRoleActivity : VfActivity<ActivityPreviewRoleBinding, MakeRoleVm>() {

    /**
     * Read once from the intent extras, and null when the extra is missing or is not a
     * CreateRoleEntity. The JvmName keeps the generated getter from clashing with getRoleEntity().
     */
    @get:JvmName("roleEntityExtra") val roleEntity by lazy {
        intent.extras?.getSerializable(
            ChatRoomFragment.CREATE_CHAT_ROLE_ENTITY
        ) as? CreateRoleEntity
    }

    /**
     * Copy passed in for comparison: finish() treats the role as unsaved unless it equals this
     * entity.
     */
    private val savedEntity by lazy {
        intent.extras?.getSerializable(ChatRoomFragment.CREATE_SAVED_CHAT_ROLE_ENTITY) as? CreateRoleEntity
    }

    /**
     * When true, finish() also finishes every open page whose class name contains
     * MakeRoleActivity; initView seeds it from the "type" extra.
     */
    var finishMakeRole = false

    private lateinit var wordAdapter: KeyWordAdapter
    private lateinit var imageAdapter: SureCardAdapter
    private lateinit var scAdapter: CreateScSureAdapter

    /**
     * Once true, finish() skips the save prompt; each exit path that has already dealt with the
     * role sets it.
     */
    var leaveConfirmed = false

    override fun finish() {
        // Prompts unless leaving was confirmed or the role equals savedEntity. With no savedEntity
        // the safe call yields null, which is not true, so the prompt shows.
        if (!leaveConfirmed && savedEntity?.equals(getRoleEntity()) != true) {
            val dialog = object : VfSureDialog(this@PreviewRoleActivity) {
                // Dismissing leaves the activity open, since finish() already returned.
                override fun close() {
                    dismiss()
                    dismiss()
                }

                override fun reset() {
                    // Saves the role, then sets both flags so the nested finish() passes the check
                    // above instead of prompting again.
                    getRoleEntity()?.let { CreateRoleRepository.saveCreateRole(it) }
                    finishMakeRole = true
                    leaveConfirmed = true
                    finish()
                }
            }.apply {
                setContentText(
                        appContext().getString(
                                R.string.create_role_back1,
                                "1"
                        )
                )
                setCancelText(R.string.cancel)
                setSureText(R.string.confirm)
            }
            dialog.show()
            // Returning here keeps the activity alive until the user picks a choice in the dialog.
            return
        }
        if (finishMakeRole) {
            // Walks PageManager.pages by index and finishes each page that matches by class name.
            val pages = PageManager.pages
            for (i in 0 until pages.size) {
                // Matching uses contains on localClassName, so any class whose name includes
                // MakeRoleActivity is also finished.
                if (pages[i].localClassName.contains("MakeRoleActivity")) {
                    pages[i].finish()
                }
            }
        }
        super.finish()
    }

    /**
     * Created on first use and shared by progressState and loadingFlow.
     */
    private val loadDialog by lazy {
        TextLoadDialog(this)
    }

    override fun addObserver() {
        // A finished delete in the view model removes the role from the repository and leaves the
        // screen.
        viewModel.deleteDoneLiveData.observe(this) {
            delete(it)
        }
        // Both flows are collected in lifecycleScope, so collection stops when the activity is
        // destroyed.
        this.viewModel.progressState.onEach {
            if (it) {
                this.loadDialog.show()
            } else {
                if (this.loadDialog.isShowing) {
                    this.loadDialog.dismiss()
                }
            }
        }.launchIn(this.lifecycleScope)
        this.viewModel.loadingFlow.onEach {
            // A null loading state hides the dialog; otherwise its message and progress are
            // updated in place.
            if (it == null) loadDialog.dismiss() else loadDialog.updateMessage(it.msg, it.progress)
        }.launchIn(this.lifecycleScope)
        this.viewModel.resultLiveData.observe(this) {
            handleRoleData(it)
        }

    }

    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this).get(MakeRoleVm::class.java)
    }

    override fun createBinding(): ViewBinding {
        return ActivityPreviewRoleBinding.inflate(layoutInflater)
    }

    override fun initEvents() {
        // Does nothing when no role was passed, leaving the layout as inflated.
        val role = getRoleEntity()
        role?.let {
            // status 1: under review, 3: review failed
            when (role.status) {
                1 -> {
                    binding.layCheckResult.visibility = View.VISIBLE
                    binding.ivResult.setImageResource(R.mipmap.role_check_ing)
                    binding.tvResult.setText(R.string.crole_ing_tip)
                    binding.tvResult.setTextColor(
                        appContext().getColor(R.color.color_cc3aff)
                    )
                }
                3 -> {
                    binding.layCheckResult.visibility = View.VISIBLE
                    binding.ivResult.setImageResource(R.mipmap.role_check_error)
                    binding.tvResult.setText(role.msg)
                    binding.tvResult.setTextColor(
                        appContext().getColor(R.color.color_ff3a2c)
                    )
                }
                else -> {
                    binding.layCheckResult.visibility = View.GONE
                }
            }
            Glide.with(this)
                .load(role.head_uri)
                .into(binding.ivHeader)
            binding.tvName.setText(role.name)
            // Gender or type values outside the listed cases leave the text view unchanged.
            when (role.gender) {
                1 -> binding.tvGender.setText(R.string.male)
                2 -> binding.tvGender.setText(R.string.female)
                0 -> binding.tvGender.setText(R.string.nonbinary)
            }
            when (role.type) {
                1 -> binding.tvType.setText(R.string.fantasy)
                2 -> binding.tvType.setText(R.string.real)
            }
            // The NSFW and public flags both render as yes or no text.
            binding.tvNsfw.text = getString(
                if (role.isNsfw)
                    R.string.yes_txt
                else
                    R.string.no_txt
            )
            binding.tvPublic.text = getString(
                if (role.is_public)
                    R.string.yes_txt
                else
                    R.string.no_txt
            )
            binding.tvIntroduction.setText(role.introduction)

            // Empty text sections are hidden with GONE so the following rows move up.
            binding.tvIntroduction.setVisibility(
                if (role.introduction.isEmpty()) View.GONE else View.VISIBLE
            )
            wordAdapter.keywords = role.keywords
            wordAdapter.notifyDataSetChanged()
            binding.rvKeys.setVisibility(
                if (role.keywords.isEmpty()) View.GONE else View.VISIBLE
            )
            binding.tvCharacterDescription.setText(role.character_description)
            binding.tvCharacterDescription.setVisibility(
                if (role.character_description.isEmpty()) View.GONE
                else View.VISIBLE
            )
            scAdapter.items = role.scenarioList
            scAdapter.notifyDataSetChanged()

            binding.tvDialogueStyle.setText(role.dialogue_style)
            binding.tvDialogueStyle.setVisibility(
                if (role.dialogue_style.isEmpty()) View.GONE else View.VISIBLE
            )
            val photoList = role.photos
            // The adapter's own list is cleared and refilled rather than replaced, so the adapter
            // keeps the same list instance.
            val iList = imageAdapter.photos
            iList.clear()
            iList.addAll(photoList)
            imageAdapter.notifyDataSetChanged()
            // Without photos the confirm button reads save. INVISIBLE keeps the photo block's
            // space in the layout.
            if (role.photos.isEmpty()) {
                binding.tvSure.setText(R.string.save)
            }
            binding.layPhoto.setVisibility(
                if (role.photos.isEmpty()) View.INVISIBLE else View.VISIBLE
            )
        }
    }

    override fun initEvent() {
        // Each row click ends this screen through finishWithResult with the step the caller should
        // reopen, and the smart flag is passed alongside it.
        ViewExt.click(this.binding.ivDelete) {
            showDeleteDialog()
        }
        ViewExt.click(this.binding.layHeader) {
            finishWithResult0()
        }
        ViewExt.click(this.binding.layName) {
            finishWithResult1()
        }
        ViewExt.click(this.binding.layGender) {
            finishWithResult2()
        }
        ViewExt.click(this.binding.layType) {
            finishWithResult3()
        }
        ViewExt.click(this.binding.layNsfw) {
            finishWithResult4()
        }
        ViewExt.click(this.binding.layPublic) {
            finishWithResult5()
        }
        ViewExt.click(this.binding.layIntroduction) {
            finishWithResult6()
        }
        ViewExt.click(this.binding.llIntroduction) {
            finishWithResult7()
        }
        ViewExt.click(this.binding.layKeyWord) {
            finishWithResult8()
        }
        ViewExt.click(this.binding.llKeyWord) {
            finishWithResult8()
        }
        ViewExt.click(this.binding.layCharacterDescription) {
            finishWithResult10()
        }
        ViewExt.click(this.binding.llCharacter) {
            finishWithResult11()
        }
        // Editing any scenario sends the user back to step5, whatever its position.
        this.scAdapter.itemListener = object : CreateScSureAdapter.OnItemClickListener {
            override fun onEditClick(position: Int) {
                finishWithResult(DialogueEditActivity.step5, false)
            }

            fun onClickDelete(index: Int, entity: ScCreateEntity?) {
                showDeleteDialog()
            }
        }
        ViewExt.click(this.binding.layDialogueStyle) {
            finishWithResult13()
        }
        ViewExt.click(this.binding.llScOp) {
            finishWithResult13()
        }
        ViewExt.click(this.binding.layPhoto) {
            finishWithResult(3, false)
        }
        ViewExt.click(this.binding.tvSure) {
            // The confirm button hands the click to PreviewRoleActionHandler with code 2.
            PreviewRoleActionHandler(this, 2)(it)
        }
    }

    /**
     * Returns the entity read from the intent; the delete dialog and finish() read the role
     * through here.
     */
    fun getRoleEntity(): CreateRoleEntity? {
        return roleEntity
    }

    private fun finishWithResult0() {
        finishWithResult(EditPhotoActivity.step1, false)
    }

    private fun finishWithResult1() {
        finishWithResult(CreateRoleFirstActivity.step1, false)
    }

    private fun finishWithResult2() {
        finishWithResult(
            CreateRoleFirstActivity.step1, true
        )
    }

    private fun finishWithResult3() {
        finishWithResult(
            CreateRoleFirstActivity.step1, true
        )
    }

    private fun finishWithResult4() {
        finishWithResult(GenderActivity.step, false)
    }

    private fun finishWithResult5() {
        finishWithResult(
            CreateRoleFirstActivity.step1, false
        )
    }

    private fun finishWithResult6() {
        finishWithResult(
            CreateRoleFirstActivity.step1, false
        )
    }

    private fun finishWithResult7() {
        finishWithResult(IntroductionActivity.step1, false)
    }

    private fun finishWithResult8() {
        finishWithResult(
            RoleSettingActivity.keywords, false
        )
    }

    private fun finishWithResult10() {
        finishWithResult(DescriptionActivity.step1, false)
    }

    private fun finishWithResult11() {
        finishWithResult(
            RoleSettingActivity.keywords, false
        )
    }

    private fun finishWithResult13() {
        finishWithResult(VoiceActivity.step1, false)
    }

    fun finishWithResult(step: Int, smart: Boolean) {
        // Example: tapping the name row returns RESULT_OK with step =
        // CreateRoleFirstActivity.step1 and smart = false.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("step", step).putExtra("smart", smart)
        )
        // Setting finishMakeRole to false keeps the MakeRoleActivity pages open behind this
        // screen, and leaveConfirmed skips the save prompt.
        finishMakeRole = false
        leaveConfirmed = true
        finish()
    }

    private fun handleRoleData(response: Any?) {
        // Results from resultLiveData go to PreviewRoleActionHandler with code 13.
        PreviewRoleActionHandler(this, 13)(response)

    }

    private fun showDeleteDialog() {
        val vm = this@PreviewRoleActivity
        var deleteDialog: DeleteRoleDialog? = null
        // The buttons are relabelled: the cancel button carries the delete text in white, and the
        // sure button carries the cancel text.
        deleteDialog = DeleteRoleDialog(vm)
        deleteDialog.binding.cancel.setTextColor(getColor(R.color.color_ffffff))
        deleteDialog.setCancelText(R.string.delete_txt)
        deleteDialog.setSureText(R.string.cancel_txt)
        deleteDialog.setContentText(getString(R.string.role_delete))
        deleteDialog.show()
    }

    private fun delete(response: Any?) {
        // Removes the role from CreateRoleRepository, then leaves with both flags set, so no save
        // prompt appears and creation pages close.
        CreateRoleRepository.deleteRole(getRoleEntity(), null)
        finishMakeRole = true
        leaveConfirmed = true
        finish()
    }

    /**
     * These lateinit adapters must exist before initEvents and initEvent run, or accessing them
     * throws UninitializedPropertyAccessException.
     */
    override fun initView() {
        // The initial value of finishMakeRole comes from the boolean "type" extra, and is false
        // when that extra is absent.
        finishMakeRole = intent.getBooleanExtra(
            "type", false
        )
        // The NSFW row is shown only while VfCoreData.isNsfwEnabled() returns true.
        binding.layNsfw.setVisibility(
            if (VfCoreData.isNsfwEnabled()) View.VISIBLE else View.GONE
        )

        // Keyword chips flow left to right and wrap onto new lines.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP

        binding.rvKeys.layoutManager = layoutManager
        wordAdapter = KeyWordAdapter(this, arrayListOf()).also {
            it.showDelete = false
        }
        binding.rvKeys.adapter = wordAdapter

        imageAdapter = SureCardAdapter(this, arrayListOf())
        // Photos show in a two-column grid.
        binding.rvPhoto.layoutManager = GridLayoutManager(
            this, 2
        )
        binding.rvPhoto.adapter = imageAdapter

        binding.rvScenario.layoutManager = LinearLayoutManager(this)
        scAdapter = CreateScSureAdapter(this, arrayListOf())

        binding.rvScenario.adapter = scAdapter
    }

    companion object {
        const val defaultStep = 0
    }
}
