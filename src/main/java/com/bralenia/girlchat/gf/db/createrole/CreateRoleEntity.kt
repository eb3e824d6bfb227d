/*
 * Holds a user-built role as a serializable data class with a Moshi adapter generated for it. Its
 * equality checks content only: ids, status, msg, scenario, first_message and photo_wall are
 * ignored, so a saved copy and an edited draft can be compared field by field. equalsA through
 * equalsD each check one subset of the fields that equals covers.
 */
package com.bralenia.girlchat.gf.db.createrole

import com.google.gson.Gson
import com.squareup.moshi.JsonClass
import com.bralenia.girlchat.gf.bean.l.PhotoEntity
import com.bralenia.girlchat.gf.bean.l.ScCreateEntity
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CreateRoleEntity(
    /**
     * 角色id
     */
    var id: Int = 0,
    /**
     * 用户id
     */
    var user_id: Int = 0,
    var change_id: Int = 0,
    /**
     * bot的id
     */
    var bot_id: Int = 0,
    /**
     * 角色名称
     */
    var name: String = "",
    /**
     * 角色头像
     */
    var head_uri: String = "",
    /**
     * 性别
     */
    var gender: Int = 2,
    var type: Int = 1,
    /**
     * 是否nsfw
     */
    var isNsfw: Boolean = true,
    /**
     * 是否公开
     */
    var is_public: Boolean = true,
    /**
     * 简介
     */
    var introduction: String = "",
    /**
     * 关键字
     */
    var keywords: MutableList<String> = arrayListOf(),
    /**
     * 角色描述
     */
    var character_description: String = "",
    var scenario: String = "",
    /**
     * 首条消息
     */
    var first_message: String = "",
    /**
     * 对话风格
     */
    var dialogue_style: String = "",
    var photos: MutableList<PhotoEntity> = arrayListOf(),
    /**
     * 故事集合
     */
    var scenarioList: MutableList<ScCreateEntity> = arrayListOf(),
    /**
     * 状态
     */
    var status: Int = 0,
    var msg: String = ""
) : Serializable {
    /**
     * Getter and setter both go to isNsfw. The JvmName on the setter keeps it from clashing on the
     * JVM with the setNsfw setter that isNsfw already generates.
     */
    @set:JvmName("setNsfwFlag") var nsfw: Boolean get() = isNsfw; set(v) { isNsfw = v }
    /**
     * Declared outside the primary constructor, so copy() and componentN leave it out, and so do
     * equals and toString.
     */
    var photo_wall: Int = 0

    /**
     * 对象比较
     */
    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        //属性相等
        if (CreateRoleEntity::class.java == other.javaClass) {
            // The photo and scenario lists are compared by their Gson JSON text. This checks the
            // elements' serialized fields rather than their own equals.
            val gson = Gson()
            val o = other as CreateRoleEntity
            if (name == o.name && head_uri == o.head_uri && gender == o.gender && isNsfw == o.isNsfw
                && is_public == o.is_public && type == o.type
                && keywords.toTypedArray().contentEquals(o.keywords.toTypedArray())
                && character_description == o.character_description && introduction == o.introduction
                && dialogue_style == o.dialogue_style
                && gson.toJson(scenarioList) == gson.toJson(o.scenarioList)
                && gson.toJson(photos) == gson.toJson(o.photos)
            )
                return true
        }
        return false
    }

    /**
     * Checks only the basic profile fields: name, avatar, gender, flags, type and introduction.
     */
    fun equalsA(other: Any?): Boolean {
        if (other == null)
            return false
        //属性相等
        if (CreateRoleEntity::class.java == other.javaClass) {
            val o = other as CreateRoleEntity
            if (name == o.name && head_uri == o.head_uri && gender == o.gender && isNsfw == o.isNsfw
                && is_public == o.is_public && type == o.type && introduction == o.introduction
            )
                return true
        }
        return false
    }

    /**
     * Checks only keywords, with order mattering, and character_description.
     */
    fun equalsB(other: Any?): Boolean {
        if (other == null)
            return false
        //属性相等
        if (CreateRoleEntity::class.java == other.javaClass) {
            val gson = Gson()
            val o = other as CreateRoleEntity
            if (keywords.toTypedArray().contentEquals(o.keywords.toTypedArray())
                && character_description == o.character_description
            )
                return true
        }
        return false
    }

    /**
     * Checks dialogue_style and, through Gson JSON text, the scenario and photo lists.
     */
    fun equalsC(other: Any?): Boolean {
        if (other == null)
            return false
        //属性相等
        if (CreateRoleEntity::class.java == other.javaClass) {
            val gson = Gson()
            val o = other as CreateRoleEntity
            if (dialogue_style == o.dialogue_style && gson.toJson(scenarioList) == gson.toJson(o.scenarioList) && gson.toJson(photos) == gson.toJson(o.photos))
                return true
        }
        return false
    }

    /**
     * Checks only the photos, by their JSON text.
     */
    fun equalsD(other: Any?): Boolean {
        if (other == null)
            return false
        //属性相等
        if (CreateRoleEntity::class.java == other.javaClass) {
            val gson = Gson()
            val o = other as CreateRoleEntity
            if (gson.toJson(photos) == gson.toJson(o.photos))
                return true
        }
        return false
    }

    /**
     * A constant shared by every instance, so objects that equals treats as equal always hash
     * alike. Hash-based collections still put every role in one bucket.
     */
    override fun hashCode(): Int {
        return CreateRoleEntity::class.java.hashCode()
    }

    /**
     * 对象toString
     */
    override fun toString(): String {
        // Lists the constructor fields only, so nsfw and photo_wall are left out.
        return "CreateRoleEntity(id=$id, user_id=$user_id, change_id=$change_id, bot_id=$bot_id, name=$name, head_uri=$head_uri, gender=$gender, type=$type, isNsfw=$isNsfw, is_public=$is_public, introduction=$introduction, keywords=$keywords, character_description=$character_description, scenario=$scenario, first_message=$first_message, dialogue_style=$dialogue_style, photos=$photos, scenarioList=$scenarioList, status=$status, msg=$msg)"
    }
}
