/*
 * Reads and writes CallLogRequest as a JSON object with Moshi. The delegate adapters are looked up
 * once at construction and shared by fromJson and toJson. fromJson matches each name against the
 * options table and hands the value to the matching delegate. It holds the results in nullable
 * locals and builds the request only after the object is closed, so an absent field fails there.
 * toJson writes all five fields in a fixed order.
 */
package ph.dranerex.tallano.sa.calls.data.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime
import ph.dranerex.tallano.sa.calls.data.entities.CallCategory
import ph.dranerex.tallano.sa.calls.data.entities.CallType

class CallLogRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CallLogRequest>() {
    /**
     * The order of these names fixes the indices 0 to 4 that selectName returns, so reordering
     * them means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entityId",
            "entityType", "callType", "startDateTime", "endDateTime")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "entityId")

    private val callCategoryAdapter: JsonAdapter<CallCategory> =
            moshi.adapter(CallCategory::class.java, emptySet(), "entityType")

    private val callTypeAdapter: JsonAdapter<CallType> = moshi.adapter(CallType::class.java,
            emptySet(), "callType")

    /**
     * One adapter serves both startDateTime and endDateTime, and it relies on the Moshi instance
     * supplying a LocalDateTime adapter.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "startDateTime")

    override fun fromJson(reader: JsonReader): CallLogRequest {
        // Null means the field has not been seen yet, and a repeated name overwrites the earlier
        // value.
        var entityId: Long? = null
        var entityType: CallCategory? = null
        var callType: CallType? = null
        var startDateTime: LocalDateTime? = null
        var endDateTime: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, unlike an absent field, which is only
                // caught after the loop.
                0 -> entityId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
                        "entityId", reader)
                1 -> entityType = callCategoryAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("entityType", "entityType", reader)
                2 -> callType = callTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("callType", "callType", reader)
                3 -> startDateTime = localDateTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("startDateTime", "startDateTime", reader)
                4 -> endDateTime = localDateTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("endDateTime", "endDateTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays,
                    // which leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared throws a missing-property error naming it; for example, an
        // object without endDateTime fails with endDateTime named.
        return CallLogRequest(
                entityId = entityId ?: throw Util.missingProperty("entityId", "entityId", reader),
                entityType = entityType ?: throw Util.missingProperty("entityType", "entityType",
                        reader),
                callType = callType ?: throw Util.missingProperty("callType", "callType", reader),
                startDateTime = startDateTime ?: throw Util.missingProperty("startDateTime",
                        "startDateTime", reader),
                endDateTime = endDateTime ?: throw Util.missingProperty("endDateTime", "endDateTime"
                        , reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CallLogRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written with the same spelling fromJson accepts, so the output can be read
        // back by fromJson.
        writer.beginObject()
        writer.name("entityId")
        longAdapter.toJson(writer, value_.entityId)
        writer.name("entityType")
        callCategoryAdapter.toJson(writer, value_.entityType)
        writer.name("callType")
        callTypeAdapter.toJson(writer, value_.callType)
        writer.name("startDateTime")
        localDateTimeAdapter.toJson(writer, value_.startDateTime)
        writer.name("endDateTime")
        localDateTimeAdapter.toJson(writer, value_.endDateTime)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(36) {
                append("GeneratedJsonAdapter(").append("CallLogRequest").append(')')
            }
}
