/*
 * Holds a list of parameter entries, each with an id, two optional names and an optional list of
 * values whose element type is borrowed from a bean nested in CreateImageParamEntity.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiCreateParamsEntity(
    var param_list: List<ParamListBean> = ArrayList()
) {
    @JsonClass(generateAdapter = true)
    data class ParamListBean(
        var id: Int = 0,
        var name: String? = null,
        var name_en: String? = null,
        var value: List<CreateImageParamEntity.ParamListBean.NsfwOnBeanX.NsfwBean>? = null,
    )

    override fun toString(): String {
        return "AiCreateParamsEntity(param_list=$param_list)"
    }
}
