/*
 * Converts a BehavioralRequest to and from a JSON object with keys type and param. Reading walks
 * the object once, matches each key against a prebuilt option list, skips unknown keys, and builds
 * the object only after endObject. Writing always emits both keys in a fixed order.
 */
package ph.dranerex.tallano.analytics.behavioral.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BehavioralRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BehavioralRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "param")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "param")

    override fun fromJson(reader: JsonReader): BehavioralRequest {
        reader.beginObject()

        var type: String? = null
        var param: Any? = null

        while (reader.hasNext()) {
            // selectName returns an index into options: 0 is type, 1 is param, and -1 is any other
            // key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for type fails here. A missing type key fails only after
                // the loop.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                // An absent param and a JSON null param both read back as null.
                1 -> param = nullableAnyAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return BehavioralRequest(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            param = param,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BehavioralRequest?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("param")
        nullableAnyAdapter.toJson(writer, value_.param)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${BehavioralRequest::class.simpleName})"
}
