/*
 * Converts SalesLeadsUpdateRequest to and from JSON for Moshi. fromJson gathers known fields into
 * locals and records in a bit mask which optional fields were absent. When any are absent, it uses
 * the cached Kotlin default-argument constructor instead of the plain one. toJson writes all four
 * fields in a fixed order.
 */
package ph.dranerex.tallano.sa.data.entities.leads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class SalesLeadsUpdateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SalesLeadsUpdateRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "declineReason", "dtimePreferredSchedule", "notes")

    /**
     * Used only for status, which must be non-null; the three optional fields go through
     * nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "declineReason")

    /**
     * Reflective lookup, done on the first fromJson that needs defaults and then reused; Volatile
     * makes the stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SalesLeadsUpdateRequest>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SalesLeadsUpdateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SalesLeadsUpdateRequest {

        reader.beginObject()
        var status: String? = null
        var declineReason: String? = null
        var preferredSchedule: String? = null
        var notes: String? = null
        // Each set bit marks a parameter still to take its default: bit 1 declineReason, bit 2
        // preferredSchedule, bit 3 notes. Bit 0, for status, is never cleared.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = stringAdapter.fromJson(reader) ?: throw
                            com.squareup.moshi.internal.Util.unexpectedNull("status", "status", reader)
                }
                1 -> {
                    declineReason = nullableStringAdapter.fromJson(reader)
                    // `and -3` clears bit 1 (value 2), so declineReason counts as given even when
                    // its JSON value is null.
                    mask0 = mask0 and -3
                }
                2 -> {
                    preferredSchedule = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -15 is -1 with bits 1, 2 and 3 cleared, meaning all three optional keys were present and
        // no defaults are needed.
        if (mask0 == -15) {
            return SalesLeadsUpdateRequest(
                status = status ?: throw
                com.squareup.moshi.internal.Util.missingProperty("status", "status", reader),
                declineReason = declineReason,
                preferredSchedule = preferredSchedule,
                notes = notes,
            )
        }

        // The signature is the four String parameters, then the int mask and the
        // default-constructor marker. Example: if only status and notes are present, mask0 = -1
        // and -9 = -9, so bits 1 and 2 make declineReason and preferredSchedule take their
        // defaults.
        val localConstructor = this.constructorRef ?: SalesLeadsUpdateRequest::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER,
        )
            .also { this.constructorRef = it }

        return localConstructor.newInstance(
            status ?: throw com.squareup.moshi.internal.Util.missingProperty("status", "status", reader),
            declineReason,
            preferredSchedule,
            notes,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SalesLeadsUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("declineReason")
        // Null optional fields are handed to the writer as nulls; whether their names appear
        // follows the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.declineReason)
        writer.name("dtimePreferredSchedule")
        nullableStringAdapter.toJson(writer, value_.preferredSchedule)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.endObject()
    }
}
