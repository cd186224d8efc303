/*
 * Converts Paged objects to and from JSON objects with keys list and page. Each value goes to an
 * adapter taken from the Moshi instance at construction. The single entry in types picks the
 * element type for the list adapter, and the nested page object goes through the Page adapter.
 * Reading needs both keys and skips unknown ones. Writing always emits both keys in the same
 * order.
 */
package ph.dranerex.tallano.form.impl.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * JsonAdapter for [Paged].
 */
public class PagedJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<Paged<T>>() {
  init {
    // Exactly one type is needed for T; for Paged<String>, types is [String] and the list adapter
    // handles List<String>.
    require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("list", "page")

  private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> = moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "list")

  private val pageAdapter: JsonAdapter<Paged.Page> = moshi.adapter(Paged.Page::class.java, emptySet(), "page")

  override fun fromJson(reader: JsonReader): Paged<T> {
    var list: List<T>? = null
    var page: Paged.Page? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the name in options, so index 0 is list and 1 is page;
      // reordering the names in options would swap these branches.
      when (reader.selectName(options)) {
        0 -> list = listOfTNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
        1 -> page = pageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Paged<T>(
        list = list ?: throw Util.missingProperty("list", "list", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Paged<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listOfTNullableAnyAdapter.toJson(writer, value_.list)

    writer.name("page")
    pageAdapter.toJson(writer, value_.page)

    writer.endObject()
  }

  public override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Paged").append(')')
  }
}
