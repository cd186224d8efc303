/*
 * Converts CaltaLinResponse to and from a JSON object with Moshi, field by field. fromJson reads
 * keys in any order and matches each against a fixed name table by index. It then hands the value
 * to one of three nullable per-type adapters, which are built once from the supplied Moshi when
 * the adapter is constructed. Unknown keys are skipped and absent keys stay null, so no field is
 * required. toJson writes all fourteen keys in declaration order, passing null fields through to
 * the same delegates.
 */
package ph.dranerex.tallano.dsm.impl.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CaltaLinResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CaltaLinResponse>() {
    /**
     * The order here must match the when branches in fromJson: selectName returns the matched
     * name's position, 0 for codeEmployee through 13 for rateLeadsConversion, or -1 when the name
     * is not in the table.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("codeEmployee", "firstName", "lastName", "countTotal", "countNew", "countCallBack",
                    "countInterested", "countNoShow", "countDeclined", "countCompleted",
                    "countRejected", "countExpired", "countActive", "rateLeadsConversion")

    /**
     * A single instance decodes all three string fields, even though it is labelled with
     * codeEmployee.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "codeEmployee")

    /**
     * javaObjectType asks for the boxed Integer, so this adapter accepts JSON null and returns
     * null; one instance serves all ten count fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "countTotal")

    /**
     * Boxed for the same reason as the Int adapter; it is used only for rateLeadsConversion.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "rateLeadsConversion")

    /**
     * A missing key leaves its local at null, and a repeated key simply overwrites it, so the last
     * occurrence wins.
     */
    public override fun fromJson(reader: JsonReader): CaltaLinResponse {
        reader.beginObject()
        var codeEmployee: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var countTotal: Int? = null
        var countNew: Int? = null
        var countCallBack: Int? = null
        var countInterested: Int? = null
        var countNoShow: Int? = null
        var countDeclined: Int? = null
        var countCompleted: Int? = null
        var countRejected: Int? = null
        var countExpired: Int? = null
        var countActive: Int? = null
        var rateLeadsConversion: Double? = null
        // Loops over name/value pairs until the reader reaches the end of the current object.
        while (reader.hasNext()) {
            // selectName consumes the name only when it matches; on -1 the name is left unread,
            // which is why that branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    codeEmployee = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    // A value such as 3.5, or one outside Int range, makes the Int adapter throw
                    // rather than round, and that aborts the whole parse.
                    countTotal = nullableIntAdapter.fromJson(reader)
                }

                4 -> {
                    countNew = nullableIntAdapter.fromJson(reader)
                }

                5 -> {
                    countCallBack = nullableIntAdapter.fromJson(reader)
                }

                6 -> {
                    countInterested = nullableIntAdapter.fromJson(reader)
                }

                7 -> {
                    countNoShow = nullableIntAdapter.fromJson(reader)
                }

                8 -> {
                    countDeclined = nullableIntAdapter.fromJson(reader)
                }

                9 -> {
                    countCompleted = nullableIntAdapter.fromJson(reader)
                }

                10 -> {
                    countRejected = nullableIntAdapter.fromJson(reader)
                }

                11 -> {
                    countExpired = nullableIntAdapter.fromJson(reader)
                }

                12 -> {
                    countActive = nullableIntAdapter.fromJson(reader)
                }

                13 -> {
                    rateLeadsConversion = nullableDoubleAdapter.fromJson(reader)
                }

                -1 -> {
                    // Steps past a key that is not in the table, together with its whole value,
                    // including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object, letting an enclosing
        // adapter or list continue with the next token.
        reader.endObject()
        // No presence checks are done here, so an empty object {} produces an instance whose
        // fields are all null.
        return CaltaLinResponse(
            codeEmployee = codeEmployee,
            firstName = firstName,
            lastName = lastName,
            countTotal = countTotal,
            countNew = countNew,
            countCallBack = countCallBack,
            countInterested = countInterested,
            countNoShow = countNoShow,
            countDeclined = countDeclined,
            countCompleted = countCompleted,
            countRejected = countRejected,
            countExpired = countExpired,
            countActive = countActive,
            rateLeadsConversion = rateLeadsConversion
        )
    }

    /**
     * Requires a non-null value; to write a null response, wrap this adapter with nullSafe() as
     * the message says.
     */
    public override fun toJson(writer: JsonWriter, value: CaltaLinResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fourteen names are written on every call, in data-class order, and a null field is
        // handed to its delegate adapter as null rather than being skipped here.
        writer.beginObject()
        writer.name("codeEmployee")
        nullableStringAdapter.toJson(writer, value.codeEmployee)

        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)

        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)

        writer.name("countTotal")
        nullableIntAdapter.toJson(writer, value.countTotal)

        writer.name("countNew")
        nullableIntAdapter.toJson(writer, value.countNew)

        writer.name("countCallBack")
        nullableIntAdapter.toJson(writer, value.countCallBack)

        writer.name("countInterested")
        nullableIntAdapter.toJson(writer, value.countInterested)

        writer.name("countNoShow")
        nullableIntAdapter.toJson(writer, value.countNoShow)

        writer.name("countDeclined")
        nullableIntAdapter.toJson(writer, value.countDeclined)

        writer.name("countCompleted")
        nullableIntAdapter.toJson(writer, value.countCompleted)

        writer.name("countRejected")
        nullableIntAdapter.toJson(writer, value.countRejected)

        writer.name("countExpired")
        nullableIntAdapter.toJson(writer, value.countExpired)

        writer.name("countActive")
        nullableIntAdapter.toJson(writer, value.countActive)

        writer.name("rateLeadsConversion")
        nullableDoubleAdapter.toJson(writer, value.rateLeadsConversion)

        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for "CaltaLinResponse" and 1 for
     * ")".
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CaltaLinResponse").append(')')
    }
}
