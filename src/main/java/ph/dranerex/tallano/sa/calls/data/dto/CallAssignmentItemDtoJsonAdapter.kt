/*
 * Converts one call-assignment JSON object to a CallAssignmentItemDto and back with Moshi. The
 * options table fixes the JSON key names and their indices. fromJson reads keys in any order into
 * local nullables, then builds the DTO only after every one of the fifteen keys has been seen with
 * a non-null value. toJson writes all fifteen keys in the table's order. Several JSON names differ
 * from the Kotlin property names: callListId maps to id, callResultId to resultId,
 * customerContactPhones to customerContactNumber, and dueDate to paymentDueDate. The per-type
 * adapters are looked up once in the constructor and are shared by both directions.
 */
package ph.dranerex.tallano.sa.calls.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CallAssignmentItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CallAssignmentItemDto>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order; inserting or reordering a name shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("callListId", "callResultId",
        "contractNumber", "customerContactPhones", "customerName", "dueDate", "amountDue", "productType",
        "daysPastDue", "paidInstallmentCount", "installmentCount", "pahoGiven", "currentGpiCharged",
        "oldGpiCharged", "newGpiCharged")

    /**
     * One Long adapter serves all five Long properties: callListId, daysPastDue,
     * paidInstallmentCount, installmentCount and pahoGiven.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "resultId")

    /**
     * Shared by the five String properties, including amountDue, which stays text here and is
     * never parsed as a number.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contractNumber")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(), "customerContactNumber")

    /**
     * Serves the three Gpi charge fields, which are the only floating-point values in the object.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "currentGpiCharged")

    /**
     * Every slot starts as null, so after the loop a null means the key never appeared; a repeated
     * key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): CallAssignmentItemDto {
        var callListId: Long? = null
        var callResultId: Int? = null
        var contractNumber: String? = null
        var customerContactPhones: List<String>? = null
        var customerName: String? = null
        var paymentDueDate: String? = null
        var amountDue: String? = null
        var productType: String? = null
        var daysPastDue: Long? = null
        var paidInstallmentCount: Long? = null
        var installmentCount: Long? = null
        var pahoGiven: Long? = null
        var currentGpiCharged: Double? = null
        var oldGpiCharged: Double? = null
        var newGpiCharged: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next key against options, giving its index or -1 for a key outside the
            // table. Each branch then reads that key's value, and a JSON null ends in a
            // JsonDataException naming both the property and the JSON key instead of storing null.
            when (reader.selectName(options)) {
                0 -> callListId = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "callListId", reader)

                1 -> callResultId = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "resultId", "callResultId", reader)

                2 -> contractNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "contractNumber", "contractNumber", reader)

                3 -> customerContactPhones = listOfStringAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "customerContactNumber", "customerContactPhones", reader)

                4 -> customerName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "customerName", "customerName", reader)

                5 -> paymentDueDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "paymentDueDate", "dueDate", reader)

                6 -> amountDue = stringAdapter.fromJson(reader) ?: throw unexpectedNull("amountDue",
                    "amountDue", reader)

                7 -> productType = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "productType", "productType", reader)

                8 -> daysPastDue = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "daysPastDue", "daysPastDue", reader)

                9 -> paidInstallmentCount = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "paidInstallmentCount", "paidInstallmentCount", reader)

                10 -> installmentCount = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "installmentCount", "installmentCount", reader)

                11 -> pahoGiven = longAdapter.fromJson(reader) ?: throw unexpectedNull("pahoGiven",
                    "pahoGiven", reader)

                12 -> currentGpiCharged = doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("currentGpiCharged", "currentGpiCharged", reader)

                13 -> oldGpiCharged = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "oldGpiCharged", "oldGpiCharged", reader)

                14 -> newGpiCharged = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "newGpiCharged", "newGpiCharged", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its whole value, nested objects included, are both
                    // consumed so the reader stays positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before validation, so a missing key is reported only after the
        // entire object has been read.
        reader.endObject()
        // Any key absent from the object throws via missingProperty. For example, JSON lacking
        // dueDate fails with an error naming paymentDueDate and dueDate, even when the other
        // fourteen keys are valid.
        return CallAssignmentItemDto(
                id = callListId ?: throw missingProperty("id", "callListId", reader),
                resultId = callResultId ?: throw missingProperty("resultId", "callResultId",
                        reader),
                contractNumber = contractNumber ?: throw missingProperty("contractNumber",
                        "contractNumber", reader),
                customerContactNumber = customerContactPhones ?: throw
                missingProperty("customerContactNumber", "customerContactPhones", reader),
                customerName = customerName ?: throw missingProperty("customerName", "customerName",
                        reader),
                paymentDueDate = paymentDueDate ?: throw missingProperty("paymentDueDate", "dueDate",
                        reader),
                amountDue = amountDue ?: throw missingProperty("amountDue", "amountDue", reader),
                productType = productType ?: throw missingProperty("productType", "productType",
                        reader),
                daysPastDue = daysPastDue ?: throw missingProperty("daysPastDue", "daysPastDue",
                        reader),
                paidInstallmentCount = paidInstallmentCount ?: throw
                missingProperty("paidInstallmentCount", "paidInstallmentCount", reader),
                installmentCount = installmentCount ?: throw missingProperty("installmentCount",
                        "installmentCount", reader),
                pahoGiven = pahoGiven ?: throw missingProperty("pahoGiven", "pahoGiven", reader),
                currentGpiCharged = currentGpiCharged ?: throw missingProperty("currentGpiCharged",
                        "currentGpiCharged", reader),
                oldGpiCharged = oldGpiCharged ?: throw missingProperty("oldGpiCharged",
                        "oldGpiCharged", reader),
                newGpiCharged = newGpiCharged ?: throw missingProperty("newGpiCharged",
                        "newGpiCharged", reader)
        )
    }

    /**
     * Callers whose value may be null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CallAssignmentItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Emits all fifteen keys with the same JSON names fromJson expects, so the output of this
        // method can be read back by fromJson.
        writer.beginObject()
        writer.name("callListId")
        longAdapter.toJson(writer, value.id)
        writer.name("callResultId")
        intAdapter.toJson(writer, value.resultId)
        writer.name("contractNumber")
        stringAdapter.toJson(writer, value.contractNumber)
        writer.name("customerContactPhones")
        listOfStringAdapter.toJson(writer, value.customerContactNumber)
        writer.name("customerName")
        stringAdapter.toJson(writer, value.customerName)
        writer.name("dueDate")
        stringAdapter.toJson(writer, value.paymentDueDate)
        writer.name("amountDue")
        stringAdapter.toJson(writer, value.amountDue)
        writer.name("productType")
        stringAdapter.toJson(writer, value.productType)
        writer.name("daysPastDue")
        longAdapter.toJson(writer, value.daysPastDue)
        writer.name("paidInstallmentCount")
        longAdapter.toJson(writer, value.paidInstallmentCount)
        writer.name("installmentCount")
        longAdapter.toJson(writer, value.installmentCount)
        writer.name("pahoGiven")
        longAdapter.toJson(writer, value.pahoGiven)
        writer.name("currentGpiCharged")
        doubleAdapter.toJson(writer, value.currentGpiCharged)
        writer.name("oldGpiCharged")
        doubleAdapter.toJson(writer, value.oldGpiCharged)
        writer.name("newGpiCharged")
        doubleAdapter.toJson(writer, value.newGpiCharged)
        writer.endObject()
    }

    /**
     * Capacity 43 is exactly the length of the fixed label built below (21 + 21 + 1 characters).
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CallAssignmentItemDto")
        append(')')
    }
}
