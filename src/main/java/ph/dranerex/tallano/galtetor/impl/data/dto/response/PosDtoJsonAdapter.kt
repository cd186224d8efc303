/*
 * Converts PosDto to and from a JSON object. fromJson puts each known field into a nullable local
 * and skips unknown keys. It builds the DTO only after the object closes, so a missing key fails
 * at the end while an explicit null fails at once. For example, {"code":"A1","name":"X","extra":1}
 * selects 0, 1 and then -1, and yields PosDto("A1", "X"). toJson writes both fields in a fixed
 * order.
 */
package ph.dranerex.tallano.galtetor.impl.data.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PosDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PosDto>() {

    /**
     * The position of a key in this list is the index selectName returns, so the branches in
     * fromJson must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): PosDto {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PosDto(
            code ?: throw Util.missingProperty("code", "code", reader),
            name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, posDto: PosDto?) {
        if (posDto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, posDto.code)
        writer.name("name")
        stringAdapter.toJson(writer, posDto.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PosDto)"
    }

}
