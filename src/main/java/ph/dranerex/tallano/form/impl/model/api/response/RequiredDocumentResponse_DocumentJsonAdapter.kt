/*
 * Reads and writes RequiredDocumentResponse.Document. In that class, id has a default value, code
 * and name are required strings, and title may be null. fromJson uses a bitmask to record whether
 * id arrived in the JSON. If it did, the constructor is called directly. If not, the Kotlin
 * synthetic defaults constructor is found by reflection, cached in constructorRef, and told
 * through the mask to apply the id default. toJson passes all four fields to the writer in
 * declaration order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RequiredDocumentResponse_DocumentJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequiredDocumentResponse.Document>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name",
      "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * This is volatile so that a constructor found by one thread is visible to the others.
   * Concurrent first calls may each repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RequiredDocumentResponse.Document>? = null

  override fun fromJson(reader: JsonReader): RequiredDocumentResponse.Document {
    var id: String? = null
    var code: String? = null
    var name: String? = null
    var title: String? = null
    // All 32 bits start set. Bit 0 stands for id and is cleared once id is read, so a value of -1
    // means id was absent.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)

        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        // A JSON null for title is accepted, and title stays null when the key is absent.
        3 -> title = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with id, code and name leaves mask0 at 0xfffffffe (-2), which takes this
    // branch. JSON without id leaves it at -1, which falls through to reflection.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RequiredDocumentResponse.Document(
          id = id as String,
          code = code ?: throw Util.missingProperty("code", "code", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          title = title
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RequiredDocumentResponse.Document> =
          this.constructorRef ?: RequiredDocumentResponse.Document::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Because bit 0 is still set, the defaults constructor ignores the null id passed here and
      // substitutes a fresh random UUID string. The code and name checks run first, since
      // arguments are evaluated before the call.
      return localConstructor.newInstance(
          id,
          code ?: throw Util.missingProperty("code", "code", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          title,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RequiredDocumentResponse.Document?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
    append("GeneratedJsonAdapter(").append("RequiredDocumentResponse.Document").append(')')
  }
}
