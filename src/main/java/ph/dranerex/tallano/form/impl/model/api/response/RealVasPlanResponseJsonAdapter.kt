/*
 * Converts RealVasPlanResponse to and from a JSON object whose only known key, content, is passed
 * to the Moshi adapter for VasPlanResponse.Content. Reading walks the object key by key, keeps the
 * last content value seen and skips every other key along with its value, then builds the
 * response. Writing emits just that one key.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RealVasPlanResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RealVasPlanResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<VasPlanResponse.Content> =
      moshi.adapter(VasPlanResponse.Content::class.java, emptySet(), "content")

  override fun fromJson(reader: JsonReader): RealVasPlanResponse {
    var content: VasPlanResponse.Content? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under content is rejected here, so it never reaches the non-null constructor
        // parameter.
        0 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, reading fails with a missing-property error once the whole object
    // has been consumed.
    return RealVasPlanResponse(
        content = content ?: throw Util.missingProperty("content", "content", reader))
  }

  override fun toJson(writer: JsonWriter, value_: RealVasPlanResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("RealVasPlanResponse").append(')')
  }
}
