package com.bralenia.girlchat.gf.db.style

import com.bralenia.girlchat.gf.core.VfCoreData
import com.bralenia.girlchat.gf.db.VfDbHelper

object StyleRepository {

    private var read = false

    /**
     * A single process-wide slot, filled once from the user's saved style on first read (again after
     * it is set to null); null while none is saved, so readers must check it before use.
     */
    var styleEntity: StyleEntity? = null
        get() {
            if (!read) {
                read = true
                field = VfDbHelper.getDatabase().styleDao().queryByUserId(VfCoreData.getUserId()).firstOrNull()
            }
            return field
        }
        set(value) {
            field = value
            read = value != null
        }

    val style get() = styleEntity
}
