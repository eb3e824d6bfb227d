/*
 * A mutable holder that pairs an optional name with an untyped list.
 */
package com.bralenia.girlchat.gf.bean.l

import java.util.ArrayList

class CreateRoleTempEntity {
    @JvmField
    var name: String? = null
    @JvmField
    var list: ArrayList<Any>? = null
}
