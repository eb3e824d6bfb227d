/*
 * Second step of role creation: edits the character description and the keyword list of the draft
 * held in MakeRoleActivity.newRole. Each edit goes straight into newRole, then refreshState
 * recomputes the add-keyword button and the Next gate: at most 5 keywords, and at least 200
 * description characters. Quick-input chips insert preset text into whichever of the two fields
 * last gained focus. onResume reloads everything from the draft. In exitPending mode Next opens
 * the preview instead of advancing.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.kotlin.extensions.view.ViewExt
import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.base.VfFragment
import com.bralenia.girlchat.gf.base.VfViewModel
import com.bralenia.girlchat.gf.databinding.FragmentStep2Binding
import com.bralenia.girlchat.gf.ui.botchat.BotChatLayoutListener
import com.bralenia.girlchat.gf.ui.create.role.CreateKeyActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleVm
import com.bralenia.girlchat.gf.ui.create.role.PreviewRoleActivity
import com.bralenia.girlchat.gf.ui.create.role.adapter.FastInputAdapter
import com.bralenia.girlchat.gf.ui.create.role.adapter.KeyWordAdapter

class Step2Fragment : VfFragment<FragmentStep2Binding,MakeRoleVm>() {

    /**
     * ViewModelProvider(this) scopes this view model to this fragment alone, so data shared
     * between steps is read from MakeRoleActivity.newRole instead.
     */
    override fun createViewModel(): VfViewModel {
        return ViewModelProvider(this)[MakeRoleVm::class.java]
    }

    override fun createBinding(): ViewBinding {
        return FragmentStep2Binding.inflate(layoutInflater)
    }


    /**
     * Assigned in initView; refreshState reads it, so calling refreshState before initView has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter : KeyWordAdapter

    /**
     * Built on first access because requireContext only works once the fragment is attached;
     * onItemClick indexes the labels by position in this fixed order.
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
     * Target for chip text; it keeps the last focused field after focus leaves and is null until a
     * field first gains focus, in which case chip taps do nothing.
     */
    @JvmField var focusedEditText: EditText? = null
    /**
     * Sets up focus tracking, the description watcher and the button handlers, then runs
     * refreshState once so the counter and Next state match the draft before any typing.
     */
    @SuppressLint("SetTextI18n")
    override fun initObserver() {

        ViewExt.a( binding.layDataList) { onStep2Click(it) }

        // 焦点监听
        binding.etCharacterDescription.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) focusedEditText = binding.etCharacterDescription }
        binding.etKey.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> if (hasFocus) focusedEditText = binding.etKey }

        ViewExt.a( binding.tvAdd) { onStep2Click(it) }

        binding.etCharacterDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Counter example: 150 characters shows "150/5000(min≥200)". setText in onResume
                // also fires this watcher, so the draft is rewritten and the gate rechecked on
                // every resume.
                val description = binding.etCharacterDescription.text?.length
                (activity as MakeRoleActivity).newRole. character_description = binding.etCharacterDescription.text.toString()
                binding.tvCharacterDescription.text = "$description/5000(min≥200)"
                refreshState()
            }
        })

        ViewExt.a( binding.tvBack) { onStep2Click(it) }

        ViewExt.a( binding.tvNext) { onStep2Click(it) }




        refreshState()


    }

    /**
     * Keywords are laid out in rows that wrap, so chips flow onto new lines; the keyword adapter
     * is bound to the draft's keyword list.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {

        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        binding.rvKeys.layoutManager = flexboxLayoutManager
        adapter = KeyWordAdapter(requireContext(), (activity as MakeRoleActivity).newRole.keywords)
        binding.rvKeys.adapter = adapter
        adapter.itemListener=object : KeyWordAdapter.OnItemClickListener{
            // The cross on a keyword removes it from the draft.
            override fun onDeleteClick(position: Int) {
                adapter.keywords.removeAt(position)
                // A full rebind followed by refreshState keeps the count label and the add
                // button's dimming in step with the shorter list.
                adapter.notifyDataSetChanged()
                refreshState()
            }
        }
        adapter.keywords = (activity as MakeRoleActivity).newRole.keywords
        adapter.notifyDataSetChanged()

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
                    // commitText with newCursorPosition 1 inserts the label at the cursor and
                    // leaves the cursor just after it, as typing would, so the field's TextWatcher
                    // runs and the draft updates.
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
                    3
                )
            )
        }


    }




    /**
     * The data-list row and the add button both open CreateKeyActivity, but only the add button
     * refuses once five keywords exist. Next opens the preview when exitPending is set and
     * otherwise moves to the following step.
     */
    private fun onStep2Click(view : View){
        when(view.id){
            binding.layDataList.id->{
                startActivity(Intent(requireContext(), CreateKeyActivity::class.java))
            }
            binding.tvAdd.id->{
                if (adapter.keywords.size >= 5) {
                    return
                }
                startActivity(Intent(requireContext(), CreateKeyActivity::class.java))
            }
            binding.tvBack.id->{
                parentFragmentManager.popBackStack()
            }
            binding.tvNext.id->{
                val activity = requireActivity() as MakeRoleActivity
                if(activity.exitPending) {
                    activity.openPreview()
                }else {
                    activity.advanceStep()
                }
            }

        }
    }


    /**
     * At 5 keywords the add button drops to 0.5 alpha, becomes unclickable and the label reads "
     * (5/5)". A description under 200 characters disables Next: 199 blocks it, 200 allows it.
     */
    fun refreshState() {
        val size = adapter.keywords.size
        if (size >= 5) {
            binding.tvAdd.alpha = 0.5f
            binding.tvAdd.isClickable = false
        } else {
            binding.tvAdd.alpha = 1f
            binding.tvAdd.isClickable = true
        }
        binding.tvKeySize.text = " ($size/5)"

        if ((activity as MakeRoleActivity).newRole.character_description.length <200){
            setNextEnabled(false)
        }else{
            setNextEnabled(true)
        }
    }



    /**
     * Disabled is shown by half alpha plus isClickable false, not by isEnabled.
     */
    private fun setNextEnabled(enabled: Boolean) {
        binding.tvNext.isClickable = enabled
        binding.tvNext.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Reloads the screen from newRole each time the fragment returns to the front, so changes made
     * to the draft while another screen was on top appear. When exitPending is set, Next is
     * relabelled to preview and Back is hidden.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        if ((activity as MakeRoleActivity).exitPending){
            binding.tvNext.setText(R.string.preview)
            binding.tvBack.visibility = View.GONE
        }
        adapter.keywords = (activity as MakeRoleActivity).newRole.keywords
        adapter.notifyDataSetChanged()
        binding.etCharacterDescription.setText((activity as MakeRoleActivity).newRole.character_description)

        refreshState()
    }

}
