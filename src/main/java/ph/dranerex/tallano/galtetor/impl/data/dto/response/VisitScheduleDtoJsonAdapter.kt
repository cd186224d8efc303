/*
 * Reads and writes VisitScheduleDto as a JSON object and maps each JSON key to its renamed
 * property. fromJson matches keys by index against the options list and stores each value in a
 * nullable local. Only after endObject does it check that the four required fields were seen.
 * Per-type adapters, fetched once from the Moshi instance at construction, convert values in both
 * directions. toJson emits the eight keys in the same order as the options list.
 */
package ph.dranerex.tallano.galtetor.impl.data.dto.response

import java.time.OffsetDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VisitScheduleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VisitScheduleDto>() {

    /**
     * These indices drive the branches in fromJson: for example, the key "mall" yields 3 and lands
     * in brireTroMall. Reordering this list without the branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "briretroVisitId",
        "code",
        "name",
        "mall",
        "dtimeVisit",
        "visitStatus",
        "textModifyReason",
        "isAldi"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "brireTroCode")

    /**
     * Moshi ships no java.time adapters, so the Moshi passed in must already have one registered
     * for OffsetDateTime, or this lookup fails when the adapter is built.
     */
    private val offsetDateTimeAdapter = moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "dateTimeVisit")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "isAldi")

    override fun fromJson(reader: JsonReader): VisitScheduleDto {
        var id: String? = null
        var brireTroCode: String? = null
        var brireTroName: String? = null
        var brireTroMall: String? = null
        var dateTimeVisit: OffsetDateTime? = null
        var visitStatus: String? = null
        var modifyComment: String? = null
        var isAldi: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key given as JSON null fails here at once, and the error names both
                // the property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "briretroVisitId", reader)
                // An optional string treats null and a missing key alike: both leave the local as
                // null.
                1 -> brireTroCode = nullableStringAdapter.fromJson(reader)
                2 -> brireTroName = nullableStringAdapter.fromJson(reader)
                3 -> brireTroMall = nullableStringAdapter.fromJson(reader)
                4 -> dateTimeVisit = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTimeVisit", "dtimeVisit", reader)
                5 -> visitStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visitStatus", "visitStatus", reader)
                6 -> modifyComment = nullableStringAdapter.fromJson(reader)
                7 -> isAldi = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAldi", "isAldi", reader)
                -1 -> {
                    // Unknown keys are consumed along with any nested value, so extra fields in
                    // the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the input lacks dtimeVisit, the loop finishes normally and this call throws a
        // missing-property error for dateTimeVisit.
        return VisitScheduleDto(
            id = id ?: throw Util.missingProperty("id", "briretroVisitId", reader),
            brireTroCode = brireTroCode,
            brireTroName = brireTroName,
            brireTroMall = brireTroMall,
            dateTimeVisit = dateTimeVisit ?: throw Util.missingProperty("dateTimeVisit", "dtimeVisit", reader),
            visitStatus = visitStatus ?: throw Util.missingProperty("visitStatus", "visitStatus", reader),
            modifyComment = modifyComment,
            isAldi = isAldi ?: throw Util.missingProperty("isAldi", "isAldi", reader)
        )
    }

    override fun toJson(writer: JsonWriter, dto: VisitScheduleDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("briretroVisitId")
        stringAdapter.toJson(writer, dto.id)
        writer.name("code")
        // For a null optional value the adapter writes a JSON null, and the writer drops it
        // together with its name unless the writer is set to serialize nulls.
        nullableStringAdapter.toJson(writer, dto.brireTroCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, dto.brireTroName)
        writer.name("mall")
        nullableStringAdapter.toJson(writer, dto.brireTroMall)
        writer.name("dtimeVisit")
        offsetDateTimeAdapter.toJson(writer, dto.dateTimeVisit)
        writer.name("visitStatus")
        stringAdapter.toJson(writer, dto.visitStatus)
        writer.name("textModifyReason")
        nullableStringAdapter.toJson(writer, dto.modifyComment)
        writer.name("isAldi")
        booleanAdapter.toJson(writer, dto.isAldi)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(VisitScheduleDto)"
    }
}
