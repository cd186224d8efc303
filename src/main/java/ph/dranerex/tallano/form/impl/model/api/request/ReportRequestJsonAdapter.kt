/*
 * Reads and writes ReportRequest as a JSON object through Moshi. Reading fills three locals by key
 * index, ignores unknown keys and then builds the object. A missing internalCode raises
 * missingProperty, while an explicit null for it raises unexpectedNull. The two optional fields
 * may be absent or null and stay null.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ReportRequestJsonAdapter(moshi: Moshi): JsonAdapter<ReportRequest>() {
    /**
     * Index 0 is internalCode, 1 is additionalInfoCode and 2 is notes, matching the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("internalCode",
            "additionalInfoCode", "notes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "internalCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "additionalInfoCode")

    /**
     * 35 is the exact length: 21 for the prefix plus 13 for the class name plus 1.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ReportRequest").append(')') }

    override fun fromJson(reader: JsonReader): ReportRequest {
        var internalCode: String? = null
        var additionalInfoCode: String? = null
        var notes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name.
                    reader.skipValue()
                }
                0 -> internalCode = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("internalCode", "internalCode", reader)
                1 -> additionalInfoCode = this.nullableStringAdapter.fromJson(reader)
                2 -> notes = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Absent optional keys simply stay null, so the primary constructor always suffices here.
        return ReportRequest(
                internalCode = internalCode ?: throw Util.missingProperty("internalCode",
                "internalCode", reader),
                additionalInfoCode = additionalInfoCode,
                notes = notes
        )
    }

    override fun toJson(writer: JsonWriter, value: ReportRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in options order; null optional values follow the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("internalCode")
        this.stringAdapter.toJson(writer, value.internalCode)
        writer.name("additionalInfoCode")
        this.nullableStringAdapter.toJson(writer, value.additionalInfoCode)
        writer.name("notes")
        this.nullableStringAdapter.toJson(writer, value.notes)
        writer.endObject()
    }
}
