/*
 * Converts LoginAnalyticsEvent.Param to and from JSON objects with Moshi. Reading matches each
 * name against a fixed option list, hands values to a LoginStatus adapter or a shared String
 * adapter, and skips unknown names. A bitmask records whether loginDateTime appeared. If it did,
 * the regular constructor runs; if not, a cached reflective constructor lets the class fill in its
 * default timestamp. Writing emits all three fields and rejects a null value.
 */
package ph.dranerex.tallano.login.impl.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class LoginAnalyticsEvent_ParamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoginAnalyticsEvent.Param>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "username",
      "loginDateTime")

  private val loginStatusAdapter: JsonAdapter<LoginStatus> =
      moshi.adapter(LoginStatus::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  // Cached synthetic constructor that applies the default loginDateTime
  @Volatile
  private var constructorRef: Constructor<LoginAnalyticsEvent.Param>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LoginAnalyticsEvent.Param").append(')') }

  public override fun fromJson(reader: JsonReader): LoginAnalyticsEvent.Param {
    var status: LoginStatus? = null
    var username: String? = null
    var loginDateTime: String? = null
    // Each set bit asks for the matching parameter's default; -1 sets every bit until a value is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of counting as a missing field.
        0 -> status = loginStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        1 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        2 -> {
          loginDateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginDateTime",
              "loginDateTime", reader)
          // Clear the default bit of loginDateTime
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals ~4 only when loginDateTime was read, so the plain constructor can run and
    // the cast cannot fail.
    if (mask0 == 0xfffffffb.toInt()) {
      return LoginAnalyticsEvent.Param(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        username = username ?: throw Util.missingProperty("username", "username", reader),
        loginDateTime = loginDateTime as String
      )
    } else {
      // The reflective lookup happens on the first object without loginDateTime and is then
      // reused; its parameters are the three fields, the int mask and the marker type.
      val localConstructor: Constructor<LoginAnalyticsEvent.Param> = this.constructorRef
          ?: LoginAnalyticsEvent.Param::class.java.getDeclaredConstructor(LoginStatus::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with no loginDateTime in the JSON, the mask stays -1, so bit 2 is set and the
      // constructor computes the current timestamp instead of using the null passed for it; the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
        status ?: throw Util.missingProperty("status", "status", reader),
        username ?: throw Util.missingProperty("username", "username", reader),
        loginDateTime,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LoginAnalyticsEvent.Param?) {
    if (value_ == null) {
      // A null value is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The defaulted timestamp is written too, so reading the output back keeps the original time.
    writer.beginObject()
    writer.name("status")
    loginStatusAdapter.toJson(writer, value_.status)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("loginDateTime")
    stringAdapter.toJson(writer, value_.loginDateTime)
    writer.endObject()
  }
}
