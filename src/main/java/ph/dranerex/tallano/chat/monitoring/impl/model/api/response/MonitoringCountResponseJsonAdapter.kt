/*
 * Reads and writes MonitoringCountResponse objects by handing each field to an adapter taken from
 * the given Moshi. fromJson matches names by index against options, skips unknown keys, and throws
 * if a field is null or absent; toJson writes both fields in fixed order.
 */
package ph.dranerex.tallano.chat.monitoring.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MonitoringCountResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MonitoringCountResponse>() {
  /**
   * Indexes from selectName follow this order: 0 is status, 1 is count.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "count")

  /**
   * Moshi's enum adapter matches the constant names exactly, so any other status string fails.
   */
  private val statusAdapter: JsonAdapter<MonitoringCountResponse.Status> =
      moshi.adapter(MonitoringCountResponse.Status::class.java, emptySet(), "status")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "count")

  /**
   * The capacity of 45 fits the result exactly: 21 characters of prefix, 23 of the class name, and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MonitoringCountResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MonitoringCountResponse {
    var status: MonitoringCountResponse.Status? = null
    // Null here means the key hasn't been seen yet; a repeated key overwrites, so the last one
    // wins.
    var count: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            // A key present with an explicit JSON null throws here, apart from a missing key,
            // which throws below.
            status = this.statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                "status", reader)
        }
        1 -> {
            count = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is dropped whatever its shape, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MonitoringCountResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MonitoringCountResponse?) {
    if (value_ == null) {
      // A null value is rejected; callers who need nulls must use the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    this.statusAdapter.toJson(writer, value_.status)

    writer.name("count")
    this.longAdapter.toJson(writer, value_.count)

    writer.endObject()
  }
}
