/*
 * Lets the user edit chat bubble styling (italics and colours for dialogue, description and other
 * text, bubble background colour and opacity, text size) separately for the role side and the user
 * side, with a live preview of both bubbles. initView copies the stored StyleEntity into chatSet
 * and builds the four colour grids; each handler in initEvent writes one chatSet field, choosing
 * the role or user field by editTarget, then calls refreshPreview. refreshPreview first loads the
 * selected side's values back into the controls, then redraws both preview bubbles from chatSet.
 * chatSet and the adapters are lateinit, so initView must run before initEvent and before any
 * refreshPreview, including one fired by the roleInfo observer.
 */
package com.bralenia.girlchat.gf.ui.botchat.otherset

import android.os.Bundle
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.json.fromJsonByType
import com.kotlin.extensions.json.toJsonByType
import com.kotlin.extensions.view.clickNoRepeat
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfActivity
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.core.VfConfig
import com.bralenia.girlchat.gf.databinding.ActivityStyleBinding
import com.bralenia.girlchat.gf.db.style.StyleEntity
import com.bralenia.girlchat.gf.db.style.StyleRepository
import com.bralenia.girlchat.gf.ui.botchat.BotChatVm
import com.bralenia.girlchat.gf.vftools.buildStyledText

class StyleActivity : VfActivity<ActivityStyleBinding, BotChatVm>() {

    /**
     * Working copy that every control writes into; reset replaces it with a new default instance
     * rather than clearing fields.
     */
    lateinit var chatSet: StyleEntity
    /**
     * ROLE_MODE (0) selects the role fields; any other value selects the user fields, and the user
     * button sets 1.
     */
    var editTarget = ROLE_MODE
    /**
     * Both values come from StyleExtraSupplier with selector 0 or 1; the cast lets lazy take it as
     * its initializer, so each value is computed once, on first access.
     */
    private val chatIndex by lazy(StyleExtraSupplier(this, 0) as () -> Int)
    private val sampleText by lazy(StyleExtraSupplier(this, 1) as () -> String)

    companion object {
        const val ROLE_MODE = 0
        // Read by StyleExtraSupplier before each extra; it carries no value of its own.
        const val initMarker = 0
    }

    /**
     * Only reads chatSet to set the controls; the one write-back is through the seek bar listener,
     * which stores the same alpha it was given.
     */
    fun applyRoleStyle() {
        setItalic1Selection(chatSet.isRole_dialogue_italic)
        setItalic2Selection(chatSet.isRole_desc_italic)
        setItalic3Selection(chatSet.isRole_other_italic)
        // Grids 1 and 3 swap to the role colour lists here, while grids 2 and 4 keep one list for
        // both sides and only move their selection.
        colorAdapter1.let { it.items = VfConfig.roleDialogueColors; it.notifyDataSetChanged() }
        colorAdapter1.selectedPosition = chatSet.role_dialogue_color
        colorAdapter2.selectedPosition = chatSet.role_desc_color
        colorAdapter3.let { it.items = VfConfig.roleOtherColors; it.notifyDataSetChanged() }
        colorAdapter3.selectedPosition = chatSet.role_other_color
        colorAdapter4.selectedPosition = chatSet.role_bg_color
        // A programmatic progress change also reaches onProgressChanged, and since editTarget
        // already names this side it writes this same value back to the same field.
        binding.seekBar.progress = chatSet.role_bg_alpha
        binding.tvBgAlpha.text = "${chatSet.role_bg_alpha}%"
    }

    /**
     * Exactly one of the Yes/No pair is highlighted; role and user modes share these two views.
     */
    fun setItalic1Selection(selected: Boolean) {
        binding.tvItalic1Yes.setBackgroundResource(if (selected) R.drawable.bg_r14_s1_main else R.drawable.bg_no_r14_s1_7f8586)
        binding.tvItalic1Yes.setTextColor(resources.getColor(if (selected) R.color.color_main else R.color.color_7F8586))
        binding.tvItalic1No.setBackgroundResource(if (!selected) R.drawable.bg_r14_s1_main else R.drawable.bg_no_r14_s1_7f8586)
        binding.tvItalic1No.setTextColor(resources.getColor(if (!selected) R.color.color_main else R.color.color_7F8586))
    }

    fun setItalic2Selection(selected: Boolean) {
        binding.tvItalic2Yes.setBackgroundResource(if (selected) R.drawable.bg_r14_s1_main else R.drawable.bg_no_r14_s1_7f8586)
        binding.tvItalic2Yes.setTextColor(resources.getColor(if (selected) R.color.color_main else R.color.color_7F8586))
        binding.tvItalic2No.setBackgroundResource(if (!selected) R.drawable.bg_r14_s1_main else R.drawable.bg_no_r14_s1_7f8586)
        binding.tvItalic2No.setTextColor(resources.getColor(if (!selected) R.color.color_main else R.color.color_7F8586))
    }

    fun setItalic3Selection(selected: Boolean) {
        binding.tvItalic3Yes.setBackgroundResource(if (selected) R.drawable.bg_r14_s1_main else R.drawable.bg_no_r14_s1_7f8586)
        binding.tvItalic3Yes.setTextColor(resources.getColor(if (selected) R.color.color_main else R.color.color_7F8586))
        binding.tvItalic3No.setBackgroundResource(if (!selected) R.drawable.bg_r14_s1_main else R.drawable.bg_no_r14_s1_7f8586)
        binding.tvItalic3No.setTextColor(resources.getColor(if (!selected) R.color.color_main else R.color.color_7F8586))
    }

    /**
     * Mirror of applyRoleStyle that reads the user fields and swaps grids 1 and 3 to the user
     * colour lists.
     */
    fun applyUserStyle() {
        setItalic1Selection(chatSet.isUser_dialogue_italic)
        setItalic2Selection(chatSet.isUser_desc_italic)
        setItalic3Selection(chatSet.isUser_other_italic)
        colorAdapter1.let { it.items = VfConfig.userDialogueColors; it.notifyDataSetChanged() }
        colorAdapter1.selectedPosition = chatSet.user_dialogue_color
        colorAdapter2.selectedPosition = chatSet.user_desc_color
        colorAdapter3.let { it.items = VfConfig.userOtherColors; it.notifyDataSetChanged() }
        colorAdapter3.selectedPosition = chatSet.user_other_color
        colorAdapter4.selectedPosition = chatSet.user_bg_color
        binding.seekBar.progress = chatSet.user_bg_alpha
        binding.tvBgAlpha.text = "${chatSet.user_bg_alpha}%"
    }

    fun refreshPreview() {
        when (editTarget) {
            ROLE_MODE -> applyRoleStyle()
            else -> applyUserStyle()
        }
        // Only 11, 13, 15, 17 and 19 light a marker: with text_size 15 only tv3 gets alpha 1, and
        // any other size leaves all five hidden.
        val textSize = chatSet.text_size
        binding.tv1.alpha = if (textSize == 11) 1f else 0f
        binding.tv2.alpha = if (textSize == 13) 1f else 0f
        binding.tv3.alpha = if (textSize == 15) 1f else 0f
        binding.tv4.alpha = if (textSize == 17) 1f else 0f
        binding.tv5.alpha = if (textSize == 19) 1f else 0f
        binding.tvSend.textSize = chatSet.text_size.toFloat()
        binding.tvReceive.textSize = chatSet.text_size.toFloat()
        // Both bubbles are rebuilt from chatSet whatever editTarget is, so the preview always
        // shows both sides; the flag is true for the received bubble and false for the sent one.
        binding.tvReceive.text = sampleText.buildStyledText(true, chatSet)
        binding.tvSend.text = sampleText.buildStyledText(false, chatSet)
        // The stored background value is a position in the background grid, used here as an index
        // into VfConfig.configList; alpha is a percentage, so 40 gives 0.4.
        binding.bgReceive.setBackgroundResource(VfConfig.configList[chatSet.role_bg_color])
        binding.bgReceive.alpha = chatSet.role_bg_alpha / 100f
        binding.bgSend.setBackgroundResource(VfConfig.configList[chatSet.user_bg_color])
        binding.bgSend.alpha = chatSet.user_bg_alpha / 100f
    }

    /**
     * Grids for dialogue, description, other and background colours; assigned in initView and used
     * by initEvent and refreshPreview.
     */
    lateinit var colorAdapter1: StyleAdapter
    lateinit var colorAdapter2: StyleAdapter
    lateinit var colorAdapter3: StyleAdapter
    lateinit var colorAdapter4: StyleAdapter

    override fun initBeforeData() {
        // Each roleInfo emission only triggers a redraw; the emitted value itself is not used
        // here.
        viewModel.roleInfo.observe(this) { refreshPreview() }
    }

    override fun createViewModel(): VfViewModel = ViewModelProvider(this).get(BotChatVm::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_2b2b37)
    }

    override fun createBinding(): ViewBinding = ActivityStyleBinding.inflate(layoutInflater)

    override fun initData() {
        // The result comes back through the roleInfo observer registered in initBeforeData.
        viewModel.getRoleInfo(chatIndex)
    }

    override fun initEvent() {
        // Switching side changes only editTarget; refreshPreview then reloads every control from
        // that side's fields.
        binding.layRole.clickNoRepeat {
            editTarget = ROLE_MODE
            refreshPreview()
        }
        binding.layUser.clickNoRepeat {
            editTarget = 1
            refreshPreview()
        }
        // The five size buttons write fixed sizes in steps of two, matching the marker checks in
        // refreshPreview.
        binding.tv1.clickNoRepeat {
            chatSet.text_size = 11
            refreshPreview()
        }
        binding.tv2.clickNoRepeat {
            chatSet.text_size = 13
            refreshPreview()
        }
        binding.tv3.clickNoRepeat {
            chatSet.text_size = 15
            refreshPreview()
        }
        binding.tv4.clickNoRepeat {
            chatSet.text_size = 17
            refreshPreview()
        }
        binding.tv5.clickNoRepeat {
            chatSet.text_size = 19
            refreshPreview()
        }
        // Stores the grid position, not a colour value; for grids 1 and 3 the same position maps
        // to a different list depending on the side being edited.
        colorAdapter1.setOnItemClickListener(object : StyleAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                when (editTarget) {
                    ROLE_MODE -> chatSet.role_dialogue_color = position
                    else -> chatSet.user_dialogue_color = position
                }
                refreshPreview()
            }
        })
        colorAdapter2.setOnItemClickListener(object : StyleAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                when (editTarget) {
                    ROLE_MODE -> chatSet.role_desc_color = position
                    else -> chatSet.user_desc_color = position
                }
                refreshPreview()
            }
        })
        colorAdapter3.setOnItemClickListener(object : StyleAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                when (editTarget) {
                    ROLE_MODE -> chatSet.role_other_color = position
                    else -> chatSet.user_other_color = position
                }
                refreshPreview()
            }
        })
        colorAdapter4.setOnItemClickListener(object : StyleAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                when (editTarget) {
                    ROLE_MODE -> chatSet.role_bg_color = position
                    else -> chatSet.user_bg_color = position
                }
                refreshPreview()
            }
        })
        // Each Yes/No pair sets one italic flag for the selected side; the highlight is then
        // redrawn by refreshPreview.
        binding.tvItalic1Yes.clickNoRepeat {
            if (editTarget == ROLE_MODE) chatSet.isRole_dialogue_italic = true else chatSet.isUser_dialogue_italic = true
            refreshPreview()
        }
        binding.tvItalic1No.clickNoRepeat {
            if (editTarget == ROLE_MODE) chatSet.isRole_dialogue_italic = false else chatSet.isUser_dialogue_italic = false
            refreshPreview()
        }
        binding.tvItalic2Yes.clickNoRepeat {
            if (editTarget == ROLE_MODE) chatSet.isRole_desc_italic = true else chatSet.isUser_desc_italic = true
            refreshPreview()
        }
        binding.tvItalic2No.clickNoRepeat {
            if (editTarget == ROLE_MODE) chatSet.isRole_desc_italic = false else chatSet.isUser_desc_italic = false
            refreshPreview()
        }
        binding.tvItalic3Yes.clickNoRepeat {
            if (editTarget == ROLE_MODE) chatSet.isRole_other_italic = true else chatSet.isUser_other_italic = true
            refreshPreview()
        }
        binding.tvItalic3No.clickNoRepeat {
            if (editTarget == ROLE_MODE) chatSet.isRole_other_italic = false else chatSet.isUser_other_italic = false
            refreshPreview()
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so programmatic moves are stored too; only the label and
            // one bubble's alpha are updated, with no full refreshPreview. For example, progress
            // 40 on the role side shows "40%" and sets the received bubble's alpha to 0.4.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                when (editTarget) {
                    ROLE_MODE -> {
                        chatSet.role_bg_alpha = progress
                        binding.tvBgAlpha.text = "${progress}%"
                        binding.bgReceive.alpha = progress / 100f
                    }
                    else -> {
                        chatSet.user_bg_alpha = progress
                        binding.tvBgAlpha.text = "${progress}%"
                        binding.bgSend.alpha = progress / 100f
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // This is the only place the edited copy replaces the stored style; the chat redraws its
        // bubbles on the change event.
        binding.tvSave.clickNoRepeat(StyleCallback(this, 12))
        // Resets only the local copy to default values; StyleRepository is not changed here.
        binding.tvReset.clickNoRepeat {
            chatSet = StyleEntity()
            refreshPreview()
        }
    }

    override fun initView() {
        // Falls back to defaults when nothing is stored or when the JSON copy parses to null.
        val current = StyleRepository.styleEntity ?: StyleEntity()
        // Copy the stored style through JSON so edits stay local until saved
        val copied = current.toJsonByType().fromJsonByType<StyleEntity>()
        chatSet = copied ?: StyleEntity()
        binding.title.setTitle(R.string.dialogue_settings)
        // Text colour grids use five columns; the background grid uses two, one per background
        // colour.
        val dialogueLayoutManager = GridLayoutManager(this, 5)
        colorAdapter1 = StyleAdapter(this, VfConfig.roleDialogueColors)
        binding.rvColor1.layoutManager = dialogueLayoutManager
        binding.rvColor1.adapter = colorAdapter1
        val descLayoutManager = GridLayoutManager(this, 5)
        colorAdapter2 = StyleAdapter(this, VfConfig.descColors)
        binding.rvColor2.layoutManager = descLayoutManager
        binding.rvColor2.adapter = colorAdapter2
        val otherLayoutManager = GridLayoutManager(this, 5)
        // Grid 3 starts on the role list; applyUserStyle swaps it for the user list when that side
        // is chosen.
        colorAdapter3 = StyleAdapter(this, VfConfig.roleOtherColors)
        binding.rvColor3.layoutManager = otherLayoutManager
        binding.rvColor3.adapter = colorAdapter3
        val bgLayoutManager = GridLayoutManager(this, 2)
        colorAdapter4 = StyleAdapter(this, arrayListOf(R.color.color_f0, R.color.color_17))
        binding.rvColor4.layoutManager = bgLayoutManager
        binding.rvColor4.adapter = colorAdapter4
        // First draw uses the copied style on the role side, since editTarget starts at ROLE_MODE.
        refreshPreview()
    }
}
