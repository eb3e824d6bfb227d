/*
 * Converts ScenarioListBean to and from JSON with Moshi, handing the whole scenario_list array to
 * a list adapter that Moshi builds for ScenarioBean elements.
 */
package com.bralenia.girlchat.gf.bean

import com.bralenia.girlchat.gf.db.bot.ScenarioBean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Adapter for ScenarioListBean. Unknown keys are skipped; an absent or null list stays null.
 */
class ScenarioListBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ScenarioListBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("scenario_list")

    /**
     * The parameterized type lets Moshi pick its collection adapter together with the ScenarioBean
     * element adapter; a raw List class would not carry the element type.
     */
    private val scenarioListAdapter: JsonAdapter<List<ScenarioBean>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, ScenarioBean::class.java), emptySet(), "scenario_list")

    override fun fromJson(reader: JsonReader): ScenarioListBean {
        var scenario_list: List<ScenarioBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list, not null, so "no scenarios" stays distinct
                // from a missing key.
                0 -> scenario_list = scenarioListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScenarioListBean(scenario_list = scenario_list)
    }

    override fun toJson(writer: JsonWriter, value_: ScenarioListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Only scenario_list is written; scenario_data is a getter over the same list and has no
        // key of its own.
        writer.name("scenario_list")
        scenarioListAdapter.toJson(writer, value_.scenario_list)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScenarioListBean)"
}
