/*
 * Maps a JSON object to SubContent and back. title and description must be present, non-null
 * strings, while subDescription may be null or absent. Values are gathered in nullable locals
 * during the key loop and unknown keys are skipped. The required checks happen after endObject, so
 * keys may arrive in any order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import ph.dranerex.tallano.form.impl.model.api.response.VasPlanResponse.Content.SubContent

public class VasPlanResponse_Content_SubContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "subDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(),
      "title")

  /**
   * Typed as String? so that a null subDescription can be read and written without the null checks
   * used for the other two fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(),
      "subDescription")

  public override fun fromJson(reader: JsonReader): SubContent {
    reader.beginObject()
    var title: String? = null
    var description: String? = null
    var subDescription: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        // There is no null check here, so an explicit JSON null and a missing key both leave
        // subDescription null.
        2 -> subDescription = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    // subDescription has no missing-key check, so it is the only field in this adapter that may be
    // absent.
    if (description == null) {
      throw Util.missingProperty("description", "description", reader)
    }
    return SubContent(
                title = title,
                description = description,
                subDescription = subDescription
            )
  }

  public override fun toJson(writer: JsonWriter, value_: SubContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("subDescription")
    // Whether a null subDescription is written as an explicit null or dropped depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.subDescription)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("VasPlanResponse.Content.SubContent").append(')')
    }
}
