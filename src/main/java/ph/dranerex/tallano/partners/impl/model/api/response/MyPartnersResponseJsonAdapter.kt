/*
 * Reads and writes MyPartnersResponse JSON for Moshi, using one shared String adapter for both
 * fields. fromJson collects each field into a nullable local while walking the object, then builds
 * the response only once both are present. toJson always writes both fields in a fixed order.
 */
package ph.dranerex.tallano.partners.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MyPartnersResponseJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<MyPartnersResponse>() {
  /**
   * selectName returns each name's position in this list, so merchantName is 0 and status is 1,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchantName",
      "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "merchantName")

  override fun toString(): String = "GeneratedJsonAdapter(${"MyPartnersResponse"})"

  override fun fromJson(reader: JsonReader): MyPartnersResponse {
    var merchantName: String? = null
    var status: String? = null
    reader.beginObject()
    // Keys may come in any order, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws at once rather than being left for the missing-field
          // check.
          merchantName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("merchantName", "merchantName", reader)
        }
        1 -> {
          status = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their values, so extra fields from the server do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws here with the field name.
    return MyPartnersResponse(
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchantName",
            reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyPartnersResponse?) {
    // A null response has no JSON form here, so nullable fields must wrap this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchantName")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
