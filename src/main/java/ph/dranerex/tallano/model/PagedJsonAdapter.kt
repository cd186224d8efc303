/*
 * Reads and writes Paged objects as JSON with keys list and totalRecords. The single type argument
 * given at construction is wrapped into a List type to get an element-aware list adapter. fromJson
 * requires both keys with non-null values, in any order, and skips any other keys. toJson writes
 * list and then totalRecords.
 */
package ph.dranerex.tallano.model

import java.lang.reflect.Type

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PagedJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Paged<T>>()
        {
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                    "but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("list", "totalRecords")

    /**
     * For Paged<String>, types[0] is String, so this adapter handles List<String>.
     */
    private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "list")

    /**
     * Primitive int adapter. A JSON null or a missing totalRecords fails instead of becoming zero.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "totalRecords")

    override fun fromJson(reader: JsonReader): Paged<T> {
        var list: List<T>? = null
        var totalRecords: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate list key replaces the earlier one.
                0 -> list = listOfTNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
                        "list", reader)

                1 -> totalRecords = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalRecords",
                        "totalRecords", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // totalRecords is taken as sent and is not checked against the list size.
        // {"list":[],"totalRecords":0} yields an empty page.
        return Paged<T>(
                list = list ?: throw Util.missingProperty("list", "list", reader),
                totalRecords = totalRecords ?: throw Util.missingProperty("totalRecords", "totalRecords",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Paged<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfTNullableAnyAdapter.toJson(writer, value_.list)
        writer.name("totalRecords")
        intAdapter.toJson(writer, value_.totalRecords)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Paged").append(')')
    }
}
