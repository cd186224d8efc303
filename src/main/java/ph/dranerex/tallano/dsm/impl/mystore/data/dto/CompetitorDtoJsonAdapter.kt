package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE BY MOSHI CODE GEN -- DO NOT EDIT OR ATTEMPT TO MODIFY!
 * Generated from: ph.dranerex.tallano.dsm.impl.mystore.data.dto.CompetitorDto
 */
@OptIn(ExperimentalStdlibApi::class)
class CompetitorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CompetitorDto?>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "rate",
        "name",
        "enabled",
        "id"
    )
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CompetitorDto {
        var amount: Double? = null
        var rate: Double? = null
        var name: String? = null
        var enabled: Boolean? = null
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)

                1 -> rate = nullableDoubleAdapter.fromJson(reader)

                2 -> name = nullableStringAdapter.fromJson(reader)

                3 -> enabled = nullableBooleanAdapter.fromJson(reader)

                4 -> id = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompetitorDto(
            amount = amount,
            rate = rate,
            name = name,
            enabled = enabled,
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompetitorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("rate")
        nullableDoubleAdapter.toJson(writer, value_.rate)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CompetitorDto").append(')')
    }
}
