package com.bralenia.girlchat.gf.db.style

object StyleRepository {

    /**
     * A single process-wide slot that starts null, so readers must check it before use.
     */
    var styleEntity: StyleEntity? = null

    val style get() = styleEntity
}
