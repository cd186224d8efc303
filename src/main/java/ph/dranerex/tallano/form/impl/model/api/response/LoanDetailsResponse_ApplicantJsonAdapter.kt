/*
 * Reads and writes LoanDetailsResponse.Applicant as a JSON object with one optional key,
 * applicantId. Unknown keys are skipped, and toJson always writes the applicantId key, even when
 * its value is null.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoanDetailsResponse_ApplicantJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoanDetailsResponse.Applicant>() {
  public override fun fromJson(reader: JsonReader): LoanDetailsResponse.Applicant {
    var applicantId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> applicantId = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both {} and {"applicantId": null} yield an Applicant whose applicantId is null, so this read
    // never fails for a missing field.
    return LoanDetailsResponse.Applicant(applicantId = applicantId)
  }

  public override fun toJson(writer: JsonWriter, value_: LoanDetailsResponse.Applicant?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("applicantId")
    this.nullableStringAdapter.toJson(writer, value_.applicantId)
    writer.endObject()
  }

  /**
   * Capacity 51 is 21 for "GeneratedJsonAdapter(" plus 29 for "LoanDetailsResponse.Applicant" plus
   * 1 for ')'.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("LoanDetailsResponse.Applicant").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("applicantId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "applicantId")
}
