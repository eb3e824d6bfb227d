package com.bralenia.girlchat.gf.bean.l

/**
 * The AI-image form that MakeImgActivity fills in and MakeImgVm.createImage sends. style is the
 * chosen style's value and styleValue its weight, sent as style {styleKey: styleValue}. A picked
 * picture (imageUri, imageChanged) makes the request image-to-image; textMode makes it pure text
 * with desc as the text.
 */
data class CreateImageEntity(
    var num: Int = 1,
    var nsfw: Boolean = true,
    var prompt: String = "",
    var model: String = "",
    var style: String = "",
    var styleValue: String = "",
    var height: String = "",
    var age: String = "",
    var desc: String = "",
    var gender: Int = 2,
    var type: Int = 0,
    var headImage: String = "",
    var useHead: Boolean = false,
    var textMode: Boolean = false,
    var imageUri: String = "",
    var imageChanged: Boolean = false,
) {
    val isNsfw: Boolean get() = nsfw

    val styleKey: String get() = style

    val isImageToImage: Boolean get() = imageChanged && imageUri.isNotEmpty()

    val isPureText: Boolean get() = textMode

    val textInput: String get() = desc
}
