/*
 * Reads and writes CancellationReasonResponse as a JSON object with the names "code" and "value".
 * Both properties are required strings and share one String adapter. fromJson scans the names,
 * skips unknown ones and builds the response once the object closes. toJson writes "code" and then
 * "value".
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancellationReasonResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CancellationReasonResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): CancellationReasonResponse {
        var _reader = reader
        var code: String? = null
        var value_: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("code", "code", _reader)
                // The Util calls take the property name first and the JSON name second, so errors
                // for this field report "value__" together with "value".
                1 -> value_ = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("value__", "value", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // A key that never appeared leaves its local null, so the elvis throws missingProperty.
        // For example, {"code":"X"} fails on value.
        return CancellationReasonResponse(
            code = code ?: throw Util.missingProperty("code", "code", _reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", _reader))
    }

    override fun toJson(writer: JsonWriter, value_: CancellationReasonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("CancellationReasonResponse").append(')')
        }
}
