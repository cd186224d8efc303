/*
 * Converts RequiredDocumentResponse to and from a JSON object that holds one required array,
 * documentCodes. The list type is built with Types.newParameterizedType so that Moshi can supply
 * an adapter for a List of Document. That adapter decodes each element through the Document
 * adapter that the Moshi instance resolves. Unknown keys are skipped, and the response is built
 * only after the object ends.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RequiredDocumentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequiredDocumentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("documentCodes")

  private val listOfDocumentAdapter:
      JsonAdapter<List<RequiredDocumentResponse.Document>> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
      RequiredDocumentResponse.Document::class.java), emptySet(), "documentCodes")

  override fun fromJson(reader: JsonReader): RequiredDocumentResponse {
    var documentCodes: List<RequiredDocumentResponse.Document>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array is rejected. An empty array is accepted and gives an empty list.
        0 -> documentCodes = listOfDocumentAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("documentCodes", "documentCodes", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated documentCodes key replaces the earlier list, so only the last one reaches the
    // constructor.
    return RequiredDocumentResponse(
        documentCodes = documentCodes ?: throw Util.missingProperty("documentCodes",
            "documentCodes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequiredDocumentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documentCodes")
    listOfDocumentAdapter.toJson(writer, value_.documentCodes)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("RequiredDocumentResponse").append(')')
  }
}
