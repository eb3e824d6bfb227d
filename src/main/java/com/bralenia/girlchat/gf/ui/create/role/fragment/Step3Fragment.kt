/*
 * Third step of role creation: edits the dialogue style and the list of scenarios stored in
 * MakeRoleActivity.newRole. The dialogue-style field and each scenario row write their text
 * straight into the draft. The rows report edits by position through CreateScAdapter's listener.
 * After every change validateInput decides whether Next is clickable. The scenario adapter, its
 * listener and the add-scenario click handler are all created in onResume. Those parts therefore
 * only work after the first resume, and they are rebuilt fresh on each return to the screen.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.FragmentStep3Binding
import com.bralenia.girlchat.gf.ui.botchat.BotChatLayoutListener
import com.bralenia.girlchat.gf.ui.create.role.CreateScActivity
import com.bralenia.girlchat.gf.ui.create.role.CreateSoAddActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleVm
import com.bralenia.girlchat.gf.ui.create.role.PreviewRoleActivity
import com.bralenia.girlchat.gf.ui.create.role.adapter.CreateScAdapter
import com.bralenia.girlchat.gf.ui.create.role.adapter.FastInputAdapter

// 创建角色的第三步
// 剧情设置 对话风格 示例对话
class Step3Fragment : VfFragment<FragmentStep3Binding, MakeRoleVm>() {
    /**
     * Scoped to this fragment only; data shared between steps comes from MakeRoleActivity.newRole.
     */
    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[MakeRoleVm::class.java]
    }

    override fun createBinding(): ViewBinding {
        return FragmentStep3Binding.inflate(layoutInflater)
    }

    /**
     * Created in onResume rather than initView, and replaced together with its listener on every
     * resume.
     */
    lateinit var scAdapter: CreateScAdapter

    /**
     * Same five chip labels as step two, built lazily because requireContext needs an attached
     * fragment.
     */
    private val fastAdapter by lazy {
        FastInputAdapter(
            listOf(
                requireContext().getString(R.string.bot_auto),
                requireContext().getString(R.string.infp_personality),
                requireContext().getString(R.string.long_reply),
                requireContext().getString(R.string.medium_reply),
                requireContext().getString(R.string.short_reply_5),
            )
        )
    }

    /**
     * Appended by the add-round button. For text "abc" the field becomes
     * "abc\n<START>\n{{user}}:\n{{char}}:". A newline is inserted first only when the text is
     * non-empty and does not already end in one.
     */
    val dialogueTemplate = "<START>\n{{user}}:\n{{char}}:"

    /**
     * Chip target: the dialogue-style field when it gains focus, or a scenario row's field chosen
     * in scrollToPosition.
     */
    @JvmField var focusedEditText: EditText? = null
    /**
     * Registers every button except layAddSc, which onResume registers. The closing validateInput
     * reads scenarioList from the draft, so it does not need scAdapter to exist yet.
     */
    override fun initObserver() {
        ViewExt.a( binding.layDataList) { onStep3Click(it) }

        // 焦点监听
        binding.etDialogueStyle.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) focusedEditText = binding.etDialogueStyle }
        binding.etDialogueStyle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Example: 40 characters shows "40/900(min≥2)". The text is stored in
                // dialogue_style before validateInput runs, so the check sees the new value.
                val length = binding.etDialogueStyle.text?.length
                (activity as MakeRoleActivity).newRole. dialogue_style = binding.etDialogueStyle.text.toString()
                binding.tvDialogueStyle.text = "$length/900" +
                        "(min≥2)"
                validateInput()
            }
        })
        ViewExt.a( binding.layAddRound) { onStep3Click(it) }

        ViewExt.a( binding.tvBack) { onStep3Click(it) }

        ViewExt.a( binding.tvNext) { onStep3Click(it) }

        validateInput()


    }

    /**
     * Only the chip row is set up here; the scenario list depends on the draft and is built in
     * onResume.
     */
    override fun initView() {

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFast.layoutManager = layoutManager
        binding.rvFast.adapter = fastAdapter
        fastAdapter.itemListener = object : FastInputAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                val item = fastAdapter.items[position]

                val focused = focusedEditText
                focused?.let { target ->
                    // 创建 inputConnection
                    val ic = target.onCreateInputConnection(EditorInfo())
                    // Inserts the label at the cursor of the focused field and moves the cursor
                    // past it; with no field focused yet, the tap is ignored.
                    ic?.commitText(item, 1)
                }
            }
        }


        // android.R.id.content is the activity's content frame; if activity is null, no layout
        // listener is added.
        val rootView = activity?.findViewById<View>(android.R.id.content)

        if (rootView != null) {
            addLayoutListener(
                rootView,
                BotChatLayoutListener(
                    this,
                    rootView,
                    4
                )
            )
        }


    }


    /**
     * The layAddSc branch only runs once onResume has attached its handler. Adding stops at four
     * scenarios and passes the last scenario, or null when the list is empty, to
     * CreateSoAddActivity.
     */
    private fun onStep3Click(view: View) {
        when (view.id) {
            binding.layDataList.id -> {
                CreateScActivity.go(requireContext(),(activity as MakeRoleActivity).newRole.scenarioList)
            }
            binding.layAddRound.id -> {
                val sb = StringBuilder(binding.etDialogueStyle.text?.toString().orEmpty())
                if (sb.isNotEmpty() && sb.last() != '\n') sb.append("\n")
                sb.append(dialogueTemplate)
                binding.etDialogueStyle.setText(sb.toString())
                // Moving the cursor to the end puts it right after "{{char}}:". The setText call
                // above also fires the watcher, which stores the text and rechecks input.
                binding.etDialogueStyle.setSelection(binding.etDialogueStyle.text?.length ?: 0)
            }
            binding.layAddSc.id -> {
                if ((activity as MakeRoleActivity).newRole.scenarioList.size >= 4) return
                CreateSoAddActivity.go(requireContext(),dto = (activity as MakeRoleActivity).newRole.scenarioList.lastOrNull())
            }
            binding.tvBack.id -> {
                parentFragmentManager.popBackStack()
            }
            binding.tvNext.id -> {
                val activity = requireActivity() as MakeRoleActivity
                if (activity.exitPending) {
                    activity.openPreview()
                } else {
                    activity.advanceStep()
                }
            }

        }
    }



    /**
     * Shows for example " (4/4)" and dims layAddSc at four. It changes only alpha, so the size
     * check in onStep3Click is what blocks a fifth scenario.
     */
    @SuppressLint("SetTextI18n")
    fun refreshScCount() {
        val count = (activity as MakeRoleActivity).newRole.scenarioList.size
        binding.tvScNumber.text = " ($count/4)"
        if (count >= 4) {
            binding.layAddSc.alpha = 0.5f
        } else {
            binding.layAddSc.alpha = 1f
        }
    }

    /**
     * On each return, rebuilds the screen from the draft: the style text, the count label, a fresh
     * CreateScAdapter with its listener, and the layAddSc click. It then reruns validateInput so
     * edits made on other screens are reflected.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        if ((activity as MakeRoleActivity).exitPending){
            binding.tvNext.setText(R.string.preview)
            binding.tvBack.visibility = View.GONE
        }

        binding.etDialogueStyle.setText((activity as MakeRoleActivity).newRole.dialogue_style)
        refreshScCount()
        // 获取场景列表
        binding.rvList.layoutManager = LinearLayoutManager(context)
        val context = requireContext()
        // The listener below writes row edits back into newRole.scenarioList by position, so
        // adapter positions must match the list's order.
        scAdapter = CreateScAdapter(context,(activity as MakeRoleActivity).newRole.scenarioList)
        binding.rvList.adapter = scAdapter
        scAdapter.itemListener = object : CreateScAdapter.OnItemClickListener {
            fun bindEditText(etView: EditText) {
                focusedEditText = etView
            }

            fun onScenarioChanged() {
                validateInput()
            }

            // The rows only report typed text; it is written into the draft here.
            override fun setInputScenario(position: Int, text: String) {
                (activity as MakeRoleActivity).newRole.scenarioList[position].scenario = text
                onScenarioChanged()
            }

            override fun setInputFirstMessage(position: Int, text: String) {
                (activity as MakeRoleActivity).newRole.scenarioList[position].first_message = text
                onScenarioChanged()
            }

            // After removal, the count label, the add-button dimming and the Next gate are all
            // recomputed for the shorter list.
            override fun onDeleteClick(position: Int) {
                (activity as MakeRoleActivity).newRole.scenarioList.removeAt(position)
                scAdapter.notifyDataSetChanged()
                refreshScCount()
                onScenarioChanged()
            }

            // The adapter keeps a single expandedPosition; a full rebind redraws every row against
            // it.
            override fun onOpenClick(position: Int) {
                scAdapter.expandedPosition = position
                scAdapter.notifyDataSetChanged()
            }

            // A focused row is scrolled into view and takes the quick-input chips.
            override fun scrollToPosition(position: Int) {
                // Negative positions such as RecyclerView.NO_POSITION are ignored. If the row is
                // not laid out yet, no view holder is found and the chip target stays unchanged.
                // Otherwise the first-message field wins if it has focus, else the scenario field.
                if (position < 0) return
                binding.rvList.scrollToPosition(position)
                (binding.rvList.findViewHolderForAdapterPosition(position) as? CreateScAdapter.MyViewHolder)?.let {
                    bindEditText(if (it.firstMessageEdit.hasFocus()) it.firstMessageEdit else it.scenarioEdit)
                }
            }

        }

        ViewExt.a( binding.layAddSc) { onStep3Click(it) }

        validateInput()
    }

    // 根据输入有效性设置 tvNext 可点击性与透明度
    private fun validateInput() {
        // Checked in order: at least one scenario exists; each scenario needs 50 or more
        // characters of scenario text and a first message of 2 or more. Then the dialogue style
        // must be empty or at least 2 characters. For example, a 49-character scenario disables
        // Next.
        val list = (activity as MakeRoleActivity).newRole.scenarioList

        if (list.isEmpty()) {
            setNextEnabled(false)
            return
        }
        for (i in list.indices) {
            val item = list[i]
            if (item.scenario.length < 50 || item.first_message.length < 2) {
                setNextEnabled(false)
                return
            }
        }

        val ds = (activity as MakeRoleActivity).newRole.dialogue_style
        // 1..1 means exactly one character. An empty style passes, so the field may be left blank
        // but not hold a single character.
        if (ds.length in 1..1) {
            setNextEnabled(false)
            return
        }

        setNextEnabled(true)
    }

    /**
     * Disabled is shown by half alpha plus isClickable false, not by isEnabled.
     */
    private fun setNextEnabled(enabled: Boolean) {
        binding.tvNext.isClickable = enabled
        binding.tvNext.alpha = if (enabled) 1f else 0.5f
    }

}
