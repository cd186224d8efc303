/*
 * Decodes and encodes GalteTorScheduleDto, whose modifyComment (JSON key textModifyReason) has a
 * default value. fromJson reads the keys by index into locals and records in a bit mask whether
 * textModifyReason appeared. It then calls either the primary constructor or a default-argument
 * constructor found by reflection, which fills in the default. That reflected constructor is
 * looked up once and cached in constructorRef. toJson writes all four keys under their @Json
 * names.
 */
package ph.dranerex.tallano.galtetor.impl.data.dto.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GalteTorScheduleDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GalteTorScheduleDto>() {
    @Volatile
    private var constructorRef: Constructor<GalteTorScheduleDto>? = null

    private val options = JsonReader.Options.of(
        "briretroCode",
        "dtimeVisit",
        "visitStatus",
        "textModifyReason"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "brireTroCode"
    )
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "dtimeVisit"
    )

    override fun fromJson(reader: JsonReader): GalteTorScheduleDto {
        reader.beginObject()
        // All bits start set. Bit 3 stands for the fourth constructor parameter and is cleared
        // only when its key is read.
        var mask = -1
        var brireTroCode: String? = null
        var dtimeVisit: String? = null
        var visitStatus: String? = null
        var textModifyReason: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brireTroCode = nullableStringAdapter.fromJson(reader)
                1 -> dtimeVisit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "dtimeVisit",
                        "dtimeVisit",
                        reader
                    )
                2 -> visitStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "visitStatus",
                        "visitStatus",
                        reader
                    )
                // Presence counts even when the value is null: {"textModifyReason":null} still
                // clears the bit and yields a null modifyComment through the primary constructor.
                3 -> {
                    textModifyReason = nullableStringAdapter.fromJson(reader)
                    // Clear the bit of the defaulted parameter: it was present in the JSON
                    mask = mask and (1 shl 3).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // (1 shl 3).inv() is -9, which is -1 with bit 3 cleared. Equality means the one defaulted
        // parameter was supplied, so the plain constructor is enough.
        if (mask == (1 shl 3).inv()) {
            return GalteTorScheduleDto(
                brireTroCode,
                dtimeVisit
                    ?: throw Util.missingProperty("dtimeVisit", "dtimeVisit", reader),
                visitStatus
                    ?: throw Util.missingProperty(
                        "visitStatus",
                        "visitStatus",
                        reader
                    ),
                textModifyReason
            )
        }
        // Absent parameters take their default values through the synthetic constructor
        val localConstructor: Constructor<GalteTorScheduleDto> = this.constructorRef
            ?: GalteTorScheduleDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // When textModifyReason is absent, the mask is still -1, so this constructor applies the
        // default for the last parameter. The trailing null fills the marker argument, and the
        // required fields are checked before the call.
        return localConstructor.newInstance(
            brireTroCode,
            dtimeVisit
                ?: throw Util.missingProperty("dtimeVisit", "dtimeVisit", reader),
            visitStatus
                ?: throw Util.missingProperty("visitStatus", "visitStatus", reader),
            textModifyReason,
            mask,
            null
        )
    }

    /**
     * Writes the property brireTroCode under "briretroCode" and modifyComment under
     * "textModifyReason", the same keys fromJson reads.
     */
    override fun toJson(writer: JsonWriter, dto: GalteTorScheduleDto?) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("briretroCode")
        nullableStringAdapter.toJson(writer, dto.brireTroCode)
        writer.name("dtimeVisit")
        stringAdapter.toJson(writer, dto.dtimeVisit)
        writer.name("visitStatus")
        stringAdapter.toJson(writer, dto.visitStatus)
        writer.name("textModifyReason")
        nullableStringAdapter.toJson(writer, dto.modifyComment)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity fits exactly: 20 for "GeneratedJsonAdapter", 1 for "(", 19 for
        // "GalteTorScheduleDto" and 1 for ")" make 41.
        return buildString(41) {
            append("GeneratedJsonAdapter")
            append('(')
            append("GalteTorScheduleDto")
            append(')')
        }
    }
}
