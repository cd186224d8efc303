/*
 * Reads and writes SearchQrRequest as a one-key JSON object through Moshi. Unknown keys are
 * skipped. A null qrUuid fails with unexpectedNull, and a missing one fails with missingProperty
 * after the object ends.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SearchQrRequestJsonAdapter(moshi: Moshi): JsonAdapter<SearchQrRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("qrUuid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "qrUuid")

    /**
     * 37 is the exact length: 21 for the prefix plus 15 for the class name plus 1.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("SearchQrRequest").append(')') }

    override fun fromJson(reader: JsonReader): SearchQrRequest {
        var qrUuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If qrUuid appears twice, the later value overwrites the earlier one.
                0 -> qrUuid = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("qrUuid", "qrUuid", reader)
            }
        }
        reader.endObject()
        return SearchQrRequest(
            qrUuid = qrUuid ?: throw Util.missingProperty("qrUuid", "qrUuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchQrRequest?) {
        // Null input is rejected, so nullable use needs a wrapping adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qrUuid")
        this.stringAdapter.toJson(writer, value.qrUuid)
        writer.endObject()
    }
}
