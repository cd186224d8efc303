/*
 * Reads and writes LeadUpdateInfoResponse as a JSON object with a single expirationDaysCount
 * integer key. fromJson scans every key, keeps only that one and skips the rest. It builds the
 * result after endObject and fails if the count was null or never seen.
 */
package ph.dranerex.tallano.sa.data.dto.leads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeadUpdateInfoResponseJsonAdapter(
  moshi: Moshi,
): JsonAdapter<LeadUpdateInfoResponse>() {
  /**
   * Index 0 of this one-name list is the only branch besides -1, which marks unknown keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expirationDaysCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "expirationDaysCount")

  public override fun fromJson(reader: JsonReader): LeadUpdateInfoResponse {
    var expirationDaysCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the last value wins, so
        // {"expirationDaysCount":3,"expirationDaysCount":5} yields 5.
        0 -> expirationDaysCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expirationDaysCount", "expirationDaysCount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LeadUpdateInfoResponse(
        expirationDaysCount = expirationDaysCount ?: throw
            Util.missingProperty("expirationDaysCount", "expirationDaysCount", reader)
    )
  }

  /**
   * Writes exactly one field, and a null value throws because this adapter is not null-safe.
   */
  public override fun toJson(writer: JsonWriter, value_: LeadUpdateInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expirationDaysCount")
    intAdapter.toJson(writer, value_.expirationDaysCount)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LeadUpdateInfoResponse").append(')')
  }
}
