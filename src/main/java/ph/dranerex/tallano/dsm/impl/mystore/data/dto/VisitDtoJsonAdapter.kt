/*
 * Reads and writes VisitDto as a JSON object with the keys id, dtimeVisit and status, each through
 * its own type adapter. fromJson gathers the values by key into locals and builds the DTO after
 * the object closes, so the keys may come in any order. toJson writes them in a fixed order.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime

class VisitDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VisitDto>() {
    /**
     * The indices from selectName follow this order: id is 0, dtimeVisit is 1, status is 2, and
     * any other key is -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "dtimeVisit", "status")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null, unlike the
     * primitive int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * OffsetDateTime has no built-in Moshi adapter, so the Moshi given must supply one or
     * construction throws.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dtimeVisit")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    override fun fromJson(reader: JsonReader): VisitDto {
        var id: Int? = null
        var dtimeVisit: OffsetDateTime? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> dtimeVisit = nullableOffsetDateTimeAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past the whole unknown
                    // value, nested objects included, before it reads the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VisitDto(
                id,
                dtimeVisit,
                status
        )
    }

    override fun toJson(writer: JsonWriter, value_: VisitDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("dtimeVisit")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.dtimeVisit)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("VisitDto").append(')')
    }
}
