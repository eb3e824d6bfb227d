/*
 * Carries a card's activity entry (an image, a type, a style and an optional list of chat records)
 * in a form that can be read from JSON and passed through Android Parcels. Each class writes its
 * fields to a Parcel in a fixed order, and a private constructor reads them back in that same
 * order. The CREATOR companions let Android rebuild single objects and arrays of them. Equality
 * and hashing cover every field, including the nested list.
 */
package com.bralenia.girlchat.gf.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Description : 机器人动态
 */
@JsonClass(generateAdapter = true)
data class EvtaTiaBean constructor(
    var card_id: Int = 0,
    var img_url: String = "",
    var type: Int = 0,
    var style: String = "",
    var chat_rec: List<ChatRecBean>? = null
) : Parcelable {

    @JsonClass(generateAdapter = true)
    data class ChatRecBean constructor(
        var id: String = "",
        var qa_type: String = "",
        var content: String = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This order must match the private Parcel constructor below, which reads id, qa_type and
         * then content.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(qa_type)
            dest.writeString(content)
        }

        companion object CREATOR : Parcelable.Creator<ChatRecBean> {
            override fun createFromParcel(parcel: Parcel): ChatRecBean {
                return ChatRecBean(parcel)
            }

            override fun newArray(size: Int): Array<ChatRecBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Every string must be present in the Parcel; a null read throws at the !! operator.
         */
        private constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            qa_type = parcel.readString()!!,
            content = parcel.readString()!!,
        ) {}

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if(other !is ChatRecBean) return false
            if (id != other.id) return false
            if (qa_type != other.qa_type) return false
            if (content != other.content) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines the three strings by repeated multiply-by-31, so records that are equal
            // also hash alike.
            var result = id.hashCode()
            result = 31 * result + qa_type.hashCode()
            result = 31 * result + content.hashCode()
            return result
        }

        override fun toString(): String {
            return "ChatRecBean(id=$id, qa_type=$qa_type, content=$content)"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(card_id)
        dest.writeString(img_url)
        dest.writeInt(type)
        dest.writeString(style)
        // A presence flag comes before the list. For example, two records write 1, 2 and then six
        // strings; an empty list writes 1, 0; a null list writes only 0.
        dest.writeInt(if (chat_rec == null) 0 else 1)
        chat_rec?.let {
            dest.writeInt(it.size)
            // Each record is written inline with no flag of its own, so the reader must learn the
            // count first.
            it.forEach { chat ->
                chat.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<EvtaTiaBean> {
        override fun createFromParcel(parcel: Parcel): EvtaTiaBean {
            return EvtaTiaBean(parcel)
        }

        override fun newArray(size: Int): Array<EvtaTiaBean?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        card_id = parcel.readInt(),
        img_url = parcel.readString()!!,
        type = parcel.readInt(),
        style = parcel.readString()!!,
        // A leading 0 marks a null list, otherwise the size and the items follow
        chat_rec = if (parcel.readInt() == 0) {
            null
        } else {
            // The count read here sets the capacity, and exactly that many records are then read
            // from the Parcel in order.
            val size = parcel.readInt()
            ArrayList<ChatRecBean>(size).apply {
                for (index in 0 until size) {
                    add(ChatRecBean.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is EvtaTiaBean) return false
        if (card_id != other.card_id) return false
        if (img_url != other.img_url) return false
        if (type != other.type) return false
        if (style != other.style) return false
        if (chat_rec != other.chat_rec) return false
        return true
    }

    override fun hashCode(): Int {
        var result = card_id
        result = 31 * result + img_url.hashCode()
        result = 31 * result + type
        result = 31 * result + style.hashCode()
        // A null list adds 0 to the hash.
        result = 31 * result + (chat_rec?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EvtaTiaBean(card_id=$card_id, img_url=$img_url, type=$type, style=$style, chat_rec=$chat_rec)"
    }
}
