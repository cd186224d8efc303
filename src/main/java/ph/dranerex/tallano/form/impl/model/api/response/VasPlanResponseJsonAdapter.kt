/*
 * Converts between VasPlanResponse and a JSON object holding one required "content" key, whose
 * value is handed to the Content adapter that Moshi supplies. fromJson scans every key, keeps only
 * content and skips the rest, then checks that content was present after endObject. toJson writes
 * the same single key back.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import ph.dranerex.tallano.form.impl.model.api.response.VasPlanResponse.Content

public class VasPlanResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VasPlanResponse>() {
  /**
   * selectName returns 0 for "content" and -1 for any other key, and the when branches below rely
   * on that.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<Content> = moshi.adapter<Content>(Content::class.java,
            emptySet(),
      "content")

  public override fun fromJson(reader: JsonReader): VasPlanResponse {
    reader.beginObject()
    var content: Content? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = contentAdapter.fromJson(reader)
          if (content == null) {
            // This catches an explicit JSON null, while an absent key is caught after the loop
            // instead.
            throw Util.unexpectedNull("content", "content", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (content == null) {
      throw Util.missingProperty("content", "content", reader)
    }
    return VasPlanResponse(
                content = content
            )
  }

  public override fun toJson(writer: JsonWriter, value_: VasPlanResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VasPlanResponse").append(')')
    }
}
