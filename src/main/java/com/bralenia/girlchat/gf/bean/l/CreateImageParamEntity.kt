/*
 * Describes image-creation options read with Moshi: a cost and discount, model choices grouped
 * into real and cartoon lists, and parameter definitions grouped into nsfw_on and nsfw_off lists.
 * Each nested class gets a generated adapter. Missing JSON fields take the Kotlin defaults, so
 * ints read as 0, model lists as null and parameter lists as empty.
 */
package com.bralenia.girlchat.gf.bean.l

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateImageParamEntity(
    var cost: Int = 0,

    var discount: Int = 0,

    var model_list: ModelListBean? = null,

    var param_list: ParamListBean? = null,
) {

    @JsonClass(generateAdapter = true)
    data class ModelListBean(
        var real: MutableList<RealBean>? = null,

        var cartoon: MutableList<RealBean>? = null,
    ) {

        /**
         * style_list reuses this same type, so styles carry the same fields and can nest again.
         */
        @JsonClass(generateAdapter = true)
        data class RealBean(
            var id: Int = 0,

            var name: String? = null,

            var value: String? = null,

            var image: String? = null,

            var model_id: Int = 0,

            var category: Int = 0,

            var weight: String? = null,

            var style_list: MutableList<RealBean>? = null,
        )
    }

    /**
     * Both lists default to empty rather than null, so callers can iterate them without null
     * checks.
     */
    @JsonClass(generateAdapter = true)
    data class ParamListBean(

        var nsfw_on: MutableList<NsfwOnBeanX> = mutableListOf(),

        var nsfw_off: MutableList<NsfwOnBeanX> = mutableListOf(),

        ) {
        /**
         * Each parameter carries its own nsfw_on and nsfw_off option lists, plus select, which
         * holds the same option type.
         */
        @JsonClass(generateAdapter = true)
        data class NsfwOnBeanX(
            var id: Int = 0,

            var code: String? = null,

            var name: String? = null,

            var name_en: String? = null,

            var type: Int = 0,

            var is_require: Int = 0,//是否必填

            var max_selected: Int = 0,

            var nsfw_on: MutableList<NsfwBean> = mutableListOf(),

            var nsfw_off: MutableList<NsfwBean> = mutableListOf(),

            var select: MutableList<NsfwBean> = mutableListOf(),
        ) {
            /**
             * Java callers see this as isRequireValue(), and it returns the property's value
             * unchanged.
             */
            @JvmName("isRequireValue") fun is_require() = is_require

            @JsonClass(generateAdapter = true)
            data class NsfwBean(
                var id: Int = 0,

                var param_id: Int = 0,

                var name_en: String? = null,

                var prompt: String? = null,

                var type: Int = 0,

                var image: String? = null,
            )
        }

    }
}
