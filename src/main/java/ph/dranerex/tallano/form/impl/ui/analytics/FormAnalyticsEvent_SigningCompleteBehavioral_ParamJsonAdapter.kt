/*
 * Converts FormAnalyticsEvent.SigningCompleteBehavioral.Param to and from a JSON object with
 * Moshi. fromJson matches names against options and skips unknown keys. trnUuid and latestStep
 * must be present and non-null; the other four fields accept null or absence. No parameter here
 * has a default, so the constructor is called directly, with no mask or reflection. toJson writes
 * all six fields in a fixed order, nulls included.
 */
package ph.dranerex.tallano.form.impl.ui.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FormAnalyticsEvent_SigningCompleteBehavioral_ParamJsonAdapter(moshi: Moshi) : JsonAdapter<FormAnalyticsEvent.SigningCompleteBehavioral.Param>() {

    public override fun toString(): String = buildString(72) { append("GeneratedJsonAdapter(").append("FormAnalyticsEvent.SigningCompleteBehavioral.Param").append(')') }

    public override fun fromJson(reader: JsonReader): FormAnalyticsEvent.SigningCompleteBehavioral.Param {
        reader.beginObject()

        var trnUuid: String? = null
        var contractNumber: String? = null
        var claimCode: String? = null
        var latestStep: String? = null
        var bslStatus: String? = null
        var postSigningDateTime: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws at once; a missing key is caught only after endObject by
                // missingProperty.
                0 -> trnUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "trnUuid", "trnUuid", reader
                )
                1 -> contractNumber = nullableStringAdapter.fromJson(reader)
                2 -> claimCode = nullableStringAdapter.fromJson(reader)
                3 -> latestStep = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "latestStep", "latestStep", reader
                )
                // bslStatus has no default in this subclass, so an absent key just leaves it null.
                4 -> bslStatus = nullableStringAdapter.fromJson(reader)
                // Absent or null, postSigningDateTime reaches the constructor as null.
                5 -> postSigningDateTime = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Runs only after the whole object is consumed, so a missing required field is reported at
        // the end of the object.
        return FormAnalyticsEvent.SigningCompleteBehavioral.Param(
            trnUuid ?: throw Util.missingProperty("trnUuid", "trnUuid", reader),
            contractNumber,
            claimCode,
            latestStep ?: throw Util.missingProperty("latestStep", "latestStep", reader),
            bslStatus,
            postSigningDateTime
        )
    }

    /**
     * A null value_ is rejected; wrapping the adapter with nullSafe() is the way to write nulls.
     */
    public override fun toJson(writer: JsonWriter, `value_`: FormAnalyticsEvent.SigningCompleteBehavioral.Param?) {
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
        writer.name("postSigningDateTime")
        nullableStringAdapter.toJson(writer, value_.postSigningDateTime)
        writer.endObject()
    }

    /**
     * Index order must match the when branches, with postSigningDateTime at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "trnUuid", "contractNumber", "claimCode", "latestStep",
        "bslStatus", "postSigningDateTime"
    )

    /**
     * Used for trnUuid and latestStep, whose nulls are turned into errors by the callers above.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "trnUuid")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contractNumber")
}
