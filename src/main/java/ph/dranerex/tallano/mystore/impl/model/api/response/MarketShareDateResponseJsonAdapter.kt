/*
 * Converts a market share period and its status to and from a JSON object with the keys period and
 * status, both required. fromJson rejects an explicit null as soon as it reads it. It rejects a
 * missing key after the object ends, and both errors carry the reader's path. Unknown keys are
 * skipped, and toJson writes period and then status.
 */
package ph.dranerex.tallano.mystore.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

public class MarketShareDateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MarketShareDateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("period",
      "status")

  /**
   * Moshi has no built-in adapter for LocalDate, so the Moshi instance passed in must have one
   * registered or building this adapter fails.
   */
  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "period")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): MarketShareDateResponse {
    var period: LocalDate? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a null value fails here, so the checks after the loop only
          // catch keys that never appeared.
          period = localDateAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("period", "period", reader)
        }
        1 -> {
          status = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each fallback throws if its key was absent, so the object is built only when both fields
    // were read.
    return MarketShareDateResponse(
        period = period ?: throw Util.missingProperty("period", "period", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MarketShareDateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("period")
    localDateAdapter.toJson(writer, value_.period)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(45) {
          append("GeneratedJsonAdapter(").append("MarketShareDateResponse").append(')')
      }
}
