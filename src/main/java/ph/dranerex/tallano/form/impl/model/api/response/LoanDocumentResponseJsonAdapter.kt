/*
 * Reads and writes LoanDocumentResponse as a JSON object whose three string fields are all
 * required. A single String adapter serves id, fileId and name. fromJson rejects an explicit null
 * as soon as that value is read, and rejects an absent key only after the object closes. toJson
 * writes id, fileId and name in that order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LoanDocumentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoanDocumentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fileId", "name")
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(LoanDocumentResponse)"

  override fun fromJson(reader: JsonReader): LoanDocumentResponse {
    var id: String? = null
    var fileId: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch numbers follow the order of names in options, with -1 meaning no name matched.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> fileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileId", "fileId", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // selectName leaves an unmatched name unread, so both the name and its value are
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id": "1", "name": "a"} this throws missingProperty for fileId, the first required
    // value still null.
    return LoanDocumentResponse(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      fileId = fileId ?: throw Util.missingProperty("fileId", "fileId", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LoanDocumentResponse?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // A null value was rejected above, so every field here is a non-null string.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("fileId")
    stringAdapter.toJson(writer, value.fileId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
