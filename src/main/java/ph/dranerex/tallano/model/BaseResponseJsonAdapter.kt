/*
 * Reads and writes BaseResponse as a JSON object with keys responseCode, message, timestamp and
 * data. The one type argument passed at construction selects the adapter for the data payload,
 * while code and message share one string adapter. fromJson gathers fields into nullable locals in
 * any key order, skipping unknown keys, and then builds the object. toJson writes the four keys in
 * a fixed order.
 */
package ph.dranerex.tallano.model

import java.lang.reflect.Type
import java.time.OffsetDateTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseResponseJsonAdapter<Data>(moshi: Moshi, types: Array<Type>) :
        JsonAdapter<BaseResponse<Data>>() {
    init {
        // types holds the actual argument for Data. For BaseResponse<Paged<String>> it is the
        // single entry Paged<String>, from which the data adapter below is built.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [Data], " +
                    "but received ${types.size}"
        }
    }


    /**
     * selectName returns positions in this list, so responseCode is 0 and data is 3, matching the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "responseCode", "message", "timestamp",
        "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "timestamp")

    private val dataNullableAnyAdapter: JsonAdapter<Data> = moshi.adapter(types[0],
        emptySet(), "data")

    override fun fromJson(reader: JsonReader): BaseResponse<Data> {
        var code: String? = null
        var message: String? = null
        var timestamp: OffsetDateTime? = null
        var data_: Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null for any of the
            // four fields fails here at once.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "responseCode", reader)
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                2 -> timestamp = offsetDateTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)

                3 -> data_ = dataNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here, with an error naming
        // both the property and its JSON key.
        return BaseResponse<Data>(
                code = code ?: throw Util.missingProperty("code", "responseCode", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BaseResponse<Data>?) {
        // Null is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("responseCode")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("timestamp")
        offsetDateTimeAdapter.toJson(writer, value_.timestamp)
        writer.name("data")
        dataNullableAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BaseResponse").append(')')
    }
}
