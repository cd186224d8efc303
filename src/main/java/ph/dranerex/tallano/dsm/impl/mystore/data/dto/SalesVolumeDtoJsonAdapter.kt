/*
 * Converts SalesVolumeDto to and from a JSON object with four decimal fields, and one BigDecimal
 * adapter serves all of them. Reading matches each key by name into a local variable and builds
 * the DTO only after the closing brace, so the keys may arrive in any order. Writing emits the
 * four keys in a fixed order.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class SalesVolumeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SalesVolumeDto>() {
    /**
     * selectName returns a key's position in this list, so this order must match the 0 to 3
     * branches in fromJson; a key not listed gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current",
            "oneMonthAgo", "twoMonthAgo", "gpOneMonthAgo")

    /**
     * Moshi has no built-in BigDecimal adapter, so the Moshi passed in must supply one or this
     * lookup throws when the adapter is constructed.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "current")

    override fun fromJson(reader: JsonReader): SalesVolumeDto {
        var current: BigDecimal? = null
        var oneMonthAgo: BigDecimal? = null
        var twoMonthAgo: BigDecimal? = null
        var gpOneMonthAgo: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"current":1,"current":2} yields
            // current = 2; a key that never appears leaves its field null.
            when (reader.selectName(options)) {
                0 -> current = nullableBigDecimalAdapter.fromJson(reader)
                1 -> oneMonthAgo = nullableBigDecimalAdapter.fromJson(reader)
                2 -> twoMonthAgo = nullableBigDecimalAdapter.fromJson(reader)
                3 -> gpOneMonthAgo = nullableBigDecimalAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SalesVolumeDto(
                current,
                oneMonthAgo,
                twoMonthAgo,
                gpOneMonthAgo
        )
    }

    override fun toJson(writer: JsonWriter, value_: SalesVolumeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current")
        nullableBigDecimalAdapter.toJson(writer, value_.current)
        writer.name("oneMonthAgo")
        nullableBigDecimalAdapter.toJson(writer, value_.oneMonthAgo)
        writer.name("twoMonthAgo")
        nullableBigDecimalAdapter.toJson(writer, value_.twoMonthAgo)
        writer.name("gpOneMonthAgo")
        nullableBigDecimalAdapter.toJson(writer, value_.gpOneMonthAgo)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact length of the text: 21 for the prefix, 14 for the type name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SalesVolumeDto").append(')')
    }
}
