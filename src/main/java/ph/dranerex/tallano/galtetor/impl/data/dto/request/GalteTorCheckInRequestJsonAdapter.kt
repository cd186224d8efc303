/*
 * Reads and writes GalteTorCheckInRequest as a JSON object with six named keys. fromJson matches
 * each key to an index in options and decodes its value with one of four delegate adapters taken
 * from the Moshi instance. It builds the request only after endObject, and toJson writes the same
 * six keys in a fixed order. dtimeQrScanned, textLatitude and textLongitude must be present and
 * non-null when reading; the other three may be absent or null.
 */
package ph.dranerex.tallano.galtetor.impl.data.dto.request

import java.time.OffsetDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GalteTorCheckInRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GalteTorCheckInRequest>() {
    /**
     * Key order matters here: selectName returns a key's position in this list, so the branches 0
     * to 5 in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dtimeQrGenerated",
        "dtimeQrScanned",
        "briretroCode",
        "textLatitude",
        "textLongitude",
        "saEmployeeCode"
    )

    /**
     * Both OffsetDateTime adapters resolve the same type. They differ only in whether fromJson
     * accepts a null result.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dtimeQrGenerated")
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dtimeQrScanned")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "briretroCode")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "textLatitude")

    override fun fromJson(reader: JsonReader): GalteTorCheckInRequest? {
        reader.beginObject()
        // Locals start as null so that a key missing from the JSON can still be detected after the
        // loop, when the required values are checked.
        var textLatitude: String? = null
        var textLongitude: String? = null
        var dtimeQrGenerated: OffsetDateTime? = null
        var dtimeQrScanned: OffsetDateTime? = null
        var briretroCode: String? = null
        var saEmployeeCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dtimeQrGenerated = nullableOffsetDateTimeAdapter.fromJson(reader)
                // An explicit JSON null for this key throws at once, while an absent key is only
                // reported at construction through missingProperty.
                1 -> dtimeQrScanned = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dtimeQrScanned",
                    "dtimeQrScanned",
                    reader
                )
                2 -> briretroCode = nullableStringAdapter.fromJson(reader)
                3 -> textLatitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "textLatitude",
                    "textLatitude",
                    reader
                )
                4 -> textLongitude = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "textLongitude",
                    "textLongitude",
                    reader
                )
                5 -> saEmployeeCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key such as {"extra":1} gives -1. Both its name and its value are
                    // skipped so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read is used, because each branch simply
        // overwrites its local.
        return GalteTorCheckInRequest(
            dtimeQrGenerated = dtimeQrGenerated,
            dtimeQrScanned = dtimeQrScanned ?: throw Util.missingProperty(
                "dtimeQrScanned",
                "dtimeQrScanned",
                reader
            ),
            briretroCode = briretroCode,
            textLatitude = textLatitude ?: throw Util.missingProperty(
                "textLatitude",
                "textLatitude",
                reader
            ),
            textLongitude = textLongitude ?: throw Util.missingProperty(
                "textLongitude",
                "textLongitude",
                reader
            ),
            saEmployeeCode = saEmployeeCode
        )
    }

    /**
     * A null request is rejected here; to write null, wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: GalteTorCheckInRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dtimeQrGenerated")
        nullableOffsetDateTimeAdapter.toJson(writer, value?.dtimeQrGenerated)
        writer.name("dtimeQrScanned")
        offsetDateTimeAdapter.toJson(writer, value?.dtimeQrScanned)
        writer.name("briretroCode")
        nullableStringAdapter.toJson(writer, value?.briretroCode)
        writer.name("textLatitude")
        stringAdapter.toJson(writer, value?.textLatitude)
        writer.name("textLongitude")
        stringAdapter.toJson(writer, value?.textLongitude)
        writer.name("saEmployeeCode")
        nullableStringAdapter.toJson(writer, value?.saEmployeeCode)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity matches the result exactly: "GeneratedJsonAdapter" (20) plus "(" (1) plus
        // "GalteTorCheckInRequest" (22) plus ")" (1) makes 44.
        return buildString(44) {
            append("GeneratedJsonAdapter")
            append('(')
            append("GalteTorCheckInRequest")
            append(')')
        }
    }
}
