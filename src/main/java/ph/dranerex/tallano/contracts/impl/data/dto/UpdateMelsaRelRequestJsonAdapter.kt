/*
 * Converts UpdateMelsaRelRequest to and from JSON objects for Moshi. fromJson gathers each known
 * field into a nullable local, skips unknown names, and builds the request only after the object
 * closes. A required field that is missing or null makes it throw. toJson writes all four fields
 * in a fixed order, including null ones.
 */
package ph.dranerex.tallano.contracts.impl.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMelsaRelRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateMelsaRelRequest>() {
  /**
   * Each name's position here is the index that selectName returns, so the numbered cases in
   * fromJson must keep this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("newBriretroCode",
      "newBriretroName", "fileContent", "reason")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "newBriretroCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "newBriretroName")

  private val nullableReasonDtoAdapter: JsonAdapter<ReasonDto?> =
      moshi.adapter(ReasonDto::class.java, emptySet(), "reason")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("UpdateMelsaRelRequest").append(')')
   }

  /**
   * A required field fails in one of two places. If it is present but null, the read throws
   * unexpectedNull at once. If it is absent, the read throws missingProperty only after endObject.
   * For example, {"fileContent":"x"} reads through and then fails on newBriretroCode.
   */
  override fun fromJson(reader: JsonReader): UpdateMelsaRelRequest {
    var newBriretroCode: String? = null
    var newBriretroName: String? = null
    var fileContent: String? = null
    var reason: ReasonDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> newBriretroCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("newBriretroCode", "newBriretroCode", reader)
        // If a name appears twice, the later value overwrites the earlier one, and an explicit
        // null here is kept as null.
        1 -> newBriretroName = nullableStringAdapter.fromJson(reader)
        2 -> fileContent = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fileContent", "fileContent", reader)
        3 -> reason = nullableReasonDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateMelsaRelRequest(
        newBriretroCode = newBriretroCode ?: throw
            Util.missingProperty("newBriretroCode", "newBriretroCode", reader),
        newBriretroName = newBriretroName,
        fileContent = fileContent ?: throw Util.missingProperty("fileContent", "fileContent",
            reader),
        reason = reason
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateMelsaRelRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newBriretroCode")
    stringAdapter.toJson(writer, value_.newBriretroCode)
    writer.name("newBriretroName")
    // Null optional fields go through the nullable adapter and are written out, not left out of
    // the object.
    nullableStringAdapter.toJson(writer, value_.newBriretroName)
    writer.name("fileContent")
    stringAdapter.toJson(writer, value_.fileContent)
    writer.name("reason")
    nullableReasonDtoAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
