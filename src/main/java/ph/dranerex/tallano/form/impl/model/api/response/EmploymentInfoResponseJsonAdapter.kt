/*
 * Converts EmploymentInfoResponse to and from a JSON object with keys value, code and
 * employerRequired, all of which are required. Each is read into a nullable local that stays null
 * until its key appears. Absence is therefore detected after endObject and reported with
 * missingProperty.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EmploymentInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmploymentInfoResponse>() {
    private val options = JsonReader.Options.of("value", "code", "employerRequired")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "value")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "employerRequired")

    override fun fromJson(reader: JsonReader): EmploymentInfoResponse {
        var value: String? = null
        var code: String? = null
        // Nullable so that a missing key can be told apart from false.
        var employerRequired: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Errors for this key name the property value__ and the JSON key value.
                0 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                // A JSON null fails here with unexpectedNull instead of being treated as false.
                2 -> employerRequired = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("employerRequired", "employerRequired", reader)
            }
        }
        reader.endObject()

        return EmploymentInfoResponse(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            employerRequired = employerRequired
                ?: throw Util.missingProperty("employerRequired", "employerRequired", reader)
        )
    }

    override fun toJson(writer: JsonWriter, employmentInfo: EmploymentInfoResponse?) {
        // Writing null is refused; use nullSafe on the adapter to allow it.
        if (employmentInfo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, employmentInfo.value)
        writer.name("code")
        stringAdapter.toJson(writer, employmentInfo.code)
        writer.name("employerRequired")
        booleanAdapter.toJson(writer, employmentInfo.employerRequired)
        writer.endObject()
    }

    /**
     * Capacity 44 is the output length: 21 for the prefix, 22 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("EmploymentInfoResponse")
        append(')')
    }
}
