/*
 * Converts CancellationReasonRequest to and from a JSON object with keys reasonCode and notes.
 * Both are strings, but reasonCode uses a strict adapter and notes a nullable one. Parsing demands
 * reasonCode, accepts notes as absent or null, and skips other keys.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [CancellationReasonRequest].
 */
public class CancellationReasonRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CancellationReasonRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reasonCode", "notes")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "reasonCode")

  /**
   * Same String type as stringAdapter but typed nullable, so notes may be read and written as null
   * without an exception.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "notes")

  public override fun fromJson(reader: JsonReader): CancellationReasonRequest {
    var reasonCode: String? = null
    var notes: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For {"reasonCode":"R1"} the loop sets only reasonCode, leaving notes null; for
      // {"notes":"x"} missingProperty throws after the loop.
      when (reader.selectName(options)) {
        0 -> reasonCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("reasonCode", "reasonCode", reader)
        1 -> notes = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CancellationReasonRequest(
        reasonCode = reasonCode
            ?: throw Util.missingProperty("reasonCode", "reasonCode", reader), 
        notes = notes
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CancellationReasonRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reasonCode")
    stringAdapter.toJson(writer, value_.reasonCode)

    // Both keys are always written, so a null notes goes through the nullable adapter rather than
    // being left out here.
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)

    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("CancellationReasonRequest").append(')')
  }
}
