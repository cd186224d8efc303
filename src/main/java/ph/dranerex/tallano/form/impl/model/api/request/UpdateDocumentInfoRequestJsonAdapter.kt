/*
 * Moves UpdateDocumentInfoRequest to and from a JSON object with Moshi. fromJson gathers the four
 * properties in any key order, then builds the request once the object ends. dmsUuid and
 * documentType must be present and non-null, while documentCode and expirationDate may be null or
 * absent. toJson writes all four keys in declaration order.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import java.time.LocalDate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.`internal`.Util

public class UpdateDocumentInfoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateDocumentInfoRequest>() {
  /**
   * Indexes returned by selectName follow this order, so the when branches in fromJson depend on
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dmsUuid", "documentType",
      "documentCode", "expirationDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "dmsUuid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "documentCode")

  /**
   * The LocalDate adapter comes from the given Moshi, so the JSON form of expirationDate is set
   * there and not in this class.
   */
  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "expirationDate")

  public override fun fromJson(reader: JsonReader): UpdateDocumentInfoRequest {
    var dmsUuid: String? = null
    var documentType: String? = null
    var documentCode: String? = null
    var expirationDate: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dmsUuid = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dmsUuid", "dmsUuid", reader)
        1 -> documentType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("documentType", "documentType", reader)
        // documentCode and expirationDate accept JSON null, so an explicit null and a missing key
        // lead to the same result.
        2 -> documentCode = nullableStringAdapter.fromJson(reader)
        3 -> expirationDate = nullableLocalDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only dmsUuid and documentType are checked here. An object missing dmsUuid fails even when
    // documentType is present.
    return UpdateDocumentInfoRequest(
        dmsUuid = dmsUuid ?: throw Util.missingProperty("dmsUuid", "dmsUuid", reader),
        documentType = documentType ?: throw Util.missingProperty("documentType",
            "documentType", reader),
        documentCode = documentCode,
        expirationDate = expirationDate
    )
  }

  public override fun toJson(writer: JsonWriter, request: UpdateDocumentInfoRequest?) {
    if (request == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dmsUuid")
    stringAdapter.toJson(writer, request.dmsUuid)
    writer.name("documentType")
    stringAdapter.toJson(writer, request.documentType)
    writer.name("documentCode")
    nullableStringAdapter.toJson(writer, request.documentCode)
    writer.name("expirationDate")
    // For a null expirationDate, the writer's serializeNulls setting decides whether the key is
    // written with null or dropped.
    nullableLocalDateAdapter.toJson(writer, request.expirationDate)
    writer.endObject()
  }

  /**
   * 47 is the exact length of the result: 21 characters of prefix, 25 of type name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UpdateDocumentInfoRequest").append(')')
  }
}
