/*
 * Reads and writes a JSON object with four required strings into
 * PostSignDocumentResponse.Document, and one String adapter serves all four. fromJson collects the
 * fields in any order, skips unknown names and lets a repeated key overwrite the earlier value. It
 * checks that every field is present only after the object is closed. toJson writes the fields
 * back in the fixed order id, code, fileId, type.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostSignDocumentResponse_DocumentJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostSignDocumentResponse.Document>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "fileId", "type")

  /**
   * The "id" argument only labels the adapter. The same instance reads and writes code, fileId and
   * type too.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): PostSignDocumentResponse.Document {
    var id: String? = null
    var code: String? = null
    var fileId: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The indices follow the options order: 0 is id, 1 is code, 2 is fileId and 3 is type. An
      // explicit JSON null for any of them throws as soon as it is read. An absent key is caught
      // only after the loop.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> fileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileId", "fileId",
            reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a","code":"b","fileId":"c"} reaches this point with type still null, so
    // building fails with a missing-property error for type.
    return PostSignDocumentResponse.Document(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        fileId = fileId ?: throw Util.missingProperty("fileId", "fileId", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PostSignDocumentResponse.Document?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("fileId")
    stringAdapter.toJson(writer, value.fileId)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("PostSignDocumentResponse.Document").append(')') }
}
