/*
 * Dispatches one untyped callback value for the public roles list, with the constructor's kind
 * choosing what to do. Kind 0 resets paging and reloads, and kind 1 opens an empty
 * MakeRoleActivity. Kind 2 stores the tapped role and opens BotInfoActivity, and kind 3 stores it
 * and asks MakeRoleCenterVm for its full info. Kind 4 applies one page of the role list response,
 * and any other kind turns a role info response into a CreateRoleEntity and opens MakeRoleActivity
 * for editing. The last branch reads rolesBean with !!, so kind 2 or 3 must have stored a role
 * first, and paging state (page, isLoading, isLoadingMore) is shared across these kinds.
 */
package com.bralenia.girlchat.gf.ui.create.role.fragment

import android.content.Intent
import android.view.View
import com.bralenia.girlchat.gf.bean.BaseBean
import com.bralenia.girlchat.gf.bean.l.MyRoleInfoEntity
import com.bralenia.girlchat.gf.bean.l.MyRolesEntity
import com.bralenia.girlchat.gf.bean.l.MyRolesListBean
import com.bralenia.girlchat.gf.bean.l.PhotoEntity
import com.bralenia.girlchat.gf.bean.l.ScCreateEntity
import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.databinding.FragmentPubChildBinding
import com.bralenia.girlchat.gf.db.createrole.CreateRoleEntity
import com.bralenia.girlchat.gf.ui.botinfo.BotInfoActivity
import com.bralenia.girlchat.gf.ui.create.role.MakeRoleActivity
import com.bralenia.girlchat.gf.ui.create.role.vm.MakeRoleCenterVm

class PubChildAction (private val fragment: PubChildFragment, private val kind:Int): Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val unit = Unit
        with(fragment) {
            when (kind) {
                0 -> {
                    val it: View = value as View
                    with(PubChildFragment.Companion) {
                        // Clearing isLoading undoes the end-of-data mark that kind 4 sets, and
                        // page 1 makes the next result replace the list instead of appending to
                        // it.
                        isLoading = false
                        page=1
                        loadData()
                    }
                }
                1 ->{
                    val it: View = value as View
                    with(PubChildFragment.Companion) {
                        startActivity(
                            Intent(
                                requireContext(),
                                MakeRoleActivity::class.java
                            )
                        )
                    }
                }
                2 -> {
                    val it = value as MyRolesListBean
                    with(PubChildFragment.Companion) {
                        // The tapped role is kept so the info-loading branches can reach its
                        // bot_id and scenario_list later.
                        rolesBean = it
                        val intent = Intent(context, BotInfoActivity::class.java).apply {
                            putExtra("botId", rolesBean?.bot_id)
                        }
                        requireContext().startActivity(intent)
                    }
                }
                3 -> {
                    val it = value as MyRolesListBean
                    with(PubChildFragment.Companion) {
                        rolesBean = it
                        (viewModel as MakeRoleCenterVm).loadMyRoleInfo(it.id)
                    }
                }
                4->{
                    val it = value as BaseBean<MyRolesEntity?>?
                    with(PubChildFragment.Companion) {
                        (binding as FragmentPubChildBinding).refreshLay.isRefreshing = false
                        // 检查响应数据是否完整
                        val roleList = it?.data?.role_list
                        // A null role_list, whether from a failed request or an incomplete body,
                        // takes the error branch below. An empty but non-null list counts as a
                        // valid page.
                        if (roleList != null) {
                            // 显示数据列表
                            (binding as FragmentPubChildBinding).layNetError.visibility = View.GONE
                            // The first page replaces the adapter contents, while later pages are
                            // appended under the load-more footer.
                            if (page == 1) {
                                if (!it!!.data!!.role_list.isNullOrEmpty()) {
                                    // 有数据时显示列表，隐藏空状态
                                    (binding as FragmentPubChildBinding).layEmpty.visibility = View.GONE
                                    // 直接使用 RecyclerView 的 adapter 替换数据
                                    adapter.replaceItems(it.data!!.role_list!!.toMutableList())
                                } else {
                                    // 无数据时显示空状态，清空列表
                                    (binding as FragmentPubChildBinding).layEmpty.visibility = View.VISIBLE
                                    adapter.replaceItems(mutableListOf())
                                }
                            } else {
                                isLoadingMore = false
                                footView.visibility = View.GONE
                                adapter.addItems(it!!.data!!.role_list!!.toMutableList())
                            }
                            // The page advances only after a non-empty page. For example, page 1
                            // with ten roles moves page to 2; if page 2 then comes back empty,
                            // page stays 2 and isLoading is set until kind 0 clears it.
                            if (!it.data!!.role_list.isNullOrEmpty()) {
                                page++
                            } else {
                                isLoading = true
                            }
                        } else {
                            // 网络请求失败或数据为空
                            (binding as FragmentPubChildBinding).refreshLay.isRefreshing = false
                            // After a failed load, the load-more state is cleared so another
                            // attempt can start.
                            isLoadingMore = false
                            footView.visibility = View.GONE
                            // 列表为空时显示网络错误状态
                            if (adapter.items.isEmpty()) {
                                (binding as FragmentPubChildBinding).layNetError.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                else -> {
                    val it = value as BaseBean<MyRoleInfoEntity?>?
                    with(PubChildFragment.Companion) {
                        it?.data?.let {
                            val entity = CreateRoleEntity()
                            val info: MyRoleInfoEntity.InfoBean? = it.info
                            val list: List<MyRoleInfoEntity.CardListBean>? = it.card_list
                            // If info or card_list is null, these fields keep the defaults of a
                            // new CreateRoleEntity, and the activity is still started with that
                            // entity below.
                            if (info != null && list != null) {
                                entity.user_id = VfCoreData.getUserId().toInt()
                                entity.change_id = info.id
                                entity.name = info.bot_name ?: ""
                                entity.bot_id = rolesBean?.bot_id ?: 0
                                entity.head_uri = info.avatar?.url ?: ""
                                entity.gender = info.gender
                                entity.type = info.category
                                // Any type other than 0 marks the role nsfw, and only privacy 1
                                // marks it public.
                                entity.nsfw = when (info.type) {
                                    0 -> false
                                    else -> true
                                }
                                entity.is_public = when (info.privacy) {
                                    1 -> true
                                    else -> false
                                }
                                entity.introduction = info.personality ?: ""
                                entity.keywords = if (info.search_tag.isNullOrEmpty()) {
                                    mutableListOf()
                                } else {
                                    // Tags are split on commas and blank pieces are dropped, but
                                    // the pieces are not trimmed. For example, "a,,b, c" gives
                                    // ["a", "b", " c"].
                                    info.search_tag!!.split(",").filter { it.isNotBlank() }.toMutableList()
                                }
                                entity.character_description = info.description ?: ""
                                entity.scenario = info.scenario ?: ""
                                entity.first_message = info.first_message ?: ""
                                entity.dialogue_style = info.chat_example ?: ""
                                val scenarioList = mutableListOf<ScCreateEntity>()
                                // The role's own scenario goes first with scenario_id 0, followed
                                // by the stored role's scenario_list.
                                if (!info.scenario.isNullOrEmpty()) {
                                    scenarioList.add(ScCreateEntity().apply {
                                        scenario_id = 0
                                        scenario = info.scenario ?: ""
                                        first_message = info.first_message ?: ""
                                    })
                                }
                                // rolesBean must have been set by kind 2 or 3, or the !! here
                                // throws.
                                if (rolesBean!!.scenario_list.isNotEmpty()) {
                                    scenarioList.addAll(rolesBean!!.scenario_list)
                                }
                                entity.scenarioList = scenarioList
                                val photos: MutableList<PhotoEntity> = mutableListOf<PhotoEntity>()
                                // Both branches assign the same photos list, which stays empty
                                // when there are no cards.
                                if (list.isEmpty()) {
                                    entity.photos = photos
                                } else {
                                    list.forEach {
                                        // Each card becomes a 680x1280 photo. A card without an
                                        // img_url is skipped.
                                        it.img_url?.let { url -> photos.add(PhotoEntity(url, 680, 1280, it.id)) }
                                    }
                                    entity.photos = photos
                                }
                                entity.status = info.status
                            }
                            // Unlike draft opening, no draft flag is added here.
                            val intent = Intent(context, MakeRoleActivity::class.java)
                            intent.putExtra("entity", entity)
                            startActivity(intent)
                        }
                    }
                }
            }
            return unit
        }
    }
}
