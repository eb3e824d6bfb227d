/*
 * Drives a four-step flow for building a new role or editing a passed-in one, and hands the result
 * to a preview screen. initView has to run before anything else, because it sets up three role
 * objects: newRole is the working copy the step fragments edit, oldRole is a snapshot that finish
 * compares to decide whether to warn, and tempRole is a snapshot that checkEditsThenPreview
 * compares step by step. The four fragments share one container, and `step` chooses which one is
 * visible through updateStepUi. View-model flows and LiveData drive the progress dialog and the
 * handlers. finish is intercepted so the user goes back to the preview or confirms leaving with
 * unsaved changes.
 */
package com.bralenia.girlchat.gf.ui.create.role

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.KExtensionKt
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.bean.l.CreateCardPriceEntity
import com.bralenia.girlchat.gf.bean.l.ScCreateEntity
import com.bralenia.girlchat.gf.bean.l.SmartPriceEntity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.core.cloneRole
import com.bralenia.girlchat.gf.databinding.ActivityMakeRoleBinding
import com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity
import com.bralenia.girlchat.gf.ui.create.role.dialog.AlnoTixDialog
import com.bralenia.girlchat.gf.ui.create.role.dialog.TextLoadDialog
import com.bralenia.girlchat.gf.ui.create.role.fragment.Step1Fragment
import com.bralenia.girlchat.gf.ui.create.role.fragment.Step2Fragment
import com.bralenia.girlchat.gf.ui.create.role.fragment.Step3Fragment
import com.bralenia.girlchat.gf.ui.create.role.fragment.Step4Fragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MakeRoleActivity : VfActivity<ActivityMakeRoleBinding, MakeRoleVm>() {

    /**
     * Built on first access; both progress flows in initBeforeData show, update and dismiss this
     * one instance.
     */
    private val textLoadDialog: TextLoadDialog by lazy { MakeRoleTextLoadAction(this, 0).invoke() as TextLoadDialog }


    /**
     * Lateinit: all three are assigned only in initView, so reading them earlier throws.
     */
    lateinit var newRole: CreateRoleEntity
    lateinit var oldRole: CreateRoleEntity
    lateinit var tempRole: CreateRoleEntity
    var smartPrice: SmartPriceEntity? = null
    var cardPrice: CreateCardPriceEntity? = null

    lateinit var aPage: Step1Fragment
    lateinit var bPage: Step2Fragment
    lateinit var cPage: Step3Fragment
    lateinit var dPage: Step4Fragment
    /**
     * Zero-based, 0..3, while newStep takes a one-based value; the back dialog shows 4 - step, so
     * step 1 reads "3".
     */
    @JvmField var step = INITIAL_STEP //记录步骤
    /**
     * While set, finish and newStep send the user back to the preview instead of acting normally.
     */
    @JvmField var exitPending = false
    var isLoading = false
    var editMode = false
    /**
     * True only between onResume and onPause. finish intercepts only while it is true, so dialogs
     * clear it before calling finish to make the call really close.
     */
    var isResumed2 = false
    var smartCancelDialog: MakeRoleSmartCancelDialog? = null

    override fun initView() {
        hideKeyboardOnTouch = false
        // No "entity" extra means a brand-new role. oldRole is cloned right away so that an
        // untouched new role compares equal in finish and closes without a prompt.
        if (intent.getSerializableExtra("entity") == null) {
            newRole = CreateRoleEntity()
            newRole.user_id = VfCoreData.userInfo?.id ?: 0
            newRole.scenarioList.add(ScCreateEntity())
            newRole.nsfw = VfCoreData.isNsfwEnabled()
            oldRole = cloneRole(newRole) ?: CreateRoleEntity()
        }else {
            // A passed entity is either a draft or an existing role; only a non-draft enters
            // editMode and opens the preview at once.
            binding.ivDelete.alpha = 1f
            newRole = intent.getSerializableExtra("entity") as CreateRoleEntity
            oldRole = cloneRole(newRole) ?: CreateRoleEntity()
            if (!intent.getBooleanExtra("draft",false)) {
                editMode = true //编辑模式
                openPreview() //打开预览
            }
        }
        tempRole = cloneRole(newRole) ?: CreateRoleEntity()
        aPage = Step1Fragment()
        bPage = Step2Fragment()
        cPage = Step3Fragment()
        dPage = Step4Fragment()
        // All four fragments are added once and later only shown or hidden, so each keeps its
        // inputs when the user moves between steps.
        supportFragmentManager.beginTransaction()
            .add(R.id.flay, aPage)
            .add(R.id.flay, bPage)
            .add(R.id.flay, cPage)
            .add(R.id.flay, dPage)
            .hide(bPage).hide(cPage).hide(dPage)
            .show(aPage)
            .commit()
    }

    override fun initBeforeData() {
        // true shows the dialog; false dismisses it only if it is currently showing.
        viewModel.progressState
            .onEach {loading->
                if(loading) textLoadDialog.show()
                else if(textLoadDialog.isShowing)  textLoadDialog.dismiss()
            }
            .launchIn(lifecycleScope)
        // A null state closes the dialog; otherwise the same dialog gets the new message and
        // progress.
        viewModel.loadingState.onEach {
            if (it == null) textLoadDialog.dismiss() else textLoadDialog.updateMessage(it.msg,it.progress)
        }.launchIn(lifecycleScope)
        // Each LiveData is observed with this activity's lifecycle, with a handler distinguished
        // by its code.
        viewModel.stateLiveData.observe(this, MakeRoleActionHandler(this, 0))
        viewModel.smartError.observe(this, MakeRoleActionHandler(this, 7))
        viewModel.smartPrice.observe(this, MakeRoleActionHandler(this, 5))
        viewModel.cardPriceLiveData.observe(this, MakeRoleActionHandler(this, 6))
        viewModel.deleteDoneLiveData.observe(this, MakeRoleActionHandler(this, 4))
        viewModel.resultLiveData.observe(this, MakeRoleActionHandler(this, 3))
    }

    override fun createViewModel(): VfViewModel =
        ViewModelProvider(this)[MakeRoleVm::class.java]

    override fun initData() {
        ViewExt.setOnClick(binding.vMain, MakeRoleActionHandler(this, 1))
        binding.title.setBackEvent(MakeRoleTextLoadAction(this, 1))
        ViewExt.setOnClick(binding.ivDelete, MakeRoleActionHandler(this, 2))

    }

    override fun initEvents() {
            // smartPrice feeds the coin label in createSmart, so it has to arrive before that
            // dialog is useful.
            viewModel.getSmartPrice()
        viewModel.getCardPriceList()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // During smart creation, back hides layDialog and asks whether to cancel. Returning true
        // consumes the key, so finish is not reached.
        if (keyCode == KeyEvent.KEYCODE_BACK
            && viewModel.isSmartCreating) {
            binding.layDialog.visibility = View.GONE
            smartCancelDialog = MakeRoleSmartCancelDialog(this).apply {
                setContentText(getString(R.string.smart_create_cancel_tip))
                setCancelText(R.string.give_up)
                setSureText(R.string.keep_creating)
                show()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Checks run in order: pending return to the preview, then unsaved changes against oldRole,
     * and only then a real close.
     */
    override fun finish() {
        if (exitPending && isResumed2) {
            checkEditsThenPreview()
            return
        }
        if (isResumed2 && !oldRole.equals(newRole)) {
           MakeRoleBackDialog(this).apply {
               setContentText(KExtensionKt.appContext().getString(R.string.create_role_back1,(4-step).toString()))
                setCancelText(R.string.cancel)
                setSureText(R.string.confirm)
                show()
            }
            return
        }
        super.finish()
    }

    override fun onPause() {
        super.onPause()
        isResumed2 = false
    }

    override fun onResume() {
        super.onResume()
        isResumed2 = true
    }


    companion object{
        const val INITIAL_STEP = 0
    }

    /**
     * Registered as a property initializer, because the activity result API requires registration
     * before the activity reaches STARTED.
     */
    val previewLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MakeRoleResultHandler(this)
    )

    override fun createBinding(): ViewBinding =ActivityMakeRoleBinding.inflate(layoutInflater)
    /**
     * Maps step 0..3 to progress 1..4, its label and tip, and shows exactly one fragment; any
     * other value leaves the UI unchanged.
     */
    fun updateStepUi() {
        when (step) {
            0 -> {
                updateProgressBar(1)
                binding.tvStep.text = "(1/4)"
                binding.txtTips.text = KExtensionKt.appContext().getString(R.string.sketching_the_essence)
                supportFragmentManager.beginTransaction()
                    .show(aPage).hide(bPage)
                    .hide(cPage).hide(dPage)
                    .commit()
            }
            1 -> {
                updateProgressBar(2)
                binding.tvStep.text = "(2/4)"
               binding.txtTips.text = "Painting the details..."
                supportFragmentManager.beginTransaction()
                    .show(bPage).hide(aPage)
                    .hide(cPage).hide(dPage).commit()
            }
            2 -> {
                updateProgressBar(3)
                binding.tvStep.text = "(3/4)"
                binding.txtTips.text ="Breathing life into stories..."
                supportFragmentManager.beginTransaction()
                    .show(cPage).hide(aPage)
                    .hide(bPage).hide(dPage).commit()
            }
            3 -> {
                updateProgressBar(4)
                binding.tvStep.text = "(4/4)"
                binding.txtTips.text = "Your character is arriving..."
                supportFragmentManager.beginTransaction()
                    .show(dPage).hide(aPage)
                    .hide(bPage).hide(cPage).commit()
            }
        }

    }


    fun advanceStep() {
        binding.ivDelete.alpha = 1f
        step++
        updateStepUi()
    }

    /**
     * Goes to the given step, counted from 1. While editing from the preview it returns there
     * instead.
     */
    fun newStep(step: Int) {
        if (exitPending) {
            openPreview()
            return
        }
        binding.ivDelete.alpha = 1f
        // Converts from one-based, so newStep(3) sets step 2 and shows cPage.
        this.step = step - 1
        updateStepUi()
    }

    /**
     * Offers smart creation at its price. Choosing it fills the role on the server's side (the
     * result opens the preview); the other choice goes on by hand with next.
     */
    fun createSmart(next: () -> Unit) {
        val dialog = AlnoTixDialog()
        // The label is built from smartPrice, which arrives through the observer set up in
        // initBeforeData.
        dialog.coins = "(${smartPrice?.cost} Coins)"
        dialog.createCallback = { next() }
        dialog.roleCallback = { MakeRoleAlnoTixRetry(dialog, this).invoke() }
        dialog.show(supportFragmentManager, "alnoTix")
    }

    /**
     * Splits four layout-weight units between the filled and empty bars and slides the marker by a
     * quarter per step. For example, step 2 gives weights 2 and 2 and a bias of 0.5; inputs
     * outside 1..4 are clamped first.
     */
    fun updateProgressBar(step: Int) {
        val clampedStep = step.coerceIn(1, 4)
        val lp1 = binding.spProgress.layoutParams as LinearLayout.LayoutParams
        lp1.weight = clampedStep.toFloat()
        binding.spProgress.layoutParams = lp1
        val lp2 = binding.spProgress1.layoutParams as LinearLayout.LayoutParams
        lp2.weight = (4 - clampedStep).toFloat()
        binding.spProgress1.layoutParams = lp2
        val lp3 = binding.spBtnPRogress.layoutParams as ConstraintLayout.LayoutParams
        lp3.horizontalBias = 0.25f * clampedStep
        binding.spBtnPRogress.layoutParams = lp3
    }

    /**
     * The preview receives the working role, the original and editMode under "type"; its result
     * comes back through previewLauncher.
     */
    fun openPreview() {
        val intent = Intent(this, PreviewRoleActivity::class.java)
        intent.putExtra("entity", newRole)
        intent.putExtra("old", oldRole)
        intent.putExtra("type", editMode)
        previewLauncher.launch(intent)
    }

    /**
     * Only in editMode, the current step's section of newRole is compared with tempRole through
     * equalsA to equalsD. If that step changed, the user must confirm discarding it; otherwise the
     * preview opens directly.
     */
    fun checkEditsThenPreview() {

            if(editMode){
                val isRoleEdited = when (step) {
                    0 -> !tempRole.equalsA(newRole)
                    1 -> !tempRole.equalsB(newRole)
                    2 -> !tempRole.equalsC(newRole)
                    3 -> !tempRole.equalsD(newRole)
                    else -> false
                }
                if (isRoleEdited) {
                    MakeRoleGoSureDialog(this).apply {
                        setContentText(getString(R.string.discard_edits_tip1))
                        setCancelText(R.string.cancel_txt)
                        setSureText(R.string.confirm)
                        show()
                    }
                    return
                }
            }
        openPreview()

    }

    /**
     * Calls each registered listener in order of registration.
     */
    fun notifyNetDataListeners() {
        if (!netDataListeners.isEmpty()) {
            for (listener in netDataListeners) {
                listener.onNetData()
            }
        }
    }

    interface OnNetDataListener {
        fun onNetData()
    }

    val netDataListeners: ArrayList<OnNetDataListener> = ArrayList<OnNetDataListener>()
    /**
     * Listeners are dropped here so the list holds no references after the activity is gone.
     */
    override fun onDestroy() {
        netDataListeners.clear()
        super.onDestroy()
    }
}
