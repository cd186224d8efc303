/*
 * Converts AuditRequest to and from a JSON object with Moshi. fromJson reads each known key into a
 * local and tracks in mask0 which fields that have defaults arrived. It then builds the object
 * through the plain constructor or, so that absent fields take their declared defaults, through
 * the defaults constructor found by reflection. toJson writes all five keys, nulls included.
 */
package ph.dranerex.tallano.audit.impl.data.dto

import audit.AuditEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuditRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AuditRequest>() {
  /**
   * Positions here match the when branches in fromJson, from event at 0 through deviceImei at 4,
   * and hold the JSON names, not the property names.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("event", "username", "textLatitude", "textLongitude",
      "deviceImei")

  private val auditEventAdapter: JsonAdapter<AuditEvent> =
      moshi.adapter(AuditEvent::class.java, emptySet(),
      "event")


  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(),
      "username")


  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(),
      "latitude")


  /**
   * Holds the defaults constructor once it has been looked up, so reflection repeats only until a
   * call stores it; Volatile makes the store visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<AuditRequest>? = null

  override fun fromJson(reader: JsonReader): AuditRequest {
    reader.beginObject()
    var event: AuditEvent? = null
    var username: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var deviceImei: String? = null
    // All bits start set, and reading a field clears its bit: bit 0 for event and bits 2 to 4 for
    // the optional strings, while bit 1 for username is never cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          event = auditEventAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("event", "event", reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          username = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("username", "username", reader)
        }
        2 -> {
          latitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          longitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          deviceImei = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffffe2 equals -1 with bits 0, 2, 3 and 4 cleared, so this holds only when all four keys
    // that have defaults appeared, and the cast of event cannot fail.
    if (mask0 == 0xffffffe2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AuditRequest(
          event = event as AuditEvent,
          username = username ?: throw Util.missingProperty("username", "username", reader),
          latitude = latitude,
          longitude = longitude,
          deviceImei = deviceImei
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuditRequest> = this.constructorRef ?:
          AuditRequest::class.java.getDeclaredConstructor(AuditEvent::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Set bits in mask0 mark arguments to replace with defaults: input holding only username
      // keeps mask0 at -1, giving event LOGIN and three null strings. The trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          event,
          username ?: throw Util.missingProperty("username", "username", reader),
          latitude,
          longitude,
          deviceImei,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AuditRequest?) {
    if (value == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event")
    auditEventAdapter.toJson(writer, value.event)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("textLatitude")
    nullableStringAdapter.toJson(writer, value.latitude)
    writer.name("textLongitude")
    nullableStringAdapter.toJson(writer, value.longitude)
    writer.name("deviceImei")
    nullableStringAdapter.toJson(writer, value.deviceImei)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuditRequest").append(')') }
}
