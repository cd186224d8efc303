/*
 * Converts ProfileResponse to and from JSON with Moshi. fromJson walks the object and matches each
 * key against options by index. It skips unknown keys together with their values. It builds the
 * response only if all three fields were seen. toJson writes the three fields in a fixed order and
 * rejects a null value.
 */
package ph.dranerex.tallano.ra.impl.data.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

// Generated JSON adapter for [ProfileResponse].
class ProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse>() {
    /**
     * The indices 0, 1 and 2 match the branches in fromJson, so reordering these names breaks the
     * mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "employeeCode")
    /**
     * One String adapter is shared by all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): ProfileResponse {
        var firstName: String? = null
        var lastName: String? = null
        var employeeCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. If a key
            // repeats, the later value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once. An absent key throws only after the
                // loop.
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                2 -> employeeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("employeeCode", "employeeCode", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ProfileResponse(
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            employeeCode = employeeCode ?: throw Util.missingProperty("employeeCode", "employeeCode", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
        // To write a nullable value, wrap this adapter in nullSafe(), which handles null before
        // this method is reached.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("firstName"); stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName"); stringAdapter.toJson(writer, value_.lastName)
        writer.name("employeeCode"); stringAdapter.toJson(writer, value_.employeeCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ProfileResponse"})"
}
