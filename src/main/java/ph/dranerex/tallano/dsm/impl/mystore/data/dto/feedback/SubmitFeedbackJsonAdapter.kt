/*
 * Parses a JSON object into SubmitFeedback and writes one back, with each field's value handled by
 * an adapter that Moshi resolves once in the constructor. fromJson matches keys against the
 * options table, so the index returned by selectName picks the branch. Unknown keys are skipped,
 * and a JSON null on any field but briretroCode throws on the spot. Absence is checked only after
 * endObject, when the constructor call reports the first missing required field in argument order.
 * toJson writes all five keys in a fixed order.
 */
package ph.dranerex.tallano.dsm.impl.mystore.data.dto.feedback

import java.time.OffsetDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SubmitFeedbackJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitFeedback>() {

    /**
     * selectName returns the position in this list (0 to 4) or -1, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "briretroCode", "dtimeStarted", "dtimeCompleted", "statusFeedback", "feedbackAnswers"
    )

    /**
     * Same Java type as stringAdapter below; the two differ only in their declared Kotlin type,
     * and fromJson does the null check for stringAdapter itself at its call site.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "briretroCode")
    /**
     * One adapter serves both dtimeStarted and dtimeCompleted.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dtimeStarted")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "statusFeedback")

    private val listOfFeedbackAnswerAdapter: JsonAdapter<List<FeedbackAnswer>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, FeedbackAnswer::class.java
            ),
            emptySet(),
            "feedbackAnswers"
        )

    override fun fromJson(reader: JsonReader): SubmitFeedback? {
        var briretroCode: String? = null
        var dtimeStarted: OffsetDateTime? = null
        var dtimeCompleted: OffsetDateTime? = null
        var statusFeedback: String? = null
        var feedbackAnswers: List<FeedbackAnswer>? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins; for a required
        // field, a null in the repeat still throws.
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: an explicit null and an absent key both leave briretroCode
                // null.
                0 -> briretroCode = nullableStringAdapter.fromJson(reader)
                1 -> dtimeStarted = offsetDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "dtimeStarted",
                    "dtimeStarted",
                    reader
                )
                2 -> dtimeCompleted =
                    offsetDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "dtimeCompleted",
                        "dtimeCompleted",
                        reader
                    )
                3 -> statusFeedback = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "statusFeedback",
                    "statusFeedback",
                    reader
                )
                4 -> feedbackAnswers =
                    listOfFeedbackAnswerAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "feedbackAnswers",
                        "feedbackAnswers",
                        reader
                    )
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding everything but statusFeedback and feedbackAnswers gets
        // through the loop, then throws missingProperty for statusFeedback, the first absent
        // argument checked, so feedbackAnswers is never reported.
        return SubmitFeedback(
            briretroCode = briretroCode,
            dtimeStarted = dtimeStarted ?: throw missingProperty(
                "dtimeStarted",
                "dtimeStarted",
                reader
            ),
            dtimeCompleted = dtimeCompleted ?: throw missingProperty(
                "dtimeCompleted",
                "dtimeCompleted",
                reader
            ),
            statusFeedback = statusFeedback ?: throw missingProperty(
                "statusFeedback",
                "statusFeedback",
                reader
            ),
            feedbackAnswers = feedbackAnswers ?: throw missingProperty(
                "feedbackAnswers",
                "feedbackAnswers",
                reader
            )
        )
    }

    /**
     * Output order is fixed by the calls below, not by the order keys were read, and unknown keys
     * skipped in fromJson are not written back.
     */
    override fun toJson(writer: JsonWriter, value: SubmitFeedback?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written, including a null briretroCode. Whether that null shows up or is
        // dropped depends on the writer's serializeNulls setting.
        writer.name("briretroCode")
        nullableStringAdapter.toJson(writer, value.briretroCode)
        writer.name("dtimeStarted")
        offsetDateTimeAdapter.toJson(writer, value.dtimeStarted)
        writer.name("dtimeCompleted")
        offsetDateTimeAdapter.toJson(writer, value.dtimeCompleted)
        writer.name("statusFeedback")
        stringAdapter.toJson(writer, value.statusFeedback)
        writer.name("feedbackAnswers")
        listOfFeedbackAnswerAdapter.toJson(writer, value.feedbackAnswers)
        writer.endObject()
    }

    /**
     * Capacity 36 matches the label: 21 characters of prefix, 14 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SubmitFeedback").append(')')
    }
}
