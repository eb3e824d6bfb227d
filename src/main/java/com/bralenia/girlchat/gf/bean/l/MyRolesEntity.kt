/*
 * Holds an optional role list that is null when not supplied.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyRolesEntity(

    var role_list: List<MyRolesListBean>?=null
)
