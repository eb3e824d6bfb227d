/*
 * Holds one chat exchange, a question and its reply, stored as a row in user_chats, read from JSON
 * through a Moshi-generated adapter and passed between Android components as a Parcelable.
 * Constructor parameters marked @Ignore are not stored by Room and carry in-memory display state
 * only.
 */
package com.bralenia.girlchat.gf.db.chat

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Entity(tableName = "user_chats")
@JsonClass(generateAdapter = true)

@Parcelize
data class ChatEntity(
    @PrimaryKey(autoGenerate = true) var id: Int=0,
    var user_id: Int=0,
    var role_id: Int=0,
    var question: String="",
    var reply: String="",
    var cost: Int=0,
    var c_time: String="",
    var u_time: String="",
    var status:Int=0,
    var type: Int=0,
    var card_id:Int=0,
    var bot_id:String="",
    var unlock:Boolean=false,
    var intimacy_value:Int=0,
    var point:Int=0,
    var scenario_id:Int=0,
    @Ignore var isShowMenu: Boolean = false,
    @Ignore var trans: String = "",
    @Ignore var isLoading: Boolean = false,
    @Ignore var isSendError: Boolean = false,
    @Ignore var surplus: Int = -1
) : Parcelable {
    /**
     * The JvmName is needed because Kotlin already names the setter of isShowMenu setShowMenu, and
     * this setter would otherwise clash with it.
     */
    @set:JvmName("setShowMenuFlag") var showMenu: Boolean get() = isShowMenu; set(v) { isShowMenu = v }
    @set:JvmName("setLoadingFlag") var loading: Boolean get() = isLoading; set(v) { isLoading = v }
    @set:JvmName("setSendErrorFlag") var sendError: Boolean get() = isSendError; set(v) { isSendError = v }
}
