/*
 * Moshi adapter for FlatPagedContent<T>, built from the single element type T. It requires
 * currentPage, totalPage and content, each non-null. It reads them in any key order while skipping
 * unknown keys, and writes all three back out. The list itself goes through Moshi's adapter for
 * List<T>.
 */
package ph.dranerex.tallano.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
class FlatPagedContentJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<FlatPagedContent<T>>() {
  /**
   * Must come before the adapter properties, because listOfTNullableAnyAdapter reads types[0]
   * during construction.
   */
  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
            "but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("currentPage",
      "totalPage", "content")

  /**
   * A primitive int adapter shared by both page fields, and a JSON null for either field makes
   * fromJson throw.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "currentPage")

  /**
   * Types.newParameterizedType builds the List<T> type so Moshi can look up an adapter for the
   * whole list.
   */
  private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, types[0]), emptySet(), "content")

  override fun fromJson(reader: JsonReader): FlatPagedContent<T> {
    var currentPage: Int? = null
    var totalPage: Int? = null
    var content: List<T>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currentPage = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentPage", "currentPage", reader)
        1 -> totalPage = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalPage", "totalPage", reader)
        // An empty array is accepted, and only a null value or a missing key fails.
        2 -> content = listOfTNullableAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("content", "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with only currentPage and content fails here on totalPage.
    return FlatPagedContent<T>(
        currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
        totalPage = totalPage ?: throw Util.missingProperty("totalPage", "totalPage", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, content_: FlatPagedContent<T>?) {
    if (content_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name ("currentPage")
    intAdapter.toJson(writer, content_.currentPage)

    writer.name ("totalPage")
    intAdapter.toJson(writer, content_.totalPage)

    writer.name ("content")
    listOfTNullableAnyAdapter.toJson(writer, content_.content)

    writer.endObject()
  }

  override fun toString(): String {
    // Capacity 38 = 21 + 16 + 1 characters of GeneratedJsonAdapter(FlatPagedContent).
    return buildString(38) {
      append("GeneratedJsonAdapter(").append("FlatPagedContent").append(')')
    }
  }
}
