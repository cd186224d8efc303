/*
 * Maps ReasonResponse to and from JSON with the same shape and rules as the ReasonDto adapter:
 * both id and text are required, a null value fails at once, an absent one fails after endObject,
 * and unknown keys are skipped.
 */
package ph.dranerex.tallano.contracts.impl.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ReasonResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReasonResponse>() {
  /**
   * Index 0 is id and index 1 is text, and the branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "text")

  /**
   * The capacity of 36 matches the output exactly: 21 prefix characters, 14 for the class name and
   * 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ReasonResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): ReasonResponse {
    var id: Int? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Reading stops at the closing brace, and only then are absent fields detected and reported
    // through missingProperty.
    reader.endObject()
    return ReasonResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        text = text ?: throw missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReasonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
