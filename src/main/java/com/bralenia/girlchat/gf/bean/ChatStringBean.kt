/*
 * Carries an id, a text content and a type. Moshi builds it from JSON through
 * ChatStringBeanJsonAdapter, and it can be written to and read back from an Android Parcel field
 * by field.
 */
package com.bralenia.girlchat.gf.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatStringBean(
    var id: Int = 0, // ID
    var content: String = "", // 字符串内容
    var type: Int = 0
) : Parcelable {

    /**
     * The write order id, content, type must match the read order in createFromParcel, or the
     * fields come back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(content)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatStringBean> {
        override fun createFromParcel(parcel: Parcel): ChatStringBean {
            return ChatStringBean(parcel.readInt(), parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ChatStringBean?> {
            return arrayOfNulls(size)
        }
    }
}
