/*
 * Converts a single UserInfoBean to JSON text and back. Writing null, or a failed write, gives an
 * empty string. Reading null, invalid JSON, or JSON null gives null, not an empty object.
 */
package com.bralenia.girlchat.gf.db

import com.kotlin.extensions.json.JsonExt
import com.kotlin.extensions.json.TypeToken
import com.bralenia.girlchat.gf.db.bot.UserInfoBean

class UserInfoBeanConverter {
    fun fromAddress(address: UserInfoBean?): String {
        if (address == null) return ""
        return address.runCatching {
            JsonExt.moshi.adapter<UserInfoBean>(object :
                TypeToken<UserInfoBean>() {}.getType()).toJson(address)
        }.getOrNull() ?: ""
    }

    fun fromString(value: String?): UserInfoBean? {
        return value?.runCatching {
            JsonExt.moshi.adapter<UserInfoBean>(object :
                TypeToken<UserInfoBean>() {}.getType()).fromJson(value)
        }?.getOrNull() as? UserInfoBean
    }
}
