/*
 * Keeps locally saved role drafts in the database and signals changes through
 * createRoleChangeFlow. Saves and deletes run as fire-and-forget IO coroutines and return nothing,
 * so callers learn that they finished only from the flow or from the callback.
 */
package com.bralenia.girlchat.gf.db.createrole

import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.VfDbHelper
import com.bralenia.girlchat.gf.event.VfEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object CreateRoleRepository {

    // 获取本地创建数据
    fun getDraftRole(): List<CreateRoleEntity> = runBlocking {
        val result = VfDbHelper.database.createRoleDao().queryDraftRoles(VfCoreData.userId)
        return@runBlocking result
    }

    fun saveCreateRole(roleEntity: CreateRoleEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            // An id of 0 marks an entity with no local row yet; its status is reset to 0 before it
            // is stored.
            if (roleEntity.id == 0) {
                roleEntity.status = 0

                if (roleEntity.change_id > 0){
                    // 判断是不是本地编辑的数据
                    val data = VfDbHelper.database.createRoleDao().queryByChangeId(roleEntity.change_id)
                    if (data.isNotEmpty()) {
                        roleEntity.id = data[0].id
                        VfDbHelper.database.createRoleDao().update(roleEntity)
                    }else{
                        VfDbHelper.database.createRoleDao().insert(roleEntity)
                    }
                }else{
                    VfDbHelper.database.createRoleDao().insert(roleEntity)
                }

            } else {
                VfDbHelper.database.createRoleDao().update(roleEntity)
            }
            // 通知刷新本地数据
            VfEvents.createRoleChangeFlow.emit(0)
        }
    }

    // 删除创建中的数据
    fun deleteRoleLocalSaveData(id: Int){
        // Asynchronous; the lists reload once the row is gone.
        CoroutineScope(Dispatchers.IO).launch {
            VfDbHelper.database.createRoleDao().deleteById(id)
            VfEvents.createRoleChangeFlow.emit(0)
        }
    }

    // 删除角色的本地草稿（id 0 表示未存本地），完成后回调
    fun deleteRole(roleEntity: CreateRoleEntity?, onDeleted: (() -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {
            // A null entity or an id of 0 skips the delete, but onDeleted still runs, on an IO
            // thread rather than the caller's.
            if (roleEntity != null && roleEntity.id != 0) VfDbHelper.database.createRoleDao().deleteById(roleEntity.id)
            onDeleted?.invoke()
        }
    }
}
