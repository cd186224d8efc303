/*
 * Reads and writes ContractDsmResponse as JSON with Moshi. The constructor fetches each field
 * adapter from Moshi once. fromJson matches key names against a fixed options table and keeps
 * values in nullable locals. It builds the object after endObject and fails if a required field is
 * missing. toJson writes all nine fields in declared order.
 */
package ph.dranerex.tallano.dsm.impl.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class ContractDsmResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContractDsmResponse>() {
    /**
     * Order matters: selectName returns the index in this list, which the when branches below
     * match. For example, "aging" yields 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "contractNumber",
        "contractSignedAt",
        "briretroName",
        "feedbackStatus",
        "contractStatus",
        "saFullName",
        "aging",
        "canProvideFeedback"
    )

    /**
     * The last argument names a property for Moshi's reporting. One String adapter also serves
     * every nullable string field via nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contractNumber"
    )

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "contractSignedAt"
    )

    /**
     * javaObjectType requests java.lang.Integer rather than primitive int, so a JSON null can be
     * held.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "aging"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "canProvideFeedback"
    )

    override fun fromJson(reader: JsonReader): ContractDsmResponse {
        reader.beginObject()

        // Every local starts null, so after the loop null means the key never appeared. That
        // includes the required canProvideFeedback, which is why it is typed Boolean?.
        var id: String? = null
        var contractNumber: String? = null
        var contractSignedAt: OffsetDateTime? = null
        var briretroName: String? = null
        var feedbackStatus: String? = null
        var contractStatus: String? = null
        var saFullName: String? = null
        var aging: Int? = null
        var canProvideFeedback: Boolean? = null

        while (reader.hasNext()) {
            // selectName returns -1 for names not in options.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for id fails here with unexpectedNull. A missing id
                    // key is reported later by missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                // A nullable field left absent stays null. A repeated key overwrites the earlier
                // value.
                1 -> contractNumber = nullableStringAdapter.fromJson(reader)
                2 -> contractSignedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                3 -> briretroName = nullableStringAdapter.fromJson(reader)
                4 -> feedbackStatus = nullableStringAdapter.fromJson(reader)
                5 -> contractStatus = nullableStringAdapter.fromJson(reader)
                6 -> saFullName = nullableStringAdapter.fromJson(reader)
                7 -> aging = nullableIntAdapter.fromJson(reader)
                8 -> {
                    canProvideFeedback = booleanAdapter.fromJson(reader)
                    if (canProvideFeedback == null) {
                        throw Util.unexpectedNull(
                            "canProvideFeedback",
                            "canProvideFeedback",
                            reader
                        )
                    }
                }

                -1 -> {
                    // Discards an unknown key and its whole value, nested objects included, so
                    // extra fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"id":"7","canProvideFeedback":true} yields an object whose other seven
        // fields are null. Omitting canProvideFeedback throws missingProperty instead.
        return ContractDsmResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            contractNumber = contractNumber,
            contractSignedAt = contractSignedAt,
            briretroName = briretroName,
            feedbackStatus = feedbackStatus,
            contractStatus = contractStatus,
            saFullName = saFullName,
            aging = aging,
            canProvideFeedback = canProvideFeedback
                ?: throw Util.missingProperty(
                    "canProvideFeedback",
                    "canProvideFeedback",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContractDsmResponse?) {
        // The adapter itself rejects null. Wrapping it in nullSafe() is how callers write a null
        // value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("contractNumber")
        nullableStringAdapter.toJson(writer, value_.contractNumber)

        writer.name("contractSignedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.contractSignedAt)

        writer.name("briretroName")
        nullableStringAdapter.toJson(writer, value_.briretroName)

        writer.name("feedbackStatus")
        nullableStringAdapter.toJson(writer, value_.feedbackStatus)

        writer.name("contractStatus")
        nullableStringAdapter.toJson(writer, value_.contractStatus)

        writer.name("saFullName")
        nullableStringAdapter.toJson(writer, value_.saFullName)

        writer.name("aging")
        nullableIntAdapter.toJson(writer, value_.aging)

        writer.name("canProvideFeedback")
        booleanAdapter.toJson(writer, value_.canProvideFeedback)

        writer.endObject()
    }

    /**
     * The label identifies this adapter in Moshi's diagnostic output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ContractDsmResponse"})"
    }
}
