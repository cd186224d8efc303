/*
 * Converts ConfigValuesDto to and from JSON for Moshi, which finds this class by name because the
 * data class is marked generateAdapter = true. Reading walks the object key by key, fills a
 * nullable local per field and builds the DTO only after the object closes, so keys may arrive in
 * any order. Writing emits the four keys in one fixed order. The channel list goes through a list
 * adapter that Moshi builds for PtpChannelDto, so each element is handled by Moshi's adapter for
 * that type.
 */
package ph.dranerex.tallano.sa.calls.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigValuesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigValuesDto>() {
    /**
     * The key order here sets the index selectName returns: 0 for pahoMonthDuration through 3 for
     * ptpChannels, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pahoMonthDuration", "minPtpAmount", "maxPtpDays", "ptpChannels")

    /**
     * One primitive long adapter serves all three Long fields; javaPrimitiveType is non-null for
     * Long, so the !! never throws.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "pahoMonthDuration")

    private val listOfPtpChannelDtoAdapter: JsonAdapter<List<PtpChannelDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PtpChannelDto::class.java),
            emptySet(),
            "ptpChannels",
        )

    override fun fromJson(reader: JsonReader): ConfigValuesDto {
        var pahoMonthDuration: Long? = null
        var minPtpAmount: Long? = null
        var maxPtpDays: Long? = null
        var ptpChannels: List<PtpChannelDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites the earlier value, because each branch just reassigns
            // its local.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, while an absent key is caught only
                    // after the loop.
                    pahoMonthDuration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pahoMonthDuration",
                        "pahoMonthDuration",
                        reader,
                    )
                }

                1 -> {
                    minPtpAmount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minPtpAmount",
                        "minPtpAmount",
                        reader,
                    )
                }

                2 -> {
                    maxPtpDays = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "maxPtpDays",
                        "maxPtpDays",
                        reader,
                    )
                }

                3 -> {
                    ptpChannels =
                        listOfPtpChannelDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "ptpChannels",
                            "ptpChannels",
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
        // A field still null here means its key never appeared; the first such field in this order
        // raises the missing-property error.
        return ConfigValuesDto(
            pahoMonthDuration = pahoMonthDuration
                ?: throw Util.missingProperty(
                    "pahoMonthDuration",
                    "pahoMonthDuration",
                    reader,
                ),
            minPtpAmount = minPtpAmount ?: throw Util.missingProperty(
                "minPtpAmount",
                "minPtpAmount",
                reader,
            ),
            maxPtpDays = maxPtpDays ?: throw Util.missingProperty(
                "maxPtpDays",
                "maxPtpDays",
                reader,
            ),
            ptpChannels = ptpChannels ?: throw Util.missingProperty("ptpChannels", "ptpChannels", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfigValuesDto?) {
        // The null check keeps a null DTO away from the field reads; callers that need nulls wrap
        // this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pahoMonthDuration")
        this.longAdapter.toJson(writer, value.pahoMonthDuration)
        writer.name("minPtpAmount")
        this.longAdapter.toJson(writer, value.minPtpAmount)
        writer.name("maxPtpDays")
        this.longAdapter.toJson(writer, value.maxPtpDays)
        writer.name("ptpChannels")
        this.listOfPtpChannelDtoAdapter.toJson(writer, value.ptpChannels)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 37 is the exact length of the built string: 20 + 1 + 15 + 1.
        return StringBuilder(37)
            .append("GeneratedJsonAdapter")
            .append('(')
            .append("ConfigValuesDto")
            .append(')')
            .toString()
    }
}
