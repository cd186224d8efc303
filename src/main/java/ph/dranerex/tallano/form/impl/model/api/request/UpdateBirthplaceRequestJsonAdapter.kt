/*
 * Reads and writes UpdateBirthplaceRequest as a JSON object holding a single csdBirthPlace string.
 * fromJson ignores every other key and fails unless csdBirthPlace is both present and non-null.
 * toJson needs a non-null request and writes only that one key.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

public class UpdateBirthplaceRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateBirthplaceRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("csdBirthPlace")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "csdBirthPlace")

  public override fun fromJson(reader: JsonReader): UpdateBirthplaceRequest {
    var csdBirthPlace: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, and a later duplicate key overwrites an earlier value.
        0 -> csdBirthPlace = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("csdBirthPlace", "csdBirthPlace", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that never contained csdBirthPlace, such as an empty object, fails here as a
    // missing property.
    return UpdateBirthplaceRequest(
        csdBirthPlace = csdBirthPlace ?: throw Util.missingProperty("csdBirthPlace",
            "csdBirthPlace", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, request: UpdateBirthplaceRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("csdBirthPlace")
    stringAdapter.toJson(writer, request.csdBirthPlace)
    writer.endObject()
  }

  /**
   * 45 is the exact length of the built string: 21 characters of prefix, 23 of type name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateBirthplaceRequest").append(')')
  }
}
