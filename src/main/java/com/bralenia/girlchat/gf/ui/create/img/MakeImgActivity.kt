/*
 * An Android screen that builds an image-generation request in the shared CreateImageEntity from
 * the user's choices: gender, real or cartoon type, model, style, nsfw, keyword items, a free-text
 * description and an image count. initView creates the model, style and keyword adapters and
 * applies the nsfw flag, initData wires clicks, text and focus listeners through MakeImgCallback
 * and MakeImgFocusListener with integer codes, and initEvents asks the view model for the
 * parameter list. Results come back through the LiveData observers registered in initBeforeData.
 * Each setter changes the entity and the selected states, then most call validateInput to re-dim
 * or restore the submit button. Methods that read the adapters need initView to have run first,
 * since those fields are lateinit.
 */
package com.bralenia.girlchat.gf.ui.create.img

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.bean.l.CreateImageEntity
import com.bralenia.girlchat.gf.bean.l.CreateImageParamEntity
import com.bralenia.girlchat.gf.bean.l.CreateImageParamEntity.ModelListBean.RealBean
import com.bralenia.girlchat.gf.bean.l.CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean
import com.bralenia.girlchat.gf.bean.l.PhotoTaskEntity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.ActivityMakeImgBinding
import com.bralenia.girlchat.gf.dialog.VfSureDialog
import com.bralenia.girlchat.gf.ui.botchat.BotChatLayoutListener
import com.bralenia.girlchat.gf.ui.create.img.adapter.HmMAndSAdapter
import com.bralenia.girlchat.gf.ui.create.img.adapter.KeyBigAdapter
import com.bralenia.girlchat.gf.ui.create.img.adapter.VfSAdapter
import com.bralenia.girlchat.gf.ui.create.img.vm.MakeImgVm
import com.bralenia.girlchat.gf.vftools.Tools

@Suppress("DEPRECATION", "NAME_SHADOWING")
class MakeImgActivity : VfActivity<ActivityMakeImgBinding, MakeImgVm>() {
    var pending: Boolean = false
    /**
     * Per-image price; updatePriceUi multiplies it by entity.num and hides the price while it is 0
     * or below.
     */
    var quantity: Int = 0
    /**
     * Source of the nsfw_on and nsfw_off keyword lists; refreshNsfwItems does nothing while it is
     * null.
     */
    var selectedParam: CreateImageParamEntity.ParamListBean? = null
    /**
     * Holds the real and cartoon model lists; refreshStyles does nothing while it is null.
     */
    var selectedModel: CreateImageParamEntity.ModelListBean? = null
    var photoTask: PhotoTaskEntity? = null
    @JvmField var focusedEditText: EditText? = null
    val editor get() = focusedEditText
    /**
     * The one request object every setter writes into; the create and retry paths pass this same
     * instance to the view model.
     */
    val entity: CreateImageEntity = CreateImageEntity()

    /**
     * All three launchers hand their result to MakeImgResultCallback, and the second argument (0,
     * 1 or 2) tells it which launcher produced the result.
     */
    val pickMediaLauncher = registerForActivityResult(PickVisualMedia()) { MakeImgResultCallback(this, 0).onActivityResult(it) }
    val startLauncher = registerForActivityResult(StartActivityForResult()) { MakeImgResultCallback(this, 1).onActivityResult(it) }
    val secondLauncher = registerForActivityResult(StartActivityForResult()) { MakeImgResultCallback(this, 2).onActivityResult(it) }

    private lateinit var adapterModel: HmMAndSAdapter
    private lateinit var adapterStyle: VfSAdapter

    private lateinit var adapterKeys: KeyBigAdapter

    var selectedIndex = -1

    /**
     * Defaults: one image, nsfw on (initView overrides it from VfCoreData), gender 2, which
     * setGender shows as the female option, and empty strings for the text fields.
     */
    init {
        entity.num = 1
        entity.nsfw = true
        entity.prompt = ""
        entity.model = ""
        entity.style = ""
        entity.height = ""
        entity.age = ""
        entity.desc = ""
        entity.gender = 2
        entity.headImage = ""
    }

    override fun initBeforeData() {
        // Each LiveData result goes to MakeImgCallback, and codes 9, 10 and 11 tell it apart from
        // the click codes used in initData.
        viewModel.imageResult.observe(this, MakeImgCallback(this, 9))
        viewModel.paramList.observe(this, MakeImgCallback(this, 10))
        viewModel.taskList.observe(this, MakeImgCallback(this, 11))
    }

    /**
     * close reloads the creation parameters using the current nsfw flag, while reset only
     * dismisses.
     */
    class AiDialog(val activity: MakeImgActivity) : VfSureDialog(activity) {
        override fun close() {
            dismiss()
            activity.viewModel.getCreateParams(activity.entity.nsfw)
        }

        override fun reset() {
            dismiss()
        }
    }

    class ResetDialog(val activity: MakeImgActivity) : VfSureDialog(activity) {
        override fun close() {
            dismiss()
            dismiss()
        }

        /**
         * Starts a new instance of this screen and finishes the current one, so every choice in
         * entity is discarded.
         */
        override fun reset() {
            activity.startActivity(Intent(activity, MakeImgActivity::class.java))
            dismiss()
            activity.finish()
        }
    }

    class TryAgainDialog(val activity: MakeImgActivity) : VfSureDialog(activity) {
        override fun close() {
            dismiss()
            dismiss()
        }

        /**
         * Resubmits the same entity with the keyword list the adapter shows at this moment.
         */
        override fun reset() {
            dismiss()
            activity.viewModel.createImage(activity.entity, activity.getAdapterKeys().dataList)
        }
    }

    fun getAdapterStyle(): VfSAdapter {
        return adapterStyle
    }

    /**
     * scrollToPosition comes first so the row gets laid out, and post waits for that layout so
     * findViewByPosition can return the row; the scroll target is the row's top plus rvKeys' top
     * inside the outer scroll view.
     */
    fun scrollKeysTo(position: Int) {
        binding.rvKeys.scrollToPosition(position)
        binding.rvKeys.post { binding.rvKeys.layoutManager?.findViewByPosition(position)?.let { binding.scrollView.scrollTo(0, binding.rvKeys.top + it.top) } }
    }

    /**
     * Type 0 uses the real list and any other type uses the cartoon list; the style grid shows the
     * first model's styles. Because of !! and [0], the chosen list must be non-null and non-empty
     * and its first style_list non-null.
     */
    fun refreshStyles() {
        if (selectedModel == null) return

        if (entity.type == 0) {
            val realModels = selectedModel!!.real!!
            getAdapterModel().updateItems(realModels)

            val styles = realModels[0].style_list!!
            getAdapterStyle().updateModels(styles)
        } else {
            val cartoonModels: MutableList<CreateImageParamEntity.ModelListBean.RealBean> = selectedModel!!.cartoon!!
            getAdapterModel().updateItems(cartoonModels)

            val styles = cartoonModels[0].style_list!!
            getAdapterStyle().updateModels(styles)
        }
    }

    /**
     * Type 1 selects layTypeF and type 0 selects layTypeR; any other value leaves both unselected.
     */
    fun setImageType(type: Int) {
        entity.type = type
        binding.layTypeF.setSelected(type == 1)
        binding.layTypeR.setSelected(type == 0)
    }

    /**
     * Swaps the whole keyword list for the nsfw_on or nsfw_off variant and rebinds every row, so
     * the required-item check in validateInput then runs against the new list.
     */
    fun refreshNsfwItems() {
        if (selectedParam == null) return

        if (entity.nsfw) {
            getAdapterKeys().dataList = selectedParam!!.nsfw_on
            getAdapterKeys().nsfwOn = entity.nsfw
            getAdapterKeys().notifyDataSetChanged()
        } else {
            getAdapterKeys().dataList = selectedParam!!.nsfw_off
            getAdapterKeys().nsfwOn = entity.nsfw
            getAdapterKeys().notifyDataSetChanged()
        }
    }

    /**
     * Passes false so the check only updates the submit button, without a toast or scroll.
     */
    fun setNsfw(isNsfw: Boolean) {
        entity.nsfw = isNsfw
        binding.tvNsfwYes.setSelected(isNsfw)
        binding.tvNsfwNo.setSelected(!isNsfw)
        refreshNsfwItems()
        validateInput(false)
    }

    override fun createViewModel(): MakeImgVm = ViewModelProvider(this).get(MakeImgVm::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isNavigationBarContrastEnforced exists only from API 29, hence the version check.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_26)
    }

    override fun createBinding(): ViewBinding = ActivityMakeImgBinding.inflate(layoutInflater)

    override fun initEvents() {
        viewModel.getParamList()
    }

    /**
     * 2 selects txtFemale, 1 txtMale and 0 txtUnnon; other values select none.
     */
    fun setGender(g: Int) {
        entity.gender = g
        binding.txtFemale.isSelected = (g == 2)
        binding.txtMale.isSelected = (g == 1)
        binding.txtUnnon.isSelected = (g == 0)
    }

    @SuppressLint("SetTextI18n")
    fun updatePriceUi() {
        val qty = quantity
        if (qty > 0) {
            val total = entity.num * qty
            binding.tvPrice.text = "($total Coins)"
            binding.tvPrice.visibility = View.VISIBLE
        } else {
            binding.tvPrice.visibility = View.GONE
        }
        binding.etNumber.setText(entity.num.toString())
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectStyleForValue(value: String?, styles: MutableList<CreateImageParamEntity.ModelListBean.RealBean>) {
        var i = 0
        for (model in styles) {
            val item = i++
            if (model.value != null && value!!.contains(model.value!!)) {
                val adapter = getAdapterStyle()
                adapter.models = styles
                adapter.selectedIndex = 0
                adapter.notifyDataSetChanged()
                val adapter1 = getAdapterStyle()
                adapter1.selectedIndex = item
                adapter1.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        ViewExt.a(binding.layDelete, MakeImgCallback(this, 12))
        ViewExt.a(binding.ivAiTask, MakeImgCallback(this, 3))
        binding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Stores the text in entity.desc and shows the length against the 300 limit and
                // the 30 minimum that validateInput enforces.
                val count = binding.etDesc.text?.length
                entity.desc = binding.etDesc.text.toString()
                binding.tvDesc.text = "$count/300(min≥30)"
                validateInput(false)
            }
        })
        binding.etDesc.onFocusChangeListener = MakeImgFocusListener(this, 0)
        binding.etHeight.onFocusChangeListener = MakeImgFocusListener(this, 1)
        binding.etAge.onFocusChangeListener = MakeImgFocusListener(this, 2)

        entity.num = entity.num
        // Shows the initial count of 1 in the number field and the price label.
        updatePriceUi()
        ViewExt.a(binding.rlLess, MakeImgCallback(this, 4))
        ViewExt.a(binding.rlAdd, MakeImgCallback(this, 5))
        ViewExt.a(binding.ivToPic, MakeImgCallback(this, 6))
        ViewExt.a(binding.ivHeader, MakeImgCallback(this, 7))
        ViewExt.a(binding.txtFemale, MakeImgCallback(this, 8))
        ViewExt.a(binding.txtMale, MakeImgCallback(this, 13))
        ViewExt.a(binding.txtUnnon, MakeImgCallback(this, 14))
        ViewExt.a(binding.layTypeR, MakeImgCallback(this, 15))
        ViewExt.a(binding.layTypeF, MakeImgCallback(this, 16))
        ViewExt.a(binding.tvNsfwYes, MakeImgCallback(this, 17))
        ViewExt.a(binding.tvNsfwNo, MakeImgCallback(this, 0))
        ViewExt.a(binding.tvAiCreate, MakeImgCallback(this, 1))
        ViewExt.a(binding.laySubmit, MakeImgCallback(this, 2))
    }

    @SuppressLint("SetTextI18n", "UseKtx", "NotifyDataSetChanged")
    override fun initView() {
        // An optional task arrives as a Serializable extra under the key "entity".
        if (intent.getSerializableExtra("entity") != null) {
            photoTask = intent.getSerializableExtra("entity") as PhotoTaskEntity
        }

        // The head and nsfw sections, and the nsfw default, follow isNsfwEnabled: shown and
        // true when it returns true, hidden and false otherwise.
        if (!VfCoreData.isNsfwEnabled()) {
            binding.layHead.visibility = View.GONE
            binding.layNsfw.visibility = View.GONE
            entity.nsfw = false
        } else {
            binding.layHead.visibility = View.VISIBLE
            binding.layNsfw.visibility = View.VISIBLE
            entity.nsfw = true
        }
        // The text section follows the same flag as the head and nsfw sections.
        binding.layText.visibility = if (VfCoreData.isNsfwEnabled()) View.VISIBLE else View.GONE

        findViewById<View>(android.R.id.content)?.let {
            // Watches layout changes of the whole content view through BotChatLayoutListener, with
            // mode 1.
            it.viewTreeObserver?.addOnGlobalLayoutListener(BotChatLayoutListener(it, this, 1))
        }

        adapterModel = HmMAndSAdapter(this, ArrayList<Any>())
        binding.rvModel.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding.rvModel.setAdapter(getAdapterModel())
        // For real type (0) the style selection is cleared to -1 and entity.style keeps its old
        // value. For cartoon type a previously chosen style is matched again by substring, or else
        // the first style is picked and written to entity.style.
        getAdapterModel().itemClickListener = object : HmMAndSAdapter.OnItemClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemClick(position: Int, item: RealBean?) {
                getAdapterModel().notifyDataSetChanged()
                entity.model = item!!.value.toString()
                if (entity.type == 0) {
                    getAdapterStyle().updateModels(item.style_list!!)
                    getAdapterStyle().selectedIndex = -1
                } else {
                    getAdapterStyle().updateModels(item.style_list!!)

                    if (entity.style.isNotEmpty())
                        selectStyleForValue(entity.style, item.style_list!!)
                    else {
                        entity.style = item.style_list!![0].value!!
                        getAdapterStyle().selectedIndex = 0
                    }
                }
            }
        }

        adapterStyle = VfSAdapter(this, ArrayList())
        binding.rvStyle.setLayoutManager(GridLayoutManager(this, 4))
        binding.rvStyle.setAdapter(getAdapterStyle())
        getAdapterStyle().styleChangeListener = object : VfSAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: RealBean?) {
                // A null item or value stores the string "null", because toString on null returns
                // it; a null weight becomes an empty string.
                entity.style = item?.value.toString()
                entity.styleValue = item?.weight ?: ""
            }
        }

        adapterKeys = KeyBigAdapter(this, ArrayList())
        binding.rvKeys.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        binding.rvKeys.setAdapter(getAdapterKeys())
        getAdapterKeys().keysChangedListener = object : KeyBigAdapter.OnItemChangeListener {
            // Any change to a keyword row re-checks the required items and updates the submit
            // button.
            override fun onItemChange() {
                validateInput(false)
            }
        }

        // Only ivToPic's visibility depends on the flag; useHead starts false in both branches.
        if (VfCoreData.isNsfwEnabled()) {
            binding.ivToPic.visibility = View.VISIBLE
            entity.useHead = false
        } else {
            binding.ivToPic.visibility = View.GONE
            entity.useHead = false
        }
    }

    /**
     * Checks run in a fixed order and the first failure wins: a missing head image when useHead is
     * set, then in text mode a description under 30 characters (29 fails, 30 passes), otherwise
     * the first required keyword item with an empty selection. With showError the screen scrolls
     * to the failing section and a toast names it.
     */
    fun validateInput(showError: Boolean): Boolean {
        if (entity.useHead && TextUtils.isEmpty(entity.headImage)) {
            if (showError) {
                activityScrollToInvalidView(binding.layHead)
                Tools.showToast(R.string.input_head)
            }
            setSubmitEnabled(false)
            return false
        }

        if (entity.textMode) {
            if (TextUtils.isEmpty(entity.desc) || entity.desc.length < 30) {
                if (showError) {
                    activityScrollToInvalidView(binding.layText)
                    Tools.showToast(R.string.input_text)
                }
                setSubmitEnabled(false)
                return false
            }
        } else {
            // Scrolls to the index of the first required item with no selection so that row is
            // brought into view.
            for (i in 0..<getAdapterKeys().dataList.size) {
                val k: CreateImageParamEntity.ParamListBean.NsfwOnBeanX = getAdapterKeys().dataList[i]
                if (k.is_require() == 1 && k.select.isEmpty()) {
                    if (showError) {
                        scrollKeysTo(i)
                        Tools.showToast(getString(R.string.please_edit) + " " + k.name_en)
                    }
                    setSubmitEnabled(false)
                    return false
                }
            }
        }

        setSubmitEnabled(true)
        return true
    }

    fun setSubmitEnabled(enabled: Boolean) {
        // Only the alpha changes: 0.5 marks the form as invalid and 1.0 as ready.
        binding.laySubmit.alpha = if (enabled) 1.0f else 0.5f
    }

    fun activityScrollToInvalidView(target: ViewGroup) {
        // scrollAllowed is switched on just for this programmatic scroll and switched off again
        // right after.
        binding.scrollView.scrollAllowed = true
        binding.scrollView.scrollTo(0, target.top)
        binding.scrollView.scrollAllowed = false
    }

    fun getAdapterKeys(): KeyBigAdapter {
        return adapterKeys
    }

    fun getAdapterModel(): HmMAndSAdapter {
        return adapterModel
    }

    companion object {
        const val initMarker: Int = 0

        /**
         * Returns name_en of the first bean whose prompt contains target, searching combined
         * before fallback. A null name_en gives "", and so does no match at all. Every bean and
         * prompt must be non-null, and fallback is only read when combined has no match.
         */
        fun findNameEnByPrompt(target: String?, combined: MutableList<NsfwBean?>, fallback: MutableList<NsfwBean?>?): String {
            for (bean in combined) {
                if (bean!!.prompt!!.contains(target!!)) {
                    return bean.name_en ?: ""
                }
            }
            for (bean in fallback!!) {
                if (bean!!.prompt!!.contains(target!!)) {
                    return bean.name_en ?: ""
                }
            }
            return ""
        }
    }
}
