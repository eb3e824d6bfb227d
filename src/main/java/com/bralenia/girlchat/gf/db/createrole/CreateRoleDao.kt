/*
 * Declares the create-role persistence operations; two default methods turn the nullable list
 * queries into non-null lists.
 */
package com.bralenia.girlchat.gf.db.createrole

import java.util.ArrayList

interface CreateRoleDao {

    fun insert(entity: CreateRoleEntity)


    fun queryByUserId(userId: Int): ArrayList<CreateRoleEntity>?


    fun queryByName(name: String): ArrayList<CreateRoleEntity>?


    fun update(bean: CreateRoleEntity)


    fun deleteById(id: Int)

    /**
     * Forwards to queryByName and yields an empty list when that returns null.
     */
    fun queryDraftRoles(userId: String): List<CreateRoleEntity> = queryByName(userId).orEmpty()
    fun queryByChangeId(changeId: Int): List<CreateRoleEntity> = queryByUserId(changeId).orEmpty()
}
