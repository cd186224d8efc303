/*
 * Converts CreatedCommodityResponse to and from JSON with two optional string keys. No key is
 * required, so a missing key leaves its field null, and unknown keys are skipped. toJson writes
 * both keys.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CreatedCommodityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatedCommodityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "commodityUid")

    /**
     * One nullable String adapter serves both keys, and whatever it returns, null included, is
     * kept without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    /**
     * 46 is the exact length of the result: 21 + 24 + 1.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("CreatedCommodityResponse").append(')') }

    override fun fromJson(reader: JsonReader): CreatedCommodityResponse {
        var id: String? = null
        var commodityUid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    commodityUid = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missingProperty check is needed here, since an absent key just leaves its local null.
        return CreatedCommodityResponse(
            id = id,
            commodityUid = commodityUid
        )
    }

    override fun toJson(writer: JsonWriter, response: CreatedCommodityResponse?) {
        // The response object itself still must not be null, even though both of its fields may
        // be.
        if (response == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, response.id)
        writer.name("commodityUid")
        nullableStringAdapter.toJson(writer, response.commodityUid)
        writer.endObject()
    }
}
