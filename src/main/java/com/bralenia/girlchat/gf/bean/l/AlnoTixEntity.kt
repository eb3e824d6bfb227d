/*
 * Describes a role payload read from JSON: an outer object whose only field, role_detail, holds an
 * optional nested bean of role text fields.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlnoTixEntity(
    /**
     * role_detail : {}
     */
    var role_detail: SmartRoleBean? = null,
) {
    /**
     * Every field has a default, so missing keys leave empty strings and gender "0".
     */
    @JsonClass(generateAdapter = true)
    data class SmartRoleBean(
        /**
         * name :
         * gender : 0
         * personality :
         * scenario :
         * first_msg :
         * example_chat :
         * description :
         */
        var name: String = "",
        var gender: String = "0",
        var personality: String = "",
        var scenario: String = "",
        var first_msg: String = "",
        var example_chat: String = "",
        var description: String = "",
    )
}
