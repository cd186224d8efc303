/*
 * Converts a JSON object to and from LoanDetailsResponse.Loan using Moshi. fromJson matches each
 * key against options by index and hands the value to the adapter for that field's type, then
 * builds the Loan once the object is closed. loanUid and lastUpdatedDate are required: an explicit
 * JSON null fails at once with unexpectedNull, and an absent key fails after the loop with
 * missingProperty. contractNumber, claimCode and status may be null or absent. toJson writes all
 * five fields in a fixed order.
 */
package ph.dranerex.tallano.myapplications.impl.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

internal class LoanDetailsResponse_LoanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoanDetailsResponse.Loan>() {
    /**
     * The position of each name here is the branch number in fromJson's when, so reordering this
     * list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("loanUid", "contractNumber",
            "claimCode", "status", "lastUpdatedDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "loanUid")

    /**
     * Shared by contractNumber, claimCode and status; its result may be null, and fromJson keeps
     * that null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "contractNumber")

    /**
     * Moshi has no built-in adapter for java.time types, so the Moshi passed in must supply one
     * for LocalDateTime.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "lastUpdatedDate")

    /**
     * Each local stays null until its key is read, so after the loop a null required field means
     * the key never appeared.
     */
    override fun fromJson(reader: JsonReader): LoanDetailsResponse.Loan {
        var loanUid: String? = null
        var contractNumber: String? = null
        var claimCode: String? = null
        var status: String? = null
        var lastUpdatedDate: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index in options, or -1 for an unknown key, whose name and
            // value are then skipped so extra server fields are tolerated; a repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> loanUid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanUid",
                        "loanUid", reader)
                1 -> contractNumber = nullableStringAdapter.fromJson(reader)
                2 -> claimCode = nullableStringAdapter.fromJson(reader)
                3 -> status = nullableStringAdapter.fromJson(reader)
                4 -> lastUpdatedDate = localDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdatedDate", "lastUpdatedDate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two required fields are checked here; the three nullable ones pass through as
        // null when absent.
        return LoanDetailsResponse.Loan(
                loanUid = loanUid ?: throw Util.missingProperty("loanUid", "loanUid", reader),
                contractNumber = contractNumber,
                claimCode = claimCode,
                status = status,
                lastUpdatedDate = lastUpdatedDate ?: throw Util.missingProperty("lastUpdatedDate", "lastUpdatedDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoanDetailsResponse.Loan?) {
        // Null is rejected instead of written, so callers that may hold null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loanUid")
        stringAdapter.toJson(writer, value_.loanUid)
        writer.name("contractNumber")
        nullableStringAdapter.toJson(writer, value_.contractNumber)
        writer.name("claimCode")
        nullableStringAdapter.toJson(writer, value_.claimCode)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("lastUpdatedDate")
        localDateTimeAdapter.toJson(writer, value_.lastUpdatedDate)
        writer.endObject()
    }

    /**
     * The capacity is the exact output length: 21 characters for the prefix, plus 24 for the type
     * name, plus 1 for the closing parenthesis, which gives 46.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("LoanDetailsResponse.Loan").append(')')
    }

}
