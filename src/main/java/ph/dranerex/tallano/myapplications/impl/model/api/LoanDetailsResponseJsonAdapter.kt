/*
 * Reads and writes LoanDetailsResponse JSON. The nested loan object goes to whatever adapter Moshi
 * returns for LoanDetailsResponse.Loan, and fullName goes to a String adapter. Both fields are
 * required, so an explicit null fails while that key is read, and an absent key fails after the
 * closing brace.
 */
package ph.dranerex.tallano.myapplications.impl.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class LoanDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoanDetailsResponse>() {
  /**
   * selectName yields 0 for loan, 1 for fullName and -1 otherwise.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loan", "fullName")

  /**
   * Looked up once at construction and reused for every loan read or written.
   */
  private val loanAdapter: JsonAdapter<LoanDetailsResponse.Loan> =
      moshi.adapter<LoanDetailsResponse.Loan>(LoanDetailsResponse.Loan::class.java, emptySet(),
      "loan")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "fullName")

  override fun fromJson(reader: JsonReader): LoanDetailsResponse {
    var loan: LoanDetailsResponse.Loan? = null
    var fullName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> loan = loanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("loan", "loan", reader)
        1 -> fullName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("fullName", "fullName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order, so when both keys are absent the error names loan.
    return LoanDetailsResponse(
        loan = loan ?: throw Util.missingProperty("loan", "loan", reader),
        fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LoanDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loan")
    loanAdapter.toJson(writer, value.loan)
    writer.name("fullName")
    stringAdapter.toJson(writer, value.fullName)
    writer.endObject()
  }

  /**
   * 41 is the exact length of the result: 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LoanDetailsResponse").append(')') }
}
