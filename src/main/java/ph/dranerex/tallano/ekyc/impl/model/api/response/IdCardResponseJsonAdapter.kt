/*
 * Converts IdCardResponse to and from JSON for Moshi. fromJson reads the object's fields in any
 * order and matches each name by its index in a fixed options list. After the object closes, it
 * checks that the required fields arrived and then builds the response. toJson writes all four
 * fields in a fixed order. The per-type adapters are fetched from the Moshi instance once, in the
 * constructor, and reused on every call.
 */
package ph.dranerex.tallano.ekyc.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.time.LocalDate

@Suppress("unused","NestedLambdaShadowedImplicitParameter","DEPRECATION","USELESS_CAST")
@OptIn(ExperimentalStdlibApi::class)
internal class IdCardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IdCardResponse>() {
    /**
     * The indices 0 to 3 follow this order and are the branches of the when in fromJson, so
     * reordering the names needs the branches reordered too.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "fileId", "value", "expirationDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "value")

    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
            emptySet(), "expirationDate")

    override fun fromJson(reader: JsonReader): IdCardResponse {
        var id: String? = null
        var fileId: String? = null
        var value: String? = null
        var expirationDate: LocalDate? = null
        reader.beginObject()
        // If a key repeats, the later occurrence overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id or fileId fails at once through unexpectedNull,
                // while a missing key fails only after the whole object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> fileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileId",
                        "fileId", reader)

                // An explicit null and an absent key both leave value null, so the two cases
                // cannot be told apart afterwards.
                2 -> value = nullableStringAdapter.fromJson(reader)
                3 -> expirationDate = nullableLocalDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped along with their values, so extra fields from the
                    // server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IdCardResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                fileId = fileId ?: throw Util.missingProperty("fileId", "fileId", reader),
                value = value,
                expirationDate = expirationDate
        )
    }

    override fun toJson(writer: JsonWriter, value: IdCardResponse?) {
        // A null root is rejected; writing a nullable response needs the adapter wrapped with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("fileId")
        stringAdapter.toJson(writer, value.fileId)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("expirationDate")
        nullableLocalDateAdapter.toJson(writer, value.expirationDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("IdCardResponse").append(')')
    }
}
