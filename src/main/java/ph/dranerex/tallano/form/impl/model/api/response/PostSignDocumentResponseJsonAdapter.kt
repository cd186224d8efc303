/*
 * Converts a JSON object holding a "documents" array to and from PostSignDocumentResponse. Each
 * array element is handed to whatever adapter the supplied Moshi resolves for
 * PostSignDocumentResponse.Document. Reading scans the object's names once, keeps the last
 * "documents" value seen and skips every other name. The result is built only after the closing
 * brace.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostSignDocumentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostSignDocumentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("documents")

  private val listOfDocumentAdapter: JsonAdapter<List<PostSignDocumentResponse.Document>> =
    moshi.adapter(Types.newParameterizedType(List::class.java,
        PostSignDocumentResponse.Document::class.java), emptySet(), "documents")

  public override fun fromJson(reader: JsonReader): PostSignDocumentResponse {
    var documents: List<PostSignDocumentResponse.Document>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, so 0 means "documents" and -1 means a name that
      // is not listed. A JSON null for documents fails at once instead of being stored.
      when (reader.selectName(options)) {
        0 -> documents = listOfDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("documents",
            "documents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is accepted and gives an empty list. Only a key that never appeared fails
    // here.
    return PostSignDocumentResponse(
        documents = documents ?: throw Util.missingProperty("documents", "documents", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PostSignDocumentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documents")
    listOfDocumentAdapter.toJson(writer, value.documents)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PostSignDocumentResponse").append(')') }
}
