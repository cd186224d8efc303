/*
 * Converts a JSON object to and from LoanDetailsResponse with Moshi. Keys may come in any order,
 * and they are always written in one fixed order. fromJson matches each key against options and
 * reads its value with the adapter built for that property, including the nested Loan and
 * Applicant adapters, then builds the response once the object closes. Only loan and fullName are
 * required; the other six fields may be absent or null.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.time.LocalDate

class LoanDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoanDetailsResponse>() {
  public override fun fromJson(reader: JsonReader): LoanDetailsResponse {
    // Each slot stays null until its key is read, and a repeated key overwrites the earlier value.
    var loan: LoanDetailsResponse.Loan? = null
    var fullName: String? = null
    var phoneNumber: String? = null
    var dateOfBirth: LocalDate? = null
    var applicant: LoanDetailsResponse.Applicant? = null
    var birthPlace: String? = null
    var csdBirthPlace: String? = null
    var csdBirthPlaceCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when no name matches, so the branch
      // numbers must follow the order of names in options.
      when (reader.selectName(this.options)) {
        // An explicit "loan": null fails here with unexpectedNull, while leaving the key out fails
        // only after the loop, with missingProperty.
        0 -> loan = this.loanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("loan", "loan", reader)
        1 -> fullName = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fullName", "fullName", reader)
        2 -> phoneNumber = this.nullableStringAdapter.fromJson(reader)
        3 -> dateOfBirth = this.nullableLocalDateAdapter.fromJson(reader)
        4 -> applicant = this.nullableApplicantAdapter.fromJson(reader)
        5 -> birthPlace = this.nullableStringAdapter.fromJson(reader)
        6 -> csdBirthPlace = this.nullableStringAdapter.fromJson(reader)
        7 -> csdBirthPlaceCode = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"fullName": "A"} the loop ends with loan still null, so this throws missingProperty for
    // loan; the optional fields just pass through as null.
    return LoanDetailsResponse(
        loan = loan ?: throw Util.missingProperty("loan", "loan", reader),
        fullName = fullName ?: throw Util.missingProperty("fullName", "fullName",
            reader), phoneNumber = phoneNumber, dateOfBirth = dateOfBirth, applicant = applicant,
        birthPlace = birthPlace, csdBirthPlace = csdBirthPlace,
        csdBirthPlaceCode = csdBirthPlaceCode)
  }

  public override fun toJson(writer: JsonWriter, value_: LoanDetailsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written, nulls included; whether a null pair is actually emitted depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("loan")
    this.loanAdapter.toJson(writer, value_.loan)
    writer.name("fullName")
    this.stringAdapter.toJson(writer, value_.fullName)
    writer.name("phoneNumber")
    this.nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("dateOfBirth")
    this.nullableLocalDateAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("applicant")
    this.nullableApplicantAdapter.toJson(writer, value_.applicant)
    writer.name("birthPlace")
    this.nullableStringAdapter.toJson(writer, value_.birthPlace)
    writer.name("csdBirthPlace")
    this.nullableStringAdapter.toJson(writer, value_.csdBirthPlace)
    writer.name("csdBirthPlaceCode")
    this.nullableStringAdapter.toJson(writer, value_.csdBirthPlaceCode)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 19 for the
   * type name and 1 for ')'.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LoanDetailsResponse").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("loan", "fullName", "phoneNumber",
      "dateOfBirth", "applicant", "birthPlace", "csdBirthPlace", "csdBirthPlaceCode")

  /**
   * The nested adapters are looked up once, at construction, so the Moshi instance must be able to
   * supply every type, LocalDate included, or building this adapter fails.
   */
  private val loanAdapter: JsonAdapter<LoanDetailsResponse.Loan> =
      moshi.adapter(LoanDetailsResponse.Loan::class.java, emptySet(), "loan")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  /**
   * This one adapter serves phoneNumber, birthPlace, csdBirthPlace and csdBirthPlaceCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "dateOfBirth")

  private val nullableApplicantAdapter: JsonAdapter<LoanDetailsResponse.Applicant?> =
      moshi.adapter(LoanDetailsResponse.Applicant::class.java, emptySet(), "applicant")
}
