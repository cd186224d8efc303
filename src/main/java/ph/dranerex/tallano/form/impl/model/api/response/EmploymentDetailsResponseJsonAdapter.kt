/*
 * Converts EmploymentDetailsResponse to and from a JSON object with six keys, using adapters for
 * String, LocalDate and BigDecimal taken from the supplied Moshi instance. Reading stores each
 * recognized key in a nullable local and skips unknown keys. After endObject it builds the object
 * through its constructor, throwing if either required status key is missing. Writing emits all
 * six keys in a fixed order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import java.time.LocalDate

internal class EmploymentDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmploymentDetailsResponse>() {
    /**
     * Indices 0 to 5 in this list are the branch numbers in the when of fromJson, so order
     * matters.
     */
    private val options = JsonReader.Options.of(
        "employerName",
        "economicalStatus",
        "economicalStatusCode",
        "employmentDate",
        "employmentPeriod",
        "income"
    )

    /**
     * One nullable String adapter serves both employerName and employmentPeriod; the last argument
     * only names the field in lookup error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "employerName")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "economicalStatus")
    /**
     * The LocalDate and BigDecimal adapters come from the given Moshi instance, so that instance
     * must be able to supply them.
     */
    private val nullableLocalDateAdapter =
        moshi.adapter<LocalDate?>(LocalDate::class.java, emptySet(), "employmentDate")
    private val nullableBigDecimalAdapter = moshi.adapter<BigDecimal?>(BigDecimal::class.java, emptySet(), "income")

    /**
     * No mask or reflection is needed here: every nullable property is passed explicitly, so an
     * absent key simply becomes null.
     */
    override fun fromJson(reader: JsonReader): EmploymentDetailsResponse {
        var employerName: String? = null
        var economicalStatus: String? = null
        var economicalStatusCode: String? = null
        var employmentDate: LocalDate? = null
        var employmentPeriod: String? = null
        var income: BigDecimal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> employerName = nullableStringAdapter.fromJson(reader)
                // A JSON null for a required status key fails at once, while an absent key is
                // caught after the loop by missingProperty.
                1 -> economicalStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("economicalStatus", "economicalStatus", reader)
                2 -> economicalStatusCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "economicalStatusCode",
                        "economicalStatusCode",
                        reader
                    )
                3 -> employmentDate = nullableLocalDateAdapter.fromJson(reader)
                4 -> employmentPeriod = nullableStringAdapter.fromJson(reader)
                5 -> income = nullableBigDecimalAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Example: input holding only economicalStatus "A" and economicalStatusCode "B" yields an
        // object with both set and the four optional properties null.
        return EmploymentDetailsResponse(
            employerName = employerName,
            economicalStatus = economicalStatus
                ?: throw Util.missingProperty("economicalStatus", "economicalStatus", reader),
            economicalStatusCode = economicalStatusCode
                ?: throw Util.missingProperty("economicalStatusCode", "economicalStatusCode", reader),
            employmentDate = employmentDate,
            employmentPeriod = employmentPeriod,
            income = income
        )
    }

    override fun toJson(writer: JsonWriter, employmentDetailsResponse: EmploymentDetailsResponse?) {
        // A null object is rejected; wrapping the adapter with nullSafe lets null be written as
        // JSON null.
        if (employmentDetailsResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("employerName")
        nullableStringAdapter.toJson(writer, employmentDetailsResponse.employerName)
        writer.name("economicalStatus")
        stringAdapter.toJson(writer, employmentDetailsResponse.economicalStatus)
        writer.name("economicalStatusCode")
        stringAdapter.toJson(writer, employmentDetailsResponse.economicalStatusCode)
        writer.name("employmentDate")
        nullableLocalDateAdapter.toJson(writer, employmentDetailsResponse.employmentDate)
        writer.name("employmentPeriod")
        nullableStringAdapter.toJson(writer, employmentDetailsResponse.employmentPeriod)
        writer.name("income")
        nullableBigDecimalAdapter.toJson(writer, employmentDetailsResponse.income)
        writer.endObject()
    }

    /**
     * Capacity 47 matches the output length: 21 prefix characters, 25 for the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("EmploymentDetailsResponse")
        append(')')
    }
}
