/*
 * A card row that Room persists in the cards table, Moshi decodes from JSON through its generated
 * adapter, and Android passes through a Parcel. key_id is the primary key. Every property has a
 * default, so a JSON object that lacks some keys still produces a card. writeToParcel and CREATOR
 * must handle the fields in the same order, because a parcel carries values only and no names.
 */
package com.bralenia.girlchat.gf.db.card

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
@Entity(tableName = "cards")
data class CardEntity(
    @PrimaryKey
    var key_id: String = "",
    var user_id: String = "",
    var page: Int = 0,
    var size: Int = 0,
    var id: Int = 0,
    var bot_id: Int = 0,
    var type: Int = 0,
    var is_unlock: Boolean = false,
    var card_url: String = "",
    var intimacy_value: Int = 0,//intimate value for card
    var point: Int = 0,           //price point
    var pro_intimacy_value: Int = 0,//pro intimate value for card
    var pro_point_discount: Int = 0,//pro price point

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and the Boolean is written as 1 or 0, because
     * createFromParcel reads them back positionally. Adding or reordering a property means
     * changing both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key_id)
        dest.writeString(user_id)
        dest.writeInt(page)
        dest.writeInt(size)
        dest.writeInt(id)
        dest.writeInt(bot_id)
        dest.writeInt(type)
        dest.writeInt(if (is_unlock) 1 else 0)
        dest.writeString(card_url)
        dest.writeInt(intimacy_value)
        dest.writeInt(point)
        dest.writeInt(pro_intimacy_value)
        dest.writeInt(pro_point_discount)
    }

    companion object CREATOR : Parcelable.Creator<CardEntity> {
        override fun createFromParcel(parcel: Parcel): CardEntity {
            // The Strings are read with !!, so a parcel that holds a null string throws here;
            // writeToParcel only ever writes the non-null properties.
            return CardEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<CardEntity?> {
            return arrayOfNulls(size)
        }
    }
}
