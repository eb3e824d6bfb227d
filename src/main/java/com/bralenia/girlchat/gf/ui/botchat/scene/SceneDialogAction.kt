/*
 * Runs one of several SceneDialog reactions each time it is invoked, with the reaction fixed by
 * caseId. Case 0 closes the dialog and case 1 handles a save press. Case 2 applies an unlock
 * response, and any other id loads a scenario list response into the dialog's adapter. Responses
 * are cast to BaseBean without checks, so a result of the wrong type for the case throws
 * ClassCastException.
 */
package com.bralenia.girlchat.gf.ui.botchat.scene

import com.bralenia.girlchat.gf.R
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.ScenarioListBean
import com.bralenia.girlchat.gf.ui.coins.CoinsDialog
import com.bralenia.girlchat.gf.vftools.OtherTools
import com.bralenia.girlchat.gf.vftools.Tools

/**
 * caseId decides which branch of invoke runs; cases 0 and 1 ignore the result argument.
 */
class SceneDialogAction(
    private val dialog: SceneDialog,
    private val caseId: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        dialog.run {
            when (caseId) {
                0 -> {
                    dismiss()
                }
                1 -> {
                    // 已选中场景
                    if (selectedPosition >= 0) {
                        // 保存按钮不可用
                        if (binding.tvSave.alpha < 0.75) return

                        // An unlocked scenario is saved for this bot and confirmed through
                        // SceneSelectDialog; a locked one falls through to the unlock prompt.
                        if (adapter.scenarios[selectedPosition].is_unlock) {
                            // 切换场景
                            OtherTools.saveChatScenario(
                                botId, adapter.scenarios[selectedPosition].scenario_id
                            )
                            SceneSelectDialog(
                                this,
                                requireContext()
                            ).apply {
                                setContentRes(R.string.change_scene_tip)
                                setSureText(R.string.switch_txt)
                            }.show()
                            return
                        }

                        // 解锁场景
                        SceneUnlockDialog(
                            this, requireContext()
                        ).apply {
                            setContentRes(R.string.unlock_scenario)
                        }.show()
                        return
                    }
                }
                2 -> {
                    // 解锁
                    (result as BaseBean<*>).run {
                        // Only codes 1 and -1 are handled; any other code leaves the dialog
                        // unchanged.
                        if (code == 1) {
                            // 成功
                            if (selectedPosition >= 0) {
                                adapter.apply {
                                    // The index is rechecked because the list branch can replace
                                    // the scenarios; when out of range no item is marked, but the
                                    // save label still changes.
                                    if (selectedPosition < scenarios.size) {
                                        scenarios[selectedPosition].is_unlock = true
                                        notifyItemChanged(selectedPosition)
                                    }
                                }
                                binding.tvSave.setText(R.string.save)
                            }
                        } else if (code == -1
                        ) {
                            // 金币不足
                            Tools.showToast(msg)
                            // 打开充值弹窗
                            CoinsDialog().show(childFragmentManager, "")
                        }
                    }
                }
                else -> {
                    (result as BaseBean<*>).run {
                        (data as ScenarioListBean?)?.run {
                            scenario_list?.let { scenarioList ->
                                val scenarioId = Tools.getInt2(
                                    "chat_scenario_$botId",
                                    0
                                )

                                // A stored id of 0 means none was saved, so the first scenario is
                                // used, and an empty list gives 0. Example: nothing saved and ids
                                // [7, 9] selects 7.
                                val id = if (scenarioId != 0) {
                                    scenarioId
                                } else {
                                    scenarioList.firstOrNull()?.scenario_id ?: 0
                                }
                                adapter.apply {
                                    selectedScenarioId = id
                                    scenarios.run {
                                        clear()
                                        addAll(scenarioList)

                                        // Each match overwrites both positions, so with duplicate
                                        // ids the last one wins; if nothing matches, both keep
                                        // their previous values.
                                        forEachIndexed { index, sceneBean ->
                                            if (sceneBean.scenario_id == id) {
                                                unlockPosition = index
                                                expandedPosition = index
                                            }
                                        }
                                    }

                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
