/*
 * Converts UpdateEmploymentInfoRequest to and from a JSON object through Moshi's streaming reader
 * and writer. The constructor asks the Moshi instance for one delegate adapter per value type, and
 * both directions send each property through the matching delegate. fromJson gathers values into
 * nullable locals while walking the object's keys, then builds the request, where only
 * economicalStatusCode is required. toJson hands all four keys to the writer in a fixed order.
 */
package ph.dranerex.tallano.form.impl.model.api.request

import java.math.BigDecimal
import java.time.LocalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateEmploymentInfoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateEmploymentInfoRequest>() {

    /**
     * Each index selectName returns follows this order, so the when branches 0 to 3 must stay in step
     * with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("economicalStatusCode", "employerName",
            "employmentDate", "income")

    /**
     * emptySet asks for no qualifier annotations, so this resolves the plain String adapter; it is
     * typed non-null, so the when branch adds its own null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "economicalStatusCode")

    /**
     * Resolves the same String type as stringAdapter but is declared nullable, so a JSON null for
     * employerName is stored as null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "employerName")

    /**
     * Moshi ships no adapter for LocalDate, so this lookup succeeds only if the Moshi instance
     * passed in has one registered; otherwise constructing this adapter throws.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(), "employmentDate")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "income")

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. Example:
     * {"economicalStatusCode":"E","income":1200.50} yields employerName and employmentDate as null
     * and income as 1200.50.
     */
    override fun fromJson(reader: JsonReader): UpdateEmploymentInfoRequest {
        reader.beginObject()
        var economicalStatusCode: String? = null
        var employerName: String? = null
        var employmentDate: LocalDate? = null
        var income: BigDecimal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once through unexpectedNull. An absent key is only caught after
                // the loop, through missingProperty.
                0 -> economicalStatusCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("economicalStatusCode", "economicalStatusCode", reader)
                1 -> employerName = nullableStringAdapter.fromJson(reader)
                2 -> employmentDate = nullableLocalDateAdapter.fromJson(reader)
                3 -> income = nullableBigDecimalAdapter.fromJson(reader)
                -1 -> {
                    // Names not in options give -1 and go to skipName then skipValue rather than raising an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // employerName, employmentDate and income pass through unchecked, so an absent key and an
        // explicit null both end up as null.
        return UpdateEmploymentInfoRequest(
                economicalStatusCode = economicalStatusCode
                        ?: throw Util.missingProperty("economicalStatusCode", "economicalStatusCode", reader),
                employerName = employerName, employmentDate = employmentDate, income = income)
    }

    /**
     * A null value_ throws here instead of writing a JSON null; callers that need null output must
     * use a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateEmploymentInfoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("economicalStatusCode")
        stringAdapter.toJson(writer, value_.economicalStatusCode)
        writer.name("employerName")
        nullableStringAdapter.toJson(writer, value_.employerName)
        writer.name("employmentDate")
        nullableLocalDateAdapter.toJson(writer, value_.employmentDate)
        writer.name("income")
        nullableBigDecimalAdapter.toJson(writer, value_.income)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateEmploymentInfoRequest)"
}
