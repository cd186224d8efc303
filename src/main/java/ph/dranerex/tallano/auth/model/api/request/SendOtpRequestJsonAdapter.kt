/*
 * Maps SendOtpRequest to a JSON object whose only key is "notificationType", while error messages
 * also name the Kotlin property twoFactorAuthMethod. The enum value itself is handed to the
 * TwoFactorAuthMethod adapter obtained from Moshi, so how it appears as text and how unknown names
 * are treated depend on that adapter. Reading skips other keys and requires this key once the
 * object ends.
 */
package ph.dranerex.tallano.auth.model.api.request

import ph.dranerex.tallano.auth.model.TwoFactorAuthMethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendOtpRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notificationType")

  /**
   * The adapter is looked up with no qualifier annotations, and the last argument only names the
   * field in error messages.
   */
  private val twoFactorAuthMethodAdapter: JsonAdapter<TwoFactorAuthMethod> =
      moshi.adapter(TwoFactorAuthMethod::class.java, emptySet(), "twoFactorAuthMethod")

  public override fun fromJson(reader: JsonReader): SendOtpRequest? {
    reader.beginObject()
    var twoFactorAuthMethod: TwoFactorAuthMethod? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unexpectedNull receives both the property name and the JSON name, so the error can
        // report both.
        0 -> twoFactorAuthMethod = twoFactorAuthMethodAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("twoFactorAuthMethod", "notificationType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"type":"SMS"} the unknown key is skipped and the request fails here with
    // missingProperty.
    return SendOtpRequest(
        twoFactorAuthMethod = twoFactorAuthMethod ?: throw
            Util.missingProperty("twoFactorAuthMethod", "notificationType", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SendOtpRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notificationType")
    twoFactorAuthMethodAdapter.toJson(writer, value.twoFactorAuthMethod)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SendOtpRequest").append(')') }
}
