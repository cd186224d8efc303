/*
 * Converts ContractInfoResponse to and from a JSON object with seven keys, of which only fullName
 * and status must be present and non-null. The constructor resolves String, LocalDate and
 * Commodity adapters from Moshi once. fromJson routes each key by index into a local, skips
 * unknown keys and builds the value after endObject. toJson writes all seven keys in declaration
 * order.
 */
package ph.dranerex.tallano.form.impl.model.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate
import ph.dranerex.tallano.form.impl.model.api.response.ContractInfoResponse.Commodity

@Suppress("LongLine", "FunctionParameterNaming")
internal class ContractInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContractInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "contractNumber",
            "claimCode",
            "fullName",
            "status",
            "phoneNumber",
            "dateOfBirth",
            "commodity",
    )

    /**
     * The same String lookup backs both string adapters; only the declared nullability differs,
     * and the non-null one is paired with explicit null checks in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "contractNumber",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "fullName",
    )

    /**
     * Moshi has no built-in LocalDate adapter, so the Moshi passed in must provide one; the lookup
     * runs here, during construction.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
            moshi.adapter(LocalDate::class.java, emptySet(), "dateOfBirth")

    /**
     * Nested commodity objects are decoded by whatever adapter Moshi resolves for Commodity, whose
     * three fields are non-null.
     */
    private val nullableCommodityAdapter: JsonAdapter<Commodity?> =
            moshi.adapter(Commodity::class.java, emptySet(), "commodity")

    override fun fromJson(reader: JsonReader): ContractInfoResponse {
        var contractNumber: String? = null
        var claimCode: String? = null
        var fullName: String? = null
        var status: String? = null
        var phoneNumber: String? = null
        var dateOfBirth: LocalDate? = null
        var commodity: Commodity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For an optional key, a JSON null and a missing key have the same effect: the
                // local stays null and no error is raised.
                0 -> contractNumber = nullableStringAdapter.fromJson(reader)
                1 -> claimCode = nullableStringAdapter.fromJson(reader)
                // A fullName that is present but null fails here immediately; an absent one fails
                // only when the value is built.
                2 -> fullName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fullName", "fullName", reader)
                3 -> status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                4 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                5 -> dateOfBirth = nullableLocalDateAdapter.fromJson(reader)
                6 -> commodity = nullableCommodityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing fullName check runs before the status check, so when both are absent the
        // error names fullName.
        return ContractInfoResponse(
                contractNumber = contractNumber,
                claimCode = claimCode,
                fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                phoneNumber = phoneNumber,
                dateOfBirth = dateOfBirth,
                commodity = commodity
        )
    }

    override fun toJson(writer: JsonWriter, value: ContractInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contractNumber")
        // Null optional fields are handed to the writer as null; whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.contractNumber)
        writer.name("claimCode")
        nullableStringAdapter.toJson(writer, value.claimCode)
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("phoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("dateOfBirth")
        nullableLocalDateAdapter.toJson(writer, value.dateOfBirth)
        writer.name("commodity")
        nullableCommodityAdapter.toJson(writer, value.commodity)
        writer.endObject()
    }

    /**
     * Capacity 42 is 21 prefix characters, plus 20 for ContractInfoResponse, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(")
            append("ContractInfoResponse")
            append(')')
        }
}
