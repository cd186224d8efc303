/*
 * Reads and writes the nested briretro object as a BriretroResponse with two required strings,
 * code and name; the time entry adapter asks Moshi for a BriretroResponse adapter for its briretro
 * field. Fields are collected in any order, and the object is built after the closing brace.
 */
package ph.dranerex.tallano.attendance.impl.data.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import ph.dranerex.tallano.attendance.impl.data.model.api.response.TimeEntryResponse.BriretroResponse

class TimeEntryResponse_BriretroResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BriretroResponse>() {
  /**
   * Index 0 is code and index 1 is name in the branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  public override fun fromJson(reader: JsonReader): BriretroResponse {
    var code: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The briretro object itself may be null, but its code and name reject an explicit JSON
        // null.
        0 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key is missing, as in {"code":"A"}, missingProperty is thrown for the absent one.
    return BriretroResponse(
        code = code ?: throw missingProperty("code", "code", reader),
        name = name ?: throw missingProperty("name", "name", reader)
    )
  }

  /**
   * Writes code and then name, regardless of the order they were read in.
   */
  public override fun toJson(writer: JsonWriter, value_: BriretroResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("TimeEntryResponse.BriretroResponse").append(')') }
}
