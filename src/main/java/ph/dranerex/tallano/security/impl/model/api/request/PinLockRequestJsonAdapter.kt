/*
 * Converts PinLockRequest to and from a one-key JSON object with Moshi. fromJson accepts only a
 * non-null pin and skips any other key, and toJson writes just the pin.
 */
package ph.dranerex.tallano.security.impl.model.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

class PinLockRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PinLockRequest>(){

  private val options: JsonReader.Options = JsonReader.Options.of("pin")

  private val stringAdapter: JsonAdapter<kotlin.String>
      = moshi.adapter(String::class.java, emptySet(), "pin")

  override fun toString(): kotlin.String {
    // 36 = 21 characters of the prefix, 14 of "PinLockRequest" and 1 closing paren.
    return StringBuilder(36).apply {
      append("GeneratedJsonAdapter(").append("PinLockRequest").append(')')
    }.toString()
  }

  override fun fromJson(reader: JsonReader): PinLockRequest {
    reader.beginObject()
    var pin: kotlin.String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null pin throws here. If pin appears twice, the last value is kept.
        0 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin",
            "pin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing pin key throws missingProperty instead of building a request.
    return PinLockRequest(
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PinLockRequest?) {
    // Null input throws rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }
}
