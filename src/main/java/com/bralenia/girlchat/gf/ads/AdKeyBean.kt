package com.bralenia.girlchat.gf.ads

import com.squareup.moshi.JsonClass

/**
 * The AppLovin ad unit ids from common/ad_config, one per place an ad is shown. A missing id stays
 * null, and that place shows no ad.
 */
@JsonClass(generateAdapter = true)
data class AdKeyBean(
    var ad_normal_id: String? = null,
    var ad_buy_page_id: String? = null,
    var ad_chat_page_id: String? = null,
    var ad_sign_page_id: String? = null
)
