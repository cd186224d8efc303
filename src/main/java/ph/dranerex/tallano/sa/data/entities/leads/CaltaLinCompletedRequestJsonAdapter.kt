/*
 * Reads and writes CaltaLinCompletedRequest as a JSON object holding one contractNumber string.
 * fromJson walks the object's names once, matches them against the prebuilt options, and builds
 * the value only after endObject. toJson writes the same single field back out.
 */
package ph.dranerex.tallano.sa.data.entities.leads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CaltaLinCompletedRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CaltaLinCompletedRequest>() {

    /**
     * Prebuilt name table: selectName returns 0 for contractNumber and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contractNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contractNumber")

    /**
     * The capacity of 47 is a size hint that covers the 46-character result.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CaltaLinCompletedRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CaltaLinCompletedRequest {

        reader.beginObject()
        var contractNumber: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null throws at once; a repeated key
                // overwrites the earlier value.
                0 -> contractNumber = stringAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("contractNumber", "contractNumber", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, contractNumber is still null here, so a missing-property
        // error is thrown instead of building the object.
        return CaltaLinCompletedRequest(
            contractNumber = contractNumber ?: throw
            com.squareup.moshi.internal.Util.missingProperty("contractNumber", "contractNumber", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CaltaLinCompletedRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contractNumber")
        stringAdapter.toJson(writer, value_.contractNumber)
        writer.endObject()
    }
}
