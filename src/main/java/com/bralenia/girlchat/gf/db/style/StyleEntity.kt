/*
 * Room row and JSON shape for one user's chat display style: text size, and for both the user's
 * and the role's messages a background alpha and colour, int colour settings for dialogue,
 * description and other text, and an italic flag for each of those three.
 */
package com.bralenia.girlchat.gf.db.style

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import com.bralenia.girlchat.gf.core.VfCoreData

@JsonClass(generateAdapter = true)
@Entity(tableName = "style_table")
class StyleEntity {
    @PrimaryKey
    var user_id: String = VfCoreData.getUserId()
    var text_size: Int = 15
    var user_bg_alpha: Int = 80
    var user_bg_color: Int = 0
    var user_dialogue_color: Int = 0
    var user_desc_color: Int = 1
    var user_other_color: Int = 0
    var isUser_dialogue_italic: Boolean = true
    var isUser_desc_italic: Boolean = true
    var isUser_other_italic: Boolean = false
    var role_bg_alpha: Int = 80
    var role_bg_color: Int = 1
    var role_dialogue_color: Int = 0
    var role_desc_color: Int = 1
    var role_other_color: Int = 0
    var isRole_dialogue_italic: Boolean = true
    var isRole_desc_italic: Boolean = true
    var isRole_other_italic: Boolean = false
    @set:JvmName("setUserDialogueItalic") var user_dialogue_italic: Boolean get() = isUser_dialogue_italic; set(v) { isUser_dialogue_italic = v }
    @set:JvmName("setUserDescItalic") var user_desc_italic: Boolean get() = isUser_desc_italic; set(v) { isUser_desc_italic = v }
    @set:JvmName("setUserOtherItalic") var user_other_italic: Boolean get() = isUser_other_italic; set(v) { isUser_other_italic = v }
    @set:JvmName("setRoleDialogueItalic") var role_dialogue_italic: Boolean get() = isRole_dialogue_italic; set(v) { isRole_dialogue_italic = v }
    @set:JvmName("setRoleDescItalic") var role_desc_italic: Boolean get() = isRole_desc_italic; set(v) { isRole_desc_italic = v }
    @set:JvmName("setRoleOtherItalic") var role_other_italic: Boolean get() = isRole_other_italic; set(v) { isRole_other_italic = v }
}
