/*
 * Turns one untyped callback value into a change in the draft list screen, with the constructor's
 * kind choosing how. Kind 0 takes a list of draft role entities and refreshes the fragment's
 * adapter and empty view. Kinds 1 and 2 open MakeRoleActivity with the chosen entity and a draft
 * flag. Any other kind opens MakeRoleActivity with no extras. The value is cast without a check,
 * so a value of the wrong type for the kind throws ClassCastException.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.content.Intent
import android.view.View
import com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity

class DraftFragmentAction(private val fragment: DraftFragment, private val kind:Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val unit = Unit
        when (kind) {
            0 -> {
                val it: List<CreateRoleEntity> = value as List<CreateRoleEntity>
                with(fragment) {
                    // The refresh spinner is stopped before the empty check, so it ends whether or
                    // not any drafts came back.
                    binding.refreshLay.isRefreshing = false
                    if (it.isNotEmpty()) {
                        adapter.replaceItems(it.toMutableList())
                        binding.layEmpty.visibility = View.GONE
                    } else{
                        // An empty result still replaces the items, so rows left from an earlier
                        // load are cleared rather than kept under the empty view.
                        adapter.replaceItems(mutableListOf())
                        binding.layEmpty.visibility = View.VISIBLE
                    }
                }
            }
            1 -> {
                val it: CreateRoleEntity = value as CreateRoleEntity
                with(fragment) {
                    val intent = Intent(context, MakeRoleActivity::class.java)
                    intent.putExtra("entity", it)
                    intent.putExtra("draft", true)
                    requireContext().startActivity(intent)
                }
            }
            2 -> {
                val it: CreateRoleEntity = value as CreateRoleEntity
                with(fragment) {
                    val intent = Intent(context, MakeRoleActivity::class.java)
                    intent.putExtra("entity", it)
                    intent.putExtra("draft", true)
                    requireContext().startActivity(intent)
                }
            }
            else -> {
                // The clicked view is only cast and never read, so this branch starts role
                // creation with nothing passed along.
                val it: View = value as View
                with(fragment) {
                    startActivity(
                        Intent(
                            requireContext(),
                            MakeRoleActivity::class.java
                        )
                    )
                }
            }
        }
        return unit
    }
}
