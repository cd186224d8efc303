/*
 * Serializes ApplicationDetailsRequest as a one-key JSON object holding claimCode and parses it
 * back, with the string handled by Moshi's String adapter. Reading fails if claimCode is absent or
 * null, and any other key is skipped.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ApplicationDetailsRequest].
 */
public class ApplicationDetailsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApplicationDetailsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("claimCode")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "claimCode")

  public override fun fromJson(reader: JsonReader): ApplicationDetailsRequest {
    var claimCode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws here, while a missing key is only caught after the loop by
        // missingProperty, so both cases fail but with different messages.
        0 -> claimCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("claimCode", "claimCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApplicationDetailsRequest(
        claimCode = claimCode
            ?: throw Util.missingProperty("claimCode", "claimCode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApplicationDetailsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("claimCode")
    stringAdapter.toJson(writer, value_.claimCode)
    writer.endObject()
  }

  /**
   * Capacity 47 is the exact length of the resulting text: 21 + 25 + 1 characters.
   */
  public override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("ApplicationDetailsRequest").append(')')
  }
}
