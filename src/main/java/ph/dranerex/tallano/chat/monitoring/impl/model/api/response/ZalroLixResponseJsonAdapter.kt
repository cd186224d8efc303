/*
 * Reads and writes ZalroLixResponse objects by handing each field to an adapter from the given
 * Moshi. fromJson goes through the object's keys in any order, matches them by index against
 * options, and skips unknown keys. It then builds the result only if all four fields arrived with
 * non-null values. toJson always writes the four fields in declaration order.
 */
package ph.dranerex.tallano.chat.monitoring.impl.model.api.response

import java.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ZalroLixResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZalroLixResponse>() {
  /**
   * selectName indexes follow this order, 0 through 3, and must match the when branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("firstName", "lastName", "lastUpdatedDate", "status")

  /**
   * One String adapter serves firstName, lastName and status.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "firstName")
  /**
   * Moshi has no built-in java.time adapter, so the given Moshi must have one registered for
   * LocalDateTime; that adapter also sets the JSON form of the date.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
    moshi.adapter(LocalDateTime::class.java, emptySet(), "lastUpdatedDate")

  /**
   * The capacity of 38 fits the result exactly: 21 prefix characters, 16 of the class name, and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ZalroLixResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ZalroLixResponse {
    var firstName: String? = null
    var lastName: String? = null
    var lastUpdatedDate: LocalDateTime? = null
    var status: String? = null
    // Each variable stays null until its key is read, and a repeated key overwrites the earlier
    // value.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            // A key given an explicit JSON null fails here, before any missing-field check.
            firstName = this.stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("firstName", "firstName", reader)
        }
        1 -> {
            lastName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                "lastName", reader)
        }
        2 -> {
            lastUpdatedDate = this.localDateTimeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("lastUpdatedDate", "lastUpdatedDate", reader)
        }
        3 -> {
            status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The skipped value may be of any type, nested ones included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked in this order, so {"firstName":"A","extra":1} skips extra and
    // then fails on lastName first.
    return ZalroLixResponse(
      firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
      lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
      lastUpdatedDate = lastUpdatedDate ?: throw Util.missingProperty("lastUpdatedDate",
          "lastUpdatedDate", reader),
      status = status ?: throw Util.missingProperty("status", "status", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZalroLixResponse?) {
    // A null value is rejected; writing a nullable value needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order written doesn't depend on the order the JSON was read in.
    writer.beginObject()
    writer.name("firstName")
    this.stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    this.stringAdapter.toJson(writer, value_.lastName)
    writer.name("lastUpdatedDate")
    this.localDateTimeAdapter.toJson(writer, value_.lastUpdatedDate)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
