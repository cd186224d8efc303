/*
 * Converts PtpChannelDto to and from JSON by reading keys in any order into nullable locals and
 * building the DTO once the object closes. Two of the three Kotlin property names differ from
 * their JSON keys, so error messages carry both names and the writer emits the JSON keys. Unknown
 * keys are skipped, while a null or missing known key throws.
 */
package ph.dranerex.tallano.sa.calls.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see ConfigValuesDtoJsonAdapter
 * */
class PtpChannelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PtpChannelDto>() {
    /**
     * Index 0 is id, 1 is ptpChannelName and 2 is ptpChannelCode; matching uses the JSON keys, not
     * the Kotlin names.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "ptpChannelName", "ptpChannelCode")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "channelName")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "channelCode")

    override fun fromJson(reader: JsonReader): PtpChannelDto {
        var id: Int? = null
        var channelName: String? = null
        var channelCode: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }

                1 -> {
                    // Both names go into the error: the property name channelName first, then the
                    // JSON key ptpChannelName.
                    channelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channelName",
                        "ptpChannelName",
                        reader,
                    )
                }

                2 -> {
                    channelCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channelCode",
                        "ptpChannelCode",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The checks run in field order, so when both id and ptpChannelCode are absent, the error
        // names id.
        return PtpChannelDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            channelName = channelName ?: throw Util.missingProperty(
                "channelName",
                "ptpChannelName",
                reader,
            ),
            channelCode = channelCode ?: throw Util.missingProperty(
                "channelCode",
                "ptpChannelCode",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PtpChannelDto?) {
        // This follows the same null rule as ConfigValuesDtoJsonAdapter: a null value throws
        // instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output uses the JSON keys, so a written channel reads back through fromJson with the
        // same three values.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("ptpChannelName")
        this.stringAdapter.toJson(writer, value_.channelName)
        writer.name("ptpChannelCode")
        this.longAdapter.toJson(writer, value_.channelCode)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 equals the length of the built string: 20 + 1 + 13 + 1.
        return StringBuilder(35)
            .append("GeneratedJsonAdapter")
            .append('(')
            .append("PtpChannelDto")
            .append(')')
            .toString()
    }

}
