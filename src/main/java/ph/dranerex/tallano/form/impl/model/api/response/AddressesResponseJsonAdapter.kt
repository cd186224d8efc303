/*
 * Converts AddressesResponse to and from a two-key JSON object with Moshi. One non-null String
 * adapter, fetched from the Moshi instance when this adapter is constructed, serves both name and
 * code in each direction. fromJson fills nullable locals by key index and rejects the result
 * unless both keys arrived with non-null values. toJson writes name, then code.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressesResponse>() {

    /**
     * Index 0 maps to name and index 1 to code in the when of fromJson, so this order must match
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "code")

    /**
     * Shared by name and code because both are the same non-null String type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): AddressesResponse {
        reader.beginObject()
        var name: String? = null
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null name or code fails at once via unexpectedNull. A missing one is reported by missingProperty
                // when the result is built.
                0 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown names give -1 and go to skipName and skipValue instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"Makati"} reads without error up to here, but code is still null, so
        // missingProperty is thrown for code.
        return AddressesResponse(name = name ?: throw Util.missingProperty("name", "name", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AddressesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressesResponse)"
}
