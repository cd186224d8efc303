/*
 * Converts a JSON object to and from LoanDetailsResponse.Loan with Moshi. loanUid and isGuaranteed
 * are required, while the four text fields may be absent or null. fromJson collects values by
 * their option index and checks the required ones only after the object closes. toJson writes all
 * six keys in a fixed order through the same three adapters.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class LoanDetailsResponse_LoanJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoanDetailsResponse.Loan>() {
  public override fun fromJson(reader: JsonReader): LoanDetailsResponse.Loan {
    var loanUid: String? = null
    var contractNumber: String? = null
    var claimCode: String? = null
    var status: String? = null
    var statusCode: String? = null
    // Boolean? lets the code tell an absent isGuaranteed from false, so a missing flag fails
    // instead of quietly becoming false.
    var isGuaranteed: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> loanUid = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("loanUid", "loanUid", reader)
        1 -> contractNumber = this.nullableStringAdapter.fromJson(reader)
        2 -> claimCode = this.nullableStringAdapter.fromJson(reader)
        3 -> status = this.nullableStringAdapter.fromJson(reader)
        4 -> statusCode = this.nullableStringAdapter.fromJson(reader)
        // The value must be a JSON boolean; "isGuaranteed": null throws unexpectedNull right here.
        5 -> isGuaranteed = this.booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isGuaranteed", "isGuaranteed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"loanUid": "L1"} the loop ends with isGuaranteed null, so this throws missingProperty
    // for isGuaranteed, while contractNumber, claimCode, status and statusCode come out as null.
    return LoanDetailsResponse.Loan(loanUid =
        loanUid ?: throw Util.missingProperty("loanUid", "loanUid", reader),
        contractNumber = contractNumber, claimCode = claimCode, status = status, statusCode =
        statusCode, isGuaranteed =
        isGuaranteed ?: throw Util.missingProperty("isGuaranteed", "isGuaranteed",
            reader))
  }

  public override fun toJson(writer: JsonWriter, value_: LoanDetailsResponse.Loan?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("loanUid")
    this.stringAdapter.toJson(writer, value_.loanUid)
    writer.name("contractNumber")
    this.nullableStringAdapter.toJson(writer, value_.contractNumber)
    writer.name("claimCode")
    this.nullableStringAdapter.toJson(writer, value_.claimCode)
    writer.name("status")
    this.nullableStringAdapter.toJson(writer, value_.status)
    writer.name("statusCode")
    this.nullableStringAdapter.toJson(writer, value_.statusCode)
    writer.name("isGuaranteed")
    this.booleanAdapter.toJson(writer, value_.isGuaranteed)
    writer.endObject()
  }

  /**
   * Capacity 46 is 21 for "GeneratedJsonAdapter(" plus 24 for "LoanDetailsResponse.Loan" plus 1
   * for ')'.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LoanDetailsResponse.Loan").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("loanUid", "contractNumber",
      "claimCode", "status", "statusCode", "isGuaranteed")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loanUid")

  /**
   * This one adapter serves contractNumber, claimCode, status and statusCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contractNumber")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isGuaranteed")
}
