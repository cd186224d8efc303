/*
 * Converts FormAnalyticsEvent.Param to and from a JSON object with Moshi. fromJson matches each
 * name against options and skips unknown keys. It rejects a null or absent trnUuid or latestStep.
 * toJson writes all five fields in a fixed order, nulls included. Because bslStatus has a default,
 * a bit mask records whether it was read. If it was read, the plain constructor runs; otherwise a
 * synthetic defaults constructor, found once by reflection and cached in constructorRef, fills it
 * in.
 */
package ph.dranerex.tallano.form.impl.ui.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormAnalyticsEvent_ParamJsonAdapter(moshi: Moshi) : JsonAdapter<FormAnalyticsEvent.Param>() {

    public override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("FormAnalyticsEvent.Param").append(')') }

    public override fun fromJson(reader: JsonReader): FormAnalyticsEvent.Param {
        var trnUuid: String? = null
        var contractNumber: String? = null
        var claimCode: String? = null
        var latestStep: String? = null
        var bslStatus: String? = null
        // Starts with every bit set; a set bit tells the defaults constructor to use that
        // parameter's default, and bit 4 (value 16) is bslStatus, the fifth parameter.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null fails here through unexpectedNull, while an absent key fails only
                // after endObject through missingProperty.
                0 -> trnUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "trnUuid", "trnUuid", reader
                )
                1 -> contractNumber = nullableStringAdapter.fromJson(reader)
                2 -> claimCode = nullableStringAdapter.fromJson(reader)
                3 -> latestStep = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "latestStep", "latestStep", reader
                )
                4 -> {
                    bslStatus = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 4 turns -1 into -17, marking bslStatus as supplied even when
                    // its JSON value is null.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }

        reader.endObject()

        // When bslStatus was read, no default is needed; otherwise the defaults constructor fills it in.
        return if (mask0 == -17) {
            FormAnalyticsEvent.Param(
                trnUuid ?: throw Util.missingProperty("trnUuid", "trnUuid", reader),
                contractNumber,
                claimCode,
                latestStep ?: throw Util.missingProperty("latestStep", "latestStep", reader),
                bslStatus
            )
        } else {
            // The synthetic constructor takes the five values, then the mask and a marker
            // argument; the lookup runs only while constructorRef is null.
            val localConstructor = this.constructorRef ?: FormAnalyticsEvent.Param::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }

            // Bit 4 is still set in mask0 here, so bslStatus gets its declared default rather than
            // the local value.
            localConstructor.newInstance(
                trnUuid ?: throw Util.missingProperty("trnUuid", "trnUuid", reader),
                contractNumber,
                claimCode,
                latestStep ?: throw Util.missingProperty("latestStep", "latestStep", reader),
                bslStatus,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, `value_`: FormAnalyticsEvent.Param?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("trnUuid")
        stringAdapter.toJson(writer, value_.trnUuid)
        writer.name("contractNumber")
        nullableStringAdapter.toJson(writer, value_.contractNumber)
        writer.name("claimCode")
        nullableStringAdapter.toJson(writer, value_.claimCode)
        writer.name("latestStep")
        stringAdapter.toJson(writer, value_.latestStep)
        writer.name("bslStatus")
        nullableStringAdapter.toJson(writer, value_.bslStatus)
        writer.endObject()
    }

    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "trnUuid", "contractNumber", "claimCode", "latestStep",
        "bslStatus"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "trnUuid")

    /**
     * Used for the fields where a JSON null is accepted and kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contractNumber")

    @Volatile
    private var constructorRef: Constructor<FormAnalyticsEvent.Param>? = null
}
