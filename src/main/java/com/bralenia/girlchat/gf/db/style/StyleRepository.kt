package com.bralenia.girlchat.gf.db.style

import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.VfDbHelper

object StyleRepository {

    /**
     * A single process-wide slot, filled from the user's saved style on first read; null while none
     * is saved, so readers must check it before use.
     */
    var styleEntity: StyleEntity? = null
        get() = field ?: VfDbHelper.getDatabase().styleDao().queryByUserId(VfCoreData.getUserId()).firstOrNull()?.also { field = it }

    val style get() = styleEntity
}
