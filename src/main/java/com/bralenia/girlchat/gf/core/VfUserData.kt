package com.bralenia.girlchat.gf.core

import com.bralenia.girlchat.gf.bean.UserInfoBean

/**
 * The signed-in user's editable profile fields, kept in VfCoreData.userInfo. Each write updates the
 * cached user and saves it, which tells the pages showing the profile to refresh. Without a user
 * a write does nothing.
 */
object VfUserData {
    var nickName: String
        get() = VfCoreData.userInfo?.name ?: ""
        set(value) = update { name = value }

    var gender: Int
        get() = VfCoreData.userInfo?.gender ?: 0
        set(value) = update { gender = value }

    var avatarUrl: String
        get() = VfCoreData.userInfo?.head_img ?: ""
        set(value) = update { head_img = value }

    private fun update(change: UserInfoBean.() -> Unit) {
        VfCoreData.userInfo?.let {
            it.change()
            VfCoreData.saveUserInfo(it)
        }
    }
}
