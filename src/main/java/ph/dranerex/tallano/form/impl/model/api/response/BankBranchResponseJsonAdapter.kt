/*
 * Reads and writes BankBranchResponse as a JSON object with the names "name" and "syncCode". Both
 * properties are non-null strings, so one String adapter serves both. fromJson fills two locals
 * while it scans the names and skips unknown ones. It builds the response after the object closes.
 * toJson writes both names in a fixed order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankBranchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BankBranchResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "syncCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): BankBranchResponse {
        var _reader = reader
        var name: String? = null
        var syncCode: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // Each property can fail in two ways: a JSON null throws here, and an absent key
                // throws after endObject through missingProperty.
                0 -> name = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("name", "name", _reader)
                1 -> syncCode = stringAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("syncCode", "syncCode", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Duplicate keys keep the last value. For example, {"name":"A","name":"B","syncCode":"X"}
        // gives name B.
        return BankBranchResponse(
            name = name ?: throw Util.missingProperty("name", "name", _reader),
            syncCode = syncCode ?: throw Util.missingProperty("syncCode", "syncCode", _reader))
    }

    override fun toJson(writer: JsonWriter, value_: BankBranchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("syncCode")
        stringAdapter.toJson(writer, value_.syncCode)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("BankBranchResponse").append(')')
        }
}
