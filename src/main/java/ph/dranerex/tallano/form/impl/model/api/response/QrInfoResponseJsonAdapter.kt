/*
 * Maps JSON to QrInfoResponse and back. loanUid and claimCode use a non-null String adapter, and
 * contractNumber uses a nullable one. An explicit null for either required field is rejected as
 * soon as it is read, and an absent key is rejected after the object closes. contractNumber may be
 * null or missing, and then it stays null. Unknown names are skipped.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QrInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QrInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loanUid", "claimCode",
      "contractNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loanUid")

  /**
   * This is the same String type as stringAdapter, but typed as nullable, so a JSON null comes
   * through as null instead of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contractNumber")

  public override fun fromJson(reader: JsonReader): QrInfoResponse {
    var loanUid: String? = null
    var claimCode: String? = null
    var contractNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> loanUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanUid",
            "loanUid", reader)
        1 -> claimCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimCode",
            "claimCode", reader)
        // There is no null check here. {"loanUid":"u","claimCode":"c","contractNumber":null} and
        // the same object without that key both give contractNumber = null.
        2 -> contractNumber = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QrInfoResponse(
        loanUid = loanUid ?: throw Util.missingProperty("loanUid", "loanUid", reader),
        claimCode = claimCode ?: throw Util.missingProperty("claimCode", "claimCode", reader),
        contractNumber = contractNumber
    )
  }

  public override fun toJson(writer: JsonWriter, value: QrInfoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loanUid")
    stringAdapter.toJson(writer, value.loanUid)
    writer.name("claimCode")
    stringAdapter.toJson(writer, value.claimCode)
    // The name is always written. Whether a null contractNumber then shows up in the output
    // depends on the writer's serializeNulls setting.
    writer.name("contractNumber")
    nullableStringAdapter.toJson(writer, value.contractNumber)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("QrInfoResponse").append(')') }
}
