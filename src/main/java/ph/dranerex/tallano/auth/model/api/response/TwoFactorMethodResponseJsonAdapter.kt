/*
 * Reads and writes a TwoFactorMethodResponse as a JSON object whose only key, "notifications",
 * holds the list stored in the methods property. Both directions use one adapter that the given
 * Moshi supplies for List<Method>, and that adapter converts each element.
 */
package ph.dranerex.tallano.auth.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import ph.dranerex.tallano.auth.model.api.response.TwoFactorMethodResponse.Method

@SuppressWarnings("ReflectionMethod", "nullness")
public class TwoFactorMethodResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<TwoFactorMethodResponse>() {
  /**
   * selectName in fromJson matches "notifications" as index 0. Any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notifications")

  private val listOfMethodAdapter: JsonAdapter<List<Method>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Method::class.java),
        emptySet(), "methods")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TwoFactorMethodResponse").append(')')
    }

  public override fun fromJson(reader: JsonReader): TwoFactorMethodResponse {
    var methods: List<Method>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once. The error names both methods and the JSON key
        // notifications.
        0 -> methods = listOfMethodAdapter.fromJson(reader) ?: throw
            unexpectedNull("methods", "notifications", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, methods is still null here, so construction throws instead.
    return TwoFactorMethodResponse(
        methods = methods ?: throw missingProperty("methods", "notifications", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TwoFactorMethodResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notifications")
    listOfMethodAdapter.toJson(writer, value_.methods)
    writer.endObject()
  }
}
