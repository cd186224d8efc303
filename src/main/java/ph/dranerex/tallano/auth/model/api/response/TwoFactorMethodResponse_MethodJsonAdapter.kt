/*
 * Converts TwoFactorMethodResponse.Method to and from a JSON object with the keys name, type and
 * recipient. When reading, name and type share one String adapter, and both must be present and
 * non-null. recipient has its own adapter and may be absent or null. Writing emits the three names
 * in that fixed order.
 */
package ph.dranerex.tallano.auth.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

@SuppressWarnings("ReflectionMethod", "nullness")
public class TwoFactorMethodResponse_MethodJsonAdapter(moshi: Moshi) :
  JsonAdapter<TwoFactorMethodResponse.Method>() {
  /**
   * selectName returns 0, 1 or 2 according to position in this list, and the when in fromJson
   * depends on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "recipient")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "recipient")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TwoFactorMethodResponse.Method").append(')')
    }

  public override fun fromJson(reader: JsonReader): TwoFactorMethodResponse.Method {
    var name: String? = null
    var type: String? = null
    var recipient: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
            reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
            reader)
        // There is no null check here, so a JSON null or a missing key both leave recipient as
        // null.
        2 -> recipient = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"type":"sms"} has no name key, so it throws at the name check before type is
    // looked at.
    return TwoFactorMethodResponse.Method(
        name = name ?: throw missingProperty("name", "name", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        recipient = recipient
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TwoFactorMethodResponse.Method?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("recipient")
    // recipient may be null, so it goes to the adapter obtained for String? rather than the one
    // used for name and type.
    nullableStringAdapter.toJson(writer, value_.recipient)
    writer.endObject()
  }
}
